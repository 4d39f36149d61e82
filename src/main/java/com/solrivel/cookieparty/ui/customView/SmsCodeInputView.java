/*
 * Hides the EditText's own text, cursor and background and instead paints one box per digit, with
 * the next empty box highlighted. Filters hold the text to digits and to the box count, the
 * watcher reports each change, and onSelectionChanged pins the cursor to the end. onMeasure asks
 * for 44 dp per box.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solrivel.cookieparty.R;

/**
 * Digit code entry drawn as a row of boxes (6 by default, app:vciv_et_number sets another count).
 * onInput reports every change; onComplete fires with the code each time the last box is filled.
 */
public class SmsCodeInputView extends AppCompatEditText {

    public interface OnInputListener {
        void onComplete(String code);

        void onInput(int size);
    }

    private final int number;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener listener;

    public SmsCodeInputView(Context context) {
        this(context, null);
    }

    public SmsCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInputView);
        // At least one box, so onDraw never divides by zero.
        number = Math.max(1, a.getInt(R.styleable.VerificationCodeInputView_vciv_et_number, 6));
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Non-digits are dropped and the length filter cuts extra digits, so pasting 1234567 into
        // 6 boxes keeps 123456.
        setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(number)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener, edits go unreported; a listener set later is not told about
                // text that is already there.
                if (listener == null) return;
                listener.onInput(s.length());
                // Fires on every edit that ends at full length, including a setText of a complete
                // code.
                if (s.length() == number) listener.onComplete(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** Empties every box. */
    public void clearCode() {
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are only added or removed at the end.
        int end = getText() == null ? 0 : getText().length();
        // Any cursor move away from the end is put back; setSelection re-enters this method with
        // end, which then passes through to super.
        if (selStart != end || selEnd != end) setSelection(end);
        else super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (getResources().getDisplayMetrics().density * 44);
        // 6 boxes at density 3 ask for 792 by 132 px.
        setMeasuredDimension(resolveSize(size * number, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, gap = 8 * density;
        // Boxes share the width left after the gaps; 792 px with 24 px gaps gives (792 - 120) / 6
        // = 112 px.
        float box = (getWidth() - gap * (number - 1)) / number;
        CharSequence text = getText() == null ? "" : getText();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < number; i++) {
            float left = i * (box + gap);
            // The box that takes the next digit is outlined in the accent colour.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density * (i == text.length() ? 2 : 1));
            paint.setColor(i == text.length() ? Color.parseColor("#7B5CFF") : Color.GRAY);
            // Inset by one dp so the outline isn't cut off at the view's edges.
            canvas.drawRect(left + density, density, left + box - density, getHeight() - density, paint);
            if (i < text.length()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(getCurrentTextColor());
                // Centres the digit vertically by shifting the baseline by half of ascent plus
                // descent.
                canvas.drawText(text, i, i + 1, left + box / 2, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }
}
