/*
 * Binds a list of users to whom the current room can be shared, and runs the share when a row's
 * share button is tapped. The tap calls the share API in a coroutine; when the response carries
 * data, the row is marked shared, redrawn and a custom chat message is sent to that user. The
 * message carries the sender's cached profile plus room details read from
 * appViewModel.currentRoom, which both the request and the message read. Tapping anywhere else on
 * a row opens that user's home page.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.databinding.ItemRoomShareBinding
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.ShareRoomBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.voice_room.model.ShareRoomItemBeran
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class RoomShareItemAdapter :
    BaseQuickAdapter<ShareRoomItemBeran, RoomShareItemAdapter.VH>() {
    /**
     * Each branch sets both views of a pair, because recycled holders keep whatever visibility the
     * previous item left on them.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ShareRoomItemBeran?) {
        item?.run {
            GlideUtil.display(avatar,holder.viewBinding.shareUserhead)
            holder.viewBinding.shareUsername.text = nickName
            GlideUtil.display(levelImg,holder.viewBinding.ivWealthLevel)
            GlideUtil.display(worthImg,holder.viewBinding.ivPopularLevel)
            // hasShared starts out from the item and is flipped to true only in startShareRequest
            // after a successful response, so a shared row never offers the button again.
            if (hasShared) {
                holder.viewBinding.share.gone()
                holder.viewBinding.shared.visible()
            } else {
                holder.viewBinding.share.visible()
                holder.viewBinding.shared.gone()
            }
            //两个等级图都为空时隐藏
            if (TextUtils.isEmpty(worthImg) && TextUtils.isEmpty(levelImg)){
                holder.viewBinding.shareUserinfo.gone()
            }else{
                holder.viewBinding.shareUserinfo.visible()
            }
            // The lambda captures position as it was at bind time, and that index is what
            // startShareRequest later refreshes.
            holder.viewBinding.share.setOnClickListener {
                if (FastClickUtils.isFastClick()){
                    return@setOnClickListener
                }
                 startShareRequest(item, position)
            }
        }
        // This listener is set outside item?.run, so it is attached even when item is null; in
        // that case a null account_id is put in the bundle.
        holder.itemView.setOnClickListener {
            ActivityUtils.startActivity(Bundle().apply {
                putString("account_id", item?.accountId)
            }, HomePageActivity::class.java)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun startShareRequest(item: ShareRoomItemBeran, position: Int) {
        // The request runs in GlobalScope, not tied to any view lifecycle, so every UI or adapter
        // change is posted back with ThreadUtils.runOnUiThread.
        GlobalScope.launch {
            // Any Throwable, such as a network error, toasts its message (nothing if the message
            // is null) and ends the coroutine with the row unchanged.
            val response = try {
                apiService.startShareRoom(appViewModel.currentRoom.value?.roomInfo?.roomId,item.accountId)
            } catch (e: Throwable) {
                ThreadUtils.runOnUiThread {
                    e.message?.toast()
                }
                return@launch
            }

            ThreadUtils.runOnUiThread {
               // A null data field counts as failure: a fixed toast is shown and hasShared stays
               // false, so the share button remains.
               response.data?.let {
                  item.hasShared = true
                   notifyItemChanged(position)
                   // The bean returned by the server is reused as the message payload and is
                   // filled in further by sendShareRoomMessage.
                   sendShareRoomMessage(it,item)
               } ?: "分享失败".toast()
            }
        }
    }

    private fun sendShareRoomMessage(shareRoombean: ShareRoomBean, item: ShareRoomItemBeran) {
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
       // With no cached user data, no message is sent, although the row has already been marked
       // shared.
       val userData = UserUtil.getUserData() ?: return
        message.setAttribute("nickName", userData.nickName)
        message.setAttribute("avatar", userData.avatar)
        message.setAttribute("accountId", userData.accountId)
        message.setAttribute("levelImg",userData.levelImg)
        message.setAttribute("worthImg",userData.worthImg)
        message.setAttribute("sex",userData.sex)
        message.setAttribute("messageBubbleImg",userData.messageBubbleImg)
        message.setAttribute("imExtInfo",userData.imExtInfo)
        // The custom event name "shareRoom" is the only body field other than params.
        val body = EMCustomMessageBody("shareRoom")
        shareRoombean.shareTitle = "分享房间"
        // Room title and id fall back to empty strings when there is no current room or no room
        // info.
        shareRoombean.shareContent = appViewModel.currentRoom.value?.roomInfo?.roomTitle ?: ""
        shareRoombean.roomId = appViewModel.currentRoom.value?.roomInfo?.roomId ?: ""
        // The bean goes through JSON and back as Map<String, String>, so its fields become flat
        // string params, as EMCustomMessageBody needs.
        val type = object : TypeToken<Map<String, String>>() {}.type
        val tableMember: Map<String, String> = Gson().fromJson(Gson().toJson(shareRoombean), type)
        body.params = tableMember
        message.addBody(body)


        // One-to-one chat addressed to the shared user's accountId.
        message.to = item.accountId
        message.chatType = EMMessage.ChatType.Chat


        // 设置消息状态回调。
        message.messageStatusCallback = object : EMCallBack {
            override fun onSuccess() {
                LogUtil.d("sendShareRoomMessage onSuccess")
            }
            override fun onError(code: Int, error: String) {
                LogUtil.d("sendShareRoomMessage onError:$error code:$code")
            }
            override fun onProgress(progress: Int, status: String) {}
        }

        // 发送消息。
        EMClient.getInstance().chatManager().sendMessage(message)

    }


    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class VH(val viewBinding: ItemRoomShareBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemRoomShareBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }
}
