/*
 * Shows a centered popup that collects a room password through a code-input view and passes it to
 * a caller's callback. onCreate binds the layout, then initView sets the title and opens the
 * keyboard. Once the input is complete, it hides the keyboard, calls back with the code and
 * dismisses itself.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomPasswordBinding
import com.solrivel.cookieparty.ui.customView.SmsCodeInputView

class RoomPwdPopup : CenterPopupView {
    private lateinit var mVb: PopRoomPasswordBinding
    private lateinit var mTitle: String
    private lateinit var mAction: (String?) -> Unit

    constructor(context: Context) : super(context)
    /**
     * Only this constructor sets mTitle and mAction, which initView reads, so the popup must be
     * built through it.
     */
    constructor(context: Context, title: String, action: (String?) -> Unit) : this(context) {
        mTitle = title
        mAction = action
    }

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomPasswordBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        mVb.tvTitle.text = mTitle
        KeyboardUtils.showSoftInput(mVb.etPwdCode)
        mVb.etPwdCode.setOnInputListener(object : SmsCodeInputView.OnInputListener {
            override fun onComplete(code: String?) {
                KeyboardUtils.hideSoftInput(mVb.etPwdCode)
                mAction(code)
                dismiss()
            }

            override fun onInput(size: Int) {
            }

        })
    }

    override fun getImplLayoutId() = R.layout.pop_room_password
}
