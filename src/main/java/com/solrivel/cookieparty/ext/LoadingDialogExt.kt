/*
 * One file-level popup reference is shared by every Activity and Fragment caller. A show call
 * builds the popup only when none exists and otherwise re-shows the existing one. Dismissing also
 * clears the reference, so the next show builds a new popup.
 */
package com.solrivel.cookieparty.ext

import android.app.Activity

import androidx.fragment.app.Fragment

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.solrivel.cookieparty.ui.dialog.QuQiLoadingDialog

/**
 * loading全局单例变量
 */
private var loadingPopup: BasePopupView? = null

/**
 * 显示加载弹窗
 */
fun Activity.showLoadingExt(message: String = "加载中") {
    if (!isFinishing) {
        // The message is applied only when the popup is built. A later call while it exists shows
        // the old text.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asCustom(QuQiLoadingDialog(this, 0, message)).show()
        } else {
            loadingPopup?.show()
        }
    }
}

/**
 * 显示加载弹窗
 */
fun Fragment.showLoadingExt(message: String = "加载中") {
    val act = activity
    if (act != null) {
        if (!act.isFinishing) {
            if (loadingPopup == null) {
                // This builds the stock loading popup, while the Activity variant builds the
                // custom dialog. Whichever is created first is reused by both until dismissed.
                loadingPopup = XPopup.Builder(act).dismissOnBackPressed(false).asLoading(message).show() as LoadingPopupView
            } else {
                loadingPopup?.show()
            }
        }
    }
}

/**
 * 关闭加载弹窗
 */
fun Activity.dismissLoadingExt() {
    loadingPopup?.dismiss()
    // Clearing the reference makes the next show build a popup for the current activity instead of
    // re-showing this one.
    loadingPopup = null
}

/**
 * 关闭加载弹窗
 */
fun Fragment.dismissLoadingExt() {
    loadingPopup?.dismiss()
    loadingPopup = null
}
