/*
 * Create-party form with a room-name field, a room image and a submit button. The button is
 * enabled only when the name is non-empty and the view model holds an image. Both text edits and
 * image changes re-run that check, and submit sends the typed name to the view model.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.solrivel.cookieparty.databinding.ActivityCreatRoomBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.CreatRoomViewModel

/**
 * 创建派对
 */
class CreatRoomActivity : BaseDBActivity<CreatRoomViewModel, ActivityCreatRoomBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        StatusBarUtil.setImmersiveStatusBar(this, false)
        // With an immersive status bar the content draws beneath it, so the toolbar is padded down
        // by the status bar's height.
        mDatabind.commonToolbar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        mDatabind.roomNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // Re-checks the button after every edit, so clearing the name disables it again.
                setButtonEnable()
            }

        })

        mDatabind.creatroomSubmit.setOnClickListener{
            // Sends the text exactly as typed, without trimming.
            mViewModel.creatRoomRequest(mDatabind.roomNameEt.text.toString())
        }
    }

    private fun setButtonEnable(){
        // For example, a typed name with a null roomImg leaves the button disabled.
        mDatabind.creatroomSubmit.isEnabled = mDatabind.roomNameEt.text.toString().length > 0 && mViewModel.roomImg.value != null
    }

    override fun createObserver() {
        // Each new image is loaded into the preview and re-checks the button, so picking an image
        // after typing the name enables it.
        mViewModel.roomImg.observe(this){
            mDatabind.roomImgIv.loadNetworkImage(it,true)
            setButtonEnable()
        }
    }

}
