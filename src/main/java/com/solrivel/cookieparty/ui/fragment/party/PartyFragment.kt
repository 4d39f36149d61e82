/*
 * Builds a tabbed pager of party room categories. On view creation it pads the root below the
 * status bar, makes the search icon open a room search, and observes the view model's party list
 * before requesting it. When the list arrives, each room type becomes one tab title and one child
 * fragment keyed by its room type code, and the tab strip is bound to the pager.
 */
package com.solrivel.cookieparty.ui.fragment.party

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.databinding.FragmentPartyBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.model.bean.HomePartyList
import com.solrivel.cookieparty.ui.activity.SearchActivity
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.cookieparty.viewmodel.HomeViewModel

class PartyFragment : BaseVBFragment<HomeViewModel, FragmentPartyBinding>() {

    companion object {

        /**
         * Every call returns a new fragment, so each hosting activity gets its own instance.
         */
        fun newInstance(): PartyFragment {
            return PartyFragment()
        }

    }

    enum class PartyEnum(val id: Int, val title: String) {
        STORE(0, "收藏"),
        RECOMMEND(1, "热门"),
        RED(2, "女生"),
        BLUE(3, "男生"),
        MUSIC(4, "点唱"),
        FRIEND(5, "交友");
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The top padding equals the status bar height, so the content starts below it.
        mViewBind.fragmentParty.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)

        mViewBind.ivSearch.setOnClickListener {
            val bundle = Bundle()
            // The search activity receives ROOM as its search type under the "serializable" key.
            bundle.putSerializable("serializable", SearchActivity.SearchType.ROOM)
            ActivityUtils.startActivity(bundle, SearchActivity::class.java)
        }

        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
        mViewModel.homePartyListBean.observe(viewLifecycleOwner) {
            setTabViewData(it)
        }

        mViewModel.getPartyTitleList()
    }

    private fun setTabViewData(partyList: HomePartyList?) {
        // A null list or null typeList leaves the pager and tabs unchanged.
        partyList?.let {
            val roomTypeList = partyList.typeList
            roomTypeList?.let {
                // 标题数据
                val titleList = mutableListOf<String>()

                // 页面数据
                val fragmentList = mutableListOf<Fragment>()
                // Titles and fragments are added in the same order, so index i in both lists
                // refers to the same room type.
                it.forEach { partyBean ->
                    titleList.add(partyBean.name)
                    fragmentList.add(PartyChildFragment.newInstance(partyBean.roomTypeCode))
                }

                // ViewPager2
                mViewBind.vpParty.init(this@PartyFragment, fragmentList)
                // Tab
                mViewBind.tabParty.init(mViewBind.vpParty, titleList, textSize = 22f)

                // Select the second tab once the pager has been laid out
                mViewBind.vpParty.postDelayed({
                    mViewBind.vpParty.currentItem = 1
                }, 100)
            }

        }

    }
}
