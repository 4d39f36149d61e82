package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for VuMeter (io.gresse.hugo.vumeterlibrary, not served): three bars that rise and fall
 * out of step while the view is drawn, as a "live" mark.
 */
public class VuMeterView extends View {
    private static final int BARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VuMeterView(Context context) {
        this(context, null);
    }

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5C8A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getWidth() / (BARS * 2 - 1);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < BARS; i++) {
            double level = 0.55 + 0.45 * Math.sin(now / 180.0 + i * 2.1);
            float left = i * 2 * slot;
            canvas.drawRect(left, (float) (getHeight() * (1 - level)), left + slot, getHeight(), paint);
        }
        postInvalidateDelayed(60);
    }
}
