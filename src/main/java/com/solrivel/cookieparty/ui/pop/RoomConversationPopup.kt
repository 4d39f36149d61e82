/*
 * Builds a bottom sheet that hosts conversation pages in a view pager, choosing the pages from the
 * current user's type held in the shared app view model. onCreate attaches the binding to the
 * popup's inflated layout. Then initView builds a title list and a fragment list with the same
 * branching and hands them to the pager and the tab strip.
 */
package com.solrivel.cookieparty.ui.pop

import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.conversation.ConversationListFragment
import com.solrivel.cookieparty.databinding.PopRoomFragmentBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.fragment.message.SproutNewFragment
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

class RoomConversationPopup(private val activity: BaseVmActivity<*>) : BottomPopupView(activity) {

    private lateinit var mVb: PopRoomFragmentBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomFragmentBinding.bind(popupImplView)
        initView()
    }

    private fun initView() {

        // A null user type and "normal" both give one title, while any other non-null type adds a
        // second tab.
        val mutableListTitle: MutableList<String> =
            if (appViewModel.userData.value?.userType == null) {
                mutableListOf("消息")

            } else if (appViewModel.userData.value?.userType != "normal") {
                mutableListOf("消息", "萌新广场")
            } else {
                mutableListOf("消息")
            }

        // Must match the title list in count and order, because tab i labels fragment i.
        val nutableListFragment: MutableList<Fragment> =
            if (appViewModel.userData.value?.userType == null) {
                mutableListOf(ConversationListFragment())

            } else if (appViewModel.userData.value?.userType != "normal") {
                mutableListOf(
                    ConversationListFragment(), SproutNewFragment()
                )
            } else {
                mutableListOf(ConversationListFragment())
            }



        mVb.vpContainer.init(activity, nutableListFragment)
        // Runs after the pager is set up because the tabs attach to that pager.
        mVb.tabContainer.init(mVb.vpContainer, mutableListTitle, false, 22f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_fragment
    }

}
