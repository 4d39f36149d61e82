package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupPosition;

/** Stand-in for XPopup's PopupInfo (XPopup is not served): the options XPopup.Builder sets on a popup. */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean hasShadowBg = true;
    public boolean isDarkTheme;
    public View atView;
    public int navigationBarColor;
    public PopupPosition popupPosition = PopupPosition.Left;
    public PopupAnimator customAnimator;
    public int animationDuration = 300;
    public float borderRadius = 15f;
}
