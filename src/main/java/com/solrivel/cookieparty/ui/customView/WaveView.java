/*
 * Draws expanding, fading ripple rings centred in the view. start sets the running flag and runs
 * mCreateCircle, which adds a Circle through newCircle and reposts itself every mSpeed ms while
 * the flag stays true. Each Circle keeps only its creation time, and onDraw works out its radius
 * and alpha from its age against mDuration through mInterpolator. onDraw drops circles older than
 * mDuration and asks for another frame 10 ms later while any remain. stop clears the flag and
 * redraws, and it also runs when the view is detached.
 */
package com.solrivel.cookieparty.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.solrivel.cookieparty.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {

    private Paint mPaint; //画笔
    private int mColor; //波纹颜色
    private int mCoreRadius; //核心圆半径
    private int mCircleStrokeWith; //波纹宽度
    private Interpolator mInterpolator = new LinearInterpolator(); //插值器

    private boolean mIsRunning = false; //是否正在运行
    /**
     * Assigned in init, so it is non-null before onWindowFocusChanged or any Circle unboxes it.
     */
    private Integer mMaxRadius; //最大圆半径
    private long mDuration = 2000;//圆扩散持续时间
    /**
     * Gap in ms between new rings: a larger value gives sparser rings.
     */
    private int mSpeed = 1000; //圆扩散速度
    /**
     * Starts at 0, so the first newCircle call always passes the spacing check.
     */
    private long mLastCreateTime; //上一次创建 Circle 的时间
    /**
     * Rings are appended in creation order and removed in onDraw once their age reaches mDuration.
     */
    private List<Circle> mCircleList = new ArrayList<>(); //创建 Circle 集合


    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化自定义属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //设置画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        // Missing attributes fall back to the defaults below: 50dp core radius, 100dp maximum
        // radius and a 2 px stroke (raw pixels, not dp).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, defStyleRes);
        mColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.vip_red_color));
        mCoreRadius = typedArray.getDimensionPixelSize(1, SizeUtils.dp2px(50));

        mMaxRadius = typedArray.getDimensionPixelSize(2, SizeUtils.dp2px(100));
        // Keeps a ring that grows outwards, e.g. core 50dp with maximum 40dp gives a maximum of
        // 58dp.
        if (mMaxRadius <= mCoreRadius) {
            mMaxRadius = mCoreRadius + SizeUtils.dp2px(8);
        }
        mCircleStrokeWith = typedArray.getDimensionPixelSize(0, 2);
        typedArray.recycle();

        mPaint.setStrokeWidth(mCircleStrokeWith);
    }

    //在当前页面可以获取焦点 ，并且有焦点
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Caps rings to fit the view, e.g. a 300x200 px view gives w = 200, r = 100, so mMaxRadius
        // drops to 100 px if it was larger.
        int w = getWidth() > getHeight() ? getHeight() : getWidth();
        int r = w / 2;
        if (mMaxRadius > r) {
            //如果大于半径就会超出页面 不好看 所以指定不能超出页面
            mMaxRadius = r;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (mIsRunning) {
            //如果每一个圆的扩散时间在允许范围内，说明他们都可以绘制出来
            Iterator<Circle> iterator = mCircleList.iterator();
            while (iterator.hasNext()) {
                Circle circle = iterator.next();
                // Age is checked at draw time, so a ring disappears on the first frame after it is
                // mDuration ms old.
                if (System.currentTimeMillis() - circle.mCreateTime < mDuration) {
                    mPaint.setColor(mColor);
                    mPaint.setAlpha(circle.getAlpha());
                    //绘制圆
                    canvas.drawCircle(getWidth() / 2, getHeight() / 2, circle.getCurrentRadius(), mPaint);
                } else {
                    //如果扩散时间超出持续时间，移除该圆
                    iterator.remove();
                }
            }

            // With no rings left, frames stop until newCircle adds a ring and calls invalidate.
            if (mCircleList.size() > 0) {
                //每 10 毫秒刷新一帧，播放动画
                postInvalidateDelayed(10);
            }
        } else {
            //停止时画笔设为透明
            mPaint.setColor(Color.TRANSPARENT);

            //绘制核心圆
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        // Clearing the flag ends the reposting chain of mCreateCircle the next time it runs.
        stop();
    }

    private Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // The flag is checked on each run, so after stop the pending post runs once more and
            // does not repost.
            if (mIsRunning) {
                newCircle();

                //圆扩散的速度 间隔
                //每一个 mSpeed 时间间隔往集合中添加圆
                postDelayed(this, mSpeed);
            }
        }
    };

    public void start(){
        if (!mIsRunning) {
            mIsRunning = true;
            // Runs on the caller's thread, so the first ring appears at once instead of after
            // mSpeed ms.
            mCreateCircle.run();
        }
    }

    public void stop() {
        mIsRunning = false;

        // Redraws in the stopped state; rings left in the list stay there until onDraw runs with
        // the flag set again.
        invalidate(); //重新绘制
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * Changes only the paint; mCircleStrokeWith and getCircleStrokeWith keep the old value.
     */
    public void setStrokeWidth(int strokeWidth) {
        mPaint.setStrokeWidth(strokeWidth);
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void setColor(int color) {
        this.mColor = color;
    }

    public void setPaintStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public Paint.Style getPaintStyle() {
        return mPaint.getStyle();
    }

    /**
     * 获取半径大小
     */
    public int getCoreRadius() {
        return mCoreRadius;
    }

    /**
     * 设置半径大小
     */
    public void setCoreRadius(int radius) {
        this.mCoreRadius = radius;
    }

    /**
     *
     * @return stroke with
     */

    public int getCircleStrokeWith() {
        return mCircleStrokeWith;
    }

    public void setCircleStrokeWith(int size){
        mCircleStrokeWith = size;
        // Keeps the stored width and the paint in step.
        mPaint.setStrokeWidth(mCircleStrokeWith);
    }

    /**
     * 圆圈扩散持续时间
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * 圆圈扩散持续时间
     *
     * @param duration 毫秒
     */
    public void setDuration(long duration) {
        // Radius and alpha are computed at draw time, so existing rings also follow the new
        // duration.
        this.mDuration = duration;
    }

    /**
     * 圆圈播放速度，值越大稀疏，越小越密集 (ms)
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * 圆圈扩散速度
     * 圆圈播放速度，值越大越稀疏，越小越密集 (ms)
     */
    public void setSpeed(int mSpeed) {
        this.mSpeed = mSpeed;
    }

    /**
     * 扩散范围
     *
     * @param mMaxRadius (px)
     */
    public void setMaxRadius(int mMaxRadius) {
        // Skips the core-radius check done in init; the next onWindowFocusChanged still caps it to
        // half the shorter side.
        this.mMaxRadius = mMaxRadius;
    }

    /**
     * 设置核心半径
     */
    public void setImageRadius(int imageRadius) {
        this.mCoreRadius = imageRadius;
    }

    private void newCircle() {
        long createTime = System.currentTimeMillis();

        //上一个圆和下一个圆时间间隔要大于一个速度值，不然太密集
        if (createTime - mLastCreateTime < mSpeed) {
            return;
        }

        //创建一个圆
        Circle circle = new Circle();
        //添加到集合中
        mCircleList.add(circle);
        //重绘
        invalidate();
        //记录创建时间
        mLastCreateTime = createTime;
    }

    /**
     * 插值器，为 null 时使用线性插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
        // Circle reads mInterpolator on every frame, so it must not stay null.
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    /**
     * 因为波纹需要有扩散效果，所以需要每一个波纹，也就是这里的一个圆维护一份
     * 他自身的创建时间、当前半径、当前透明度
     */
    private class Circle {

        private long mCreateTime;

        Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        int getAlpha() {
            //根据当前时间，获取透明度 dataTime / duration
            float percent = ((System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration);
            float alpha = 1.0f - mInterpolator.getInterpolation(percent); //根据转换后的比例查询对应做标值
            if (alpha < 0) {
                alpha = 0f;
            } else if (alpha > 1.0f) {
                alpha = 1.0f;
            }

            return (int) (255 * alpha); //乘以之前最大的透明度
        }

        float getCurrentRadius() {
            //根据当前时间，获取半径 dataTime / duration
            float percent = ((System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration);
            // Both percent and the interpolated rate are clamped to 0..1, so an interpolator that
            // overshoots cannot push a ring outside the range from core to maximum radius.
            if (percent < 0) {
                percent = 0.0f;
            } else if (percent > 1.0f) {
                percent = 1.0f;
            }

            //rate相当于当前时间内的一个扩散比率
            float rate = mInterpolator.getInterpolation(percent);
            if (rate < 0) {
                rate = 0.0f;
            } else if (rate > 1.0f) {
                rate = 1.0f;
            }

            // Linear, 500 ms of 2000, core 50 px, max 150 px: 0.25 * 100 + 50 = 75 px.
            return rate * 1.0f * (mMaxRadius - mCoreRadius) + mCoreRadius;


        }
    }
}
