/*
 * Provides a load-more footer for SmartRefreshLayout. The constructor inflates a layout into this
 * RelativeLayout and keeps its background container, spinning image and label. Most refresh
 * callbacks are empty, so the footer's look changes only through setNoMoreData, which swaps the
 * label and hides or shows the image, and through the two background setters.
 */
package com.solrivel.cookieparty.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.solrivel.cookieparty.R;

public class QuQiRefreshFooter extends RelativeLayout implements RefreshFooter {
    private RotationImageView ivImg;
    private TextView tv;
    private final RelativeLayout rlParent;
    /**
     * Read only when setNoMoreData switches to true, so calling setNoMoreText afterwards doesn't
     * change text that is already on screen.
     */
    private String mNoLoadMoreText = "~我是有底线的~";

    public QuQiRefreshFooter(Context context) {
        this(context, null);
    }
    /**
     * Starts false, so a first setNoMoreData(false) changes nothing and the label keeps the text
     * from the inflated layout.
     */
    protected boolean mNoMoreData = false;

    public QuQiRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this as the root attaches the layout's views under this footer. The
        // returned view is therefore this footer, and the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.refresh_footer_layout, this);
        rlParent = (RelativeLayout) inflate.findViewById(R.id.rl_parent);
        ivImg = (RotationImageView) inflate.findViewById(R.id.iv_img);
        tv = (TextView) inflate.findViewById(R.id.tv);
    }


    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout reads this as the delay in milliseconds before the finished footer is
        // closed.
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {


    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is dragged up, rather than stay
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Views are touched only on a real change. Returning true tells the layout that this
        // footer supports the no-more-data state.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                tv.setText(mNoLoadMoreText);
                ivImg.setVisibility(View.GONE);
            } else {
                tv.setText("加载更多");
                ivImg.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    public void setNoMoreText(String noLoadMoreText) {
        this.mNoLoadMoreText = noLoadMoreText;
    }


    public void setLoadMoreBackTransparent() {
        if (rlParent != null) {
            rlParent.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }
    }

    public void setLoadMoreBackColor(int color) {
        if (rlParent != null) {
            // color goes to Resources.getColor, so it must be a color resource id; a packed ARGB
            // value would fail the resource lookup.
            rlParent.setBackgroundColor(getContext().getResources().getColor(color));
        }
    }
}
