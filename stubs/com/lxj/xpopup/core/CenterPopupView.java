package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's CenterPopupView (XPopup is not served): the content is centred on the
 * screen, at most getMaxWidth() wide when that is set. A subclass may set bindLayoutId and inflate
 * early with addInnerContent().
 */
public class CenterPopupView extends BasePopupView {
    protected int bindLayoutId;
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = container;
    }

    @Override
    protected FrameLayout.LayoutParams getContainerParams() {
        int width = getMaxWidth() > 0 ? getMaxWidth() : -2;
        return new FrameLayout.LayoutParams(width, -2, Gravity.CENTER);
    }
}
