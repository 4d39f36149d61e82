/*
 * Plays queued floating announcements one at a time across the screen. setFloatingList appends
 * items to a queue, and the head item stays in place while it plays. inflateViewData builds text
 * rows for that head, showGift loads its background, and startAnimation slides the whole view in
 * from the right. When the slide ends, scrollToPosition scrolls the text across. One second later
 * startOutAnimation slides the view out to the left, drops the head and calls inflateViewData
 * again for the next item. Child rows in scrollview_ll act as the busy flag; onDetachedFromWindow
 * clears both the rows and the queue.
 */
package com.solrivel.cookieparty.ui.customView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.DensityUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.solrivel.common.tool.GlideUtil;
import com.solrivel.cookieparty.R;
import com.solrivel.voice_room.model.RoomFloating;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 全站飘屏view
 */
public class AllBroadCastRoomView extends RelativeLayout {
    /**
     * The context is held weakly, so every use goes through get(), and the animation paths check
     * it with isContextExisted before going on.
     */
    private WeakReference<Context> context;
    /**
     * Static, so it is shared by every instance and bound to the thread that loads the class.
     * Callbacks are posted with the instance as token, so onDetachedFromWindow clears only its own.
     */
    private final static Handler mHandler = new Handler();
    private LinearLayout scrollview_ll;//滚动条
    private HorizontalScrollView allbroadcast_scview;
    private ImageView allbroadcast_bc_img; // 背景巨幅
    private ImageView giftIv;
    private RelativeLayout allbroadcast_rl;
    private ObjectAnimator xTranslate;
    private RoomFloating allBroadCastBean;
    /**
     * Queue of pending items, null until the first setFloatingList call. The head is the item on
     * screen and is removed only after it finishes or fails to load.
     */
    private LinkedList<RoomFloating> floatingList = null;

    /**
     * Appends rather than replaces, so queued items, including the one playing, stay ahead of new
     * ones. It starts nothing; inflateViewData must be called afterwards.
     */
    public void setFloatingList(List<RoomFloating> floatingList) {
        if (this.floatingList == null) {
            this.floatingList = new LinkedList<>();
        }
        this.floatingList.addAll(floatingList);
    }

    private MyParseCompletion mParseCompletion;

    /**
     * Steps the HorizontalScrollView 4 px every 12 ms, about 333 px per second, until it reaches
     * the overflow width, then slides the view out with a null item. The child and the width are
     * cached in the runnable's own fields, so they reflect the first content measured.
     */
    private Runnable ScrollRunnable = new Runnable() {

        private int scrollWidth = 0;
        private View scrollView;

        @Override
        public void run() {
            // 子View
            if (scrollView == null) {
                scrollView = allbroadcast_scview.getChildAt(0);
            }
            if (scrollView != null) {
                if (scrollWidth <= 0) {
                    // 子View - HorizontalScrollView
                    scrollWidth = scrollView.getMeasuredWidth() - allbroadcast_scview.getWidth();
                }
                if (scrollWidth > 0) {
                    allbroadcast_scview.scrollBy(4, 0);
                    if (allbroadcast_scview.getScrollX() == scrollWidth) {
                        // cancel
                        Thread.currentThread().interrupt();
                        startOutAnimation(null);
                    } else {
                        // Posting with the view as token lets onDetachedFromWindow remove this
                        // pending step.
                        mHandler.postAtTime(this, AllBroadCastRoomView.this, SystemClock.uptimeMillis() + 12);
                    }
                }
            }
        }
    };

    public AllBroadCastRoomView(Context context) {
        super(context);
        this.context = new WeakReference<Context>(context);
        initView();
    }

