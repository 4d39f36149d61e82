/*
 * Builds the personal page: two four-column grids of menu entries plus wallet, dress-up, level and
 * worth rows, each of which opens a screen or a web page. Most web pages go through
 * WebViewActivity with the toolbar hidden and a url read from appViewModel.userData, or a built-in
 * address when that value is null. Menu clicks are matched by item name, and entries that need the
 * family or real-name features first check identityStatus or familyFlag. The user is requested
 * from MyViewModel in both lazy-load hooks, and every change to userData resubmits the upper
 * grid's list.
 */
package com.solrivel.cookieparty.ui.fragment.my

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.databinding.FragmentMyBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.enums.MyEnum
import com.solrivel.cookieparty.model.enums.MyEnumData
import com.solrivel.cookieparty.ui.activity.BagActivity
import com.solrivel.cookieparty.ui.activity.CollectActivity
import com.solrivel.cookieparty.ui.activity.DressUpActivity
import com.solrivel.cookieparty.ui.activity.RealAuthActivity
import com.solrivel.cookieparty.ui.activity.RecentRoomActivity
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.adapter.my.MyAdapter
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.viewmodel.MyViewModel

/**
 * @Description: 我的
 */

class MyFragment : BaseDBFragment<MyViewModel, FragmentMyBinding>() {
    /**
     * The two grids share one adapter class but need separate instances, so each keeps its own
     * list and click listener; lazy creation means both exist from their first use in initView.
     */
    private val adapter by lazy { MyAdapter() }
    private val moreAdapter by lazy { MyAdapter() }

