/*
 * Lists recommended rooms, binding each RecommendRoomBean's cover, title and ID into a row and
 * switching between an invite button and an in-PK marker. The callback given to the constructor is
 * the only way results leave the adapter: tapping invite passes that row's room to
 * callBack.onBack.
 */
package com.solrivel.cookieparty.ui.adapter.pk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.databinding.ItemRoomrecommendPkBinding
import com.solrivel.cookieparty.interfaces.CallBack
import com.solrivel.voice_room.model.RecommendRoomBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class PkRecommendRoomListAdapter(val callBack: CallBack<RecommendRoomBean>) :
    BaseQuickAdapter<RecommendRoomBean, PkRecommendRoomListAdapter.VH>() {

    class VH(val viewBinding: ItemRoomrecommendPkBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ItemRoomrecommendPkBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: RecommendRoomBean?) {
        if (item != null) {
            holder.viewBinding.apply {
                // 圆角头像
                GlideUtil.display(item.roomImg, ivAvatar)
                tvTitle.text = item.roomTitle
                // TextUtils.isEmpty treats null and "" alike, so with beautifulRoomId "" and
                // roomId 123 the row reads "ID: 123"; any non-empty beautifulRoomId is shown
                // instead.
                tvRoomId.text = "ID: " +
                        if (TextUtils.isEmpty(item.beautifulRoomId)) item.roomId else item.beautifulRoomId
                // 是否在pk
                if (item.isInPk) {
                    tvInviteBt.gone()
                    tvInpkBt.visible()
                } else {
                    tvInviteBt.visible()
                    tvInpkBt.gone()
                    // The listener is attached only on this branch and captures the item bound
                    // now; in the in-PK branch the button is gone, so a listener left from an
                    // earlier bind cannot be tapped.
                    tvInviteBt.setOnClickListener { callBack.onBack(item) }
                }
            }
        }
    }
}
