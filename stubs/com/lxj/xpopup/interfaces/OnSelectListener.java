package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnSelectListener (XPopup is not served): a row picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
