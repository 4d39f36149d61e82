/*
 * Lets the user type a headline message, add emoji, and send it to a world channel after paying a
 * diamond price. onCreateView binds the layout, and while the weak context is still alive it runs
 * initView, which wires every listener, opens the keyboard and starts two requests: one for the
 * help entries and one for the price. The price lands in worldChannelBean, and onSend will not go
 * on without it. Sending goes through WorldChannelEnsureDialog into startSendWorldChannelMessage,
 * which calls the API on GlobalScope and returns to the UI thread through ThreadUtils. A global
 * layout listener watches the keyboard height to scroll the input above it and size the emoji
 * menu.
 */
package com.solrivel.cookieparty.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.content.DialogInterface
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.lxj.xpopup.util.KeyboardUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.getAppViewModel
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.EaseEmojiconMenuListener
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.databinding.HomeHeadlineInputtextBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.RankHelpBean
import com.solrivel.cookieparty.model.bean.WorldChannelBean
import com.solrivel.cookieparty.network.getApiService
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.RoomBean

import com.blankj.utilcode.util.ThreadUtils

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class HomeHeadLineInputTextDialog : DialogFragment {
    lateinit var popInputVb: HomeHeadlineInputtextBinding
    /**
     * Hidden height seen on the last layout pass, so onGlobalLayout can skip passes where the
     * keyboard height did not change.
     */
    private var mainInvisibleHeight = 0
    /**
     * When this is null or already cleared, onCreateView dismisses at once without running
     * initView.
     */
    var context: WeakReference<Context>?=null
    var callBack: CallBack<String>?=null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in initView to display height plus status bar height. A value of 0 makes onGlobalLayout
     * fall back to the root view height.
     */
    private var screenHeight = 0
    var worldChannelBean: WorldChannelBean? = null
    /**
     * Help entries for the headline rules. Null or empty makes the rule button and
     * checkShowHelpDialog request them again.
     */
    private var headlineList: MutableList<RankHelpBean>? = null

    /**
     * With this constructor context stays null, so the dialog dismisses itself in onCreateView.
     */
    constructor()
    @SuppressLint("ValidFragment")
    constructor(context: WeakReference<Context>?, callBack: CallBack<String>?) {
        this.context = context
        this.callBack = callBack
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            StatusBarUtil.setImmersiveStatusBar(it,false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mView = inflater.inflate(R.layout.home_headline_inputtext, container, false)
        // Binding happens before the context check, so popInputVb is initialized even on the path
        // that dismisses.
        popInputVb = HomeHeadlineInputtextBinding.bind(mView)
        if (context?.get() != null) {
            initView()
        } else {
            dismiss()
        }
        return mView
    }

    private fun initView() {
        context?.get()?.let {
            // For example, a 2340 px display with an 80 px status bar gives screenHeight = 2420.
            screenHeight = resources.displayMetrics.heightPixels + StatusBarUtil.getStatusBarHeight(it)
        }

        popInputVb.etInputMessage.requestFocus()
        KeyboardUtils.showSoftInput(popInputVb.etInputMessage)
        if (popInputVb.inputContent.viewTreeObserver != null) {
            popInputVb.inputContent.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        setMagicIndictor()
        popInputVb.ivEmoji.setOnClickListener {
            // If the emoji menu is open, the menu closes and the keyboard comes back. Otherwise
            // the keyboard is hidden and the menu is shown.
            if (popInputVb.menuEmoji.visibility == View.VISIBLE) {
                popInputVb.inputContent.requestFocus()
                popInputVb.menuEmoji.visibility = View.GONE
                if (context?.get() != null) {
                    KeyboardUtils.showSoftInput(popInputVb.inputContent)
                }
                return@setOnClickListener
            }
            popInputVb.inputContent.clearFocus()
            if (context?.get() != null) {
                KeyboardUtils.hideSoftInput(popInputVb.inputContent)
            }

            popInputVb.menuEmoji.initRoomEmoj()
            // The menu becomes visible 100 ms after the keyboard hide request, not in the same
            // frame.
            handler.postDelayed({
                popInputVb.menuEmoji.visibility = View.VISIBLE
            }, 100)
        }
        // Focusing the text field resets the emoji icon and closes the menu, but only while the
        // weak context is alive.
        popInputVb.etInputMessage.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                context?.get()?.let { context ->
                    popInputVb.ivEmoji.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_room_face_black
                        )
                    )
                    popInputVb.menuEmoji.visibility = View.GONE
                }
            }
        }

        popInputVb.ivSendMessage.setOnClickListener {
            onSend()
        }
        popInputVb.viewBg.setOnClickListener {
            // inputFinished calls dismissWithAnim a second time. That call depends on the
            // getAnimation check there to return early.
            dismissWithAnim()
            inputFinished()
        }
        popInputVb.headlineRule.setOnClickListener {
            // If the entries are not loaded yet, this only requests them. The dialog then opens
            // through checkShowHelpDialog, which does nothing when the shown flag is already set.
            if (headlineList.isNullOrEmpty()) {
                requestHeadLineIntroduce()
            } else {
                HeadLineHelpDialog(context?.get(), headlineList).show(childFragmentManager, "HeadLineHelpDialog")
            }
        }

        initEmojiListener()



        requestHeadLineIntroduce()
        requestWorldChannelDiamond(1)
    }

    private fun requestWorldChannelDiamond(msgType: Int) {
        // runCatching has no onFailure here, so a failed price request leaves worldChannelBean
        // null. That keeps onSend refusing to send.
        GlobalScope.launch {
            runCatching {
                getApiService().worldChannelDiamond(msgType)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    worldChannelBean = it.data
                    if (worldChannelBean != null) {
                        val needDiamond = worldChannelBean?.needDiamond
                        // A positive price shows the banner with the amount. A zero price or a
                        // missing bean hides it.
                        if (needDiamond!! > 0) {
                            popInputVb.tvChannelDiamond.text = "头条目前${needDiamond}钻可发送"
                            popInputVb.flChannelDiamond.visible()
                        } else {
                            popInputVb.flChannelDiamond.gone()
                        }
                    } else {
                        popInputVb.flChannelDiamond.gone()
                    }
                }
            }
        }
    }

    private fun requestHeadLineIntroduce() {
        GlobalScope.launch {
            runCatching {
                getApiService().worldChannelShow()
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // isAdded is checked so a response that arrives after the fragment is detached
                    // does not touch its views or childFragmentManager.
                    if (isAdded) {
                        val headlineHelp = it.data
                        headlineList = headlineHelp?.show
                        checkShowHelpDialog()
                    }
                }
            }
        }
    }

    private fun setMagicIndictor() {
        // A single fixed tab title with an empty click handler.
        popInputVb.tabInputMessage.init(
            null,
            mutableListOf("发头条"),
            false,
            14F
        ) { _, _ ->

        }
    }

    private fun checkShowHelpDialog() {
        // If the list is still empty, another request is started instead of showing anything.
        if (headlineList.isNullOrEmpty()) {
            requestHeadLineIntroduce()
        } else {
            // The help dialog opens automatically only once. A stored boolean flag blocks it on
            // later opens.
            if (CommonCacheUtil.getBooleanValue("isShowHeadLineHelp", false)) {
                return
            }
            HeadLineHelpDialog(context?.get(), headlineList).show(childFragmentManager, "HeadLineHelpDialog")
            CommonCacheUtil.saveBooleanValue("isShowHeadLineHelp", true)
        }
    }

    private fun initEmojiListener() {
        popInputVb.etInputMessage.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Either the IME send action or an Enter key-down sends.
                if (actionId != EditorInfo.IME_ACTION_SEND && (event?.keyCode != KeyEvent.KEYCODE_ENTER || event?.action != KeyEvent.ACTION_DOWN)) {
                    return false
                }
                onSend()
                return true
            }
        })
        popInputVb.menuEmoji.setEmojiconMenuListener(object : EaseEmojiconMenuListener {
            override fun onExpressionClicked(emojicon: Any?) {
                // An emoji is inserted only if it is an EaseEmojicon with non-null text and is not
                // a big expression. Its text is appended after passing through EaseSmileUtils.
                if (emojicon !is EaseEmojicon) {
                    return
                }
                val emojiconText = emojicon.emojiText ?: return
                if (emojicon.type == EaseEmojicon.Type.BIG_EXPRESSION) {
                    return
                }
                popInputVb.etInputMessage.append(EaseSmileUtils.getSmiledText(context?.get(), emojiconText))
            }

            override fun onDeleteImageClicked() {
                super.onDeleteImageClicked()
                if (!TextUtils.isEmpty(popInputVb.etInputMessage.text)) {
                    // A synthetic DEL key-down removes text just as a keyboard backspace would. It
                    // is sent only when the field is not empty.
                    val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                    popInputVb.etInputMessage.dispatchKeyEvent(event)
                }
            }
        })
    }



    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // r is filled with the visible window area, so screenH minus r.bottom is the height
            // covered by the keyboard.
            val r = Rect()
            popInputVb.inputContent.getWindowVisibleDisplayFrame(r)
            val screenH = if (screenHeight > 0) screenHeight else popInputVb.inputContent.rootView.height
            // r.bottom是可见区域的底部，通过r.bottom距离键盘上方的高度
            val invisibleHeight = screenH - r.bottom
            if (invisibleHeight == mainInvisibleHeight) {
                return
            }
            // The keyboard counts as open when it covers more than a quarter of the root height.
            // For example, with a 2400 px root the threshold is 600, so a 900 px cover counts as
            // open.
            if (invisibleHeight > popInputVb.inputContent.rootView.height / 4) {
                // 计算输入区域底部超出可见区域的距离
                val location = IntArray(2)
                popInputVb.clInputContent.getLocationInWindow(location)
                val bottomY = location[1]
                // outsideY is how far the input block's bottom sits below the visible bottom. For
                // example, top 1800 plus height 300 minus r.bottom 1500 gives a scroll of 600. A
                // negative value falls back to scrolling by invisibleHeight.
                val outsideY = bottomY + popInputVb.clInputContent.getHeight() - r.bottom
                popInputVb.inputContent.scrollTo(0, if (outsideY >= 0) outsideY else invisibleHeight)
                LogUtil.d("mainInvisibleHeight:$invisibleHeight......$outsideY")
                // The emoji menu takes the keyboard height when it is over 300 px, and 450 px
                // otherwise.
                if (invisibleHeight > 0) popInputVb.menuEmoji.layoutParams.height =
                    if (invisibleHeight > 300) invisibleHeight else 450
            } else {
                // 恢复初始状态，清除偏移
                popInputVb.inputContent.scrollTo(0, 0)
            }
            mainInvisibleHeight = invisibleHeight
        }
    }


    fun dismissWithAnim() {
        // While the background is animating, repeated calls return here, so the fade and dismiss
        // start only once.
        if (popInputVb.viewBg.getAnimation() != null) return
        AnimUtil.fadeOut(popInputVb.clInputContent, null)
        // dismiss runs only from the background fade callback, after the fade finishes.
        AnimUtil.fadeOut(popInputVb.viewBg, object : CommCallBack {
            override fun onResult(obj: Any?) {
                dismiss()
            }
        })
    }


    fun inputFinished() {
        KeyboardUtils.hideSoftInput(popInputVb.etInputMessage)
        // The text is cleared before the fade starts.
        popInputVb.etInputMessage.setText("")
        dismissWithAnim()
    }

    private fun onSend() {
        val s: String = popInputVb.etInputMessage.text.toString()
        // Only an empty string is rejected. Text of spaces alone still goes on to the
        // confirmation.
        if (s.length == 0) return
        // worldChannelBean carries the diamond price. Until the price request succeeds, sending is
        // refused with a retry toast and the price is requested again.
        if (worldChannelBean == null) {
            "请稍后重试哦".toast()
            requestWorldChannelDiamond(1)
            return
        }
        showHeadLineDiamondDialog(s)
    }

    private fun showHeadLineDiamondDialog(strMessage: String) {
        // The confirmation dialog gets the current and optional diamond amounts, and its callback
        // passes the chosen extra diamonds as addDiamond.
        WorldChannelEnsureDialog(
                context?.get(),
                worldChannelBean?.needDiamond,
                worldChannelBean?.userOptionalDiamonds,
                null,
                {
                    startSendWorldChannelMessage(strMessage, it)
                }
        ).show(childFragmentManager, "CommonCenterDialog")
    }

    /**
     * 发送世界频道消息
     */
    private fun startSendWorldChannelMessage(strMessage: String, addDiamond: Int) {
        if (worldChannelBean == null) {
            return
        }
        // The send button is disabled until a response arrives, which blocks duplicate sends. Both
        // the success and failure paths enable it again.
        popInputVb.ivSendMessage.isEnabled = false
        val roomInfo: RoomBean? = getAppViewModel().currentRoom.value
        // Outside a room the message is sent with an empty roomId.
        val roomId = roomInfo?.roomInfo?.roomId ?: ""
        // The price is read from worldChannelBean on each send, so an update made after a rejected
        // send applies to the next attempt.
        val needDiamond = worldChannelBean?.needDiamond ?: 0

        GlobalScope.launch {
            runCatching {
                getApiService().sendWorldChannelMessage(strMessage, 1, needDiamond, roomId, addDiamond)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // A send counts as accepted only with code 100, non-null data and a sendStatus
                    // other than 1 or 2. For example, code 100 with sendStatus 2 goes to the else
                    // branch, which shows the message and the new price.
                    if (it.code == 100 && it.data != null && it.data?.sendStatus != 1 && it.data?.sendStatus != 2) {
                        inputFinished()
                        callBack?.onBack(strMessage)
                    } else {
                        it.msg.toast()
                        // 显示最新所需的钻石数
                        it.data?.currentNeedDiamond?.let { diamond ->
                            worldChannelBean?.needDiamond = diamond.toInt()
                            popInputVb.tvChannelDiamond.text = "头条目前${diamond}钻可发送"
                            popInputVb.flChannelDiamond.visible()
                        }
                    }
                    popInputVb.ivSendMessage.isEnabled = true
                }
            }.onFailure {
                ThreadUtils.runOnUiThread {
                    popInputVb.ivSendMessage.isEnabled = true
                }
            }
        }
    }
}
