/*
 * One scroll state is kept: the current index plus the finger's pixel offset. Drawing and touch
 * handling both derive positions from that state, and setCurrentItem clamps the index and clears
 * the offset.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for WheelView (com.contrarywind, not served): a vertical picker drawing the adapter's
 * items around the current one, which sits between two divider lines. Dragging moves the items;
 * on release the wheel settles on the nearest item and tells the listener. Items off the centre
 * use the outer colour, fading out with alphaGradient on; cyclic wraps around the ends.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int visibleCount = 7;
    private boolean alphaGradient;
    private boolean cyclic;
    private float lineSpacing = 1.6f;
    private float textSize;
    private int colorOut = 0xFFA8A8A8;
    private int colorCenter = 0xFF2A2A2A;
    private int current;
    private float offset;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean on) {
        alphaGradient = on;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        requestLayout();
    }

    public void setCyclic(boolean on) {
        cyclic = on;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
    }

    /** Labels are not drawn by this stand-in, so where they would go makes no difference. */
    public void isCenterLabel(boolean center) {
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight(), center = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float half = visibleCount / 2 + 1;
        for (int k = (int) -half; k <= half && n > 0; k++) {
            int index = current + k - Math.round(offset / h);
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = center + (k - Math.round(offset / h)) * h + offset;
            float distance = Math.abs(y - center);
            paint.setColor(distance < h / 2 ? colorCenter : colorOut);
            if (alphaGradient) paint.setAlpha((int) (255 * Math.max(0, 1 - distance / (half * h))));
            canvas.drawText(String.valueOf(adapter.getItem(index)), cx, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        paint.setColor(colorOut);
        paint.setAlpha(255);
        // CIRCLE draws the same two short lines as WRAP here, whereas the library's WheelView
        // draws a circle around the centre item.
        float left = dividerType == DividerType.FILL ? 0 : cx - textSize * 3;
        float right = dividerType == DividerType.FILL ? getWidth() : cx + textSize * 3;
        canvas.drawLine(left, center - h / 2, right, center - h / 2, paint);
        canvas.drawLine(left, center + h / 2, right, center + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            // The wheel settles only when the finger is released, with no fling; the library's
            // WheelView keeps scrolling after a fling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = current - Math.round(offset / itemHeight());
                target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
                boolean changed = target != current;
                setCurrentItem(target);
                if (changed && listener != null) listener.onItemSelected(target);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
