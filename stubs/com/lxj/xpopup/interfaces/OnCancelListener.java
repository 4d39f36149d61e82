package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnCancelListener (XPopup is not served): the cancel button of asConfirm. */
public interface OnCancelListener {
    void onCancel();
}
