/*
 * Shows each mic occupant as a row with avatar and seat label, marks the rows whose account id
 * maps to true in a caller-owned selection map, and turns that same map back into a comma-joined
 * id string for the current items. The adapter only reads the map, so a change made by the caller
 * appears on screen only once the affected rows are bound again.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemGiftMicBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.MicInfo
import net.lucode.hackware.magicindicator.buildins.UIUtil

class GiftMicAdapter(private val selectedMic: HashMap<String, Boolean>) :
    BaseQuickAdapter<MicInfo, com.solrivel.cookieparty.ui.adapter.room.GiftMicAdapter.VH>() {

    class VH(val viewBinding: ItemGiftMicBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: GiftMicAdapter.VH, position: Int, item: MicInfo?) {
        if (item != null) {
            holder.viewBinding.apply {
                ivUserAvatar.loadNetworkImage(item.avatar)
                // Indexes 0 and 1 get fixed labels; higher indexes are shifted down by one, so
                // index 3 reads as seat 2.
                tvMicIndex.text = when (item.macIndex) {
                    0 -> "主持"
                    1 -> "老板"
                    else -> "${item.macIndex - 1}麦"
                }
                // An account missing from the map counts as unselected; selected rows also get a
                // 1dp avatar border, others 0dp.
                tvMicIndex.isSelected = selectedMic.getOrDefault(item.accountId, false)
                if (selectedMic.getOrDefault(item.accountId, false)) {
                    ivUserAvatar.setBorderWidth(UIUtil.dip2px(context, 1.0))
                } else {
                    ivUserAvatar.setBorderWidth(UIUtil.dip2px(context, 0.0))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): GiftMicAdapter.VH {
        return GiftMicAdapter.VH(
            ItemGiftMicBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /** Comma-separated account ids of the selected mics. */
    fun getSelectedAccountIds(): String {
        var s = ""
        items.forEach {
            // Rows without an account id are skipped. Selected ids a and b give "a,b," before the
            // last comma is cut, and a selected id repeated in the items is repeated here.
            if (it.accountId.isNullOrEmpty()) {
                return@forEach
            }
            if (selectedMic.getOrDefault(it.accountId, false)) {
                s += (it.accountId + ",")
            }
        }
        // drop the trailing comma
        s = s.takeIf { it.isNullOrBlank() } ?: s.substring(0, s.length - 1)
        return s
    }
}
