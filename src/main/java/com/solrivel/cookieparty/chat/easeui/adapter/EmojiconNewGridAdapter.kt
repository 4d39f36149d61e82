/*
 * Builds each emoji cell in code as an ImageView that fills the column width and is 44 dp tall,
 * then sets the emoji's drawable when the cell is bound.
 */
package com.solrivel.cookieparty.chat.easeui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.solrivel.cookieparty.chat.easeui.domain.EaseEmojicon

/** The emoji grid: one square image per emoji. */
class EmojiconNewGridAdapter : BaseQuickAdapter<EaseEmojicon, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Converts 44 dp to pixels: at density 3.0 this is 132 px, which makes the padding below
        // 132 / 6 = 22 px on each side.
        val size = (context.resources.displayMetrics.density * 44).toInt()
        val image = ImageView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            val padding = size / 6
            setPadding(padding, padding, padding, padding)
        }
        return QuickViewHolder(image)
    }

    /**
     * A null item sets resource 0, which leaves the cell without an image.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: EaseEmojicon?) {
        (holder.itemView as ImageView).setImageResource(item?.icon ?: 0)
    }
}
