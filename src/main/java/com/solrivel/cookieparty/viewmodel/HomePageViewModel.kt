/*
 * Backs a user profile page: getOtherInfo loads a profile by account id into otherUserBean and
 * sets isMe by comparing that id with the signed-in user's id, and every click handler then reads
 * the loaded profile. The follow, report and block actions confirm through popups and then send
 * API or IM calls. Following is the only action that reloads the profile afterwards. Block state
 * is read from the IM server's blacklist each time the more menu opens, so the menu label follows
 * that list. Handlers that show dialogs or open screens do nothing when getActivity() returns
 * null.
 */
package com.solrivel.cookieparty.viewmodel

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.draggable.library.extension.ImageViewerHelper
import com.draggable.library.extension.ImageViewerHelper.ImageInfo
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.chat.ImHelper
import com.solrivel.cookieparty.chat.section.chat.activity.ChatActivity
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.GiftWallActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.dialog.ReportBottomDialog
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.voice_room.model.OtherUserBean
import com.solrivel.voice_room.model.RoomBean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.request

class HomePageViewModel : BaseToolbarViewModel() {

    val isMe = MutableLiveData<Boolean>()
    /**
     * Shared with the app-wide view model, so the own-profile check compares against whoever is
     * currently signed in.
     */
    val meUserBean = appViewModel.userData
    val otherUserBean = MutableLiveData<OtherUserBean?>()
    /**
     * Kept so that retry can repeat the last load with the same id.
     */
    var otherUserId = ""

    fun getOtherInfo(accountId: String) {
        otherUserId = accountId
        // Set before the request starts, so isMe is valid even when the load fails.
        isMe.value = accountId == meUserBean.value?.accountId
        request(
            {
                apiService.getOtherUser(accountId)
            },
            {
                // The requested id is written onto the response, and showBlackListDialog later
                // matches blacklist entries against this field.
                it?.accountId = accountId
                otherUserBean.value = it
                it?.other?.let {
                    ImHelper.instance.insert(it)
                }
            },
            {
                it.errorMsg.toast()
                // Clearing the profile on failure lets observers tell a failed load apart from the
                // previously shown user.
                otherUserBean.value = null
            })
    }

