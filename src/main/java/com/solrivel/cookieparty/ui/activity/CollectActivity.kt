/*
 * My-collection list of saved rooms. It first fills the adapter from the user data's roomStores,
 * then calls initData and replaces the list whenever the view model's data changes. Tapping an
 * item asks the app view model to join that room.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ActivityCollectBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.my.CollectorAdapter
import com.solrivel.cookieparty.viewmodel.CollectViewModel

/**
 * 我的收藏
 */
class CollectActivity : BaseDBActivity<CollectViewModel, ActivityCollectBinding>() {

    private val adapter by lazy { CollectorAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        with(mDatabind.rvCollect) {
            init(LinearLayoutManager(this@CollectActivity),this@CollectActivity.adapter)
        }
        // The initial list comes from the user data already held by appViewModel; a missing
        // userData yields null here.
        adapter.submitList(appViewModel.userData.value?.roomStores)
        // The empty/content state is chosen once, from this initial list only. Later updates from
        // the data observer do not switch it.
        if(adapter.itemCount == 0){
            mViewModel.stateLayout?.showEmpty()
        }else{
            mViewModel.stateLayout?.showContent()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val currentItem = adapter.getItem(position)
            // The roomId can be null if the item lookup returns null; it is passed on as is.
            appViewModel.joinRoom(mViewModel.activity,currentItem?.roomId)
        }
        // Results arrive through the data observer in createObserver, which replaces the list.
        mViewModel.initData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.data.observe(this){
            adapter.submitList(it)
        }
    }

}
