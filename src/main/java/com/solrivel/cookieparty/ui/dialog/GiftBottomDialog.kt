/*
 * A bottom sheet for sending gifts in a voice room. The sheet has tabs for presents, lucky items
 * and the backpack, a row of occupied mic seats the user can select, and a count picker. Seat
 * choices live in one map that is shared with the seat adapter. On send, the current page picks
 * the gift and the selected seats its targets, and a background request carries the count. A
 * response replaces parts of the current room's user info and then calls initData, which refreshes
 * the balance, the seats and each tab.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.databinding.PopGiftBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.adapter.room.GiftMicAdapter
import com.solrivel.cookieparty.ui.fragment.room.gift.RoomGiftFragment
import com.solrivel.cookieparty.ui.fragment.room.gift.RoomLuckyFragment
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.RoomViewModel
import com.solrivel.voice_room.model.Lucky
import com.solrivel.voice_room.model.Present
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Both constructor arguments are optional. Without a host activity, onCreateView closes the sheet
 * right after inflating it.
 */
class GiftBottomDialog(
    private val activity: VoiceRoomActivity? = null,
    private val roomViewModel: RoomViewModel? = null
) : BaseBottomDialog() {

    lateinit var mVb: PopGiftBinding
    /**
     * The quantity sent with each order. It starts at 1, and the count picker changes it to a
     * preset or to a custom value of at most 9999.
     */
    private var count = 1

    private lateinit var giftFragment: RoomGiftFragment
    private lateinit var luckyFragment: RoomLuckyFragment
    private lateinit var packetFragment: RoomGiftFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var getView = inflater.inflate(R.layout.pop_gift, container, false)
        // 绑定视图
        mVb = PopGiftBinding.bind(getView)
        // 没有宿主页面则直接关闭
        if (activity == null) {
            // Returning before initView leaves the lateinit fragments and the click listeners
            // unset.
            this.dismiss()
            return getView
        }
        // 初始化
        initView()
        // 初始化事件处理
        initListener()
        return getView
    }

    private fun initView() {
        // The selection map is passed to the adapter here, so toggles made in this class and what
        // the adapter shows refer to the same map instance.
        giftMicAdapter = GiftMicAdapter(selectedMic)
        mVb.rvGiftMic.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), giftMicAdapter!!)
        //礼物
        giftFragment = RoomGiftFragment.newInstance(RoomGiftFragment.RoomGiftType.PRESENT, this)
        //幸运
        luckyFragment = RoomLuckyFragment.newInstance(this)
        //背包
        packetFragment = RoomGiftFragment.newInstance(RoomGiftFragment.RoomGiftType.PACKET, this)
        var titles = mutableListOf("礼物", "幸运", "背包")
        //没有幸运则不展示
        val room = appViewModel.currentRoom.value
        // With no lucky items in the current room, only the gift tab is built. The lucky and
        // packet fragments are still created and reloaded by initData, but they get no page.
        val fragments = if (room?.luckys.isNullOrEmpty()) {
            titles = mutableListOf("礼物")
            mutableListOf<Fragment>(giftFragment)
        } else {
            mutableListOf<Fragment>(giftFragment, luckyFragment, packetFragment)
        }

        if (activity != null) {
            mVb.vpGift.init(activity!!, fragments)
        }
        mVb.tabGift.initGift(
            mVb.vpGift,
            titles
        )
        { index, value ->
            when (index) {
                // Tab indices follow the titles list: 0 is gifts, 1 is lucky and 2 is the
                // backpack. The backpack has no tip, so its tip background and brand container are
                // hidden.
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

    fun initData() {
        val room = appViewModel.currentRoom.value
        // The remaining balance is truncated to a whole number for display, so 12.8 shows as 12.
        mVb.tvBalance.text = room?.userBasicInfo?.userBalance?.residueBalance?.toLong().toString()
        //麦序
        giftMicAdapter?.submitList(room?.roomInfo?.micInfo?.filter {
            // The list keeps only seats that have an account and are not the signed-in user. Empty
            // seats and the sender never appear as targets.
            !it.accountId.isNullOrEmpty() && it.accountId != appViewModel.userData.value?.accountId
        })
        // This drops selections for accounts that have left the seat list after a refresh. For
        // example, with A and B selected, if B leaves the mic, only A stays in the map.
        selectedMic.keys.retainAll(giftMicAdapter?.items?.mapNotNull { it.accountId }.orEmpty().toSet())
        // The label shows the cancel text only when every listed seat is selected, for example 3
        // of 3. With 2 of 3 it offers select-all.
        mVb.tvSelectAll.text = if (getSelectedCount() == giftMicAdapter?.items?.size) "取消" else "全选"
        //礼物
        giftFragment.reload()
        //幸运
        luckyFragment.reload()
        //背包
        packetFragment.reload()
        // After the local tabs reload, the full gift list is requested again. The roomGiftList
        // observer in initListener picks up the result.
        roomViewModel?.getGiftList()
    }

    private var giftMicAdapter: GiftMicAdapter? = null
    private val selectedMic: HashMap<String, Boolean> = HashMap()

    /**
     * Only entries set to true count. Deselected seats stay in the map as false.
     */
    private fun getSelectedCount() = selectedMic.count { it.value }
    private fun initListener() {
        roomViewModel?.roomRefreshed?.observe(this) {
            initData()
        }
        appViewModel.roomGiftList.observe(this) {
            // The gift tab reloads only while no present is selected, so a list update does not
            // wipe a choice the user has already made.
            if (giftFragment.getPresent() != null) return@observe
            giftFragment.reload()
        }
        mVb.tvSelectAll.setOnClickListener {
            val currentCount = getSelectedCount()
            giftMicAdapter?.items?.forEach {
                it.accountId?.let { accountId ->
                    selectedMic[accountId] = currentCount != giftMicAdapter?.items?.size
                }
            }
            giftMicAdapter?.notifyDataSetChanged()
            mVb.tvSelectAll.text =
                if (getSelectedCount() == giftMicAdapter?.items?.size) "取消" else "全选"
        }
        //麦列表
        giftMicAdapter?.setOnItemClickListener { adapter, view, position ->
            val micInfo = adapter.items[position]
            // 切换选择状态
            micInfo.accountId?.let {
                // A seat that is missing from the map counts as unselected, so its first tap
                // selects it.
                val isSelected = selectedMic[it] ?: false
                selectedMic[it] = !isSelected // 取反选择状态
            }
            adapter.notifyItemChanged(position)
            mVb.tvSelectAll.text =
                if (getSelectedCount() == giftMicAdapter?.items?.size) "取消" else "全选"

        }
        //赠送数量
        mVb.llGiveCount.setOnClickListener { view ->
            XPopup.Builder(context)
                //是否有阴影背景
                .hasShadowBg(false)
                //深色
                .isDarkTheme(true)
                .atView(mVb.spaceTemp)
                .asAttachList(
                    arrayOf("3344 生生世世", "1314 一生一世", "520 我爱你", "199 长长久久", "66 一切顺利", "10 十全十美", "1 一心一意", "自定义数量"),
                    intArrayOf(),
                    { position, text ->
                        when (position) {
                            // The positions match the order of the labels passed to asAttachList.
                            // The last label, at position 7, opens the custom input.
                            0 -> {
                                count = 3344
                            }

                            1 -> {
                                count = 1314
                            }

                            2 -> {
                                count = 520
                            }

                            3 -> {
                                count = 199
                            }

                            4 -> {
                                count = 66
                            }

                            5 -> {
                                count = 10
                            }

                            6 -> {
                                count = 1
                            }

                            else -> {
                                // The custom-quantity prompt opens as a second popup, and only its
                                // callback sets count. If the dialog is dismissed or left empty,
                                // the previous count stays.
                                val countPopup = XPopup.Builder(activity)
                                    .autoOpenSoftInput(true)
                                    .autoFocusEditText(true)
                                    .asCustom(activity?.let { it1 ->
                                        PopupDialog(
                                            context = it1,
                                            title = "自定义礼物数量",
                                            showCancel = false,
                                            isInput = true,
                                            inputType = 2,
                                            inputHint = "最高赠送9999",
                                            action = { select, content ->
                                                if (select && !TextUtils.isEmpty(content)) {
                                                    // Input that cannot be parsed falls back to 9999. A
                                                    // parsed value above 9999 is capped, so "12000"
                                                    // becomes 9999.
                                                    var value = 9999;
                                                    try {
                                                        value = content.toInt();
                                                    } catch (e: Exception) {
                                                    }
                                                    count = value;
                                                    if (count > 9999) {
                                                        count = 9999
                                                    }
                                                    mVb.tvGiveCount.text = count.toString()
                                                }
                                            })
                                    })
                                countPopup.show()
                            }
                        }
                        // This runs right away for every choice. For the custom option it still
                        // shows the old count until the prompt's callback overwrites it.
                        mVb.tvGiveCount.text = count.toString()
                    },
                    0,
                    R.layout.item_gift_count
                )
                .show()
        }
        //赠送
        mVb.tvGive.setOnClickListener {
            val selectAccountIds = giftMicAdapter!!.getSelectedAccountIds()
            // Which send path runs depends on the visible page index: 0 sends a present, 1 a lucky
            // order, 2 a backpack present.
            when (mVb.vpGift.currentItem) {
                0 -> {
                    // This only shows the prompt. When seats are selected, the stop comes from the
                    // elvis return further down.
                    if (giftFragment.getPresent() == null) {
                        "请选择礼物".toast()
                    }
                    if (selectAccountIds.isEmpty()) {
                        "请选择送给谁!".toast();
                        return@setOnClickListener
                    }
                    val present = giftFragment.getPresent() ?: return@setOnClickListener
                    // The button stays disabled until sendPresent posts its completion handler,
                    // which stops repeated taps from sending duplicate orders.
                    mVb.tvGive.isEnabled = false
                    sendPresent(selectAccountIds, present, count)
                }

                1 -> {
                    // Lucky items are read from the fragment's lucky property, not from
                    // getPresent.
                    if (luckyFragment.lucky == null) {
                        "请选择礼物".toast()
                    }
                    if (selectAccountIds.isEmpty()) {
                        "请选择送给谁!".toast();
                        return@setOnClickListener
                    }
                    val lucky = luckyFragment.lucky ?: return@setOnClickListener
                    mVb.tvGive.isEnabled = false
                    sendLucky(selectAccountIds, lucky, count)
                }

                2 -> {
                    if (packetFragment.getPresent() == null) {
                        "请选择礼物".toast()
                    }
                    if (selectAccountIds.isEmpty()) {
                        "请选择送给谁!".toast();
                        return@setOnClickListener
                    }
                    // Backpack items use the same present endpoint as the gift tab. Only the
                    // fragment they come from differs.
                    val present = packetFragment.getPresent() ?: return@setOnClickListener
                    mVb.tvGive.isEnabled = false
                    sendPresent(selectAccountIds, present, count)
                }
            }
        }
        //充值
        mVb.tvRecharge.setOnClickListener { view ->
            val bundle = Bundle()
            // The web view is opened with extras that hide its toolbar and point it at the
            // recharge page.
            bundle.putBoolean("show_toolbar", false)
            bundle.putString("web_url", "https://apph5.example/#/zuanshicharge?single=1")
            ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
        }
    }

    private fun sendPresent(accountIds: String, present: Present, orderCount: Int) {
        // The request runs on GlobalScope, not tied to this dialog. Every view and LiveData change
        // is posted back through ThreadUtils.runOnUiThread.
        GlobalScope.launch {
            runCatching {
                apiService.sendPresent(
                    accountIds,
                    present.presentId,
                    appViewModel.currentRoom.value?.roomInfo?.roomId,
                    orderCount
                )
            }.onSuccess {
                // When data is present, the room's cached user info is updated from the response
                // and initData redraws the balance and tabs. Without data, nothing in the room
                // changes.
                it.data?.run result@{
                    ThreadUtils.runOnUiThread {
                        appViewModel.currentRoom.value?.run {
                            userBasicInfo.presents = this@result.presents
                            userBasicInfo.userBalance = this@result.userBalance
                            userBasicInfo.userConfig = this@result.userConfig
                            userBasicInfo.userPocket= this@result.userPocket
                            userBasicInfo.userConfig= this@result.userConfig
                        }
                        initData()
                    }
                }
                // This second post always runs on success, whether or not data was returned. It
                // re-enables the button and shows the server message for any code other than 100.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    if (it.code != 100) it.msg.toast()
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    // A failed present request re-enables the button and shows the error message,
                    // as a failed lucky order below does.
                    mVb.tvGive.isEnabled = true
                    it.message?.toast()
                }
            }
        }
    }

    private fun sendLucky(accountIds: String, lucky: Lucky, orderCount: Int) {
        GlobalScope.launch {
            runCatching {
                apiService.gameOrder(
                    accountIds,
                    lucky.gameId, appViewModel.currentRoom.value?.roomInfo?.roomId, orderCount
                )
            }.onSuccess {
                // A lucky order's response carries its own luckys list, which replaces the room's
                // list. Balance and pocket come from the nested userInfo.
                it.data?.run result@{
                    ThreadUtils.runOnUiThread {
                        appViewModel.currentRoom.value?.run {
                            luckys = this@result.luckys
                            userBasicInfo.userBalance = this@result.userInfo.userBalance
                            userBasicInfo.userConfig = this@result.userInfo.userConfig
                            userBasicInfo.userPocket= this@result.userInfo.userPocket
                            userBasicInfo.userConfig= this@result.userInfo.userConfig
                        }
                        initData()
                    }
                }
                // Completion handling mirrors sendPresent: the button is re-enabled, and the
                // server message is shown when the code is not 100.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    if (it.code != 100) it.msg.toast()
                }
            }.onFailure {
                // A thrown exception, such as a network error, re-enables the button and shows the
                // exception message if there is one.
                ThreadUtils.runOnUiThread {
                    mVb.tvGive.isEnabled = true
                    it.message?.toast()
                }
            }
        }

    }

}
