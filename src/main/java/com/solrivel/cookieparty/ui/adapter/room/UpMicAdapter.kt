/*
 * Shows one row per MicInfo, labelled by its seat index. BaseQuickAdapter calls onCreateViewHolder
 * to inflate an ItemReportBinding row wrapped in VH, then onBindViewHolder writes the label into
 * tvContent.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.databinding.ItemReportBinding
import com.solrivel.voice_room.model.MicInfo

class UpMicAdapter : BaseQuickAdapter<MicInfo, UpMicAdapter.VH>() {

    class VH(val viewBinding: ItemReportBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MicInfo?) {
        item?.let {
            holder.viewBinding.apply {

                // Index 0 and index 1 each get their own fixed label. Any other index, including a
                // negative one, is shown as the number plus a suffix; for example, 3 gives "3号麦位".
                when (it.macIndex) {
                    0 -> tvContent.text = "主持位"
                    1 -> tvContent.text = "老板位"
                    else -> tvContent.text = "${it.macIndex}号麦位"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemReportBinding.inflate(
                LayoutInflater.from(context),
                parent, false

            )
        )
    }


}
