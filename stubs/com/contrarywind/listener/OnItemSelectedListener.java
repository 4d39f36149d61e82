package com.contrarywind.listener;

/** Stand-in for WheelView's OnItemSelectedListener (com.contrarywind, not served): the item a drag settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
