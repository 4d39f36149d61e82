/*
 * Shows a bottom sheet for sending gifts to one user in a voice room. It builds tabbed gift pages
 * inside a pager, lets the user pick a quantity, and posts the order to the server. Room and user
 * data are read from the shared appViewModel.currentRoom bean. After a successful send, the
 * response fields are written back into that bean and initData redraws the balance and reloads
 * every page. The selected quantity is held in count: the quantity menu writes it and the give
 * button reads it.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.PopMicGiftBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.fragment.room.gift.RoomGiftFragment
import com.solrivel.cookieparty.ui.fragment.room.gift.RoomLuckyFragment
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.RoomViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import java.lang.ref.WeakReference

/**
 * accountId is the user who receives the gift, avatar and nickname fill the header, and chatAction
 * runs when the chat button is tapped.
 */
class MicGiftBottomDialog constructor(
    private val roomViewModel: RoomViewModel?,
    private val activity: WeakReference<VoiceRoomActivity>?,
    private val accountId: String,
    private val avatar: String?,
    private val nickname: String?,
    private val chatAction: () -> Unit
) : BaseBottomDialog() {

    /**
     * The no-argument form passes a null activity reference, so onCreateView dismisses the dialog
     * before any setup.
     */
    constructor() : this(null, null, "", "", "", {})

    lateinit var mVb: PopMicGiftBinding

    /**
     * The three pages are created in initView; listeners and initData dereference them, so they
     * must be set before either runs.
     */
    private lateinit var giftFragment: RoomGiftFragment
    private lateinit var luckyFragment: RoomLuckyFragment
    /**
     * The backpack page reuses RoomGiftFragment with the PACKET type, and its selection is sent
     * through sendPresent like a normal gift.
     */
    private lateinit var packetFragment: RoomGiftFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pop_mic_gift, container, false)
        mVb = PopMicGiftBinding.bind(view)
        // Returning early leaves the lateinit pages unset, but no listener is registered in that
        // case, so nothing reads them.
        if (activity == null) {
            dismiss()
            return view
        }
        // initView must come first because the gift-list observer and the give button both read
        // the fragments it creates.
        initView()
        initListener()
        return view
    }

    private fun initListener() {
        mVb.tvChat.setOnClickListener {
            chatAction.invoke()
            dismiss()
        }
        // The gift page is reloaded on a new list only when nothing is selected, so an existing
        // choice is not cleared.
        appViewModel.roomGiftList.observe(this) {
            if (giftFragment.getPresent() == null) {
                giftFragment.reload()
            }
        }
        mVb.llGiveCount.setOnClickListener {
            // The menu is anchored to a spacer view; rows 0 to 6 map to fixed quantities and the
            // last row opens a free input.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDarkTheme(true)
                .atView(mVb.spaceTemp)
                .asAttachList(
                    arrayOf<String>("3344 生生世世", "1314 一生一世", "520 我爱你", "199 长长久久", "66 一切顺利", "10 十全十美", "1 一心一意", "自定义数量"),
                    IntArray(0),
                    { position, text ->
                        when (position) {
                            // For example, tapping the second row sets count to 1314, and the
                            // label below then shows 1314.
                            0 -> count = 3344
                            1 -> count = 1314
                            2 -> count = 520
                            3 -> count = 199
                            4 -> count = 66
                            5 -> count = 10
                            6 -> count = 1
                            else -> {
                                // The input popup is built only while the activity reference still
                                // resolves.
                                XPopup.Builder(if (activity?.get() != null) activity.get() else null).autoOpenSoftInput(true)
                                    .autoFocusEditText(true)
                                    .asCustom(if (activity?.get() != null) PopupDialog(activity.get()!!, title = "自定义礼物数量", showCancel = false, isInput = true, inputHint = "最高赠送9999", inputType = 2) { a, content ->
                                        if (a && !TextUtils.isEmpty(content)) {
                                            // Unparsable input falls back to the maximum count
                                            count = try {
                                                content.toInt()
                                            } catch (e: Exception) {
                                                9999
                                            }
                                            // A typed value above the cap is clamped, so entering
                                            // 12000 sends 9999.
                                            if (count > 9999) {
                                                count = 9999
                                            }
                                            // The label is set again here because this callback
                                            // fires after the user confirms, which is later than
                                            // the outer assignment.
                                            mVb.tvGiveCount.text = count.toString()
                                        }
                                    } else null).show()
                            }
                        }
                        // For the custom row this runs before any input, so the label keeps the
                        // previous count until the popup is confirmed.
                        mVb.tvGiveCount.text = count.toString()
                    },
                    0,
                    R.layout.item_gift_count
                ).show()
        }
        // The pager's current page index decides which selection is sent: 0 is gifts, 1 is lucky,
        // and 2 is backpack. Nothing happens without a current room and roomInfo.
        mVb.tvGive.setOnClickListener {
            appViewModel.currentRoom.value?.let { current ->
                current.roomInfo?.let { roomInfo ->
                    when (mVb.vpGift.currentItem) {
                        0 -> {
                            if (giftFragment.getPresent() == null) {
                                "请选择礼物".toast()
                            }
                            // An empty receiver stops the send. A missing selection only shows a
                            // toast, and the let below then sends nothing.
                            if (accountId.isEmpty()) {
                                "请选择送给谁!".toast()
                                return@setOnClickListener
                            }
                            giftFragment.getPresent()?.let {
                                // The whole count is sent as one order, so picking 520 sends
                                // quantity 520 in a single request.
                                sendPresent(accountId, it.presentId, roomInfo.roomId, count)
                            }
                        }
                        1 -> {
                            if (luckyFragment.lucky == null) {
                                "请选择礼物".toast()
                            }
                            if (accountId.isEmpty()) {
                                "请选择送给谁!".toast()
                                return@setOnClickListener
                            }
                            luckyFragment.lucky?.let {
                                // Lucky items are ordered by gameId through sendLucky rather than
                                // as presents.
                                sendLucky(accountId, it.gameId, roomInfo.roomId, count)
                            }
                        }
                        2 -> {
                            if (packetFragment.getPresent() == null) {
                                "请选择礼物".toast()
                            }
                            if (accountId.isEmpty()) {
                                "请选择送给谁!".toast()
                                return@setOnClickListener
                            }
                            packetFragment.getPresent()?.let {
                                sendPresent(accountId, it.presentId, roomInfo.roomId, count)
                            }
                        }
                    }
                }
            }
        }

        // Opens the recharge page in the web view activity with its toolbar hidden.
        mVb.tvRecharge.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("show_toolbar", false)
            bundle.putString("web_url", "https://h5.app.example/#/zuanshicharge?single=1")
            ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
        }
    }

    /**
     * Starts at 1 and is kept between sends while the dialog stays open.
     */
    private var count = 1

    private fun initView() {
        // All three pages are created even when only one tab is shown, so initData can reload each
        // one without a check.
        giftFragment = RoomGiftFragment.newInstance(RoomGiftFragment.RoomGiftType.PRESENT, this)
        luckyFragment = RoomLuckyFragment.newInstance(this)
        packetFragment = RoomGiftFragment.newInstance(RoomGiftFragment.RoomGiftType.PACKET, this)

        val current = appViewModel.currentRoom.value
        // Without lucky data the pager holds only the gift page, so the give button can only reach
        // case 0.
        val fragments = if (current?.luckys.isNullOrEmpty()) {
            mutableListOf<Fragment>(
                giftFragment
            )
        } else {
            mutableListOf<Fragment>(
                giftFragment, luckyFragment, packetFragment
            )
        }

        // Titles follow the same order and length as the fragment list, so tab positions match
        // pager indexes.
        val tabTitles = if (current?.luckys.isNullOrEmpty()) {
            mutableListOf("礼物")
        } else {
            mutableListOf("礼物", "幸运", "背包")
        }

        // The pager is attached only if the activity is still alive.
        activity?.get()?.let {
            mVb.vpGift.init(
                it,
                fragments
            )
        }
        mVb.tabGift.initGift(
            mVb.vpGift,
            tabTitles,
        ) { position, _ ->
            when (position) {
                0 -> giftFragment.bindTip()
                1 -> luckyFragment.bindTip()
                2 -> {
                    mVb.ivTipBg.gone()
                    mVb.roombrandContainer.gone()
                }
            }
        }
        initData()
    }

    /**
     * Runs at setup and again after each successful send. It rereads the shared room bean, redraws
     * the header, reloads all pages and asks the view model to refresh the gift list.
     */
    private fun initData() {
        val bean = appViewModel.currentRoom.value!!
        mVb.tvBalance.text = bean.userBasicInfo.userBalance?.residueBalance?.toLong().toString()
        mVb.ivMicAvatar.loadNetworkImage(avatar)
        mVb.tvMicName.text = nickname
        giftFragment.reload()
        luckyFragment.reload()
        packetFragment.reload()
        roomViewModel?.getGiftList()
    }

    private fun sendPresent(accountIds: String, presentId: String, roomId: String, orderCount: Int) {
        // The button stays disabled until a response or failure, which blocks repeat sends; each
        // path enables it again.
        mVb.tvGive.isEnabled = false
        // The request runs in a background coroutine, and every view change is posted back to the
        // main thread.
        GlobalScope.launch {
            runCatching {
                apiService.sendPresent(accountIds, presentId, roomId, orderCount)
            }.onSuccess {
                // Only a response with data updates the shared user fields, and initData then
                // redraws from the updated bean.
                it.data?.let { data ->
                    ThreadUtils.runOnUiThread {
                        appViewModel.currentRoom.value?.let { bean ->
                            with(bean) {
                                userBasicInfo.apply {
                                    presents = data.presents
                                    userBalance = data.userBalance
                                    userConfig = data.userConfig
                                    userPocket = data.userPocket
                                    userConfig = data.userConfig
                                }
                            }
                        }
                        initData()

                    }
                }
                // Runs for every completed response, with or without data. A code other than 100
                // shows the server message.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    if (it.code != 100) {
                        it.msg.toast()
                    }
                }
            }.onFailure {
                // A failed present send re-enables the button and shows the error, like sendLucky.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    it.message?.toast()
                }
            }
        }
    }

    /**
     * Works like sendPresent but places a game order, and takes the user fields from the nested
     * userInfo.
     */
    private fun sendLucky(accountIds: String, gameId: String, roomId: String, orderCount: Int) {
        mVb.tvGive.isEnabled = false
        GlobalScope.launch {
            runCatching {
                apiService.gameOrder(accountIds, gameId, roomId, orderCount)
            }.onSuccess {
                it.data?.let { data ->
                    ThreadUtils.runOnUiThread {

                        // The room's lucky list is replaced as well, so the lucky page reloads
                        // with the server's updated list.
                        appViewModel.currentRoom.value?.let { room ->
                            room.luckys = data.luckys
                            with(room) {
                                userBasicInfo.apply {
                                    userBalance = data.userInfo.userBalance
                                    userConfig = data.userInfo.userConfig
                                    userPocket = data.userInfo.userPocket
                                    userConfig = data.userInfo.userConfig
                                }
                            }
                        }

                        initData()
                    }
                }
                // As with presents, the button is enabled again and any code other than 100 shows
                // the server message.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    if (it.code != 100) {
                        it.msg.toast()
                    }
                }
            }.onFailure {
                // Handles exceptions from the request itself, such as network errors, showing
                // their message if there is one.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    it.message?.toast()
                }
            }
        }
    }
}
