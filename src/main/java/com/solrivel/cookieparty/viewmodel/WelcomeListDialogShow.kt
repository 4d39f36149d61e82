/*
 * Shows a WelcomeBottomDialog built from the received list on the activity's fragment manager. A
 * null list shows nothing, while an empty list still opens the dialog.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.ui.dialog.WelcomeBottomDialog
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

/**
 * 欢迎语列表弹窗显示
 */
class WelcomeListDialogShow(private val activity: BaseVmActivity<*>) : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        list ?: return
        WelcomeBottomDialog(list).show(
            activity.supportFragmentManager,
            WelcomeBottomDialog::class.java.simpleName
        )
    }
}