    fun copy(view: View) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setText(otherUserBean.value?.other?.beautifulAccountid.toString())
        "已复制到粘贴板".toast()
    }

    fun moreGiftWall(view: View) {
        val bundle = Bundle()
        bundle.putString("account_id", otherUserBean.value?.other?.accountId)
        ActivityUtils.startActivity(bundle, GiftWallActivity::class.java)
    }

    fun joinRoom(view: View) {
        var roomType = otherUserBean.value?.otherRoomOnline?.roomType
        // A "person" room is not joined directly. Only a viewer who is already in that same room
        // gets the voice room screen reopened. For example, a current room id of 12 against their
        // room 12 reopens the screen, while 12 against 15 shows the invite hint.
        if (TextUtils.equals(roomType, "person")) {
            val roomId = (appViewModel.currentRoom.value as? RoomBean)?.roomInfo?.roomId
            if (roomId == otherUserBean.value?.otherRoomOnline?.roomId) {
                ActivityUtils.startActivity(VoiceRoomActivity::class.java)
            } else {
                "请通过私信邀请进入房间".toast()
            }
        } else {
            // Any other room type is joined through the app view model, but only when a room id
            // and an attached activity both exist.
            otherUserBean.value?.otherRoomOnline?.roomId?.let {
                getActivity()?.let { a ->
                    appViewModel.joinRoom(a, it)
                }
            }
        }
    }

    override fun retry() {
        getOtherInfo(otherUserId)
    }


    fun follow(view: View) {
        // Unfollowing asks for confirmation first, while following goes straight through.
        if (otherUserBean.value?.interestFlag == true) {
            getActivity()?.let {
                XPopup.Builder(it).asCustom(
                    PopupDialog(
                        it,
                        title = "取消关注",
                        content = "取消关注${otherUserBean.value?.other?.nickName}?",
                        action = { ok, _ ->
                            if (ok) followOrUnFollow()
                        })
                ).show()
            }
        } else {
            followOrUnFollow()
        }
    }

    private fun followOrUnFollow() {
        val accountId = otherUserBean.value?.other?.accountId
        accountId ?: return
        // The same followUser request is sent in both directions. On success the profile is
        // reloaded, so interestFlag shows the server's state.
        request({ apiService.followUser(accountId) }, { getOtherInfo(accountId) }, {
            it.errorMsg.toast()
        })
    }

    /**
     * 发送消息
     */
    fun chat(view: View) {
        otherUserBean.value?.let {
            ChatActivity.actionStart(getActivity(), it.other?.accountId, 1)
        }
    }

    /**
     * 编辑信息
     */
    fun editInfo(view: View) {
        ActivityUtils.startActivity(EditInfoActivity::class.java)
        // The profile page closes once the editor has been opened.
        finish()
    }

    /**
     * 更多
     */
    fun more(view: View) {
        // Viewing your own profile gives no report or block menu.
        if (isMe.value == true) return

        EMClient.getInstance().contactManager().asyncGetBlackListFromServer(object :EMValueCallBack<List<String>>{
            override fun onSuccess(value: List<String>?) {
                showBlackListDialog(value)
            }

            override fun onError(error: Int, errorMsg: String?) {
                // When the blacklist fetch fails, the menu still opens and treats the user as not
                // blocked.
                showBlackListDialog(null)
            }

        })

    }

    private fun showBlackListDialog(value:List<String>?) {
        var controlText = "屏蔽"
        // 对方已在黑名单中时改为取消屏蔽
        if (!value.isNullOrEmpty()) {
            // The labeled run stops the scan at the first match. For example, with the list
            // ["a","b"] and a profile id of "b", the label switches to the unblock text once "b"
            // is reached.
            run blackListFor@{
                value?.forEach {
                    if (TextUtils.equals(it,otherUserBean.value?.accountId)){
                        controlText = "取消屏蔽"
                        return@blackListFor
                    }
                }
            }
        }

        getActivity()?.let { activity ->
            XPopup.Builder(activity).asBottomList(
                "选择操作", arrayOf("举报", controlText)
            ) { position, text ->
                if (position == 0) {
                    reportUser()
                } else {
                    // The block direction comes from the label: true means the user was not found
                    // in the blacklist, so the action adds them.
                    shieldUser(TextUtils.equals(controlText,"屏蔽"),controlText)
                }
            }.show()
        }
    }

    /**
     * 举报用户
     */
    private fun reportUser() {
        getActivity()?.let { activity ->
            ReportBottomDialog {

                // The report goes out on GlobalScope, and runCatching discards any exception. The
                // reason chosen in the dialog arrives as the outer it. Only a data value of true
                // finishes the hosting activity.
                GlobalScope.launch {
                    runCatching {
                        val accountId = otherUserBean.value?.other?.accountId
                        val it = apiService.reportUser(accountId, it)
                        if (it.data == true) {
                            activity.finish()
                            "举报成功,我们将在24H内审查完成!".toast()
                        }
                    }
                }
            }.show(activity.supportFragmentManager, "ReportBottomDialog")
        }
    }

    /**
     * 屏蔽或取消屏蔽用户
     */
    private fun shieldUser(isBlack: Boolean,title:String) {

        getActivity()?.let { activity ->
            XPopup.Builder(activity).asCustom(
                PopupDialog(
                    activity,
                    title = "屏蔽用户",
                    content = "确认$title${otherUserBean.value?.other?.nickName}?",
                    action = { ok, _ ->
                        if (ok) {
                            // The IM blacklist is changed first and the toast shows straight away.
                            // The server call then runs in the background, and its outcome is not
                            // reported back.
                            if (isBlack) {
                                //1.环信
                                EMClient.getInstance().contactManager().addUserToBlackList(
                                    otherUserBean.value?.other?.accountId,
                                    false
                                )
                                "屏蔽成功".toast()

                                //2.服务器
                                GlobalScope.launch {
                                    runCatching {
                                        // The account id is read when the coroutine runs, not when
                                        // the dialog was confirmed.
                                        apiService.shieldUser(otherUserBean.value?.other?.accountId)
                                    }
                                }
                            } else {
                                //1.环信
                                EMClient.getInstance().contactManager().removeUserFromBlackList(
                                    otherUserBean.value?.other?.accountId
                                )
                                "已取消屏蔽".toast()

                                //2.服务器
                                GlobalScope.launch {
                                    runCatching {
                                        // This mirrors the block path: any server error is dropped
                                        // inside runCatching.
                                        apiService.removeFromBlakcList(otherUserBean.value?.other?.accountId)
                                    }
                                }
                            }
                        }
                    })
            ).show()
        }

    }


    /**
     * 打开相册
     */
    fun openBigGallery(
        context: Context,
        photos: List<String>,
        view: View,
        position: Int
    ) {
        // Relative paths get the image host prefixed, and entries starting with "http" pass
        // through unchanged. The takeIf lambda returns straight out of mapIndexed, so each
        // element's result is decided there.
        val trueUrl = photos.mapIndexed { index, s ->
            "https://img.partyapp.example".takeIf {
                return@mapIndexed if (s.startsWith("http")) s else it + s
            }
            s
        }

        val originViews = mutableListOf<View>()
        val imageList = mutableListOf<ImageInfo>()
        trueUrl.forEachIndexed { index, any ->
            imageList.add(
                ImageInfo(
                    any.toString()
                )
            )
            // Every image uses the tapped view as its origin view, so the two lists grow in step,
            // one entry each per photo.
            originViews.add(view)
        }
        if (imageList.size == originViews.size) {
            // The position argument picks which image opens first, and it indexes into the mapped
            // list, which keeps the order of photos.
            ImageViewerHelper.showImages(
                context,
                originViews,
                imageList,
                position,
                false
            )
        } else {
            ImageViewerHelper.showImages(context, null, imageList, position, false)
        }
    }




}
