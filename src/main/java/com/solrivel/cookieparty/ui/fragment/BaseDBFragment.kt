/*
 * Gives data-binding fragments a shared base that sends loading requests to showLoadingExt and
 * dismissLoadingExt and leaves the data, observer and lazy-load hooks empty, so a subclass
 * overrides only the steps it needs.
 */
package com.solrivel.cookieparty.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseDBFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    /**
     * Left abstract, so every subclass must set up its own views.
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

    override fun createObserver() {

    }

    /**
     * 懒加载间隔时间
     */
    override fun lazyLoadTime(): Long {

        // Each subclass inherits this value of 300 unless it overrides lazyLoadTime.
        return 300
    }

    override fun lazyLoadData() {
        // 设置懒加载数据
    }

    override fun lazyLoadDataResume() {
        // 切回来
    }
}
