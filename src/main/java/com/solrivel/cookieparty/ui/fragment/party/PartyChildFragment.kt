/*
 * Shows the rooms and an optional banner carousel for one party category, which is passed as a
 * string argument. newInstance puts the category into the arguments, initView hands it to
 * PartyViewModel and sets up a staggered list, and lazyLoadData requests the party info. The
 * partyInfo observer then shows or hides the banner and the room list for each result. Tapping a
 * room joins it through the app-wide appViewModel, and tapping a banner opens its h5Url in
 * WebViewActivity with the toolbar hidden.
 */
package com.solrivel.cookieparty.ui.fragment.party

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.FragmentPartyChildBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ui.activity.WebViewActivity
import com.solrivel.cookieparty.ui.adapter.party.PartyAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.fragment.BaseDBFragment
import com.solrivel.cookieparty.viewmodel.PartyViewModel
import com.solrivel.voice_room.model.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PartyChildFragment:BaseDBFragment<PartyViewModel,FragmentPartyChildBinding>() {

    private val adapter: PartyAdapter by lazy {
        PartyAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // The category is read back with getString, although newInstance stores it with
        // putSerializable.
        mViewModel.partyEnum = arguments?.getString("PartyEnum").toString()
        mDatabind.rvParty.init(ExpandStaggeredManager(2, 1), adapter)
        initListener()
    }

    /**
     * A tap joins the room at the tapped position, passing the view model's activity, cast to
     * Activity, together with that item's roomId.
     */
    private fun initListener(){
        // This lambda's adapter parameter shadows the field.
        adapter.setOnItemClickListener { adapter, view, position ->
            appViewModel.joinRoom(mViewModel.activity as Activity,adapter.items[position].roomId)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.requestPartyInfo()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            partyInfo.observe(viewLifecycleOwner){
                // A null or empty banner list hides the carousel. Otherwise a new adapter is built
                // from the current banners on every emission.
                if (it.banners.isNullOrEmpty()) {
                    mDatabind.bannerParty.gone()
                } else {
                    mDatabind.bannerParty.visible()
                    mDatabind.bannerParty.setAdapter(
                        object : BannerImageAdapter<Banner>(it.banners!!) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: Banner?,
                                position: Int,
                                size: Int
                            ) {
                                holder?.imageView?.loadNetworkImage(
                                    data?.img,
                                    false
                                )
                                // FIT_XY stretches each image to the banner's bounds without
                                // keeping its aspect ratio.
                                holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                            }
                        })
                        .addBannerLifecycleObserver(this@PartyChildFragment)
                        .setOnBannerListener { data, _ ->
                            ActivityUtils.startActivity(Bundle().apply {
                                run {  putBoolean("show_toolbar",false)
                                    // The click data is cast to Banner so that its h5Url can be
                                    // passed as web_url.
                                    putString("web_url",(data as Banner).h5Url)  }
                            }, WebViewActivity::class.java)
                        }
                }
                // With no rooms, the list is hidden and partyNomore is shown instead. Otherwise
                // each result replaces the whole list, so nothing is appended here.
                if (it.rooms.isNullOrEmpty()) {
                    mDatabind.rvParty.gone()
                    mDatabind.partyNomore.visible()
                } else {
                    mDatabind.partyNomore.gone()
                    mDatabind.rvParty.visible()
                    adapter.submitList(it.rooms)
                }
            }
        }
    }

    companion object {
        fun newInstance(partyEnum: String): PartyChildFragment {
            val fragment = PartyChildFragment()
            val bundle = Bundle()
            // The category is stored as a Serializable value, and initView reads it with
            // getString.
            bundle.putSerializable("PartyEnum",partyEnum)
            fragment.arguments = bundle
            return fragment
        }
    }
}
