/*
 * Builds the message screen: the root is padded below the status bar, then a ViewPager2 and its
 * tab strip are filled from two parallel lists whose size depends on the cached user's userType.
 * Users with a non-null userType other than "normal" get a conversation page plus a
 * SproutNewFragment page, and everyone else gets the conversation page alone. A page callback
 * shows the search icon only on the first page, and the icon opens SearchActivity. Each resume
 * re-posts the system notification permission to the view model.
 */
package com.solrivel.cookieparty.ui.fragment.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.conversation.ConversationListFragment
import com.solrivel.cookieparty.databinding.FragmentMessageBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.activity.SearchActivity
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.HomeViewModel

/**
 * 消息
 */
class MessageFragment : BaseVBFragment<HomeViewModel, FragmentMessageBinding>() {

    /**
     * When true, onResume stops posting the notification status.
     */
    private var selfClosed: Boolean = false

    companion object {
        fun newInstance() = MessageFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The top padding equals the status bar height, so the tabs sit below the status bar
        // instead of under it.
        mViewBind.fragmentMessage.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
        //viewpager2
        val titles =
            if (appViewModel.userData.value?.userType != null && appViewModel.userData.value?.userType != "normal") {
                mutableListOf(
                    "消息",
                    "萌新广场"
                )
            } else {
                mutableListOf(
                    "消息",
                )
            }
        // This list must match titles in order and length, because tab i labels page i. For
        // example, userType "normal" or null gives one title and one page, while any other value
        // gives two of each.
        val list =
            if (appViewModel.userData.value?.userType != null && appViewModel.userData.value?.userType != "normal") {
                mutableListOf<Fragment>(
                    ConversationListFragment(),
                    SproutNewFragment()
                )
            } else {
                mutableListOf<Fragment>(
                    ConversationListFragment(),
                )
            }
        mViewBind.vpMessage.init(this, list)
        mViewBind.tabMessage.init(mViewBind.vpMessage, titles, textSize = 22f)
        mViewBind.vpMessage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 is always the conversation list. INVISIBLE keeps the icon's layout space,
                // so the tab row does not shift when paging.
                if (position == 0) {
                    mViewBind.ivSearch.visibility = View.VISIBLE
                } else {
                    mViewBind.ivSearch.visibility = View.INVISIBLE
                }
            }
        })

        mViewBind.ivSearch.setOnClickListener {
            val bundle = Bundle()
            // SearchActivity reads the search mode from the "serializable" key.
            bundle.putSerializable("serializable", SearchActivity.SearchType.HOME)
            ActivityUtils.startActivity(bundle, SearchActivity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume because the user may have changed it in system
        // settings while away.
        if (!selfClosed) {
            mViewModel.notificationStatus.postValue(
                DeviceUtils.isNotificationEnabled(
                    context
                )
            )
        }
    }

}
