package com.lxj.xpopup.enums;

/** Stand-in for XPopup's PopupPosition (XPopup is not served): the side a drawer popup opens from. */
public enum PopupPosition { Left, Right }
