/*
 * Single-line text view that scrolls its text as an endless marquee. Every constructor applies the
 * same setup. isFocused is overridden so the marquee's focus-or-selected condition is still met
 * when the view is not selected.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        super(context);
        enableScroll();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableScroll();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableScroll();
    }

    /**
     * A marquee needs MARQUEE ellipsizing, horizontal scrolling and selection together. A repeat
     * limit of -1 makes it loop without end.
     */
    private void enableScroll(){
        setSelected(true);
        setGravity(Gravity.LEFT);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
        setTextSize(12);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        //未选中时视为已获得焦点
        if(!isSelected()){
            return true;
        }

        return super.isFocused();
    }
}
