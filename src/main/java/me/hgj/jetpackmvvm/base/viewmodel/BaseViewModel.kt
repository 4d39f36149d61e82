package me.hgj.jetpackmvvm.base.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import java.lang.ref.WeakReference

/**
 * Base of the app's view models. The screen that creates it sets [activity]; a state layout and a
 * refresh layout can be attached, and request() drives them.
 */
open class BaseViewModel : ViewModel(), OnRefreshLoadMoreListener {
    private var host: WeakReference<BaseVmActivity<*>>? = null

    /** The hosting screen (held weakly, so a view model kept longer does not keep it alive). */
    var activity: BaseVmActivity<*>?
        @JvmName("hostActivity") get() = host?.get()
        set(value) { host = value?.let { WeakReference(it) } }

    var stateLayout: StateLayout? = null
    var refreshLayout: RefreshLayout? = null

    fun getActivity(): BaseVmActivity<*>? = activity

    inline fun <reified T : Activity> getActivity(): T? = activity as? T

    /** Click handler for a back/close button: finishes the hosting screen. */
    fun finish(view: View? = null) {
        activity?.finish()
    }

    @JvmName("attachStateLayout")
    fun setStateLayout(layout: StateLayout) {
        stateLayout = layout
    }

    @JvmName("attachRefreshLayout")
    fun setRefreshLayout(layout: RefreshLayout) {
        refreshLayout = layout
    }

    /** The state layout's retry button calls [retry]. */
    fun initStateConfig() {
        stateLayout?.config(retryAction = { retry() })
    }

    open fun retry() {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
    }
}
