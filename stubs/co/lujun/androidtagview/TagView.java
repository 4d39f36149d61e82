/*
 * The styling here is fixed in code, and only onTagClick and onTagLongClick are ever called; the
 * library's TagView also reports cross taps and drags.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for AndroidTagView's TagView (co.lujun.androidtagview, not served): one rounded tag
 * of a TagContainerLayout; a tap or long press reports its position and text to the listener.
 */
public class TagView extends AppCompatTextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, int position, String text, OnTagClickListener listener) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int h = (int) (12 * density), v = (int) (6 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setText(text);
        setTextSize(13);
        setTextColor(0xFF555555);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF0F0F0);
        background.setCornerRadius(14 * density);
        setBackground(background);
        if (listener != null) {
            setOnClickListener(view -> listener.onTagClick(position, text));
            setOnLongClickListener(view -> {
                listener.onTagLongClick(position, text);
                return true;
            });
        }
    }
}