    companion object {
        /**
         * Every call returns a new fragment, so each hosting activity gets its own instance.
         */
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    /**
     * The binding gets its view model and both lists are submitted before the grids are set up,
     * and the click listeners are attached last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // Index 0 of MyEnumData fills the upper grid, and index 1 fills the lower grid.
        adapter.submitList(MyEnumData.get(0))
        moreAdapter.submitList(MyEnumData.get(1))
        mDatabind.rvMy.init(
            GridLayoutManager(requireContext(), 4),
            adapter
        )

        mDatabind.rvMore.init(
            GridLayoutManager(requireContext(), 4),
            moreAdapter
        )
        initListener()

    }

    private fun initListener() {
        mDatabind.llWallet.setOnClickListener {
            "https://h5.app.example/#/userwallet".apply {
                var bundle = Bundle()
                bundle.putBoolean("show_toolbar", false)
                bundle.putString("web_url", appViewModel.userData.value?.walletUrl ?: this)
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
        }
        mDatabind.llDress.setOnClickListener {
            ActivityUtils.startActivity(DressUpActivity::class.java)
        }
        // Level and worth use the same pattern as the wallet row; only the leveltype query of the
        // fallback address differs.
        mDatabind.llLevel.setOnClickListener {
            "https://h5.app.example/#/userlevel?leveltype=userLevel".apply {
                var bundle = Bundle()
                bundle.putBoolean("show_toolbar", false)
                bundle.putString("web_url", appViewModel.userData.value?.levelUrl ?: this)
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
        }
        mDatabind.llWorth.setOnClickListener {
            "https://h5.app.example/#/userlevel?leveltype=worthLevel".apply {
                var bundle = Bundle()
                bundle.putBoolean("show_toolbar", false)
                bundle.putString("web_url", appViewModel.userData.value?.worthUrl ?: this)
                ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
            }
        }

        // Entries are compared by itemName, not by identity, and an item that matches no branch
        // does nothing when clicked.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? MyEnum)?.let {
                when (it.itemName) {
                    MyEnum.MY_POCKET.itemName -> {
                        ActivityUtils.startActivity(BagActivity::class.java)
                    }

                    MyEnum.MY_FAMILY.itemName -> {
                        // Only the exact status "enable" counts as verified, so a null user or any
                        // other status shows the verification prompt instead.
                        if (appViewModel.userData.value?.identityStatus == "enable") {
                            var bundle = Bundle()
                            bundle.putBoolean("show_toolbar", false)
                            bundle.putString(
                                "web_url",
                                appViewModel.userData.value?.familyUrl ?: "https://h5.app.example/#/userjiazu"
                            )
                            ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
                        } else {
                            // The popup's callback reports whether OK was pressed, and the
                            // verification screen opens only on OK.
                            XPopup.Builder(requireActivity()).asCustom(
                                PopupDialog(
                                    requireActivity(),
                                    title = "实名认证",
                                    content = "需要实名认证后方可使用家族功能",
                                    okTitle = "去认证",
                                    cancelTitle = "再想想",
                                ) { ok, _ ->
                                    if (ok) {
                                        ActivityUtils.startActivity(RealAuthActivity::class.java)
                                    }
                                }
                            ).show()

                        }
                    }

                    MyEnum.AUTHENTICATION_CENTER.itemName -> {
                        // This uses the same "enable" test as the family entry, so a verified user
                        // gets a toast instead of opening the verification screen again.
                        if (appViewModel.userData.value?.identityStatus == "enable") {
                            "已完成实名认证".toast()
                        } else {
                            ActivityUtils.startActivity(RealAuthActivity::class.java)
                        }

                    }

                    MyEnum.CAM_AUTHENTICATION.itemName -> {
                        // A missing user or a null flag counts as not a family member, so the
                        // explanatory popup is shown.
                        var isFamily: Boolean = appViewModel.userData.value?.familyFlag ?: false
                        if (isFamily) {
                            var bundle = Bundle()
                            bundle.putBoolean("show_toolbar", false)
                            bundle.putString(
                                "web_url",
                                appViewModel.userData.value?.camUrl ?: "https://h5.app.example/#/cam"
                            )
                            ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
                        } else {
                            // This popup only informs the user, so its callback ignores the
                            // result.
                            XPopup.Builder(requireActivity()).asCustom(
                                PopupDialog(
                                    requireActivity(),
                                    title = "非家族成员",
                                    content = "非家族成员无法认证主播",
                                    okTitle = "知道了",
                                ) { _, _ -> }
                            ).show()
                        }
                    }

                    MyEnum.RECENT_ROOM.itemName -> {
                        ActivityUtils.startActivity(RecentRoomActivity::class.java)
                    }

                    MyEnum.MY_ROOM.itemName -> {
                        // The room request is only started here, and this branch opens no screen.
                        mViewModel.getRoom()
                    }

                    MyEnum.ROOM_COLLECT.itemName -> {
                        ActivityUtils.startActivity(CollectActivity::class.java)
                    }
                }

            }

        }

        moreAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? MyEnum)?.let {
                when (it.itemName) {

                    MyEnum.SET.itemName -> {
                        // Falls back to the default settings page when the user has no settings url
                        "${if (TextUtils.isEmpty(appViewModel.userData.value?.settingUrl)) "https://h5.app.example/#/userset" else appViewModel.userData.value?.settingUrl}?identityStatus=${appViewModel.userData.value?.identityStatus}".apply {
                            var bundle = Bundle()
                            bundle.putBoolean("show_toolbar", false)
                            bundle.putString("web_url", this)
                            ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
                        }
                    }

                    MyEnum.CUSTOMER_SERVICE.itemName -> {
                        // The customer id comes from MyViewModel.userInfo, not appViewModel, and
                        // is passed even when null.
                        var customerId = mViewModel.userInfo.value?.customer?.accountId
                        ChatActivity.actionStart(
                            context,
                            customerId,
                            1,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Both lazy-load hooks request the user, so the data is fetched again each time this hook runs
     * as well as on the first lazy load.
     */
    override fun lazyLoadDataResume() {
        super.lazyLoadDataResume()
        mViewModel.getUser()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getUser()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to the view lifecycle, so it stops with the view. Every userData
        // change resubmits only the upper grid's list, and the lower grid keeps the list it
        // received in initView.
        appViewModel.userData.observe(viewLifecycleOwner) {
            adapter.submitList(MyEnumData.get(0))
        }
    }
}
