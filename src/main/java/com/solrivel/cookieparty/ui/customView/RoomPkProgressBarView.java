/*
 * Draws a two-sided score bar in which the left frame's pixel width is the left score's share of
 * the bar's width. Two TextViews show the raw scores, and a marker sits at the boundary: either a
 * side icon or a centred expression image. updateProgress turns the two scores into a target width
 * and either sets it at once or hands it to startPkAnimation. For untied scores, both routes end
 * in updateProgressPercent, which resizes the frame and places the marker. The methods share
 * totalWidth, the running widthAnimation, the cached callExpression params and the isShowResult
 * flag, and they read widths inside posted runnables so that layout has already happened.
 */
package com.solrivel.cookieparty.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.solrivel.common.tool.GlideUtil;
import com.solrivel.cookieparty.R;

import java.text.DecimalFormat;

public class RoomPkProgressBarView extends LinearLayout {
    private Context mContext;
    private LinearLayout roompkpregress_ll;
    private FrameLayout roompkpregress_left, roompkpregress_right;
    private ImageView roompkpregress_right_icon,roompkpregress_left_icon,roompkpregress_callexpression;
    private DecimalFormat df;
    /**
     * Last known non-zero width of the bar; a posted update that runs before the bar has a width
     * reuses this value.
     */
    public int  totalWidth;
    /**
     * At most one width animation runs at a time; every update path cancels it before writing the
     * width itself.
     */
    private ValueAnimator widthAnimation;
    public TextView redNumberTv,blueNumberTv;
    /**
     * Layout params of the expression image, fetched once so that any path can move it by setting
     * leftMargin.
     */
    private ConstraintLayout.LayoutParams callExpression;
    /**
     * When true, updateProgressPercent keeps every marker hidden or invisible instead of showing
     * it.
     */
    private boolean isShowResult;
    /**
     * Ratio of bar height to 14sp, used to scale icon width and marker offsets; stays 1 when the
     * view is built without attributes.
     */
    private float progressWidthPercent=1f;

