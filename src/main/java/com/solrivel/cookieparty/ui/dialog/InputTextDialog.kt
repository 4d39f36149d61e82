/*
 * Provides a bottom input dialog for sending either a room text message or a paid world-channel
 * message. It is built from the PopInputtext layout. Creation loads the layout, focuses the text
 * field and opens the keyboard. A global-layout listener then watches the visible window frame and
 * scrolls the input bar above the keyboard, showing or hiding the embedded message list. The tab
 * index in selectPosition decides which path onSend takes: tab 0 hands the text to callBack, and
 * any other tab goes through the world-channel requests in apiService. Those requests run on
 * GlobalScope and return to the UI thread before touching views, and worldChannelBean holds the
 * latest diamond price for banners and confirmation prompts. hideShowCallBack is told true when
 * the message list container opens and false when it closes or the dialog is dismissed.
 */
package com.solrivel.cookieparty.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.cache.CommonCacheUtil
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.EaseEmojiconMenuListener
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.databinding.PopInputtextBinding
import com.solrivel.cookieparty.ext.initGift
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.cookieparty.interfaces.CommCallBack
import com.solrivel.cookieparty.model.bean.RankHelpBean
import com.solrivel.cookieparty.model.bean.WorldChannelBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.VoiceRoomViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * The Context is held weakly, and most UI steps first check that it is still reachable, skipping
 * their work or dismissing the dialog if it is not.
 */
