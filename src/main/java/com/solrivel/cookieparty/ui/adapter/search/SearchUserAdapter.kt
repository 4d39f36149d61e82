/*
 * Binds user search results into rows that reuse the home hot-DJ item layout. Each row shows the
 * avatar, the nickname and an ID line built from beautifulAccountid. The sex icon is shown only
 * when the user has a non-null room and a non-empty sex value; in every other case it is made
 * invisible.
 */
package com.solrivel.cookieparty.ui.adapter.search

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemHomeHotDjBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.voice_room.model.UserBean
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class SearchUserAdapter : BaseQuickAdapter<UserBean, SearchUserAdapter.VH>() {

    class VH(val viewBinding: ItemHomeHotDjBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        item?.let {
            holder.viewBinding.apply {
                ivAnchorAvatar.loadNetworkImage(item.avatar)
                tvAnchorName.text = item.nickName
                // The prefix is joined with plain string concatenation, so a null
                // beautifulAccountid renders as "ID:null".
                tvAnchorId.text = "ID:" + item.beautifulAccountid
                // Whether a room is present decides if the sex icon can show at all, even though
                // only sex is read inside this branch.
                item.room?.let {
                    if (TextUtils.isEmpty(item.sex)) {
                        ivSex.invisible()
                    } else {
                        ivSex.visible()
                        // Only the exact value "MALE" picks the male icon. Any other non-empty
                        // value, such as "male" or "FEMALE", picks the female icon.
                        if (item.sex == "MALE") {
                            ivSex.setImageResource(R.drawable.ic_inroom_male)
                        } else {
                            ivSex.setImageResource(R.drawable.ic_inroom_female)
                        }
                    }
                } ?: run {
                    // A null room hides the icon whatever the sex value is.
                    ivSex.invisible()
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemHomeHotDjBinding.inflate(
                LayoutInflater.from(context),
                parent, false

            )
        )
    }


}
