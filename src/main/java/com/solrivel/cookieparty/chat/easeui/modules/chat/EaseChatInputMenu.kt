/*
 * Builds the chat input bar from a layout and reports what the user does to one
 * ChatInputMenuListener: sent text, extend-menu taps, press-to-speak touches and text changes. The
 * text watcher swaps the send and "+" buttons, voiceMode swaps the text field for the speak
 * button, and showMenu decides which of the emoji panel and the extend grid is visible, hiding the
 * keyboard when either opens. Emoji picks and the emoji delete key edit the text field directly,
 * without going through the listener.
 */
package com.solrivel.cookieparty.chat.easeui.modules.chat

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon
import com.solrivel.cookieparty.chat.easeui.modules.chat.interfaces.EaseEmojiconMenuListener
import com.solrivel.cookieparty.chat.easeui.modules.menu.MenuItemBean
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.databinding.EaseLayoutChatExtendMenuBinding

/**
 * The input bar of a chat: text field with send, a voice mode with a press-to-speak button, the
 * emoji menu and the "+" grid of extra actions. Only one of the two menus is open at a time.
 */
class EaseChatInputMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Everything the bar reports upward; EaseChatLayout implements it.
     */
    interface ChatInputMenuListener {
        fun onSendMessage(content: String)
        fun onExtendMenuItemClick(view: View, itemId: Int)
        fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    }

    /** The input row; editText holds the text being written. */
    class PrimaryMenu(val editText: EditText)

    /** The grid behind "+", holding the entries the chat screen registers. */
    inner class ExtendMenu(list: RecyclerView) {
        private val adapter = object : BaseQuickAdapter<MenuItemBean, QuickViewHolder>() {
            // Each entry is a TextView built in code, with its icon above its title; the 24 top
            // and bottom padding is in raw pixels, not dp.
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = QuickViewHolder(
                TextView(context).apply {
                    gravity = Gravity.CENTER
                    setPadding(0, 24, 0, 24)
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MenuItemBean?) {
                (holder.itemView as TextView).apply {
                    text = item?.title
                    // Resource 0 means no top drawable.
                    setCompoundDrawablesWithIntrinsicBounds(0, item?.resourceId ?: 0, 0, 0)
                }
            }
        }

        init {
            // Four entries fit in a row, so the fifth entry registered starts the second row.
            list.layoutManager = GridLayoutManager(context, 4)
            list.adapter = adapter
            // The tap is passed on as the entry's itemId, not its position in the grid.
            adapter.setOnItemClickListener { a, v, position ->
                a.getItem(position)?.let { listener?.onExtendMenuItemClick(v, it.itemId) }
            }
        }

        /**
         * Replaces the list with an empty one, which removes every entry.
         */
        fun clear() = adapter.submitList(emptyList())

        /**
         * The order value is the current count, so entries are numbered 0, 1, 2 in the order they
         * are registered; the title is resolved from nameRes right away.
         */
        fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int) =
            adapter.add(MenuItemBean(0, itemId, adapter.itemCount, context.getString(nameRes)).apply { resourceId = drawableRes })
    }

    /**
     * Set by EaseChatLayout; while it is null, sends, taps and text changes go nowhere.
     */
    var listener: ChatInputMenuListener? = null
    val primaryMenu: PrimaryMenu
    val chatExtendMenu: ExtendMenu
    private val editText: EditText
    private val voiceButton: Button
    private val speakButton: Button
    private val moreButton: View
    private val sendButton: View
    private val emojiMenu: EaseEmojiconRvMenu
    private val extendView: View
    /**
     * Records which of the text field and the speak button is showing, so the voice button can
     * toggle between them.
     */
    private var voiceMode = false

    /**
     * The inflated layout must contain every id looked up below, because requireViewById throws
     * when one is missing.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this)
        editText = requireViewById(R.id.et_sendmessage)
        voiceButton = requireViewById(R.id.btn_set_mode_voice)
        speakButton = requireViewById(R.id.btn_press_to_speak)
        moreButton = requireViewById(R.id.btn_more)
        sendButton = requireViewById(R.id.btn_send)
        emojiMenu = requireViewById(R.id.emoji_menu)
        extendView = requireViewById(R.id.extend_menu)
        primaryMenu = PrimaryMenu(editText)
        // The grid lives inside extendView, and showMenu toggles extendView, not the grid itself.
        chatExtendMenu = ExtendMenu(EaseLayoutChatExtendMenuBinding.bind(extendView).rvExtendMenu)
        initListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Send and "+" share one slot: empty text shows "+", and any text shows send.
                sendButton.visibility = if (s.isEmpty()) GONE else VISIBLE
                moreButton.visibility = if (s.isEmpty()) VISIBLE else GONE
                listener?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Tapping the field closes both menus.
        editText.setOnClickListener { showMenu(null) }
        sendButton.setOnClickListener {
            val content = editText.text.toString()
            // Blank text such as "   " is neither sent nor cleared. After a send the field is
            // emptied, which fires the watcher and brings "+" back.
            if (content.isNotBlank()) {
                listener?.onSendMessage(content)
                editText.setText("")
            }
        }
        voiceButton.setOnClickListener { setVoiceMode(!voiceMode) }
        // Without a listener this returns false, so the touch is not consumed.
        speakButton.setOnTouchListener { v, event -> listener?.onPressToSpeakBtnTouch(v, event) ?: false }
        requireViewById<View>(R.id.btn_face).setOnClickListener {
            // Read before setVoiceMode, because that calls showMenu(null) and would hide the panel
            // first. As a result, a tap while the panel is open closes it, and otherwise opens it.
            val emojiOpen = emojiMenu.visibility == VISIBLE
            setVoiceMode(false)
            emojiMenu.init()
            showMenu(if (emojiOpen) null else emojiMenu)
        }
        // Toggles the extend grid; opening it closes the emoji panel, because showMenu shows only
        // the menu it is given.
        moreButton.setOnClickListener { showMenu(if (extendView.visibility == VISIBLE) null else extendView) }
        emojiMenu.setEmojiconMenuListener(object : EaseEmojiconMenuListener {
            override fun onExpressionClicked(emojicon: Any?) {
                // Only NORMAL emojis insert their text; other types and non-emoji objects are
                // ignored. The text goes in at the cursor as a rendered smiley, and a cursor of -1
                // becomes position 0.
                val text = (emojicon as? EaseEmojicon)?.takeIf { it.type == EaseEmojicon.Type.NORMAL }?.emojiText ?: return
                editText.text.insert(editText.selectionStart.coerceAtLeast(0), EaseSmileUtils.getSmiledText(context, text))
            }

            override fun onDeleteImageClicked() {
                // Sends a single DEL key-down, so the field deletes as it would on a backspace
                // press.
                editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        })
    }

    /** Voice mode swaps the text field for the press-to-speak button. */
    private fun setVoiceMode(voice: Boolean) {
        // Every mode change also closes both menus.
        voiceMode = voice
        editText.visibility = if (voice) GONE else VISIBLE
        speakButton.visibility = if (voice) VISIBLE else GONE
        voiceButton.text = if (voice) "键盘" else "语音"
        showMenu(null)
    }

    /** Opens the given menu (null: none) and closes the keyboard while a menu is open. */
    private fun showMenu(menu: View?) {
        // Compared by identity, so any other view closes both menus, the same as null.
        emojiMenu.visibility = if (menu === emojiMenu) VISIBLE else GONE
        extendView.visibility = if (menu === extendView) VISIBLE else GONE
        // Null only closes the menus; it does not bring the keyboard back.
        if (menu != null) KeyboardUtils.hideSoftInput(editText)
    }
}
