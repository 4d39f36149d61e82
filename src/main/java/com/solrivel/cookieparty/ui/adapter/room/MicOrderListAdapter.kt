/*
 * Lists pending mic-up applicants in queue order and sends each button tap to one callback with an
 * action code. Room managers see agree and delete on every row. Other users see only a revoke
 * button, and only on the row whose account id matches the app-wide user data. Which set of
 * controls appears is fixed by isRoomManager when the adapter is built.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.databinding.ItemMicOrderlistBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.interfaces.MicOrderCallBack
import com.solrivel.cookieparty.model.bean.ApplyMicUpData
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class MicOrderListAdapter(
    val isRoomManager: Boolean,
    val callBack: MicOrderCallBack<ApplyMicUpData.ApplyMicUser>,
) :
    BaseQuickAdapter<ApplyMicUpData.ApplyMicUser, MicOrderListAdapter.VH>() {

    class VH(val viewBinding: ItemMicOrderlistBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(
        holder: MicOrderListAdapter.VH,
        position: Int,
        item: ApplyMicUpData.ApplyMicUser?
    ) {
        if (item != null) {
            holder.viewBinding.apply {
                ivAvatar.loadNetworkImage(item.avatar)
                tvTitle.text = item.nickName
                // The decorated id is shown when present; null or empty falls back to the plain
                // account id.
                tvId.text =
                    "ID:${if (item.beautifulAccountid.isNullOrEmpty()) item.accountId else item.beautifulAccountid}"
                // Rank is 1-based from the adapter position, so the third row reads 3.
                tvRankNum.text = (position + 1).toString()

                // callback codes: 1 agree, 2 delete, 3 revoke
                if (isRoomManager) {
                    // Each branch sets visibility on all three controls, since a recycled holder
                    // may keep the state of an earlier row.
                    tvAgree.visible()
                    ivDelete.visible()
                    tvRevoke.gone()

                    tvAgree.setOnClickListener {
                        callBack.onBack(item, 1)
                    }
                    ivDelete.setOnClickListener {
                        callBack.onBack(item, 2)
                    }
                } else {
                    tvAgree.gone()
                    ivDelete.gone()

                    if (TextUtils.equals(item.accountId, appViewModel.userData.value?.accountId)) {
                        tvRevoke.visible()
                    } else {
                        tvRevoke.gone()
                    }
                    // The listener is set on every non-manager row, but a tap can only reach the
                    // button on the user's own row, the only one left visible.
                    tvRevoke.setOnClickListener {
                        callBack.onBack(item, 3)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MicOrderListAdapter.VH {
        return MicOrderListAdapter.VH(
            ItemMicOrderlistBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

}
