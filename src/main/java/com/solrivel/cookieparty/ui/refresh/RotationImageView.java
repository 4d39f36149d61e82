/*
 * Makes an image view that spins endlessly. initView builds one infinite, linear rotation animator
 * and starts it at construction. The window callbacks cancel it on detach and restart it on
 * reattach. stopAnimation drops the animator for good, after which reattaching no longer restarts
 * it.
 */
package com.solrivel.cookieparty.ui.refresh;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.solrivel.cookieparty.R;

public class RotationImageView extends AppCompatImageView {
    private ObjectAnimator objectAnimator;

    public RotationImageView(Context context) {
        super(context);
        initView(context, null);
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        int duration = 700;
        if (attrs != null) {
            TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.RotationProgress);
            // Index 0 is the first attribute of the RotationProgress styleable and sets the time
            // for one turn; 700 ms is the fallback when it is unset.
            duration = mTypeArray.getInteger(0, 700);
            mTypeArray.recycle();
        }
        // With only an end value, each cycle animates from the current rotation to 360°. At a
        // constant speed this gives, for example, one full turn every 700 ms by default.
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 360f);
        objectAnimator.setDuration(duration);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            objectAnimator.start();
        }
    }

    public void stopAnimation() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }
}
