/*
 * Shows a bottom sheet with a horizontal list of games. Tapping an item hands that Game to the
 * action callback and then closes the sheet. gameList and action come only from the constructor.
 */
package com.solrivel.cookieparty.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopGameBinding
import com.solrivel.cookieparty.ext.init
import com.solrivel.cookieparty.ui.adapter.room.GameAdapter
import com.solrivel.voice_room.model.Game

/** 房间游戏列表. The framework recreates it without a list or action, and then it closes at once. */
class GameBottomDialog(
    private val gameList: List<Game>? = null,
    private val action: ((Game) -> Unit)? = null
) : BaseBottomDialog() {

    // viewBinding
    private lateinit var mVb: PopGameBinding

    /**
     * Lazy, so initView and initListener share one adapter instance.
     */
    private val adapter: GameAdapter by lazy { GameAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.pop_game, container, false)
        mVb = PopGameBinding.bind(inflate)
        if (action == null) {
            // The inflated view is still returned because onCreateView must return a View.
            dismiss()
            return inflate
        }
        initView()
        initListener()
        return inflate
    }

    private fun initView() {
        // 列表
        mVb.rvGame.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            adapter
        )
        adapter.submitList(gameList)
    }

    private fun initListener() {
        // 游戏
        adapter.setOnItemClickListener { adapter, view, position ->
            action?.invoke(adapter.items[position])
            dismiss()
        }
    }

}
