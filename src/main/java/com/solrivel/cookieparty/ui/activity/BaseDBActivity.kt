/*
 * Base activity for data-binding screens built on BaseVmDbActivity that also receives toolbar
 * clicks. It provides an empty observer hook and loading-dialog calls forced onto the UI thread.
 * It hides the soft keyboard when the screen is destroyed.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import com.solrivel.cookieparty.viewmodel.OnToolbarClickListener
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * ViewModel ViewDataBinding, 包含通栏标题功能的Activity基类
 *  请在布局中引用 xml/include_toolbar
 */
abstract class BaseDBActivity<VM: BaseViewModel, DB: ViewDataBinding> :
    BaseVmDbActivity<VM, DB>(),OnToolbarClickListener {

    /**
     * Each subclass must supply its own view setup.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * Empty default, so subclasses override it only when they observe data.
     */
    override fun createObserver() {}

    override fun showLoading(message: String) {
        // Posting to the UI thread lets callers on any thread show the dialog.
        ThreadUtils.runOnUiThread {
            showLoadingExt(message)
        }
    }

    override fun dismissLoading() {
        ThreadUtils.runOnUiThread {
            dismissLoadingExt()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard when the screen is destroyed.
        KeyboardUtils.hideSoftInput(this)

    }

}
