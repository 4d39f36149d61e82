/*
 * Shows up to three overlapping circular avatars loaded from URLs and, once started, cycles
 * through the whole list. setImagesList lays out the first three and sizes the view to fit them.
 * startLooperAvatar posts avatarRunnable, which calls startAnima. That step appends the next
 * avatar just past the row, fades it in while the row slides left, fades out the first avatar,
 * removes it when the set ends and posts the runnable again. mIndex tracks the list position of
 * the newest avatar, and mAnimSet marks the current set so that end callbacks from a set dropped
 * by a reset or stop are ignored.
 */
package com.solrivel.cookieparty.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrivel.cookieparty.R;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class RotateAvatarView extends FrameLayout {
    /**
     * Horizontal overlap in pixels between neighbouring avatars.
     */
    private int mDividerWidth;
    /**
     * Used both as each avatar's width and height and as the horizontal step between slots.
     */
    private int mCircleRadius;
    private long mDuration = 500;
    private long mInterval = 1500;
    private boolean isRunning = false;
    private List<String> mList;
    /**
     * List position of the most recently added avatar; addNewImage advances it with wrap-around.
     */
    private int mIndex;
    private int mBorderColor;
    private int mBorderWidth;
    private boolean isBlur = false;
    /**
     * Identity of the set currently in use; the end and cancel callbacks act only when their set
     * still matches this field.
     */
    private AnimatorSet mAnimSet;

    public RotateAvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public RotateAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RotateAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateAvatarView(Context context) {
        this(context, null, 0);
    }

    /**
     * Fills defaults from dimension resources; callers can change them through the setters, which
     * affect only avatars created afterwards.
     */
    private void init(Context context) {
        mDividerWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        mCircleRadius = context.getResources().getDimensionPixelOffset(R.dimen.dp_28);
        isRunning = false;
        mBorderColor = Color.parseColor("#fcf5a4");
        mBorderWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_066);
    }

    /**
     * Replaces the list and stops any loop; the caller must call startLooperAvatar again to resume
     * cycling.
     */
    public void setImagesList(List<String> list) {
        mList = list;
        isRunning = false;
        removeCallbacks(avatarRunnable);
        // Clearing the set reference makes a set that is still running ignore its own end
        // callback.
        mAnimSet = null;
        removeAllViews();

        int width = -1;
        int height = -1;
        if (!(list == null || list.size() == 0)) {
            for (int i = 0; i < list.size(); i++) {
                CircleImageView avatar = new CircleImageView(getContext());
                avatar.setBorderColor(mBorderColor);
                avatar.setBorderWidth(mBorderWidth);
                // Only the first three entries get views; mIndex ends on the last one added, so
                // the loop continues from the next entry.
                if (i < 3) {
                    mIndex = i;
                    FrameLayout.LayoutParams params = generateLayoutParams(i);
                    // With radius 28, divider 8 and no padding, three avatars give a height of 28
                    // and a width of 68 + 28 = 96.
                    height = Math.max(height, params.height + getPaddingTop() + getPaddingBottom());
                    width = getPaddingLeft() + getPaddingRight() + params.leftMargin + mCircleRadius;
                    avatar.setLayoutParams(params);
                    String imageUrl = list.get(i);
                    downloadImage(avatar, imageUrl);
                    addView(avatar);
                }
            }
            // The measured size is written into the view's own layout params, creating FrameLayout
            // params if none exist yet.
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new FrameLayout.LayoutParams(width, height);
                }else{
                    layoutParams.width = width;
                    layoutParams.height = height;
                }
                setLayoutParams(layoutParams);
            }
        } else {
            // An empty or null list shrinks the view back to wrap_content.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(layoutParams);
        }
    }

    public List<String> getImageList() {
        return mList;
    }

    public boolean isEmptyImages() {
        return mList == null || mList.isEmpty();
    }

    public void setDividerWidth(int dividerWidth) {
        mDividerWidth = dividerWidth;
    }

    public int getDividerWidth() {
        return mDividerWidth;
    }

    public void setCircleRadius(int radius) {
        mCircleRadius = radius;
    }

    public int getCircleRadius() {
        return mCircleRadius;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    /**
     * The left margin is radius*(index+1) - divider*index, so radius 28 and divider 8 give 28, 48
     * and 68 for indices 0 to 2.
     */
    private FrameLayout.LayoutParams generateLayoutParams(int index) {
        FrameLayout.LayoutParams params = new LayoutParams(mCircleRadius, mCircleRadius);
        params.gravity = Gravity.CENTER_VERTICAL;
        if (index == 0) {
            params.leftMargin = mCircleRadius;
        } else if (index == 1) {
            params.leftMargin = mCircleRadius * 2 - mDividerWidth;
        } else {
            params.leftMargin = mCircleRadius * (index + 1) - mDividerWidth * index;
        }

        return params;
    }

    /**
     * Skips loading when the context is a destroyed Activity, since Glide cannot start a load for
     * one.
     */
    private void downloadImage(CircleImageView imageView, String url) {
        Context context = getContext();
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }

            // Loads a quarter-size thumbnail first; when isBlur is set, a blur transformation with
            // radius 50 is applied.
            RequestBuilder builder = Glide.with(context)
                    .load(url)
                    .thumbnail(0.25f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            if (isBlur) {
                ((RequestBuilder) builder.transform(new BlurTransformation(50)))
                        .into(imageView);
            } else {
                builder.into(imageView);
            }
        }
    }

    public void startLooperAvatar() {
        startLooperAvatar(mDuration, mInterval);
    }

    /**
     * Non-positive arguments keep the previous duration and interval; the isRunning check stops a
     * second call from scheduling a parallel loop.
     */
    public void startLooperAvatar(long duration, long interval) {
        if (duration > 0) {
            mDuration = duration;
        }
        if (interval > 0) {
            mInterval = interval;
        }
        if (!isRunning) {
            isRunning = true;
            // The first step always waits 3000ms; mInterval applies only between later steps.
            postDelayed(avatarRunnable, 3000);
        }
    }

    /**
     * Cancels the pending step, detaches the running set and removes every avatar, so
     * setImagesList must run before the loop can restart.
     */
    public void stopLooperAvatar() {
        isRunning = false;
        removeCallbacks(avatarRunnable);
        mAnimSet = null;
        this.removeAllViews();
    }

    public boolean isRotateRunning() {
        return isRunning;
    }

    /**
     * Does nothing for an empty list, which ends the loop because no step posts itself again.
     */
    private Runnable avatarRunnable = new Runnable() {
        @Override
        public void run() {
            if (mList != null && !mList.isEmpty()) {
                startAnima();
            }
        }
    };

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
    }
    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
    }

    /**
     * Adds the incoming avatar first, so the loop below also animates it as the last child.
     */
    private void startAnima() {
        addNewImage();
        AnimatorSet set = new AnimatorSet();
        mAnimSet = set;
        // endIndex stays 0, so the first branch below always matches the first child.
        int endIndex = 0;
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    isRunning = true;
                    // Each animation starts from the child's current translation, so offsets build
                    // up across rounds while layout margins stay fixed.
                    float tx = child.getTranslationX();
                    if (endIndex == i) {
                        //第一个，移出并淡出
                        set.playTogether(
                                ObjectAnimator.ofFloat(child, "translationX", tx, tx - mCircleRadius),
                                ObjectAnimator.ofFloat(child, "alpha", 1f, 0f)
                        );
                    } else if (i == childCount - 1) {
                        //底部最后一个
                        set.playTogether(
                                ObjectAnimator.ofFloat(child, "translationX", tx, tx - mCircleRadius),
                                ObjectAnimator.ofFloat(child, "alpha", 0f, 1f)
                        );
                    } else {
                        //底部中间的
                        set.playTogether(
                                ObjectAnimator.ofFloat(child, "translationX", tx, tx - (mCircleRadius - mDividerWidth))
                        );
                    }
                }
            }
            set.setDuration(mDuration);
            set.setInterpolator(new LinearInterpolator());
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the faded first child brings the count back to three before the
                    // next step is scheduled after mInterval.
                    if (animation == mAnimSet && getChildCount() > 0) {
                        removeViewAt(0);
                        postDelayed(avatarRunnable, mInterval);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled set that is still current finishes its step the same way, so the
                    // loop keeps going.
                    if (animation == mAnimSet && getChildCount() > 0) {
                        removeViewAt(0);
                        postDelayed(avatarRunnable, mInterval);
                    }
                }
            });
            set.start();
        }
    }

    private void addNewImage() {
        // Wraps to 0 at the end of the list, so a one-entry list keeps re-adding the same image.
        mIndex++;
        if (mIndex >= mList.size()) {
            mIndex = 0;
        }
        CircleImageView cImageView = new CircleImageView(getContext());
        cImageView.setBorderColor(mBorderColor);
        cImageView.setBorderWidth(mBorderWidth);
        LayoutParams params = new LayoutParams(mCircleRadius, mCircleRadius);
        params.gravity = Gravity.CENTER_VERTICAL;
        // Places the new avatar one slot past the last one: with a 96px width and no padding its
        // margin is 96, and the slide of radius 28 brings it to the last slot at 68.
        params.leftMargin = getWidth() - getPaddingRight() - getPaddingLeft();
        cImageView.setLayoutParams(params);
        cImageView.setAlpha(0f);  //初始状态为透明
        String imageUrl = mList.get(mIndex);
        downloadImage(cImageView, imageUrl);
        addView(cImageView);

        //预加载下一个头像
        preDownloadNextImg();
    }

    /**
     * Warms Glide's cache for the entry after mIndex, wrapping at either end, so the next step's
     * load can be served from the cache.
     */
    private void preDownloadNextImg() {
        if (mList == null || mList.isEmpty()) {
            return;
        }
        int next = mIndex + 1;
        if (next >= mList.size()) {
            next = 0;
        } else if (next < 0) {
            next = mList.size() - 1;
        }
        Context context = getContext();
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }
            Glide.with(context)
                    .load(mList.get(next))
                    .preload();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLooperAvatar();
    }
}
