package com.solrivel.cookieparty.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solrivel.cookieparty.R

/**
 * Base of the room's bottom sheets: a transparent sheet (MyBottomSheetDialog) that opens fully
 * expanded, and the navigation-bar colour a sheet sets while it is open.
 */
open class BaseBottomDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Colours the sheet's and the host activity's navigation bar. */
    fun setBottomNavigationBarColor(context: Context?, color: Int) {
        dialog?.window?.navigationBarColor = color
        clearBottomNavigationColor(context, color)
    }

    /** Gives the host activity's navigation bar back the colour it should keep. */
    fun clearBottomNavigationColor(context: Context?, color: Int) {
        (context as? Activity)?.window?.navigationBarColor = color
    }
}
