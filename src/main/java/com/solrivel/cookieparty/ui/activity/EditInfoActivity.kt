/*
 * Shows an editable profile with a photo album grid. The view model's userInfo fills the album
 * adapter, taps and deletes go back to the view model, and the view model calls back when the grid
 * should redraw. getEditUser runs last, after the adapter, listeners and callback are in place.
 */
package com.solrivel.cookieparty.ui.activity

import android.os.Bundle
import com.solrivel.cookieparty.databinding.ActivityEditInfoBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.my.EditAlbumAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.viewmodel.EditInfoViewModel

class EditInfoActivity : BaseDBActivity<EditInfoViewModel, ActivityEditInfoBinding>() {

    private val albumAdapter: EditAlbumAdapter by lazy { EditAlbumAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.onToolbarClickListener = this@EditInfoActivity


        mDatabind.rvAlbum.init(ExpandStaggeredManager(4, 1), albumAdapter)
        albumAdapter.listener = object : EditAlbumAdapter.ItemDeleteListener {
            override fun onDelete(position: Int) {
                mViewModel.deletePhoto(albumAdapter, position)
            }
        }
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.itemCount - 1) {
                mViewModel.selectAlbum(null)
            } else {
                mViewModel.openBigGallery(albumAdapter, position)
            }
        }
        // 回调给EditInfoViewModel
        mViewModel.setOnNotifyAlbumListener {
            // A full refresh follows any album change the view model reports.
            albumAdapter.notifyDataSetChanged()
        }

        mViewModel.getEditUser()
    }

    override fun onLogoClick() {
        super.onLogoClick()
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userInfo.observe(this){
            // A null user or null photo list passes null to submitList.
            albumAdapter.submitList(it?.photos)
        }
    }
}
