/*
 * Matches BaseDBFragment but for view binding: it sends loading requests to showLoadingExt and
 * dismissLoadingExt and provides empty hooks for data, observers and lazy loading.
 */
package com.solrivel.cookieparty.ui.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    /**
     * Abstract, so each concrete fragment supplies its own view setup.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun initData() {

    }

    /**
     * Calls only the parent, so resume behaviour is that of BaseVmVbFragment.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun createObserver() {

    }

    /**
     * 懒加载间隔时间
     */
    override fun lazyLoadTime(): Long {

        // Subclasses get 300 unless they override this.
        return 300
    }

    override fun lazyLoadData() {
        // 设置懒加载数据
    }

    override fun lazyLoadDataResume() {
        // 切回来
    }
}
