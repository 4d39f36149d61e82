package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Stand-in for XPopup's PopupAnimator (XPopup is not served): the base of a custom show/dismiss
 * animation. The popup sets targetView (its content) and animationDuration, then calls
 * initAnimator() once and animateShow()/animateDismiss() as it opens and closes.
 */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
