/*
 * Shows dress-up items of one dress type, marking each as locked, worn, soon to expire and
 * selected. setData loads the list and its type, setChooseItem records the selected item, and
 * setDressWearData changes which item is worn; the last two redraw every row, and onBindViewHolder
 * derives all row state from the items and the hasChoosedItem field.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.DressupItemBinding
import com.solrivel.cookieparty.model.bean.DressInfoData
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class DressItemAdapter : BaseQuickAdapter<DressInfoData.DressData, DressItemAdapter.VH>() {

    /**
     * Item shown with the selected background; matched by dressCode, not by identity.
     */
    var hasChoosedItem: DressInfoData.DressData? = null
    /**
     * Set by setData and copied onto each item when it is bound.
     */
    var dressType = ""

    class VH(val viewBinding: DressupItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: DressInfoData.DressData?) {
        item?.let {
            item.dressType = dressType
            holder.viewBinding.dressupName.text = item.dressName

            if (item.isExpireSoon) {
                holder.viewBinding.dressupOverdate.text = "即将过期"
                holder.viewBinding.dressupOverdate.visible()
            } else {
                // invisible() keeps the label's space, so rows keep the same layout with or
                // without it.
                holder.viewBinding.dressupOverdate.invisible()
            }

            GlideUtil.display(item.dressImgUrl, holder.viewBinding.dressupImg)
            // Reset to the unselected background on each bind; the selection check below replaces
            // it for the chosen item.
            holder.viewBinding.dressupBc.setImageResource(R.drawable.dressup_bc1)

            if (item.unLock) {
                holder.viewBinding.dressupLockIv.gone()
                holder.viewBinding.dressupImg.alpha = 1F
                holder.viewBinding.dressupBc.alpha = 1F

                if (item.isWear)
                    holder.viewBinding.dressupWear.visible()
                else
                    holder.viewBinding.dressupWear.gone()
            } else {
                holder.viewBinding.dressupLockIv.visible()
                holder.viewBinding.dressupImg.alpha = 0.6F
                holder.viewBinding.dressupBc.alpha = 0.6F
                holder.viewBinding.dressupWear.gone()
            }

            // A match overrides the 0.6 alpha of a locked item, so the selected item is always
            // drawn fully opaque.
            if (hasChoosedItem != null && TextUtils.equals(
                    hasChoosedItem?.dressCode,
                    item.dressCode
                )
            ) {
                holder.viewBinding.dressupBc.setImageResource(R.drawable.dressup_bc2)
                holder.viewBinding.dressupBc.alpha = 1F
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val viewBinding = DressupItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(viewBinding)
    }

    /**
     * A null dressInfo leaves the list and type unchanged.
     */
    fun setData(dressInfo: DressInfoData.UserDressInfo?) {
        dressInfo?.apply {
            this@DressItemAdapter.dressType = dressInfo.dressType.toString()
            submitList(userDressInfoDtoList)
        }
    }

    fun setChooseItem(dressData: DressInfoData.DressData?) {
        hasChoosedItem = dressData
        notifyDataSetChanged()
    }

    /**
     * Every item with a different dressCode is un-worn, then chooseItem's own flag flips: tapping
     * worn item A clears it, and tapping B while A is worn leaves only B worn.
     */
    fun setDressWearData(chooseItem: DressInfoData.DressData) {
        items.forEach {
            //将其他的佩戴状态修改
            if (!TextUtils.equals(chooseItem.dressCode, it.dressCode)) {
                it.isWear = false
            }
        }
        chooseItem.isWear = !chooseItem.isWear
        notifyDataSetChanged()
    }

}
