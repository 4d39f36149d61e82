/*
 * Shows one page of emojis in a grid and hands the tapped emoji's name to the owning
 * EmojiBottomDialog. newInstance puts the page index in the arguments and keeps the dialog in a
 * field. initView uses that index both to fill the adapter and to look up the tapped entry, so
 * both read the same EmojiData page.
 */
package com.solrivel.cookieparty.ui.fragment.room.emoji

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.FragmentRoomEmojiBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.room.EmojiAdapter
import com.solrivel.cookieparty.ui.customView.ExpandStaggeredManager
import com.solrivel.cookieparty.ui.dialog.EmojiBottomDialog
import com.solrivel.cookieparty.ui.fragment.BaseVBFragment
import com.solrivel.cookieparty.viewmodel.BaseToolbarViewModel
import com.solrivel.voice_room.model.EmojiData

/*
* 表情显示
* */
class RoomEmojiFragment: BaseVBFragment<BaseToolbarViewModel, FragmentRoomEmojiBinding>() {


    /**
     * Assigned only in newInstance and not kept in the arguments, so an instance built any other
     * way has no dialog to call.
     */
    private lateinit var mPopup: EmojiBottomDialog

    private val adapter by lazy {
        EmojiAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pos = arguments?.getInt("index") ?: 0
        mViewBind.recyclerView.init(ExpandStaggeredManager(5, StaggeredGridLayoutManager.VERTICAL), adapter)
        adapter.submitList(EmojiData[pos])
        adapter.setOnItemClickListener { _, _, position ->
            if (FastClickUtils.isFastClick()) return@setOnItemClickListener
            var s = EmojiData[pos][position].name
            // 部分表情随机取一个变体
            if (s == "roomhdlogo") s = "roomhd_${(0..9).random()}"
            if (s == "roomhd_heartrisk") s = "roomhd_heartrisk_${(0..1).random()}"
            if (s == "roomhd_guess") s = "roomhd_guess_${(0..2).random()}"

            mPopup.action.invoke(s)
        }
    }

    companion object {

        fun newInstance(index: Int, pop: EmojiBottomDialog): RoomEmojiFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            val fragment = RoomEmojiFragment()
            fragment.mPopup = pop
            fragment.arguments = bundle
            return fragment
        }
    }
}
