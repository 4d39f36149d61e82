/*
 * Ties a screen to its view model and to two system notices, in a fixed order. The view model is
 * found from the subclass's type arguments and gets this screen as its host before any init call
 * runs. The network listener and the screen receiver are registered at the end of onCreate and
 * removed in onDestroy, so their callbacks reach the subclass only between those two calls. Screen
 * on/off reuses NetState: true means the screen came on, false that it went off.
 */
package me.hgj.jetpackmvvm.base.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.NetworkUtils
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState

/**
 * Screen base: makes the view model of the subclass's VM type (and tells it this screen), sets the
 * content view, then calls initView, createObserver and initData. While it lives, network changes
 * reach onNetworkStateChanged and screen on/off reaches onScreenChanged.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun onNetworkStateChanged(netState: NetState) {}

    open fun onScreenChanged(netState: NetState) {}

    /** The content view, if the subclass makes it. */
    protected open fun initDataBind(): View? = null

    private val netListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType?) = onNetworkStateChanged(NetState(true))
        override fun onDisconnected() = onNetworkStateChanged(NetState(false))
    }

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) =
            onScreenChanged(NetState(intent.action == Intent.ACTION_SCREEN_ON))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view model exists; when it returns null, no content view is set
        // here.
        initDataBind()?.let { setContentView(it) }
        // typeArgument walks up the superclasses to the first type argument that extends
        // BaseViewModel, so for a class Main : BaseVmDbActivity<MainVM, MainBinding> it picks
        // MainVM.
        mViewModel = ViewModelProvider(this)[typeArgument<VM>(BaseViewModel::class.java)]
        // This must come before initView so view model code that calls getActivity there finds
        // this screen; after the screen is recreated, the kept view model is pointed at the new
        // one.
        mViewModel.activity = this
        initView(savedInstanceState)
        createObserver()
        initData()
        NetworkUtils.registerNetworkStatusChangedListener(netListener)
        registerReceiver(screenReceiver, IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) })
    }

    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(netListener)
        unregisterReceiver(screenReceiver)
        super.onDestroy()
    }
}
