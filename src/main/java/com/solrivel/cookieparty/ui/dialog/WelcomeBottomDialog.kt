/*
 * Lets the user edit a room's welcome messages in a bottom dialog with five text boxes. The
 * optional list passed in fills the boxes when the view is created. Save joins the non-empty boxes
 * with "|" and sends the result through apiService on a coroutine. The dialog closes only when the
 * reply code is 100; any other reply shows its message as a toast.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomWelcomeBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WelcomeBottomDialog(private val welcomes: List<String>? = null): BaseBottomDialog() {


    /**
     * Bound in onCreateView before initView and initListener run, since both read it.
     */
    private lateinit var mVb: PopRoomWelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.pop_room_welcome, container, false)
        mVb = PopRoomWelcomeBinding.bind(view)

        initView()
        initListener()

        return view
    }


    /**
     * 展示已有欢迎语
     */
    private fun initView(){
        if (welcomes != null) {
            (1..welcomes.size).forEach {
                when(it){
                    1 -> mVb.etWelcome1.setText(welcomes[0])
                    2 -> mVb.etWelcome2.setText(welcomes[1])
                    3 -> mVb.etWelcome3.setText(welcomes[2])
                    4 -> mVb.etWelcome4.setText(welcomes[3])
                    5 -> mVb.etWelcome5.setText(welcomes[4])
                }
            }
        }
    }


    /**
     * 保存或删除欢迎语
     */
    private fun initListener(){
        mVb.tvSave.setOnClickListener {
            // Boxes one to four add a trailing "|" and box five does not. Filling only boxes 1 and
            // 3 with "Hi" and "Yo" gives "Hi|Yo|", and leaving every box empty sends an empty
            // string.
            var welcomeStr = ""
            if(!mVb.etWelcome1.text.isNullOrEmpty()){
                welcomeStr += mVb.etWelcome1.text.toString() + "|"
            }
            if(!mVb.etWelcome2.text.isNullOrEmpty()){
                welcomeStr += mVb.etWelcome2.text.toString() + "|"
            }
            if(!mVb.etWelcome3.text.isNullOrEmpty()){
                welcomeStr += mVb.etWelcome3.text.toString() + "|"
            }
            if(!mVb.etWelcome4.text.isNullOrEmpty()){
                welcomeStr += mVb.etWelcome4.text.toString() + "|"
            }
            if(!mVb.etWelcome5.text.isNullOrEmpty()){
                welcomeStr += mVb.etWelcome5.text.toString()
            }

            GlobalScope.launch {
                val result  = kotlin.runCatching {
                    apiService.saveWelcome(welcomeStr)
                }

                // A thrown request shows its error and the dialog stays open.
                result.exceptionOrNull()?.let { (it.message ?: it.toString()).toast() }
                if (result.isSuccess){
                    val response = result.getOrThrow()

                    if (response.code == 100){
                        // The coroutine runs off the main thread, so dismissal is posted to the UI
                        // thread. The isAdded check skips it if the dialog is no longer attached.
                        ThreadUtils.runOnUiThread { if (isAdded) dismiss() }
                    } else {
                        response.msg.toast()
                    }
                }
            }
        }
    }


}
