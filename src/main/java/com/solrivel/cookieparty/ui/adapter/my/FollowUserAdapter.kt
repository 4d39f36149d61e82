/*
 * Binds UserBean entries into follow-list rows with avatar, name, sex, level and worth badges,
 * last-active time, online status and follow controls. The owner sets the mutable type and
 * showState fields, which pick the controls shown: type 1 offers a follow-back button to
 * non-mutual users, and other types show a followed or mutual label. Taps go to cancelAttention,
 * which confirms in an XPopup dialog, or attentionUser, which calls apiService.followUser on
 * GlobalScope and refreshes the row on the UI thread.
 */
package com.solrivel.cookieparty.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.solrivel.common.tool.RelativeDateFormat
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.ItemFollowUserBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.voice_room.model.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class FollowUserAdapter : BaseQuickAdapter<UserBean, FollowUserAdapter.VH>() {

    /**
     * Only the value 1 is checked: it enables the follow-back button and the follow action, while
     * any other value treats each row as an already-followed user.
     */
    var type: Int = 0

    /**
     * When false, the state label is hidden and neither follow-mode branch runs.
     */
    var showState = true

    override fun onBindViewHolder(holder: VH, position: Int, item: UserBean?) {
        if (item != null) {
            holder.viewBinding.apply {
                ivAvatar.loadNetworkImage(item.avatar)
                tvTitle.text = item.nickName
                // A null or empty sex hides the icon, and any non-empty value other than "MALE"
                // shows the female icon.
                if (item.sex.isNullOrEmpty()) {
                    ivSex.gone()
                } else {
                    ivSex.visible()
                    if (item.sex == "MALE") {
                        ivSex.setImageResource(R.drawable.ic_sex_male)
                    } else {
                        ivSex.setImageResource(R.drawable.ic_sex_female)
                    }
                }
                // Badges with a null or empty URL are hidden, so a recycled holder does not keep
                // another user's image.
                if (TextUtils.isEmpty(item.levelImg)) {
                    ivLevel.gone()
                } else {
                    ivLevel.visible()
                    ivLevel.loadNetworkImage(item.levelImg, false)
                }
                if (TextUtils.isEmpty(item.worthImg)) {
                    ivWorth.gone()
                } else {
                    ivWorth.visible()
                    ivWorth.loadNetworkImage(item.worthImg, false)
                }
                tvLastTime.text = RelativeDateFormat.format(item.lastTime)
                if (showState) {
                    tvState.visible()
                    // In type 1 a mutual user shows the "相互关注" label and no button, while a
                    // non-mutual user shows the follow-back button instead of the label.
                    if (type == 1) {
                        if (item.mutualFlag == true) {
                            tvState.visible()
                            tvAttentionCallback.gone()
                            tvState.text = "相互关注"
                        } else {
                            tvState.gone()
                            tvAttentionCallback.visible()
                            tvState.text = "回关"
                        }
                    } else {
                        // In other modes the label is always shown, reading "相互关注" for mutual
                        // users and "已关注" otherwise, and the button is hidden.
                        tvState.visible()
                        tvAttentionCallback.visibility = View.GONE
                        if (item.mutualFlag == true) {
                            tvState.text = "相互关注"
                        } else {
                            tvState.text = "已关注"
                        }
                    }
                } else {
                    tvState.gone()
                }
                // A true isHiddenOnline hides the whole online block; otherwise isOnline picks the
                // online or offline dot.
                if (item.isHiddenOnline == true) {
                    llOnline.gone()
                } else {
                    llOnline.visible()
                    if (item.isOnline == true) {
                        ivOnline.setImageResource(R.drawable.ic_online_small_dot)
                    } else {
                        ivOnline.setImageResource(R.drawable.ic_outline_small_dot)
                    }
                    tvOnline.text = item.activeDesc
                }

                //回关
                tvAttentionCallback.setOnClickListener {
                    // The button reacts only in type 1: mutual users go through the confirmation
                    // path, and others are followed directly.
                    if (type == 1) {
                        if (item.mutualFlag == true) {
                            cancelAttention(item.accountId, position, item)
                        } else {
                            attentionUser(item.accountId, position, item)
                        }
                    }
                }

                // The listeners are set again on each bind and capture this bind's position and
                // item, which the actions then update.
                tvState.setOnClickListener {
                    if (type == 1) {
                        if (item.mutualFlag == true) {
                            //取消用户关注
                            cancelAttention(item.accountId, position, item)
                        } else {
                            //关注用户
                            attentionUser(item.accountId, position, item)
                        }
                    } else {
                        //取消用户关注
                        cancelAttention(item.accountId, position, item)
                    }
                }
            }
        }
    }

    //取消用户关注
    private fun cancelAttention(accountId: String?, position: Int, item: UserBean) {
        // On confirm, the request is launched on GlobalScope with its result and any failure
        // discarded, and the row is updated at once without waiting for it.
        XPopup.Builder(context)
            .asCustom(
                PopupDialog(context,
                    title = "取消关注",
                    content = "取消关注${item.nickName}?",
                    action = { confirm, _ ->
                        if (confirm) {
                            GlobalScope.launch {
                                runCatching { apiService.followUser(item.accountId) }
                            }
                            ThreadUtils.runOnUiThread {
                                // Type 1 keeps the user and clears mutualFlag, so the row falls
                                // back to the follow-back button; other modes remove the item.
                                if (type == 1) {
                                    item.mutualFlag = false
                                    notifyItemChanged(position)
                                } else {
                                    remove(item)
                                }
                            }
                        }
                    })
            )
            .show()
    }

    //关注用户
    private fun attentionUser(accountId: String?, position: Int, item: UserBean) {
        // The flag and the row change only if the call succeeds and its data is true; an exception
        // or any other result leaves the row unchanged.
        GlobalScope.launch {
            runCatching { apiService.followUser(accountId) }
                .getOrNull()
                ?.let {
                    if (it.data == true) {
                        item.mutualFlag = true
                        ThreadUtils.runOnUiThread {
                            notifyItemChanged(position)
                        }
                    }
                }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemFollowUserBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    class VH(val viewBinding: ItemFollowUserBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
