/*
 * Data-binding adapters that let layout attributes load remote images through GlideUtil, set
 * editor-action listeners, and hand refresh and state layouts to a BaseViewModel. Every image
 * adapter ignores null, empty or non-http values, leaving the view unchanged.
 */
package me.hgj.jetpackmvvm.ext

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivel.common.tool.GlideUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@BindingAdapter("url")
fun bindImageView(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    if (!url.startsWith("http", true)) return
    GlideUtil.display(url, imageView)
}

@BindingAdapter("round")
fun bindRoundImageView(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    if (!url.startsWith("http", true)) return
    GlideUtil.displayRound(url, imageView)
}

@BindingAdapter("arc")
fun bindArcImageView(imageView: ImageView, url: String?) {
    if (url.isNullOrEmpty()) return
    if (!url.startsWith("http", true)) return
    GlideUtil.displayArc(url, imageView)
}

@BindingAdapter("drawableRes")
fun bindDrawable(imageView: ImageView, drawableId: Int) {
    // Only positive ids are applied; 0 or a negative id leaves the current image in place.
    if (drawableId > 0) {
        imageView.setImageResource(drawableId)
    }
}

@BindingAdapter("background")
fun bindBackground(view: View, url: String?) {
    if (url.isNullOrEmpty()) return
    if (!url.startsWith("http", true)) return
    GlideUtil.background(url, view)
}

@BindingAdapter("roomSrc")
fun bindBackgroundSrc(view: View, url: String?) {
    if (url.isNullOrEmpty()) return
    if (!url.startsWith("http", true)) return
    GlideUtil.roomSrc(url, view)
}

@BindingAdapter("onEditorActionListener")
fun bindOnEditorActionListener(editText: EditText, editorActionListener: TextView.OnEditorActionListener) {
    editText.setOnEditorActionListener(editorActionListener)
}

@BindingAdapter("bindRefreshListener")
fun bindRefreshListener(refreshLayout: SmartRefreshLayout, viewModel: BaseViewModel) {
    viewModel.setRefreshLayout(refreshLayout)
    // The cast throws ClassCastException when binding if the view model does not implement
    // OnRefreshListener.
    refreshLayout.setOnRefreshListener(viewModel as OnRefreshListener)
}

@BindingAdapter("bindRefreshLoadMoreListener")
fun bindRefreshLoadMoreListener(refreshLayout: SmartRefreshLayout, viewModel: BaseViewModel) {
    viewModel.setRefreshLayout(refreshLayout)
    // The view model must implement OnRefreshLoadMoreListener, or this cast fails when binding.
    refreshLayout.setOnRefreshLoadMoreListener(viewModel as OnRefreshLoadMoreListener)
}

@BindingAdapter("bindStateLayout")
fun bindStateLayout(stateLayout: StateLayout, viewModel: BaseViewModel) {
    viewModel.setStateLayout(stateLayout)
    // Runs after setStateLayout, so the layout is already stored when initStateConfig is called.
    viewModel.initStateConfig()
}