    public RoomPkProgressBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public RoomPkProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RoomPkProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    /**
     * Inflates the layout and binds the child views; styled attributes are applied only when attrs
     * is non-null, otherwise the layout's own sizes stay.
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        df = new DecimalFormat("0.00");
        LayoutInflater.from(mContext).inflate(R.layout.roompk_progressbar, this, true);
        roompkpregress_ll = (LinearLayout) findViewById(R.id.roompkpregress_ll);
        roompkpregress_left = (FrameLayout) findViewById(R.id.roompkpregress_left);
        roompkpregress_right = (FrameLayout) findViewById(R.id.roompkpregress_right);
        roompkpregress_right_icon = (ImageView)findViewById(R.id.roompkpregress_right_icon);
        roompkpregress_left_icon = (ImageView)findViewById(R.id.roompkpregress_left_icon);
        roompkpregress_callexpression = (ImageView)findViewById(R.id.roompkpregress_callexpression);
        redNumberTv = (TextView)findViewById(R.id.red_number);
        blueNumberTv = (TextView)findViewById(R.id.blue_number);
        ImageView innerShadowImage = (ImageView)findViewById(R.id.roompk_shadow);
        if (attrs!=null){
            // Attributes are read by position: 0 is the text padding, 1 the text size, 2 the bar
            // height and 3 the inner-shadow flag.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoomPkProgressView);
            boolean isShowInnerShadow = typedArray.getBoolean(3, true);
            boolean isStasticWithAnchorPretty = typedArray.getBoolean(4, false);
            if(isShowInnerShadow){
                innerShadowImage.setVisibility(VISIBLE);
                innerShadowImage.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.roompk_innershadow));
            }else{
                innerShadowImage.setVisibility(GONE);
            }
            int progressHeight = typedArray.getDimensionPixelOffset(2, DensityUtil.dip2px(mContext,14f));
            roompkpregress_ll.getLayoutParams().height = progressHeight;
            innerShadowImage.getLayoutParams().height =progressHeight;
            // If the bar height is twice 14sp in pixels, the ratio is 2 and the icons become 80dp
            // wide instead of 40dp; the compound assignment below truncates the result back to
            // int.
            progressWidthPercent =  (progressHeight*1.0f)/SizeUtils.sp2px(14f);
            int iconWidth = (int)DensityUtil.dip2px(mContext, 40f);
            iconWidth*=progressWidthPercent;
            roompkpregress_left_icon.getLayoutParams().height = progressHeight;
            roompkpregress_left_icon.getLayoutParams().width = iconWidth;
            roompkpregress_right_icon.getLayoutParams().height = progressHeight;
            roompkpregress_right_icon.getLayoutParams().width = iconWidth;
            int textSize = (int)typedArray.getDimension(1, DensityUtil.dip2px(mContext, 10f));
            redNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            blueNumberTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
            int paddingLeftOrRight = typedArray.getDimensionPixelOffset(0, DensityUtil.dip2px(mContext, 6f));
            redNumberTv.setPadding(paddingLeftOrRight,0,0,0);
            blueNumberTv.setPadding(0,0,paddingLeftOrRight,0);
            typedArray.recycle();
        }
        callExpression = (ConstraintLayout.LayoutParams)roompkpregress_callexpression.getLayoutParams();
        GlideUtil.INSTANCE.display(R.drawable.roompk_call,roompkpregress_right_icon);
        GlideUtil.INSTANCE.display(R.drawable.roompk_call,roompkpregress_left_icon);
        GlideUtil.INSTANCE.display(R.drawable.call_expression,roompkpregress_callexpression);

    }
    /**
     * 更新进度
     */
    public void  updateProgress(final int leftValue, final int rightValue, final boolean isAnne) {
        //pk两边都0的特殊处理
        if(leftValue==0&&rightValue==0){
            // With both scores at zero there is no ratio to compute, so the bar is reset to two
            // equal halves showing "0".
            resetProgress();
            return;
        }
        // Markers are hidden first; the posted block later decides which single marker to show.
        roompkpregress_left_icon.setVisibility(GONE);
        roompkpregress_right_icon.setVisibility(GONE);
        roompkpregress_callexpression.setVisibility(INVISIBLE);

        // Posted so that getWidth returns the laid-out width rather than 0.
        roompkpregress_ll.post(() -> {

            double rate = 0.5;
            try {
                float rateOri= leftValue *1f/(leftValue + rightValue);
                // The format/parse round trip rounds to two decimals, so 2 vs 1 gives 0.6667, then
                // "0.67", then 0.67; if either call throws, rate keeps the 0.5 default.
                rate = df.parse(df.format(rateOri)).doubleValue();
            } catch (Exception ignored) {}

            double finalRate = rate;
            redNumberTv.setText(getPkCount(leftValue));
            blueNumberTv.setText(getPkCount(rightValue));

            totalWidth = roompkpregress_ll.getWidth() > 0 ? roompkpregress_ll.getWidth() : totalWidth;

            int oldValue = roompkpregress_left.getWidth();
            int purposeValue = (int) (totalWidth * finalRate);
            // Keeps 44dp of each colour visible: at density 3, 44dp is 132px, so on a 1000px bar a
            // 1 vs 99 score (10px) rises to 132 and a 99 vs 1 score (990px) drops to 868.
            if (purposeValue <= DensityUtil.dip2px(mContext, 44f)) {
                purposeValue = DensityUtil.dip2px(mContext, 44f);
            } else if (purposeValue > totalWidth - DensityUtil.dip2px(mContext, 44f)) {
                purposeValue = totalWidth - DensityUtil.dip2px(mContext, 44f);
            }
            //判断左侧是否不少于右侧
            boolean isWeightEquals  = finalRate == 0.5 ? (leftValue >= rightValue ) : (purposeValue >= totalWidth / 2);
            ConstraintLayout.LayoutParams  callLayoutParams ;
            // The icon on the side that leads is made visible, and its params are passed on so
            // that it can be positioned at the boundary.
            if(!isWeightEquals){
                callLayoutParams =   (ConstraintLayout.LayoutParams)roompkpregress_right_icon.getLayoutParams();
                roompkpregress_right_icon.setVisibility(VISIBLE);
                roompkpregress_left_icon.setVisibility(GONE);
            }else {
                callLayoutParams =   (ConstraintLayout.LayoutParams)roompkpregress_left_icon.getLayoutParams();
                roompkpregress_right_icon.setVisibility(GONE);
                roompkpregress_left_icon.setVisibility(VISIBLE);
            }
            // Animated updates grow or shrink the left frame from its current width; otherwise the
            // width is set directly.
            if (isAnne) {
                // When the bar is already at the target and the scores are tied, nothing needs
                // animating, so the expression is centred 13dp left of the midpoint.
                if (oldValue == purposeValue&&leftValue == rightValue) {
                    roompkpregress_right_icon.setVisibility(GONE);
                    roompkpregress_left_icon.setVisibility(GONE);
                    roompkpregress_left.getLayoutParams().width = totalWidth / 2;
                    roompkpregress_callexpression.setVisibility(VISIBLE);
                    callExpression.leftMargin =totalWidth / 2-DensityUtil.dip2px(mContext, 13f);
                    roompkpregress_left.requestLayout();
                } else {
                    startPkAnimation(leftValue == rightValue,oldValue,purposeValue,isWeightEquals,callLayoutParams);
                }
            } else {
                // Cancels any running animation so that its update listener cannot overwrite the
                // width set below.
                if (null != widthAnimation) {
                    widthAnimation.cancel();
                }
                if (leftValue == rightValue) {
                    roompkpregress_right_icon.setVisibility(GONE);
                    roompkpregress_left_icon.setVisibility(GONE);
                    roompkpregress_callexpression.setVisibility(VISIBLE);
                    callExpression.leftMargin =totalWidth / 2-DensityUtil.dip2px(mContext, 13f);
                    roompkpregress_left.getLayoutParams().width = totalWidth / 2;
                    roompkpregress_left.requestLayout();
                } else {
                    updateProgressPercent(purposeValue,isWeightEquals,callLayoutParams);
                }
            }
        });
    }