class InputTextDialog(
    var context: WeakReference<Context>?,
    private var selectPosition: Int = 0,
    private val voiceRoomViewModel: VoiceRoomViewModel?,
    var callBack: CallBack<String>?,
    private var hintText: String?,
    private var hideShowCallBack: CallBack<Boolean>?
) : DialogFragment() {

    /**
     * No-argument constructor for fragment recreation; with a null context, onCreateView dismisses
     * the dialog at once instead of building it.
     */
    constructor() : this(null, 0, null, null, "", null)

    private lateinit var popInputVb: PopInputtextBinding
    /**
     * Main-looper handler used for the delayed emoji-panel reveal and the delayed scroll of the
     * message list.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Null until the first successful diamond-price response; onSend refuses world-channel sends
     * while it is null.
     */
    private var worldChannelBean: WorldChannelBean? = null
    /**
     * Full display height including the status bar, set in initView; the layout listener falls
     * back to the root view height while it is still 0.
     */
    private var screenHeight = 0

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tells the host that the panel is gone, matching the false sent when the message
        // container is hidden.
        hideShowCallBack?.onBack(false)
    }


    private fun hiddenFragmentContainer() {

        // The weak context may have been cleared, so the container is left untouched once the host
        // is gone.
        if (context == null || context?.get() == null) {
            return
        }
        // Only a visible container is hidden, so hideShowCallBack receives false once per close
        // rather than on every keyboard-hidden layout pass.
        if (popInputVb.fragmentContainer.visibility == View.VISIBLE) {
            popInputVb.fragmentContainer.visibility = View.GONE
            hideShowCallBack?.onBack(false)
        }
    }

    /**
     * Opens the message-list container at a fixed 200dp, fading it in only when it was GONE so a
     * visible container does not replay the animation, and reports true to hideShowCallBack.
     */
    private fun resetContainerHeight(srollHeight: Int) {
        context?.get()?.let { context ->
            if (popInputVb.fragmentContainer.visibility == View.GONE) {
                AnimUtil.fadeIn(popInputVb.fragmentContainer)
            }
            popInputVb.fragmentContainer.visibleOrGone(true)
            val params = popInputVb.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams
            params.height = DeviceUtils.dp2px(context, 200f)
            popInputVb.fragmentContainer.layoutParams = params
            hideShowCallBack?.onBack(true)
        }
    }

    /**
     * Keyboard detection: the part of the screen below the visible window frame is taken as the
     * keyboard height. Example: screenHeight 2400 and r.bottom 1500 give 900, which is over a
     * quarter of a 2400px root (600), so the keyboard counts as shown.
     */
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { // 1.在这里获取根视图所在window区域
        val r = Rect()

        popInputVb.inputContent.getWindowVisibleDisplayFrame(r)
        // 获取当前界面可视部分
        // 记录键盘弹出之前的高度
        var screenHeight = if (this@InputTextDialog.screenHeight > 0) this@InputTextDialog.screenHeight else popInputVb.inputContent.rootView.height
        // 计算出主视图对应的不可见区域高度，一般为键盘高度
        val mainInvisibleHeight = screenHeight - r.bottom
        // Layout passes fire often; when the hidden height matches the last recorded value nothing
        // changed, so the scroll and container work is skipped.
        if (mainInvisibleHeight == this@InputTextDialog.mainInvisibleHeight) {
            return@OnGlobalLayoutListener
        }
        // 大于主视图1/4的高度则视为键盘高度
        if (mainInvisibleHeight > popInputVb.inputContent.rootView.height / 4) {
            val location = IntArray(2)
            popInputVb.clInputContent.getLocationInWindow(location)
            // h is how far the input bar's bottom lies below the visible frame. Example: bar top
            // 2200 plus height 150 minus bottom 1500 gives 850, and the content is scrolled up by
            // that amount; a negative h falls back to scrolling by the keyboard height.
            val h = location[1] + popInputVb.clInputContent.height - r.bottom
            popInputVb.inputContent.scrollTo(0, if (h >= 0) h else mainInvisibleHeight)
            LogUtil.d("mainInvisibleHeight:$mainInvisibleHeight......$h")
            // 如果scrollTo为0,则图片容器不显示
            if (h > 0) {
                // The message container opens only when the bar actually had to be lifted.
                resetContainerHeight(h)
            }
            //设置软键盘高度
            if (mainInvisibleHeight > 0) {
                // The emoji panel takes the keyboard's height so that switching between them keeps
                // the layout steady, with 450px used when the measured height is 300 or less.
                popInputVb.menuEmoji.layoutParams.height = if (mainInvisibleHeight > 300) mainInvisibleHeight else 450
            }
        } else {
            // A small or zero hidden height counts as keyboard closed, so the scroll is undone and
            // the message list is collapsed.
            popInputVb.inputContent.scrollTo(0, 0)
            // 键盘隐藏后要把图片View隐藏
            hiddenFragmentContainer()
        }
        // Recorded so that the next pass can detect an unchanged keyboard state.
        this@InputTextDialog.mainInvisibleHeight = mainInvisibleHeight
    }
    /**
     * Starts at 0, so an initial layout pass with no keyboard returns early from the listener.
     */
    private var mainInvisibleHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.myDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { StatusBarUtil.setImmersiveStatusBar(it, false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pop_inputtext, container, false)
        popInputVb = PopInputtextBinding.bind(view)
        context?.get()?.let {
            // Views are wired only while the weak context is alive; otherwise the dialog dismisses
            // itself, but the inflated view is still returned.
            initView()
        } ?: kotlin.run {
            dismiss()
        }
        return view
    }

    private fun initView() {
        context?.get()?.let {
            // Adds the status bar height because heightPixels may exclude it, while the window
            // frame bottom is measured from the top of the screen.
            screenHeight = resources.displayMetrics.heightPixels + StatusBarUtil.getStatusBarHeight(it)
        }
        hintText?.let { hint ->
            popInputVb.etInputMessage.setText(hint)
            // Cursor goes after the last character: "abc" gives 3.
            popInputVb.etInputMessage.setSelection(hint.length)
        }
        popInputVb.etInputMessage.requestFocus()
        KeyboardUtils.showSoftInput(popInputVb.etInputMessage)

        if (popInputVb.inputContent.viewTreeObserver != null) {
            // The listener stays registered for the life of the view and drives all
            // keyboard-dependent scrolling.
            popInputVb.inputContent.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        setMagicIndictor()
        //表情按钮点击
        popInputVb.ivEmoji.setOnClickListener {
            // Toggle: an open emoji panel is closed and the keyboard is brought back; otherwise
            // the keyboard is hidden and the panel is shown.
            if (popInputVb.menuEmoji.visibility == View.VISIBLE) {
                popInputVb.inputContent.requestFocus()
                popInputVb.menuEmoji.visibility = View.GONE
                if (context == null || context?.get() == null) {
                    return@setOnClickListener
                }
                KeyboardUtils.showSoftInput(popInputVb.inputContent)
            } else {
                popInputVb.inputContent.clearFocus()
                if (context != null && context?.get() != null) {
                    KeyboardUtils.hideSoftInput(popInputVb.inputContent)
                }
                popInputVb.menuEmoji.initRoomEmoj()
                // The panel appears 100ms later, giving the keyboard time to start collapsing so
                // the two do not stack on screen.
                handler.postDelayed({ popInputVb.menuEmoji.visibility = View.VISIBLE }, 100)
            }
        }
        //焦点改变
        popInputVb.etInputMessage.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focusing the text field closes the emoji panel and restores the face icon, so
                // the keyboard and panel never show together.
                context?.get()?.let {
                    popInputVb.ivEmoji.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.icon_room_face))
                    popInputVb.menuEmoji.visibility = View.GONE
                }
            }
        }
        popInputVb.ivSendMessage.setOnClickListener { onSend() }
        popInputVb.viewBg.setOnClickListener {
            //点击空白地方，
            dismissWithAnim()
            // Clears and hides the input before the fade-out finishes, so a tap outside discards
            // any typed text.
            inputFinished()
        }
        popInputVb.headlineRule.setOnClickListener {
            // If the help content has not loaded yet, the tap only fetches it, and a later tap
            // shows the dialog.
            if (headlineList.isNullOrEmpty()) {
                requestHeadLineIntroduce()
            } else {
                val headLineHelpDialog = HeadLineHelpDialog(context?.get(), headlineList)
                headLineHelpDialog.show(childFragmentManager, "HeadLineHelpDialog")
            }
        }

        initEmojiListener()
        addFragmentView()
        requestHeadLineIntroduce()
        // Preloads the normal world-channel price (type 0) so that worldChannelBean is ready
        // before the user sends on the world tab.
        requestWorldChannelDiamond(0)
    }


    /**
     * messageType 0 asks for the world price and 1 for the headline price, matching the headline
     * checkbox. A failed request leaves worldChannelBean and the banner unchanged.
     */
    private fun requestWorldChannelDiamond(messageType: Int) {
        GlobalScope.launch {
            runCatching {
                apiService.worldChannelDiamond(messageType)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    worldChannelBean = it.data
                    worldChannelBean?.let {
                        // The price banner is shown only on a non-room tab with a positive price;
                        // its label says headline or world depending on the checkbox.
                        if (it.needDiamond > 0 && selectPosition != 0) {
                            val headlineText = (if (popInputVb.cbInputHeadline.isChecked) "头条" else "世界") + "目前${it.needDiamond}钻可发送"
                            popInputVb.tvChannelDiamond.text = headlineText
                            popInputVb.flChannelDiamond.visible()
                        } else {
                            popInputVb.flChannelDiamond.gone()
                        }
                    } ?: kotlin.run {
                        popInputVb.flChannelDiamond.gone()
                    }
                }
            }
        }
    }


    /**
     * Help entries for the headline feature, filled asynchronously by requestHeadLineIntroduce and
     * read by the help-dialog paths.
     */
    private var headlineList: MutableList<RankHelpBean>? = null

    private fun requestHeadLineIntroduce() {
        GlobalScope.launch {
            runCatching {
                apiService.worldChannelShow()
            }.onSuccess {
                // Written from the coroutine thread, not the UI thread; readers simply see null
                // until it arrives.
                headlineList = it.data?.show
            }
        }
    }

    // 初始化指示器
    private fun setMagicIndictor() {
        // Tab 0 is room chat and tab 1 is the world channel; onPageSelected and onSend branch on
        // this index.
        val tabs = mutableListOf("房间", "世界")
        popInputVb.tabInputMessage.initGift(tab = tabs,
            icons = null,
            isUseIcon = false,
            currentPosition = selectPosition) { index, _ ->
            onPageSelected(index)
        }
        // Each checkbox change reloads the price for the chosen channel, and checking it may first
        // show the one-time help dialog.
        popInputVb.cbInputHeadline.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkShowHelpDialog()
            }
            requestWorldChannelDiamond(if (isChecked) 1 else 0)
        }
        // Applies the initial tab's settings, since the tab widget is only given the starting
        // position and the listener handles later changes.
        onPageSelected(selectPosition)
    }

    @SuppressLint("SetTextI18n")
    private fun onPageSelected(position: Int) {
        selectPosition = position
        if (position == 0) {
            popInputVb.cbInputHeadline.gone()
            popInputVb.flChannelDiamond.gone()
            // The room tab has no length limit, so any filter left over from the world tab is
            // removed.
            popInputVb.etInputMessage.filters = emptyArray()
            popInputVb.etInputMessage.hint = "说点什么吧～"
            popInputVb.headlineRule.gone()
        } else {
            popInputVb.etInputMessage.hint = "输入消息,最多40个字～"
            // World messages are capped at 40 characters by the length filter.
            popInputVb.etInputMessage.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(40) {})
            val roomInfo = appViewModel.currentRoom.value
            // The headline option appears only when the current room has worldPartySwitch on.
            if (roomInfo?.worldPartySwitch == true) {
                popInputVb.cbInputHeadline.visible()
                popInputVb.headlineRule.visible()
            } else {
                popInputVb.cbInputHeadline.gone()
                popInputVb.headlineRule.gone()
                // Unchecking a checked box fires the change listener, which reloads the normal
                // world price.
                popInputVb.cbInputHeadline.isChecked = false
            }
            // Uses the last loaded price to refresh the banner straight away; if no price has
            // loaded yet, the banner keeps its previous state.
            worldChannelBean?.let {
                if (it.needDiamond > 0) {
                    val headlineText = (if (popInputVb.cbInputHeadline.isChecked) "头条" else "世界") + "目前${it.needDiamond}钻可发送"
                    popInputVb.tvChannelDiamond.text = headlineText
                    popInputVb.flChannelDiamond.visible()
                } else {
                    popInputVb.flChannelDiamond.gone()
                }
            }
        }
    }

    private fun checkShowHelpDialog() {
        // When the help list is missing it is requested and this check ends, so the help dialog is
        // not shown for this check.
        if (headlineList.isNullOrEmpty()) {
            requestHeadLineIntroduce()
            return
        }
        // The persisted flag makes the help dialog appear only once across sessions.
        if (!CommonCacheUtil.getBooleanValue("isShowHeadLineHelp", false)) {
            val headLineHelpDialog = HeadLineHelpDialog(context?.get(), headlineList)
            headLineHelpDialog.show(childFragmentManager, "HeadLineHelpDialog")
            CommonCacheUtil.saveBooleanValue("isShowHeadLineHelp", true)
        }

    }

    private fun addFragmentView() {
        val beginTransaction = childFragmentManager.beginTransaction()
        context?.get()?.let {
            // Tabs 0 and 2 show room text messages and every other index shows world messages in
            // the embedded list.
            val messageType = if (selectPosition == 0 || selectPosition == 2) {
                VoiceRoomMessageFragment.VoiceRoomMessageType.TEXT
            } else {
                VoiceRoomMessageFragment.VoiceRoomMessageType.WORLDS
            }
            val messageFragment = VoiceRoomMessageFragment.newInstance(messageType, voiceRoomViewModel)
            messageFragment.needShowHeadLine = false
            beginTransaction.add(popInputVb.fragmentContainer.id, messageFragment, "messageFragment")
            // commitNow adds the fragment synchronously so it exists when the delayed scroll runs
            // 200ms later.
            beginTransaction.commitNow()
            handler.postDelayed({
                messageFragment.scrollToBottom()
            }, 200)
        }
    }


    private fun initEmojiListener() {
        popInputVb.etInputMessage.setOnEditorActionListener { v, actionId, event ->
            if (event == null && actionId != EditorInfo.IME_ACTION_SEND) {
                return@setOnEditorActionListener false
            }
            // Either the IME send action or a hardware Enter key-down sends the message and
            // consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEND || event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                onSend()
                return@setOnEditorActionListener true
            }
            false
        }

        //监听底部表情菜单回调
        popInputVb.menuEmoji.setEmojiconMenuListener(object : EaseEmojiconMenuListener {
            override fun onExpressionClicked(emojicon: Any?) {
                if (emojicon is EaseEmojicon) {
                    val easeEmojicon = emojicon
                    // Big expressions are ignored; only emojis with text are appended as
                    // smiley-rendered text.
                    if (easeEmojicon.type != EaseEmojicon.Type.BIG_EXPRESSION) {
                        if (easeEmojicon.emojiText != null) {
                            popInputVb.etInputMessage.append(EaseSmileUtils.getSmiledText(context?.get(),
                                easeEmojicon.emojiText))
                        }
                    }
                }
            }

            override fun onDeleteImageClicked() {
                super.onDeleteImageClicked()
                if (!TextUtils.isEmpty(popInputVb.etInputMessage.text)) {
                    // A synthetic DEL key-down is dispatched so the field deletes as if backspace
                    // had been pressed, rather than this code editing the text.
                    val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                        KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                    popInputVb.etInputMessage.dispatchKeyEvent(event)
                }
            }
        })
    }

    fun dismissWithAnim() {
        // An animation still attached to the background is taken to mean a fade-out is running, so
        // a second call does not start another one.
        if (popInputVb.viewBg.animation != null) {
            return
        }
        AnimUtil.fadeOut(popInputVb.clInputContent, null)
        AnimUtil.fadeOut(
            popInputVb.viewBg,
            object : CommCallBack {
                override fun onResult(any: Any?) {
                    // The dialog is dismissed only when the background fade finishes.
                    dismiss()
                }
            })
    }

    private fun inputFinished() {
        KeyboardUtils.hideSoftInput(popInputVb.etInputMessage)
        // The text is cleared before dismissal so it does not reappear if the dialog is shown
        // again.
        popInputVb.etInputMessage.setText("")
        dismissWithAnim()
    }

    private fun onSend() {
        // Captured before any path clears the field, so the callback and requests still get the
        // typed text.
        val content = popInputVb.etInputMessage.text.toString()
        if (content.isNullOrEmpty()) {
            return
        }
        if (selectPosition == 0) {
            // Room messages close the input first and then pass the text to the host callback.
            inputFinished()
            callBack?.onBack(content)
        } else {
            if (worldChannelBean == null) {
                // No price has loaded yet, so the send is refused until requestWorldChannelDiamond
                // succeeds.
                toast("请稍后重试哦")
                return
            } else if (!popInputVb.cbInputHeadline.isChecked) {
                if ((worldChannelBean?.needDiamond ?: 0) > 0) {
                    val messageDialogText = SpannableString("确定花费${worldChannelBean?.needDiamond}钻石发送世界消息吗？")
                    val colorValue = ContextCompat.getColor(context?.get()!!, R.color.color_FF9212)
                    val span = ForegroundColorSpan(colorValue)
                    // The highlight starts after the 4-character prefix and ends after the number
                    // plus the 2-character unit. Example: needDiamond 50 gives a span from 4 to 8,
                    // which covers the number and its unit.
                    messageDialogText.setSpan(span,
                        4,
                        (worldChannelBean?.needDiamond ?: 0).toString().length + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val centerDialog = CommonCenterDialog(context?.get(),
                        messageDialogText,
                        null,
                        "取消",
                        "确定",
                        null,
                        object : CommCallBack {
                            override fun onResult(any: Any?) {
                                startSendWorldChannelMessage(content, 0)
                            }
                        })
                    centerDialog.show(childFragmentManager, "CommonCenterDialog")
                } else {
                    // Free world messages are sent straight away with no extra diamonds.
                    startSendWorldChannelMessage(content, 0)
                }
            } else {
                // Headline messages go through a dialog where the user may add extra diamonds.
                showHeadLineDiamondDialog(content)
            }

        }
    }

    private fun showSendWorldChannelDialogNotice(content: String) {


    }


    /**
     * addDiamond is the user's extra bid and is 0 for plain world messages; needDiamond sends the
     * price the client last saw.
     */
    private fun startSendWorldChannelMessage(content: String, addDiamond: Int) {
        if (worldChannelBean == null) {
            return
        }
        // The send button stays disabled while the request is in flight and is re-enabled on
        // success or failure, which blocks duplicate paid sends.
        popInputVb.ivSendMessage.isEnabled = false
        val sendWorldHeadLine = if (popInputVb.cbInputHeadline.isChecked) 1 else 0
        val roomInfo = appViewModel.currentRoom.value
        val roomId = roomInfo?.roomInfo?.roomId ?: ""
        val needPayDiamond = worldChannelBean?.needDiamond ?: 0
        GlobalScope.launch {
            runCatching {
                apiService.sendWorldChannelMessage(content = content,
                    messageType = sendWorldHeadLine,
                    needDiamond = needPayDiamond,
                    roomId = roomId,
                    userAddDiamond = addDiamond)
            }.onSuccess {
                ThreadUtils.runOnUiThread {
                    // Success means code 100 with data whose sendStatus is neither 1 nor 2;
                    // anything else keeps the dialog open.
                    if (it.code == 100 && it.data != null && it.data?.sendStatus != 1 && it.data?.sendStatus != 2) {
                        inputFinished()
                    } else {
                        // 未发送成功时刷新所需钻石并提示
                        it.data?.apply {
                            val currentNeedDiamond = this.currentNeedDiamond
                            if (currentNeedDiamond != null) {
                                // A rejected send refreshes the locally stored price with the
                                // server's current one, so the next confirmation shows the new
                                // amount.
                                worldChannelBean?.needDiamond = currentNeedDiamond.toInt()
                                val headlineText =
                                    (if (popInputVb.cbInputHeadline.isChecked) "头条"
                                    else "世界") + "目前${currentNeedDiamond}钻可发送"
                                popInputVb.tvChannelDiamond.text = headlineText
                                popInputVb.flChannelDiamond.visible()
                            }
                        }
                        toast(it.msg)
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

    /**
     * 选择头条
     */
    private fun showHeadLineDiamondDialog(content: String) {


        // Offers the current price and the user's optional diamond choices; the chosen extra
        // amount comes back through the Int callback.
        val centerDialog = WorldChannelEnsureDialog(context?.get(),
            worldChannelBean?.needDiamond,
            worldChannelBean?.userOptionalDiamonds,
            null,
            CallBack<Int> {
                startSendWorldChannelMessage(content, it)
            })
        centerDialog.show(childFragmentManager, "CommonCenterDialog")
    }

}