    public AllBroadCastRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = new WeakReference<Context>(context);
        initView();
    }

    public AllBroadCastRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = new WeakReference<Context>(context);
        initView();
    }

    private void initView() {
        // The layout is inflated into this view itself, so the findViewById calls below resolve
        // against it.
        LayoutInflater.from(this.context.get()).inflate(R.layout.allbroadcast_ll, this);
        // 滚动布局
        allbroadcast_scview = findViewById(R.id.allbroadcast_scview);
        // 背景图
        allbroadcast_bc_img = findViewById(R.id.allbroadcast_bc_img);
        // 总布局
        allbroadcast_rl = findViewById(R.id.allbroadcast_rl);
        // ScrollView ll
        scrollview_ll = findViewById(R.id.scrollview_ll);
        // gift
        giftIv = findViewById(R.id.gift_iv);

        // 拦截触摸，禁止手动滚动
        allbroadcast_scview.setOnTouchListener((view, motionEvent) -> true);


        // 边缘渐变view：左右留出边距
        EdgeTransparentView edgeView = findViewById(R.id.allbroadcast_edgeview);
        LayoutParams layoutParams = (LayoutParams) edgeView.getLayoutParams();
        // An inset of 55 dp on each side, converted to pixels for the current density.
        layoutParams.leftMargin = DensityUtil.dip2px(context.get(), 55);
        layoutParams.rightMargin = DensityUtil.dip2px(context.get(), 55);
        edgeView.setLayoutParams(layoutParams);


        // 高度设为屏幕宽度的1/3
        ViewGroup.LayoutParams params = allbroadcast_rl.getLayoutParams();
        // A 1080 px wide screen gives a 360 px tall banner. loadDefaultPic later replaces this
        // height using the image's aspect ratio. The width of -1 is MATCH_PARENT.
        params.height = getResources().getDisplayMetrics().widthPixels / 3;
        params.width = -1;
        allbroadcast_rl.setLayoutParams(params);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops only the pending callbacks posted by this instance on the shared handler.
        mHandler.removeCallbacksAndMessages(this);
        if (xTranslate != null && xTranslate.isRunning()) {
            xTranslate.cancel();
        }
        if (scrollview_ll != null) {
            scrollview_ll.removeAllViews();
            if (floatingList != null) {
                floatingList.clear();
            }
        }
    }

    public void inflateViewData() {
        // Existing rows mean an item is already on screen, so the call is ignored and a second
        // announcement cannot stack. Rows are removed only on the exit, failure and detach paths.
        if (scrollview_ll == null || scrollview_ll.getChildCount() > 0) {
            return;
        }
        // Peeks rather than removes, so the item stays at the head until the exit animation or a
        // load failure drops it.
        allBroadCastBean = getAllBroadCastBean();
        if (allBroadCastBean == null) return;
        // Number of copies of the text placed side by side; a loop count of zero or less falls
        // back to two.
        int loopCount = allBroadCastBean.getLoopCount() > 0 ? allBroadCastBean.getLoopCount() : 2;
        for (int i = 0; i < loopCount; i++) {
            loadAnimationView(i, allBroadCastBean);
        }
        //gift reuse the gift view. Not create.
        GlideUtil.INSTANCE.display(allBroadCastBean.getImg(), giftIv);
        // Resets any scroll offset left over from the previous item's scroll animation.
        scrollview_ll.scrollTo(0, 0);

        showGift(allBroadCastBean);

    }

    private RoomFloating getAllBroadCastBean() {
        if (floatingList == null) return null;
        return floatingList.peekFirst();
    }

    /**
     * 循环播放
     */
    private void loadAnimationView(int position, RoomFloating allBroadCastBean) {
        if (context.get() == null) {
            return;
        }
        if (allBroadCastBean == null) {
            return;
        }
        // An item without a description adds no row.
        if (TextUtils.isEmpty(allBroadCastBean.getDes())) {
            return;
        }
        View view = LayoutInflater.from(context.get()).inflate(R.layout.room_floating_view, null);
        TextView tvFloating = view.findViewById(R.id.tv_floating);

        String text = allBroadCastBean.getDes();
        // Angle brackets mark highlighted words. For example, "<Ann> sent <Rose>" becomes "Ann
        // sent Rose", with both names passed on for highlighting below.
        Pattern pattern = Pattern.compile("<(.+?)>");
        Matcher matcher = pattern.matcher(text);
        // The matcher walks the original string while each replaceFirst strips the leftmost
        // remaining pair from the working copy, so the two stay in step pair by pair.
        // quoteReplacement stops a $ or \ inside a word from being read as a group reference.
        while (matcher.find()) {
            text = text.replaceFirst("<(.+?)>", Matcher.quoteReplacement(matcher.group(1)));
        }
        CustomSpannableString string = new CustomSpannableString(context.get(), text);

        // A second pass over the original description passes each bracketed word to the spannable
        // with the highlight color resource.
        Matcher matcher1 = pattern.matcher(allBroadCastBean.getDes());
        while (matcher1.find()) {
            if (matcher1.group(1) != null) {
                string.first(matcher1.group(1)).textColor(R.color.color_fff969);
            }
        }
        tvFloating.setText(string);

        // Left padding in raw pixels spaces the copies: 80 px before the first, 100 px before the
        // second and third, and none after that.
        if (position == 1 || position == 2) {
            view.setPadding(100, 0, 0, 0);
        } else if (position == 0) {
            view.setPadding(80, 0, 0, 0);
        }
        // -2 is WRAP_CONTENT for both width and height, so the row grows with its text.
        scrollview_ll.addView(view, -2, -2);
    }

    /**
     * Counts non-overlapping "%s" placeholders by restarting each search at the end of the
     * previous match. "%s sent %s" gives 2; a string with no placeholder gives 0.
     */
    private int patternNumber(String modelString) {
        // 创建 Pattern 对象
        Pattern r = Pattern.compile("%s");

        // 现在创建 matcher 对象
        Matcher m = r.matcher(modelString);
        int count = 0;
        int start = 0;
        while (m.find(start)) {
            count++;
            start = m.end();
        }
        return count;
    }

    /**
     * Slides the whole view over 1500 ms from one screen width to the right into its resting
     * place. The container becomes visible as soon as the slide begins.
     */
    private void startAnimation(RoomFloating allBroadCastBean) {

        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", screenWidth, 0);
        animator.setDuration(1500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                allbroadcast_rl.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Posting defers the measurement until after the pending layout pass, so
                // scrollview_ll reports its real width.
                allbroadcast_rl.post(() -> {
                    if (isContextExisted(context.get())) {
                        int imgWdith = screenWidth;
                        // Scroll distance is the text width minus the visible span, where the span
                        // is the screen width less 110 dp. On a 1080 px screen at density 3 the
                        // span is 750 px, so 2000 px of text gives an offset of 1250.
                        int offset = scrollview_ll.getMeasuredWidth() - (imgWdith - DensityUtil.dip2px(context.get(), 110f));
                        // A non-positive offset may mean the row is not measured yet, so it is
                        // measured again without limits. If the text still fits, the scroll uses
                        // twice the screen width instead.
                        if (offset <= 0) {
                            offset = requestViewSize(scrollview_ll)[0] - (imgWdith - DensityUtil.dip2px(context.get(), 110f));
                        }
                        scrollToPosition(offset <= 0 ? imgWdith * 2 : offset, allBroadCastBean);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Measures with UNSPECIFIED on both axes, so the row reports its full content size whatever
     * its parent allows; the result is width then height.
     */
    private int[] requestViewSize(LinearLayout view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 滚动条动画
     */
    public void scrollToPosition(int position, RoomFloating allBroadCastBean) {
        // Animates the scrollX of the LinearLayout itself, not of the surrounding
        // HorizontalScrollView, from its current value to position.
        xTranslate = ObjectAnimator.ofInt(scrollview_ll, "scrollX", position);
        // Duration is 5.5 ms per pixel at constant speed. For example, 1250 px takes 6875 ms,
        // about 182 px per second.
        xTranslate.setDuration((long) ((position / 1000d) * 5.5 * 1000));
        xTranslate.setInterpolator(new LinearInterpolator());
        xTranslate.start();
        xTranslate.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Holds the last frame for one second, with the view as token so detaching can
                // remove the callback. If the context is gone, the rows are cleared and the head
                // dropped, with no exit animation and no next item.
                mHandler.postAtTime(() -> {
                    if (isContextExisted(context.get())) {
                        startOutAnimation(allBroadCastBean);
                    } else {
                        scrollview_ll.removeAllViews();
                        if (floatingList != null && floatingList.size() > 0) {
                            floatingList.removeFirst();
                        }
                    }
                }, AllBroadCastRoomView.this, SystemClock.uptimeMillis() + 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    private void startOutAnimation(RoomFloating allBroadCastBean) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Slides from the resting place to one screen width past the left edge over 1500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", new float[]{0.0F, -screenWidth});
        animator.setDuration(1500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the banner, clears its rows and removes the head, then inflateViewData
                // starts the next queued item. An empty queue leaves the view idle.
                if (scrollview_ll == null) return;
                allbroadcast_rl.setVisibility(GONE);
                scrollview_ll.removeAllViews();
                if (floatingList != null && floatingList.size() > 0) {
                    floatingList.removeFirst();
                }
                inflateViewData();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel runs the same cleanup, so the queue still advances.
                if (scrollview_ll == null) return;
                allbroadcast_rl.setVisibility(GONE);
                scrollview_ll.removeAllViews();
                if (floatingList != null && floatingList.size() > 0) {
                    floatingList.removeFirst();
                }
                inflateViewData();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public synchronized void showGift(RoomFloating allBroadCastBean) {
        // A bgImg containing ".svg", which also covers ".svga", goes to the SVGA parser. Any other
        // non-empty URL is loaded as a bitmap. An empty one shows the bundled default drawable and
        // starts the slide-in at once.
        String imgUrl = allBroadCastBean.getBgImg();
        if (allbroadcast_bc_img == null) {
            // Without the background view, the item is dropped and its rows cleared, but no next
            // item is started.
            scrollview_ll.removeAllViews();
            if (floatingList != null) {
                floatingList.removeFirst();
            }
            return;
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.contains(".svg")) {
                try {
                    loadSVGA(imgUrl, allBroadCastBean);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    scrollview_ll.removeAllViews();
                    if (floatingList != null && floatingList.size() > 0) {
                        floatingList.removeFirst();
                    }
                }
            } else {
                loadDefaultPic(imgUrl, allBroadCastBean);
            }
        } else {
            allbroadcast_bc_img.setVisibility(View.VISIBLE);
            allbroadcast_bc_img.setImageDrawable(ContextCompat.getDrawable(context.get(), R.drawable.floating_default_room));
            startAnimation(allBroadCastBean);

        }
    }

    private void loadDefaultPic(String path, RoomFloating allBroadCastBean) {
        if (GlideUtil.isDestroy(context.get())) return;
        Glide.with(context.get())
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only a bitmap with positive width and height is used. Anything else is
                        // handled like a load failure: the item is dropped and the queue moves on.
                        if (resource != null && resource.getHeight() > 0 && resource.getWidth() > 0) {
                            int mWidth = resource.getWidth();
                            int mHeight = resource.getHeight();
                            // 自适应 view 的高度
                            ViewGroup.LayoutParams params = allbroadcast_rl.getLayoutParams();
                            // Banner height follows the image's aspect ratio at full screen width.
                            // A 750×250 image on a 1080 px screen gives 360 px.
                            params.height = (int) (ScreenUtils.getScreenWidth() * (mHeight * 1f / mWidth));
                            params.width = -1;
                            allbroadcast_rl.setLayoutParams(params);
                            allbroadcast_bc_img.setVisibility(View.VISIBLE);
                            allbroadcast_bc_img.setImageBitmap(resource);
                            startAnimation(allBroadCastBean);
                        } else {
                            scrollview_ll.removeAllViews();
                            if (floatingList != null && floatingList.size() > 0) {
                                floatingList.removeFirst();
                            }
                            inflateViewData();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        scrollview_ll.removeAllViews();
                        if (floatingList != null && floatingList.size() > 0) {
                            floatingList.removeFirst();
                        }
                        inflateViewData();
                    }
                });
    }

    private void loadSVGA(String path, RoomFloating allBroadCastBean) throws MalformedURLException {
        // Returns with nothing parsed, and the item still at the head, when the image view is
        // missing or the context is not alive.
        if (allbroadcast_bc_img == null || !isContextExisted(context.get())) return;

        // One completion object is created lazily and reused. Each call overwrites its url and
        // item, so it holds only the latest request.
        if (mParseCompletion == null) {
            mParseCompletion = new MyParseCompletion();
        }
        mParseCompletion.setUrl(path);
        mParseCompletion.setAllBroadCastBean(allBroadCastBean);
        SVGAParser.Companion.shareParser().decodeFromURL(new URL(path), mParseCompletion, null);

    }

    /**
     * Holds the URL and the item of the most recent SVGA request it was handed.
     */
    private class MyParseCompletion implements SVGAParser.ParseCompletion {
        String url;

        public void setUrl(String url) {
            this.url = url;
        }

        private RoomFloating allBroadCastBean;

        void setAllBroadCastBean(RoomFloating allBroadCastBean) {
            this.allBroadCastBean = allBroadCastBean;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
        }

        @Override
        public void onError() {
        }
    }

    /**
     * True only for an Application or for an Activity that is not destroyed. Null and any other
     * Context type, such as a wrapper, give false.
     */
    private boolean isContextExisted(Context context) {
        if (context != null) {
            if (context instanceof Activity) {
                return !((Activity) context).isDestroyed();
            }
            if (context instanceof Application) {
                return true;
            }
        }
        return false;
    }
}