    /**
     * Values above 99999 are shown in units of 10000 with a "w" suffix, so 123456 becomes
     * "12.35w"; smaller values print as-is.
     */
    private String getPkCount(int num) {
        if (num > 99999) {
            return numDecimalFormat(division(num, 10000) + "w");
        }
        return String.valueOf(num);
    }

    /**
     * Divides in float and formats to two decimals using DecimalFormat's default half-even
     * rounding, so 123456 and 10000 give "12.35".
     */
    public static String division(int value1, int value2) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format((float) value1 / value2);

    }

    /**
     * Only strings containing a dot are trimmed: trailing zeros go first, then a trailing dot, so
     * "12.50" becomes "12.5" and "3.00" becomes "3"; null or empty input returns "".
     */
    public static String numDecimalFormat(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
        } else {
            if (num.contains(".")) {
                while (num.endsWith("0")) {
                    num = num.substring(0, num.length() - 1);
                }
                while (num.endsWith(".")) {
                    num = num.substring(0, num.length() - 1);
                }
            }
        }
        return num;
    }

    public void onRoomPkStop(boolean needShow, Object pkResultOutModel) {
    }
    /**
     * pk 重置
     */
    public void resetProgress() {
        // Returns early when the score views are not bound.
        if (redNumberTv==null){
            return;
        }

        // Posted for the same reason as in updateProgress: the width must be measured first.
        roompkpregress_ll.post(() -> {
            totalWidth = roompkpregress_ll.getWidth() > 0 ?roompkpregress_ll.getWidth()  : totalWidth;
            redNumberTv.setText("0");
            blueNumberTv.setText("0");
            // The expression is shown only when its layout params were captured, since its margin
            // must be set before it appears.
            if (callExpression!=null){
                roompkpregress_callexpression.setVisibility(VISIBLE);
                callExpression.leftMargin =totalWidth / 2-DensityUtil.dip2px(mContext, 12f);
            }else {
                roompkpregress_callexpression.setVisibility(INVISIBLE);
            }

            roompkpregress_left_icon.setVisibility(GONE);
            roompkpregress_right_icon.setVisibility(GONE);
            roompkpregress_left.getLayoutParams().width = totalWidth / 2;
            roompkpregress_left.requestLayout();
        });
    }

    private void onScaleAnimationBySpringWayOne(boolean left) {
        float textSizeEndValue = 1.6f;
        ObjectAnimator oa_x = ObjectAnimator.ofFloat(left?blueNumberTv:redNumberTv, "scaleX", 1f, textSizeEndValue, 1f);
        ObjectAnimator oa_y = ObjectAnimator.ofFloat(left?blueNumberTv:redNumberTv, "scaleY", 1f, textSizeEndValue, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(oa_x, oa_y);
        animatorSet.start();
    }


    /**
     * pk 动画
     */
    private void startPkAnimation(final  boolean isEquals ,int oldValue, int purposeValue,boolean left, ConstraintLayout.LayoutParams layoutParams) {
        // Cancels the previous animation so that two animators never drive the width at the same
        // time.
        if (null != widthAnimation) {
            widthAnimation.cancel();
        }
        // Runs from the current width to the target over 1000ms with acceleration; each frame goes
        // through updateProgressPercent, and the parameter named left carries isWeightEquals from
        // the caller.
        widthAnimation = ValueAnimator.ofInt(oldValue, purposeValue);
        widthAnimation.setDuration(1000);
        widthAnimation.setInterpolator(new AccelerateInterpolator());
        widthAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                updateProgressPercent( currentValue,left, layoutParams);
            }
        });
        widthAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // On a tie, once the bar has settled, the side icons give way to the expression
                // centred on the midpoint.
                if(isEquals){
                    roompkpregress_right_icon.setVisibility(GONE);
                    roompkpregress_left_icon.setVisibility(GONE);
                    roompkpregress_callexpression.setVisibility(VISIBLE);
                    callExpression.leftMargin =totalWidth / 2-DensityUtil.dip2px(mContext, 13f);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        widthAnimation.start();
    }
    /**
     * 更新progressBar颜色占比
     *
     * @param currentValue the current value
     */
    private void updateProgressPercent(int currentValue,boolean left, ConstraintLayout.LayoutParams layoutParams) {
        // Sets the left frame's width, then chooses and places the marker for that boundary
        // position.
        int currentWidth = currentValue;
        roompkpregress_left.getLayoutParams().width = currentWidth;
        // Integer arithmetic: on a 1000px bar, 750 gives 250*4 = 1000 and counts as left-heavy,
        // 250 gives 1000 and counts as right-heavy, and 251 gives 332 and 1004, so it counts as
        // neither.
        boolean isLeftMore = currentWidth /3*4>= totalWidth;
        boolean isRightMore = currentWidth /1*4 <= totalWidth;
        // Near either edge the side icons are hidden and the expression image sits just left of
        // the boundary instead (15dp on the left-heavy edge, 13dp on the other).
        if(isLeftMore||isRightMore){
            roompkpregress_right_icon.setVisibility(GONE);
            roompkpregress_left_icon.setVisibility(GONE);
            if(!isShowResult){
                roompkpregress_callexpression.setVisibility(VISIBLE);
            }else {
                roompkpregress_callexpression.setVisibility(INVISIBLE);
            }
            if(isLeftMore){
                callExpression.leftMargin =currentWidth -DensityUtil.dip2px(mContext, 15f);
            }else {
                callExpression.leftMargin =currentWidth -DensityUtil.dip2px(mContext, 13f);
            }
        }else {
            roompkpregress_callexpression.setVisibility(INVISIBLE);
            if(!left){
                if(!isShowResult){
                    roompkpregress_right_icon.setVisibility(VISIBLE);
                }else {
                    roompkpregress_right_icon.setVisibility(GONE);
                }
                roompkpregress_left_icon.setVisibility(GONE);
            }else {
                roompkpregress_right_icon.setVisibility(GONE);
                if(!isShowResult){
                    roompkpregress_left_icon.setVisibility(VISIBLE);
                }else {
                    roompkpregress_left_icon.setVisibility(GONE);
                }
            }
            // In the middle band, the icon sits back from the boundary by 10dp for the right icon
            // or 30dp for the left icon, scaled by progressWidthPercent; for example, a 500px
            // boundary with 90px (30dp at density 3) and ratio 1 gives a margin of 410.
            layoutParams.leftMargin =(int) (currentWidth -(!left?  DensityUtil.dip2px(mContext, 10f):DensityUtil.dip2px(mContext, 30f))*progressWidthPercent);
        }
        // Applies the new frame width and margins.
        roompkpregress_left.requestLayout();
    }

    /**
     * Takes effect on the next updateProgressPercent call; markers already shown stay as they are
     * until then.
     */
    public void isShowResult(boolean showResult){
        isShowResult=showResult;
    }
    public void hidePkProgressIcon(){
        // After 300ms all markers are hidden, overriding any marker that an update showed in the
        // meantime.
        roompkpregress_callexpression.postDelayed(()->{
            roompkpregress_left_icon.setVisibility(GONE);
            roompkpregress_right_icon.setVisibility(GONE);
            roompkpregress_callexpression.setVisibility(INVISIBLE);
        }, 300);
    }
}
