package com.solrivel.cookieparty.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.chat.EMUserInfo
import com.heytap.msp.push.HeytapPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.App
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.common.livedatas.SingleSourceLiveData
import com.solrivel.cookieparty.chat.common.net.Resource
import com.solrivel.cookieparty.chat.common.repositories.EMClientRepository
import com.solrivel.cookieparty.chat.easeui.model.EaseEvent
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.chat.section.chat.ChatPresenter
import com.solrivel.cookieparty.databinding.ActivityMainBinding
import com.solrivel.cookieparty.event.AppViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.VersionInfo
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.services.KeepAliveService
import com.solrivel.cookieparty.ui.activity.childrenmodel.ChildrenModelActivity
import com.solrivel.cookieparty.ui.dialog.ChildrenModelDialog
import com.solrivel.cookieparty.ui.dialog.Update_Dialog
import com.solrivel.cookieparty.ui.fragment.home.HomeFragment
import com.solrivel.cookieparty.ui.fragment.message.MessageFragment
import com.solrivel.cookieparty.ui.fragment.my.MyFragment
import com.solrivel.cookieparty.ui.fragment.party.PartyFragment
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.RomUtil
import com.solrivel.cookieparty.viewmodel.MainViewModel
import com.solrivel.voice_room.controller.RtcRoomController
import com.solrivel.voice_room.model.RoomBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainActivity : BaseDBActivity<MainViewModel, ActivityMainBinding>() {

    private var exitTime: Long = 0
    private val tabNameList = mutableListOf("首页", "派对", "消息", "我的")

    private var homeFragment: HomeFragment? = null
    private var partyFragment: PartyFragment? = null
    private var messageFragment: MessageFragment? = null
    private var myFragment: MyFragment? = null

    private var currentFragment: Fragment? = null
    private val loadObservable = SingleSourceLiveData<Resource<Boolean>>()

    private var disposableObserver: DisposableObserver<*>? = null

    private var pendingChildrenModelDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class reads "fit_system_window" from the bundle it is given. savedInstanceState
        // is not forwarded, so super only ever sees this flag, and chooseFragment(0) builds the
        // first tab each time.
        val bundle = Bundle()
        bundle.putBoolean("fit_system_window", false)
        super.onCreate(bundle)
        StatusBarUtil.setLightStatusBar(this, true)

        //开启透明前台服务保活
        startFloatService()
        //检查更新
        checkNeedAppUpdate()

        // A non-empty stored value opens ChildrenModelActivity and is also used as the toast text.
        // The dialog is offered only when the value is empty.
        if (!TextUtils.isEmpty(CommonCacheUtil.getStringValue("children_model", ""))) {
            ActivityUtils.startActivity(ChildrenModelActivity::class.java)
            CommonCacheUtil.getStringValue("children_model", "")?.toast()
        } else {
            showChildrenModelDialog()
        }
    }

    private fun showChildrenModelDialog() {
        ThreadUtils.runOnUiThreadDelayed({
            // After the 2 s delay the activity may already be gone. Showing a DialogFragment on a
            // finishing or destroyed activity would fail.
            // Once state is saved the dialog waits for onResume.
            if (CommonCacheUtil.checkNeedShowChildrenModelDialog() && !this.isDestroyed && !this.isFinishing) {
                if (this.supportFragmentManager.isStateSaved) {
                    pendingChildrenModelDialog = true
                } else {
                    ChildrenModelDialog(this).show(this.supportFragmentManager, "childrenModel")
                }
            }
        }, 2000L)
    }

    /**
     * 启动区间循环定时器报活
     */
    private fun startKeepLiveTimer() {
        disposableObserver?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        //启动一段和区间定时器
        disposableObserver = Observable.interval(0, 30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(t: Long) {
                    LogUtil.d("keepLive", "onNext")
                    requestKeepLiveNetWork()
                }
            })
    }

    /**
     * 向服务器发送心跳
     */
    private fun requestKeepLiveNetWork() {
        // No heartbeat is sent while logged out. A missing token returns before any request.
        if (UserUtil.getToken() == null) {
            return
        }
        //server definition api
        GlobalScope.launch {
            // Failures are only logged, so one failed heartbeat does not stop the timer.
            runCatching {
                apiService.activeReport()
            }.onSuccess {
                LogUtil.d("keepLive", "onSuccess")
            }.onFailure {
                LogUtil.d("keepLive", "onFailure")
            }
        }
    }

    private var updateDialog: Update_Dialog? = null

    //检查更新
    private fun checkNeedAppUpdate() {
        //server definition api
        GlobalScope.launch {
            runCatching {
                apiService.checkAppUpgrade("android")
            }.onSuccess {
                val realBean = it.data as VersionInfo?
                realBean?.let { version ->
                    ThreadUtils.runOnUiThread {
                        val versionCode: Int =
                            DeviceUtils.getAppVersionCode(this@MainActivity)
                        val versionName: String =
                            DeviceUtils.getAppVersionName(this@MainActivity)
                        // The update dialog needs both a higher server versionCode and a different
                        // name. Installed 12/"1.2.0" with server 13/"1.3.0" shows it, but server
                        // 13/"1.2.0" does not.
                        if (version.versionCode > versionCode) {
                            if (!TextUtils.equals(versionName, realBean.newestVersion)) {
                                updateDialog = Update_Dialog(this@MainActivity, R.style.myDialog)
                                updateDialog?.setData(realBean)
                                updateDialog?.show()
                            }
                        }
                    }
                }
                Log.d("version", it.data.toString())
            }
        }
    }

    private fun startFloatService() {
        // 启动保活前台服务
        val intent = Intent(App.instance, KeepAliveService::class.java)
        // From API 26 a service started from here must use startForegroundService, and the service
        // then has to call startForeground within the system time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.instance.startForegroundService(intent)
        } else {
            App.instance.startService(intent)
        }
    }

    private fun stopService() {
        val intent = Intent(App.instance, KeepAliveService::class.java)
        stopService(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {//view与数据绑定
        mDatabind.viewModel = mViewModel
        mDatabind.appViewModel = appViewModel

        val sex = appViewModel.userData.value?.sex
        // A missing sex opens SexActivity, but setup below still continues.
        if (sex.isNullOrEmpty()) {
            ActivityUtils.startActivity(SexActivity::class.java)
        }

        loginImOnAppStart()
        //初始化派对bar
        appViewModel.currentRoom.postValue(appViewModel.currentRoom.value)
        initBottomBar()
        chooseFragment(0)
        initImObserver()
        initListener()
    }

    private fun loginImOnAppStart() {
        appViewModel.loginIm(object : EMCallBack {
            override fun onSuccess() {
                // LiveData sources must be set on the main thread. The callback arrives on an SDK
                // thread.
                runOnUiThread {
                    loadObservable.setSource(EMClientRepository().loadAllInfoFromHX())
                }
                //设置bugly的统计用户id
                GlobalScope.launch(Dispatchers.IO) {
                    val avatar = appViewModel.userData.value?.avatar
                    val nickName = appViewModel.userData.value?.nickName
                    setBuglyUmengUserId()
                    // The nickname is pushed only when an avatar exists.
                    if (avatar != null) {
                        EMClient.getInstance().userInfoManager()
                            .updateOwnInfoByAttribute(
                                EMUserInfo.EMUserInfoType.AVATAR_URL, avatar,
                                null
                            )
                        EMClient.getInstance().userInfoManager()
                            .updateOwnInfoByAttribute(
                                EMUserInfo.EMUserInfoType.NICKNAME, nickName,
                                null
                            )
                    }
                    // If any push step throws, the steps after it are skipped and only the stack
                    // trace is printed.
                    try {
                        EMClient.getInstance().pushManager().updatePushNickname("$nickName")
                        val param =
                            EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                                .setRemindType(EMPushManager.EMPushRemindType.ALL)
                        EMClient.getInstance().pushManager().setSilentModeForAll(param,
                            object : EMValueCallBack<EMSilentModeResult?> {
                                override fun onSuccess(value: EMSilentModeResult?) {}
                                override fun onError(error: Int, errorMsg: String?) {}
                            })
                        val pushToken: String? = DeviceUtils.pushToken
                        // The HMS push token is sent only on EMUI devices.
                        if (pushToken != null && RomUtil.isEmui()) {
                            EMClient.getInstance().sendHMSPushTokenToServer(pushToken)
                        }

                        val displayStyle: EMPushManager.DisplayStyle =
                            EMPushManager.DisplayStyle.MessageSummary
                        EMClient.getInstance().pushManager()
                            .updatePushDisplayStyle(displayStyle)
                        ChatPresenter.getInstance().setOldConversations()

                        //heytap push
                        HeytapPushManager.init(App.instance, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                // Code 202 shows a prefixed toast and skips the Bugly/Umeng user id. Code 200 is
                // silent. Other codes show the raw error text when there is one.
                if (code == 202) {
                    "IM登录失败：$error".toast()
                } else {
                    setBuglyUmengUserId()
                    when (code) {
                        200 -> {
                        }
                        else -> {
                            if (error != null) {
                                error.toast()
                            }
                        }
                    }
                }
            }
        })

    }

    fun setBuglyUmengUserId() {
        val currentUser = appViewModel.userData.value
        // The id is set only when an accountId exists, so crash reports are not tagged with null.
        if (currentUser != null && currentUser.accountId != null) {
            CrashReport.setUserId(appViewModel.userData.value?.accountId)
            MobclickAgent.onProfileSignIn(appViewModel.userData.value?.accountId)
        }
    }

    private fun initBottomBar() {
        val tabUnCheckIdList = mutableListOf(
            R.drawable.tab_home,
            R.drawable.tab_party,
            R.drawable.tab_message,
            R.drawable.tab_my
        )
        val tabCheckIdList = mutableListOf(
            R.drawable.tab_home_check,
            R.drawable.tab_party_check,
            R.drawable.tab_message_check,
            R.drawable.tab_my_check
        )
        mDatabind.mainBottom.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count comes from tabNameList. Both icon lists must keep the same length and
            // order, or indexing them throws.
            override fun getCount() = tabNameList.size

            override fun getTitleView(context: Context, index: Int) =
                CommonPagerTitleView(context).apply {
                    val titleView =
                        LayoutInflater.from(context).inflate(R.layout.item_main_tab, null)
                    val ivTab: ImageView = titleView.findViewById(R.id.tab_img)
                    val tvBadge: TextView = titleView.findViewById(R.id.tab_badge)
                    val tvTitle: TextView = titleView.findViewById(R.id.tab_name)

                    ivTab.setImageResource(tabUnCheckIdList[index])
                    // Only tab 2 carries a badge. It is rebuilt from msgUnReadObservable whenever
                    // the navigator is notified.
                    if (index == 2) {
                        if (!mViewModel.msgUnReadObservable.value.isNullOrEmpty()) {
                            tvBadge.visible()
                            tvBadge.text = mViewModel.msgUnReadObservable.value
                        } else {
                            tvBadge.gone()
                        }
                    }
                    tvTitle.text = tabNameList[index]
                    setContentView(titleView)

                    onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.black22))
                            ivTab.setImageResource(tabCheckIdList[index])
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTitle.setTextColor(ColorUtils.getColor(R.color.color_a7))
                            ivTab.setImageResource(tabUnCheckIdList[index])
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                    }
                    setOnClickListener {
                        chooseFragment(index)
                    }
                }

            // Returning null draws no indicator under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mDatabind.mainBottom.navigator = commonNavigator
    }

    private fun chooseFragment(index: Int) {
        var index = index
        if (index <= -1) index = 0
        val fm: FragmentManager = this.supportFragmentManager
        try {
            // Tapping the tab that is already shown returns early, so no hide/show transactions
            // are issued.
            if (currentFragment != null && currentFragment === fm.findFragmentByTag(index.toString())) {
                return
            }
            currentFragment = fm.findFragmentByTag(index.toString())
            hideAllFrag(fm)
            if (currentFragment == null) {
                // Indexes above 3 give null. addFragment ignores null, but the bar is still moved
                // to that index below.
                currentFragment = when (index) {
                    0 -> HomeFragment.newInstance()
                    1 -> PartyFragment.newInstance()
                    2 -> MessageFragment.newInstance()
                    3 -> MyFragment.newInstance()
                    else -> null
                }
                addFragment(fm, currentFragment, index)
            } else {
                showFragment(fm, currentFragment)
            }
            // There is no ViewPager, so this call alone drives onSelected/onDeselected and swaps
            // the checked icons.
            mDatabind.mainBottom.onPageSelected(index)
            mDatabind.mainBottom.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideAllFrag(fm: FragmentManager) {
        // Tags "-1" through "3" are hidden, one more than the tabs. chooseFragment never adds tag
        // "-1" because negative indexes are clamped to 0, but a fragment under that tag is still
        // hidden if present.
        for (i in -1 until tabNameList.size) {
            val fragment: Fragment? = fm.findFragmentByTag(i.toString())
            if (fragment != null) {
                val ft = fm.beginTransaction()
                ft.hide(fragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    private fun addFragment(fm: FragmentManager, fragment: Fragment?, index: Int) {
        if (fragment != null) {
            try {
                if (!fragment.isAdded) {
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.add(R.id.main_container, fragment, index.toString() + "")
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ft.commitAllowingStateLoss()
                    // Running the add now means findFragmentByTag sees the new fragment on the
                    // next tap. Otherwise a quick second tap could create a duplicate for the same
                    // tag.
                    fm.executePendingTransactions()
                } else {
                    showFragment(fm, fragment)
                }
            } catch (ignored: java.lang.Exception) {

            }
        }
    }

    private fun showFragment(fm: FragmentManager, fragment: Fragment?) {
        if (fragment != null) {
            val ft = fm.beginTransaction()
            // A detached fragment has no view, so it must be attached before show has any effect.
            if (fragment.isDetached) {
                ft.attach(fragment).show(fragment)
                ft.commitAllowingStateLoss()
            } else {
                ft.show(fragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    private fun initImObserver() {
        //消息数变更
        mViewModel.msgUnReadObservable.observe(this, Observer {
            // notifyDataSetChanged recreates every title view, which is how the badge text is
            // refreshed.
            mDatabind.mainBottom.navigator.notifyDataSetChanged()
        })
        mViewModel.messageChangeObservable()
            .with("notify_change", EaseEvent::class.java)
            .observe(this, Observer { t -> checkUnReadMsg(t) })
        mViewModel.messageChangeObservable()
            .with("message_change", EaseEvent::class.java)
            .observe(this, Observer { t -> checkUnReadMsg(t) })
        mViewModel.messageChangeObservable()
            .with("conversation_delete", EaseEvent::class.java)
            .observe(this, Observer { t -> checkUnReadMsg(t) })
        mViewModel.messageChangeObservable()
            .with("contact_change", EaseEvent::class.java)
            .observe(this, Observer { t -> checkUnReadMsg(t) })
        mViewModel.messageChangeObservable()
            .with("conversation_read", EaseEvent::class.java)
            .observe(this, Observer { t -> checkUnReadMsg(t) })
        // This initial count keeps the badge correct before any message event arrives.
        mViewModel.checkUnreadMsg()
        ChatPresenter.getInstance().init()
    }

    private fun checkUnReadMsg(event: EaseEvent?) {
        // Null events are ignored. Every non-null event recounts unread messages.
        if (event == null) {
            return
        }
        mViewModel.checkUnreadMsg()
    }

    private fun initListener() {
        mDatabind.llRoom.setMagnetViewListener {
            ActivityUtils.startActivity(VoiceRoomActivity::class.java)
        }
    }

    override fun createObserver() {
        super.createObserver()
        appViewModel.currentRoom.observe(this, object : Observer<RoomBean?> {
            override fun onChanged(it: RoomBean?) {
                if (it != null) {
                    // The room may be left during the 1000 ms delay, so the current value is read
                    // again when the delay ends rather than using it.
                    mDatabind.llRoom.postDelayed({
                        if (appViewModel.currentRoom.value == null) {
                            mDatabind.llRoom.gone()
                        } else {
                            // When this check returns true the in-app bar stays hidden.
                            if (RomUtil.checkDropZonePermision(this@MainActivity)) {
                                mDatabind.llRoom.gone()
                            } else {
                                mDatabind.llRoom.visible()
                            }
                        }
                    }, 1000)

                    // Rotation starts only when no animation is attached, so repeated room updates
                    // do not restart it.
                    if (mDatabind.ivRoomLogo.animation == null) {
                        var rotateAnim = AnimationUtils.loadAnimation(
                            this@MainActivity,
                            R.anim.rotate_repeat
                        )
                        val interpolator = LinearInterpolator()
                        rotateAnim.interpolator = interpolator
                        mDatabind.ivRoomLogo.startAnimation(rotateAnim)
                    }
                } else {
                    mDatabind.llRoom.gone()
                }
            }
        })

        mViewModel.roomMuted.observe(this, Observer {
            RtcRoomController.get().muteAllAudio(it)
        })

        loadObservable.observe(this, Observer { result ->
            if (result?.data == true) {
                ImHelper.getInstance().restartFetchUser()
            }
        })
        appViewModel.floatShowStatus.observe(this, Observer {
            if (RomUtil.checkDropZonePermision(application)) {
                mDatabind.llRoom.gone()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only two presses within 2000 ms exit. Presses at t=0 and t=1500 exit, while t=0 and
            // t=2500 just show the toast twice. The first press is consumed by returning true.
            if (System.currentTimeMillis() - exitTime > 2000) {
                "再按一次退出程序".toast()
                exitTime = System.currentTimeMillis()
                return true
            } else {
                // The activity is finished only from the exitRoom callback. onBackPressed below
                // moves the task to the back instead of finishing.
                stopService()
                appViewModel.exitRoom(object : AppViewModel.JoinRoomListener {
                    override fun onExit() {
                        finish()
                    }
                })
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        startKeepLiveTimer()
        if (pendingChildrenModelDialog) {
            pendingChildrenModelDialog = false
            showChildrenModelDialog()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // IM login is retried only when it is disconnected, not logged in, user data is loaded and
        // both tokens are non-empty.
        if (!EMClient.getInstance().isConnected && !EMClient.getInstance()
                .isLoggedIn && appViewModel.userData.value != null && !TextUtils.isEmpty(
                UserUtil.getToken()
            ) && !TextUtils.isEmpty(
                UserUtil.getEmToken()
            )
        ) {
            loginImOnAppStart()
        }
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("onDisconnected", "onDestroy")
        homeFragment = null
        partyFragment = null
        messageFragment = null
        myFragment = null
        currentFragment = null
        // The heartbeat timer stops here and not in onPause, so it keeps ticking while the
        // activity is in the background.
        disposableObserver?.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Update_Dialog.REQUEST_WRITE_EXTERNAL_STORAGE) {
            // 请求被中断时结果数组为空
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The download starts only if the dialog that asked for the permission is still
                // showing.
                if (updateDialog?.isShowing == true) {
                    updateDialog?.startDownLoad()
                }
            }
        }
    }

}
