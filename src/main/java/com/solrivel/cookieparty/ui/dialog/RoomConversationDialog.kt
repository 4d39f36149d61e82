/*
 * Shows the room's conversation list as a bottom dialog over a VoiceRoomActivity. show first
 * replaces any instance already registered under the class-name tag. onCreateView then sizes the
 * pager from the passed activity, and initView fills the pager and its tab strip with message
 * pages chosen by the user type in appViewModel.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.utils.DensityUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.conversation.ConversationListFragment
import com.solrivel.cookieparty.databinding.PopRoomFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.fragment.message.SproutNewFragment

/**
 * Describe:于房间内展示的会话列表弹窗
 */
class RoomConversationDialog(private val activity: VoiceRoomActivity? =null) : BaseBottomDialog() {

    /**
     * Bound in onCreateView before initView reads it; as a lateinit property it throws if read
     * before that assignment.
     */
    private lateinit var mVb: PopRoomFragmentBinding


    override fun show(manager: FragmentManager, tag: String?) {
        // The caller's tag is ignored. The class simple name is used both to find an old instance
        // and to show the new one, so the synchronous remove and showNow leave at most one dialog
        // under that tag.
        val fragment = manager.findFragmentByTag(RoomConversationDialog::class.java.simpleName)
        if (null != fragment) {
            manager.beginTransaction().remove(fragment).commitNow()
        }
        try {
            super.showNow(manager, RoomConversationDialog::class.java.simpleName)
        } catch (e: IllegalStateException) { }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pop_room_fragment, container, false)
        mVb = PopRoomFragmentBinding.bind(view)
        // Kotlin generates a no-arg constructor from the default argument, so a dialog recreated
        // by the framework arrives with activity null and closes itself.
        if (activity == null) {
            dismiss()
            return view
        }
        mVb.vpContainer.layoutParams.height = DensityUtil.dip2px(activity,440f)
        initView()
        return view
    }

    private fun initView() {
        val tabList: MutableList<String>
        val childList: MutableList<Fragment>

        // Any non-null user type other than "normal" gets a second tab. Tab titles and child
        // fragments are paired by index, so both lists must keep the same order and length.
        if (appViewModel.userData.value?.userType != null
            && appViewModel.userData.value?.userType != "normal") {
            tabList =  mutableListOf("消息","萌新广场")
            childList =  mutableListOf(ConversationListFragment(),
                SproutNewFragment())
        }else {
            tabList =  mutableListOf("消息")
            childList =  mutableListOf(ConversationListFragment())
        }
        if (activity != null){
            mVb.vpContainer.init(activity as AppCompatActivity, childList)
        }
        mVb.tabContainer.init(mVb.vpContainer,tabList, textSize = 22f)
    }



}
