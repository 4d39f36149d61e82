/*
 * Shows up to five editable welcome texts in a bottom popup and saves them through the API.
 * initData fills the fields from the given list. The save button joins the non-empty fields into
 * one string and sends it on a coroutine. The popup dismisses only on a success code.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomWelcomeBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.getApiService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomWelcomePopup(context: Context, private val welcomes: List<String>?) : BottomPopupView(context) {
    private lateinit var mVb: PopRoomWelcomeBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomWelcomeBinding.bind(popupImplView)
        initData()
        initListener()
    }

    private fun initData() {
        // A null list leaves all fields blank. A shorter list fills only the first fields, and
        // entries past the fifth have no field and are ignored.
        welcomes?.let { obj ->
            (1..obj.size).forEach { pos ->
                when (pos) {
                    1 ->  mVb.etWelcome1.setText(welcomes[0])
                    2 ->  mVb.etWelcome2.setText(welcomes[1])
                    3 ->  mVb.etWelcome3.setText(welcomes[2])
                    4 ->  mVb.etWelcome4.setText(welcomes[3])
                    5 ->  mVb.etWelcome5.setText(welcomes[4])
                }
            }
        }
    }

    private fun initListener() {
        mVb.tvSave.setOnClickListener {
            // Non-empty welcome texts joined with "|"
            var welcomeStr = ""
            if (!mVb.etWelcome1.text.isNullOrEmpty()) welcomeStr += mVb.etWelcome1.text.toString() +"|"
            if (!mVb.etWelcome2.text.isNullOrEmpty()) welcomeStr += mVb.etWelcome2.text.toString() +"|"
            if (!mVb.etWelcome3.text.isNullOrEmpty()) welcomeStr += mVb.etWelcome3.text.toString() +"|"
            if (!mVb.etWelcome4.text.isNullOrEmpty()) welcomeStr += mVb.etWelcome4.text.toString() +"|"
            // The fifth text gets no separator, so "Hi" in slot 1 and "Yo" in slot 3 give
            // "Hi|Yo|", while all five filled give no trailing "|".
            if (!mVb.etWelcome5.text.isNullOrEmpty()) welcomeStr += mVb.etWelcome5.text.toString()
            GlobalScope.launch {
                kotlin.runCatching {
                    getApiService().saveWelcome(welcomeStr)
                }.onSuccess {
                    // Only code 100 counts as saved; any other code shows the server message and
                    // keeps the popup open.
                    if (it.code == 100) {
                        // dismiss is posted to the UI thread because the GlobalScope coroutine
                        // runs on a background dispatcher.
                        ThreadUtils.runOnUiThread { dismiss() }
                    } else {
                        it.msg.toast()
                    }
                }.onFailure {
                    (it.message ?: it.toString()).toast()
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.pop_room_welcome

}
