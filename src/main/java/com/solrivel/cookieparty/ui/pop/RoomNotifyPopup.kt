/*
 * Shows a centered popup with text from the caller, which closes when the close icon is tapped.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomNotifyBinding

class RoomNotifyPopup(context: Context, private val content: String) :
    CenterPopupView(context) {

    private lateinit var mVb: PopRoomNotifyBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomNotifyBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {
        // content is a constructor val, so the shown text stays fixed for the life of this popup.
        mVb.content.text = content
        mVb.ivClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_notify
    }
}
