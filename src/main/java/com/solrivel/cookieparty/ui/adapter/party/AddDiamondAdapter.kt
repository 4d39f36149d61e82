/*
 * Shows diamond amounts as tappable "+N" tiles. A tap that FastClickUtils does not reject grows
 * the tile to 1.1 times its size. The tile then shrinks back while its amount is passed to the
 * CallBack given to the constructor.
 */
package com.solrivel.cookieparty.ui.adapter.party

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.AddDiamondItemBinding
import com.solrivel.cookieparty.interfaces.CallBack

class AddDiamondAdapter(val commCallBack: CallBack<Int>) :
    BaseQuickAdapter<Int, AddDiamondAdapter.VH>() {

    class VH(val viewBinding: AddDiamondItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH = VH(
        AddDiamondItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: VH, position: Int, item: Int?) {
        item?.let {
            item as Int
            with(holder.viewBinding) {
                tvDiamond.text = "+${item}"
                // The listener is set again on every bind, replacing a recycled holder's one, so
                // it captures this row's item; a tile for 100 shows "+100" and a tap reports 100.
                llDiamond.setOnClickListener {
                    if (!FastClickUtils.isFastClick()) {
                        llDiamond.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction {
                            // 按钮从放大变为正常的动画
                            llDiamond.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                            // The callback runs in the end action, about 150 ms after the tap, at
                            // the same time as the shrink starts.
                            commCallBack.onBack(item)
                        }.start()
                    }
                }
            }
        }
    }

}
