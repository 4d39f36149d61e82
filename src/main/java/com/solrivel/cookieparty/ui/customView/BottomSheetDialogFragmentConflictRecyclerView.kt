package com.solrivel.cookieparty.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** List inside a bottom sheet: while it can scroll vertically, a drag scrolls the list instead of moving the sheet. */
class BottomSheetDialogFragmentConflictRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN)
            parent?.requestDisallowInterceptTouchEvent(canScrollVertically(-1) || canScrollVertically(1))
        return super.dispatchTouchEvent(ev)
    }
}
