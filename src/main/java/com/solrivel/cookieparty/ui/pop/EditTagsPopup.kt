/*
 * Builds a bottom sheet that shows two lists of tag strings: a one-column group list and a
 * three-column tag list, each with its own adapter. onCreate binds the layout, then initView fills
 * both lists and initListener wires the clicks. A tap on a group row stores its position in the
 * group adapter and redraws that list. A tap on any tag flips one adapter-wide selected flag and
 * replaces the tag list with a fixed list, which is reversed while the flag is set.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopEditTagsBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.my.EditTagsAdapter
import com.solrivel.cookieparty.ui.adapter.my.EditTagsGroupAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.lxj.xpopup.core.BottomPopupView

class EditTagsPopup(context: Context) : BottomPopupView(context) {

    private val tagsGroupAdapter by lazy { EditTagsGroupAdapter() }
    private val tagsAdapter by lazy {EditTagsAdapter()}
    private lateinit var mVb: PopEditTagsBinding

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView and initListener run, because both reach every
        // view through mVb.
        mVb = PopEditTagsBinding.bind(popupImplView)
        initView()
        initListener()
    }

    private fun initListener() {
        mVb.toolbarLogo.setOnClickListener {
            dismiss()
        }
        tagsGroupAdapter.setOnItemClickListener { adapter, view, position ->
            tagsGroupAdapter.selectedPosition = position
            // Every row is redrawn so that rows can reflect the new selectedPosition, not only the
            // row that was tapped.
            tagsGroupAdapter.notifyDataSetChanged()
        }
        tagsAdapter.setOnItemClickListener { adapter, view, position ->
            tagsAdapter.selected = !tagsAdapter.selected
            tagsAdapter.notifyDataSetChanged()
            val list = mutableListOf<String>()
            list.add("游戏")
            list.add("摸鱼")
            list.add("游戏")
            list.add("摸鱼")
            list.add("游戏")
            list.add("摸鱼")
            list.add("游戏")
            list.add("摸鱼")
            list.add("游戏")
            list.add("王者荣耀")
            list.add("游戏")
            list.add("摸鱼")
            // With the flag set, the twelve entries come back in reverse order; the next tap
            // clears the flag and restores the original order.
            if (tagsAdapter.selected){
                list.reverse()
            }
            tagsAdapter.submitList(list)
        }
    }

    private fun initView() {
        val list = mutableListOf<String>()
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        list.add("摸鱼")
        // The group list is given 1 and the tag list 3 as the first argument, each with VERTICAL
        // orientation.
        mVb.rvTagsGroup.init(
            ExpandStaggeredManager(1, StaggeredGridLayoutManager.VERTICAL),
            tagsGroupAdapter
        )
        mVb.rvTags.init(
            ExpandStaggeredManager(3, StaggeredGridLayoutManager.VERTICAL),
            tagsAdapter
        )
        // Both adapters receive the same twelve-entry list instance.
        tagsGroupAdapter.submitList(list)
        tagsAdapter.submitList(list)
    }


    /**
     * XPopup inflates this layout into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.pop_edit_tags
}
