/*
 * Binds a list of MicInfo seats into the seat cells of a voice room, picking one of four layouts
 * per position. getItemViewType picks the layout from the position and whether a cross-room PK is
 * active. onCreateViewHolder inflates a holder once per view type and caches it in viewHolderMap.
 * onBindViewHolder first registers a VoiceAnimHandle in voiceMap and then calls the bind method
 * for that holder class. setUserVoiceWave and checkPkStatus later look handles up in voiceMap to
 * start wave animations, so they do nothing for a seat that has not been bound yet.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.solrivel.common.tool.DeviceUtils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.cache.UserUtil
import com.solrivel.cookieparty.databinding.ItemMicBinding
import com.solrivel.cookieparty.databinding.ItemMicTopBinding
import com.solrivel.cookieparty.databinding.ItemMicTopPkLeftBinding
import com.solrivel.cookieparty.databinding.ItemMicTopPkRightBinding
import com.solrivel.cookieparty.ext.loadGifRes
import com.solrivel.cookieparty.ext.loadNetworkImageWithSize
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.customView.RoundImageView
import com.solrivel.cookieparty.ui.customView.SvgaWebPView
import com.solrivel.cookieparty.ui.dialog.EnterAnotherRoomDialog
import com.solrivel.cookieparty.ui.helper.VoiceAnimHandle
import com.solrivel.cookieparty.ui.pop.WorthLevelPopup
import com.solrivel.voice_room.model.EmojiEnum
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.RoomInfo
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class MicAdapter : BaseQuickAdapter<MicInfo, ViewHolder>() {

    /**
     * Negative so these types can never equal an ordinary seat's view type, which getItemViewType
     * sets to the position itself (2 and up).
     */
    private val MIC_TOP = -1
    private val MIC_BOSS = -2

    companion object {
        /**
         * Passed to loadGifRes for both the first play of an emoji and a replay after a rebind.
         */
        private const val EMOJI_LOOP_COUNT = 1
    }

    /**
     * The two cells used at positions 0 and 1 during a cross-room PK; -4 is also the fixed
     * voiceMap key for the other room's host wave handle.
     */
    private val MIC_TOP_CROSSROOMPK_LEFT = -3
    private val MIC_TOP_CROSSROOMPK_RIGHT = -4

    /**
     * key -> position
     * value ->Map<"mills",Long> <"gif",Long> gif时间 和 gif资源
     */
    internal val emojiStateMap = hashMapOf<Int, HashMap<String, Long>>()

    /**
     * Keyed by view type; onCreateViewHolder returns the stored holder whenever one exists, so
     * there is at most one holder instance per view type.
     */
    var viewHolderMap = SparseArray<ViewHolder>()  //对应每个条目的ViewHolder

    /**
     * 麦位声波动画
     */
    val voiceMap = SparseArray<VoiceAnimHandle>()

    /**
     * VHT serves positions 0 and 1 outside cross-room PK, VH serves every other seat, and VHLEFT
     * and VHRIGHT serve positions 0 and 1 during a cross-room PK.
     */
    class VHT(val viewBinding: ItemMicTopBinding) : ViewHolder(viewBinding.root)
    class VH(val viewBinding: ItemMicBinding) : ViewHolder(viewBinding.root)
    class VHLEFT(val viewBinding: ItemMicTopPkLeftBinding) : ViewHolder(viewBinding.root)
    class VHRIGHT(val viewBinding: ItemMicTopPkRightBinding) : ViewHolder(viewBinding.root)


    /**
     * A null item binds nothing. Each branch sets up the wave handle before binding the cell
     * content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: MicInfo?) {
        if (item != null) {
            if (holder is VHT) {
                val svgaSound = holder.viewBinding.svgaSound
                val iv_avatar = holder.viewBinding.ivAvatar
                addVoiceAnimHandle(svgaSound, item, iv_avatar)
                bindTopMic(holder.viewBinding, item, position)
            } else if (holder is VH) {
                val svgaSound = holder.viewBinding.svgaSound
                val iv_avatar = holder.viewBinding.ivAvatar
                addVoiceAnimHandle(svgaSound, item, iv_avatar)
                bindMic(holder.viewBinding, item, position)
            } else if (holder is VHLEFT) {
                val svgaSound = holder.viewBinding.svgaSound
                val iv_avatar = holder.viewBinding.ivAvatar
                addVoiceAnimHandle(svgaSound, item, iv_avatar)
                bindCrossPkMicHost(holder.viewBinding, item, position)
            } else if (holder is VHRIGHT) {
                val svgaSound = holder.viewBinding.svgaSound
                val iv_avatar = holder.viewBinding.ivAvatar
                // Keyed by the fixed -4 rather than item.macIndex so checkPkStatus can find this
                // handle; the cell content comes from roomPkVo, not from item.
                addVoiceAnimHandleOtherMic(svgaSound, item, iv_avatar, MIC_TOP_CROSSROOMPK_RIGHT)
                bindCrossPkMicOtherHost(holder.viewBinding, position)
            }
        }
    }

    /**
     * 绑定左侧自己房间主持位麦
     */
    private fun bindCrossPkMicHost(
        viewBinding: ItemMicTopPkLeftBinding,
        item: MicInfo?,
        position: Int
    ) {
        // An empty accountId means nobody sits here: the wave is hidden and stopped, a lock or
        // empty-seat image is shown depending on lockStatus, and any bubble left from an earlier
        // occupant is removed.
        item?.let { micInfo ->
            val accountId = micInfo.accountId
            if (accountId.isNullOrEmpty()) {
                viewBinding.svgaSound.gone()
                viewBinding.svgaSound.stopSvgaAnimation()
                GlideUtil.display(
                    if (micInfo.lockStatus) R.drawable.icon_room_big_mic_lock else R.drawable.avatar_empty_mic,
                    viewBinding.ivAvatar
                )
                viewBinding.ivAvatar.clearMicBubble()
            } else {
                viewBinding.ivAvatar.loadNetworkImageWithSize(micInfo.avatar, 60f, 60f)
            }
            viewBinding.ivAvatar.setOnClickListener {
                // Position and this MicInfo are captured now, so the click acts on the data from
                // this bind until the cell is bound again.
                micClick(position, micInfo)
            }

            viewBinding.ivMicForbid.visibleOrGone(micInfo.micForbid)
            viewBinding.tvName.text = if (micInfo.nickName.isNullOrEmpty()) {
                "主持位"
            } else {
                "${micInfo.nickName}"
            }
            // The left cell always shows the viewer's own room: if the current roomId equals
            // sendRoomId the send room's image and title are used, otherwise the target room's.
            appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { roomPkVo ->
                if (TextUtils.equals(
                        roomPkVo.sendRoomId,
                        appViewModel.currentRoom.value?.roomInfo?.roomId
                    )) {  //自己是发起方
                    GlideUtil.display(roomPkVo.sendRoomInfo?.roomImg, viewBinding.roomHead)
                    viewBinding.roomName.text = roomPkVo.sendRoomInfo?.roomTitle
                } else {  //自己是接收方
                    GlideUtil.display(roomPkVo.targetRoomInfo?.roomImg, viewBinding.roomHead)
                    viewBinding.roomName.text = roomPkVo.targetRoomInfo?.roomTitle
                }
            }

            viewBinding.tvWorth.setText(micInfo.worthLevel)
            // A click listener is attached only when worthLevel is not "0"; a "0" level sets no
            // listener in this bind.
            if (!TextUtils.equals("0", micInfo.worthLevel)) {
                viewBinding.tvWorth.setOnClickListener {
                    worthLevel(position)
                }
            }

            val svgaAvatar = viewBinding.svgaAvatar
            // Avatar frame state is kept in a view tag, so rebinding the same frame URL only
            // restarts its animation.
            bindActiveAvatar(svgaAvatar, micInfo, position)

            val ivEmoji = viewBinding.ivEmoji
            bindEmoji(ivEmoji, micInfo.gif, position)
            // Clearing gif after binding means a later rebind does not restart the emoji;
            // bindEmoji then relies on emojiStateMap to replay a recent one.
            micInfo.gif = null
        }
    }


    /**
     * 显示进入另一个房间的dialog
     */
    private fun showEnterAnotherRoomDialog(targetRoomInfo: RoomInfo?) {
        // The adapter's context must be a VoiceRoomActivity for this cast to succeed.
        val fragmentManager = (this.context as VoiceRoomActivity).supportFragmentManager
        val enterAnotherRoomDialog = EnterAnotherRoomDialog(targetRoomInfo)
        enterAnotherRoomDialog.show(fragmentManager, "enterAnotherRoomDialog")
    }

    /**
     * 绑定右侧另一个主持位麦
     */
    private fun bindCrossPkMicOtherHost(viewBinding: ItemMicTopPkRightBinding, position: Int) {
        // Picks the host of the room that is not the viewer's: the target room's host if the
        // viewer's room sent the PK, otherwise the send room's host. It is null when there is no
        // PK data, and then nothing in the cell is bound.
        val otherHostMicInfo = appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let {
            if (appViewModel.isSelfSendRoom(it)) {
                it.targetRoomHostUserInfo
            } else {
                it.sendRoomHostUserInfo
            }
        }
        otherHostMicInfo?.let { micInfo ->
            val accountId = micInfo.accountId
            if (accountId.isNullOrEmpty()) {
                viewBinding.svgaSound.gone()
                viewBinding.svgaSound.stopSvgaAnimation()
                GlideUtil.display(
                    if (micInfo.lockStatus) R.drawable.icon_room_big_mic_lock else R.drawable.avatar_empty_mic,
                    viewBinding.ivAvatar
                )
                viewBinding.ivAvatar.clearMicBubble()
            } else {
                viewBinding.ivAvatar.loadNetworkImageWithSize(micInfo.avatar, 60f, 60f)
            }

            //条目点击事件：进入对方房间
            viewBinding.rlRoot.setOnClickListener {
                // roomPkVo is read again at click time, so the dialog opens for the other room as
                // it stands when tapped, not as it was at bind time.
                appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { roomPkVo ->
                    if (TextUtils.equals(
                            roomPkVo.sendRoomId,
                            appViewModel.currentRoom.value?.roomInfo?.roomId
                        )) {  //自己是发起方
                        showEnterAnotherRoomDialog(roomPkVo.targetRoomInfo)
                    } else {  //自己是接收方
                        showEnterAnotherRoomDialog(roomPkVo.sendRoomInfo)
                    }
                }
            }

            viewBinding.ivMicForbid.visibleOrGone(micInfo.micForbid)
            viewBinding.tvName.text = if (micInfo.nickName.isNullOrEmpty()) {
                "主持位"
            } else {
                "${micInfo.nickName}"
            }
            // Same rule as the host cells: the level popup is wired only for a worthLevel other
            // than "0".
            viewBinding.tvWorth.setText(micInfo.worthLevel)
            if (!TextUtils.equals("0", micInfo.worthLevel)) {
                viewBinding.tvWorth.setOnClickListener {
                    worthLevel(position)
                }
            }

            // This check compares targetRoomId with the current room id. A viewer in the target
            // room sees the send room's details, and tvTalk reflects sendCloseTargetCall.
            appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { roomPkVo ->
                if (TextUtils.equals(
                        roomPkVo.targetRoomId,
                        appViewModel.currentRoom.value?.roomInfo?.roomId
                    )) {  //自己是接收方
                    GlideUtil.display(roomPkVo.sendRoomInfo?.roomImg, viewBinding.roomHead)
                    viewBinding.roomName.text = roomPkVo.sendRoomInfo?.roomTitle
                    viewBinding.tvTalk.text =
                        if (roomPkVo.sendCloseTargetCall) "已关闭我方通话" else "已开启我方通话"

                } else {  //自己是发起方
                    GlideUtil.display(roomPkVo.targetRoomInfo?.roomImg, viewBinding.roomHead)
                    viewBinding.roomName.text = roomPkVo.targetRoomInfo?.roomTitle
                    viewBinding.tvTalk.text =
                        if (roomPkVo.targetCloseSendCall) "已关闭我方通话" else "已开启我方通话"
                }

                // When roomPkVo is present, this overrides the micForbid visibility set above: the
                // icon follows the call-closed flag that belongs to the viewer's own side.
                if (appViewModel.isSelfSendRoom(roomPkVo)) {  //自己为发起方房间
                    if (roomPkVo.sendCloseTargetCall) {  //已关闭对方通话
                        viewBinding.ivMicForbid.visible()
                    } else {
                        viewBinding.ivMicForbid.gone()
                    }
                } else {  //自己为接收方
                    if (roomPkVo.targetCloseSendCall) {  //已关闭对方通话
                        viewBinding.ivMicForbid.visible()
                    } else {
                        viewBinding.ivMicForbid.gone()
                    }
                }

            }

            val svgaAvatar = viewBinding.svgaAvatar
            bindActiveAvatar(svgaAvatar, micInfo, position)

            val ivEmoji = viewBinding.ivEmoji
            bindEmoji(ivEmoji, micInfo.gif, position)
            micInfo.gif = null
        }
    }


    /**
     * 说话声波动画
     */
    private fun addVoiceAnimHandle(
        svgaSound: SvgaWebPView,
        item: MicInfo,
        iv_avatar: RoundImageView
    ) {
        // Prefers the WebP wave image and falls back to waveActiveImg when it is empty.
        val waveActiveImg =
            if (TextUtils.isEmpty(item.waveWebpImg)) item.waveActiveImg else item.waveWebpImg
        // One handle per macIndex is reused across rebinds. If the handle points at a different
        // view, that old view is hidden before retargeting, so only one view per seat shows the
        // wave.
        val voiceAnimHandle = voiceMap.get(item.macIndex)
        if (voiceAnimHandle != null) {
            if (voiceAnimHandle.voiceWave !== svgaSound) {
                voiceAnimHandle.voiceWave?.visibility = View.GONE
            }
            voiceAnimHandle.updateView(svgaSound, waveActiveImg, iv_avatar)
        } else {
            voiceMap.put(
                item.macIndex,
                VoiceAnimHandle(svgaSound, waveActiveImg, iv_avatar)
            )
        }
    }


    /**
     * 说话声波动画(用于另一个主持位麦)
     */
    private fun addVoiceAnimHandleOtherMic(
        svgaSound: SvgaWebPView,
        item: MicInfo,
        iv_avatar: RoundImageView,
        micIndex: Int
    ) {
        // Same reuse rule as addVoiceAnimHandle, but keyed by the index the caller passes, and it
        // uses only waveActiveImg.
        val voiceAnimHandle = voiceMap.get(micIndex)
        if (voiceAnimHandle != null) {
            if (voiceAnimHandle.voiceWave !== svgaSound) {
                voiceAnimHandle.voiceWave?.visibility = View.GONE
            }
            voiceAnimHandle.updateView(svgaSound, item.waveActiveImg, iv_avatar)
        } else {
            voiceMap.put(
                micIndex,
                VoiceAnimHandle(svgaSound, item.waveActiveImg, iv_avatar)
            )
        }
    }


    /**
     * Position 0 is styled as the host seat; any other position that reaches here gets the boss
     * background, icon and fallback name.
     */
    private fun bindTopMic(viewBinding: ItemMicTopBinding, item: MicInfo?, position: Int) {
        item?.let { micInfo ->
            //头像
            val accountId = micInfo.accountId
            if (accountId.isNullOrEmpty()) {
                viewBinding.svgaSound.gone()
                viewBinding.svgaSound.stopSvgaAnimation()
                GlideUtil.display(
                    if (micInfo.lockStatus) R.drawable.icon_room_big_mic_lock else R.drawable.avatar_empty_mic,
                    viewBinding.ivAvatar
                )
                viewBinding.ivAvatar.clearMicBubble()
            } else {
                viewBinding.ivAvatar.loadNetworkImageWithSize(micInfo.avatar, 60f, 60f)
            }
            viewBinding.ivAvatar.setOnClickListener {
                micClick(position, micInfo)
            }

            //禁麦
            viewBinding.ivMicForbid.visibleOrGone(micInfo.micForbid)

            //麦背景 boss麦特殊
            viewBinding.ivAvatarBg.setImageResource(
                if (position == 0) {
                    // Position 0 uses the plain empty-seat image as its background; every other
                    // position uses bg_boss_mic.
                    R.drawable.avatar_empty_mic
                } else {
                    R.drawable.bg_boss_mic
                }
            )

            //主持位 boss标识
            viewBinding.ivType.setImageResource(
                if (position == 0) {
                    R.drawable.ic_room_mic_host
                } else {
                    R.drawable.ic_room_mic_boss
                }
            )

            //用户名
            viewBinding.tvName.text = if (micInfo.nickName.isNullOrEmpty()) {
                // Fallback label when the seat has no nickname; position 0 gets the host text,
                // others the boss text.
                if (position == 0) "主持位" else "老板位"
            } else {
                "${micInfo.nickName}"
            }

            //财富等级
            viewBinding.tvWorth.setText(micInfo.worthLevel)
            if (!TextUtils.equals("0", micInfo.worthLevel)) {
                viewBinding.tvWorth.setOnClickListener {
                    worthLevel(position)
                }
            }

            val svgaAvatar = viewBinding.svgaAvatar
            bindActiveAvatar(svgaAvatar, micInfo, position)

            val ivEmoji = viewBinding.ivEmoji
            bindEmoji(ivEmoji, micInfo.gif, position)
            micInfo.gif = null
        }
    }

    /**
     * Anchors micSpace by position: 0 aligns to the parent's end with a 20dp end margin, 1 aligns
     * to the start with a 20dp start margin, and any other position is constrained to both edges.
     */
    private fun setMicTopLocation(viewBinding: ItemMicTopBinding, position: Int) {
        val lp = viewBinding.micSpace.layoutParams as ConstraintLayout.LayoutParams
        when (position) {
            0 -> {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart = ConstraintLayout.LayoutParams.UNSET
                lp.marginEnd = DeviceUtils.dp2px(context, 20f)
            }
            1 -> {
                lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.marginStart = DeviceUtils.dp2px(context, 20f)
            }
            else -> {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * 清除头像上的气泡和拍一拍
     */
    private fun RoundImageView.clearMicBubble() {
        // The bubble view is stored as a tag on the avatar; it is detached from its parent only if
        // it is a View that still has a parent.
        if (getTag(R.id.room_bubble_tag) != null && getTag(R.id.room_bubble_tag) is View) {
            val view = getTag(R.id.room_bubble_tag) as View
            if (view.parent != null) (view.parent as ViewGroup).removeView(view)
        }
        // A pending runnable stored under room_runnable_tag is cancelled and its tag cleared, so
        // it cannot fire on a seat that is now empty.
        if (getTag(R.id.room_runnable_tag) != null && getTag(R.id.room_runnable_tag) is Runnable) {
            val runnable = getTag(R.id.room_runnable_tag) as Runnable
            removeCallbacks(runnable)
            setTag(R.id.room_runnable_tag, null)
        }
    }

    /**
     * 财富等级弹窗
     */
    private fun worthLevel(position: Int) {
        // The popup receives the seat position; the context must be a BaseVmActivity for the cast
        // to succeed.
        XPopup.Builder(context)
            .navigationBarColor(
                ColorUtils.getColor(R.color.room_bg)
            )
            .asCustom(
                WorthLevelPopup(
                    context as BaseVmActivity<*>,
                    position
                )
            ).show()
    }


    private fun bindMic(viewBinding: ItemMicBinding, item: MicInfo?, position: Int) {
        // Top margin is set first, before any seat content, so a reused holder drops a margin from
        // an earlier PK state.
        checkIfOpenRoomPk(viewBinding, position)

        item?.let { micInfo ->
            //头像
            val accountId = micInfo.accountId
            if (accountId.isNullOrEmpty()) {
                viewBinding.svgaSound.gone()
                viewBinding.svgaSound.stopSvgaAnimation()
                GlideUtil.display(
                    if (micInfo.lockStatus) R.drawable.icon_room_big_mic_lock else R.drawable.avatar_empty_mic,
                    viewBinding.ivAvatar
                )
                viewBinding.ivAvatar.clearMicBubble()
            } else {
                viewBinding.ivAvatar.loadNetworkImageWithSize(micInfo.avatar, 60f, 60f)
            }
            viewBinding.ivAvatar.setOnClickListener {
                micClick(position, micInfo)
            }

            //用户名
            viewBinding.tvUserName.text = if (micInfo.nickName.isNullOrEmpty()) {
                // For an empty name the label shows the seat number as position - 1 and tvMicIndex
                // is hidden, e.g. position 2 shows "1号麦". With a nickname, tvMicIndex shows that
                // same number.
                viewBinding.tvMicIndex.gone()
                "${position - 1}号麦"
            } else {
                viewBinding.tvMicIndex.visible()
                micInfo.nickName
            }
            // Set in both branches, so the number is ready whenever tvMicIndex is made visible.
            viewBinding.tvMicIndex.text = "${position - 1}"

            //财富等级
            viewBinding.tvWorth.setText("${micInfo.worthLevel}")
            if (!TextUtils.equals("0", micInfo.worthLevel)) {
                viewBinding.tvWorth.setOnClickListener {
                    worthLevel(position)
                }
            }

            //禁麦
            viewBinding.ivMicForbid.visibleOrGone(micInfo.micForbid)

            //头像饰品框
            val svgaAvatar = viewBinding.svgaAvatar
            bindActiveAvatar(svgaAvatar, micInfo, position)

            //emoji表情
            val ivEmoji = viewBinding.ivEmoji
            // Same emoji hand-off as the top cells: gif is consumed once and then nulled.
            bindEmoji(ivEmoji, micInfo.gif, position)
            micInfo.gif = null
        }
    }

    /**
     * 检查是否开启房间pk
     */
    private fun checkIfOpenRoomPk(micBinding: ItemMicBinding, position: Int) {
        // Positions 2 to 5 get a 35dp top margin when either a team PK or a cross-room PK is
        // active. Every other case resets the margin to 0, which matters because holders are
        // reused.
        val openTeamRoomPk = isOpenTeamRoomPk()
        if (openTeamRoomPk && position in 2..5) {  //组队pk中
            (micBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin =
                DensityUtil.dip2px(context, 35f)
        } else if (isOpenCrossRoomPk() && position in 2..5) {  //跨房pk中
            (micBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin =
                DensityUtil.dip2px(context, 35f)
        } else {
            (micBinding.root.layoutParams as RecyclerView.LayoutParams).topMargin = 0
        }
    }

    /**
     * 麦位点击事件
     */
    private fun micClick(p: Int, micInfo: MicInfo?) {
        // A null micInfo has a null accountId and also takes this first branch. An empty seat goes
        // to checkRoomMicModel with true, another user's seat opens sendGift, and the viewer's own
        // seat goes to viewUser.
        if (micInfo?.accountId.isNullOrEmpty()) {
            (context as VoiceRoomActivity).mViewModel.checkRoomMicModel(
                p,
                true,
                micInfo
            )
        } else {
            if (micInfo?.accountId != UserUtil.getUserData()?.accountId) {
                (context as VoiceRoomActivity).mViewModel.sendGift(
                    micInfo?.macIndex,
                    micInfo?.accountId,
                    micInfo?.avatar,
                    micInfo?.nickName
                )
            } else {
                (context as VoiceRoomActivity).mViewModel.viewUser(p, micInfo?.accountId)
            }
        }
    }


    /**
     * 动态头像道具（饰品）
     */
    private fun bindActiveAvatar(svgaAvatar: SvgaWebPView, item: MicInfo, position: Int) {
        // The WebP frame is preferred and avatarActiveImg is the fallback when it is empty.
        val avatarActiveImg = if (TextUtils.isEmpty(item.avatarWebpImg)) {
            item.avatarActiveImg
        } else {
            item.avatarWebpImg
        }
        // A null or empty image hides the frame and clears the tag. A URL equal to the tagged one
        // only restarts the animation; a new URL is stored in the tag and loaded.
        if (avatarActiveImg != null) {
            svgaAvatar.visible()
            if (TextUtils.equals("", avatarActiveImg)) {
                svgaAvatar.setTag(R.id.head_frame_tag, null)
                svgaAvatar.gone()
            } else {
                if (svgaAvatar.getTag(R.id.head_frame_tag) != null && TextUtils.equals(
                        avatarActiveImg,
                        svgaAvatar.getTag(R.id.head_frame_tag).toString()
                    )
                ) {
                    svgaAvatar.startSvgaAnimation()
                } else {
                    svgaAvatar.setTag(R.id.head_frame_tag, avatarActiveImg)
                    svgaAvatar.loadUrlImg(avatarActiveImg)
                }
            }
        } else {
            svgaAvatar.setTag(R.id.head_frame_tag, null)
            svgaAvatar.gone()
        }
    }


    /**
     * Two paths. A new gif name plays and records its start time. An empty gif replays the
     * recorded emoji if fewer than 3 s have passed. For example, an emoji recorded at 10000 ms
     * replays on a rebind at 12500 ms (2500 ≤ 3000), but a rebind at 13500 ms removes the entry
     * instead.
     */
    private fun bindEmoji(ivEmoji: ImageView, gif: String?, position: Int) {
        if (gif.isNullOrEmpty()) {
            if (emojiStateMap.containsKey(position)) {
                ivEmoji.visible()
                val map = emojiStateMap.get(position)!!
                // The non-null assertions hold because every entry is written with both the
                // "mills" and "gif" keys.
                val mills = map.get("mills")!!
                if (System.currentTimeMillis() - mills > 3 * 1000L) {
                    emojiStateMap.remove(position)
                    return
                }
                val gif = map.get("gif")!!
                ivEmoji.loadGifRes(gif.toInt(), EMOJI_LOOP_COUNT, object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        emojiStateMap.remove(position)
                        ivEmoji.gone()
                        (drawable as GifDrawable).clearAnimationCallbacks()
                    }
                })
            } else {
                ivEmoji.gone()
            }
        } else {
            // A name that is not an EmojiEnum constant makes valueOf throw; that becomes null and
            // the method returns, leaving the view and the map untouched.
            val ee = try {
                gif.let { EmojiEnum.valueOf(it) }
            } catch (e: Exception) {
                null
            } ?: return
            // The start time and drawable id are both stored as Long; the replay path converts the
            // id back with toInt.
            emojiStateMap.put(
                position,
                hashMapOf<String, Long>().apply {
                    put("mills", System.currentTimeMillis())
                    put("gif", ee.drawableId.toLong())
                }
            )
            ivEmoji.visible()
            ivEmoji.loadGifRes(ee.drawableId, EMOJI_LOOP_COUNT, object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    // A freshly sent emoji stays 800 ms after its last frame before hiding, while
                    // a replay hides as soon as its animation ends.
                    ivEmoji.postDelayed({
                        ivEmoji.gone()
                        emojiStateMap.remove(position)
                        (drawable as GifDrawable).clearAnimationCallbacks()
                    }, 800)
                }
            })
        }
    }

    /**
     * During cross-room PK, positions 0 and 1 map to -3 and -4. Otherwise 0 maps to -1, 1 to -2,
     * and any other position is its own type, e.g. position 4 gives type 4. Combined with
     * viewHolderMap, each ordinary seat therefore gets its own holder.
     */
    override fun getItemViewType(position: Int, list: List<MicInfo>): Int {
        return if (isOpenCrossRoomPk() && position <= 1) {
            if (position == 0) {
                MIC_TOP_CROSSROOMPK_LEFT
            } else {
                MIC_TOP_CROSSROOMPK_RIGHT
            }
        } else {
            when (position) {
                0 -> MIC_TOP
                1 -> MIC_BOSS
                else -> position
            }
        }
    }

    /**
     * 判断是否开启了跨房pk
     */
    fun isOpenCrossRoomPk(): Boolean {
        // True only for pkType 2 with a pkStatus other than 4, 5, 7 and 9; any missing room data
        // gives false.
        val roomPkVo = appViewModel.currentRoom.value?.roomInfo?.roomPkVo
        return roomPkVo != null
                && roomPkVo.pkType == 2
                && roomPkVo.pkStatus != 4
                && roomPkVo.pkStatus != 5
                && roomPkVo.pkStatus != 7
                && roomPkVo.pkStatus != 9
    }

    /**
     * 判断是否开启了组队pk
     */
    private fun isOpenTeamRoomPk(): Boolean {
        // Unlike the cross-room check, only pkType 1 is tested and pkStatus is ignored.
        val roomPkVo = appViewModel.currentRoom.value?.roomInfo?.roomPkVo
        return roomPkVo != null && roomPkVo.pkType == 1
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        LogUtils.dTag("onCreateViewHolder", "viewType...." + viewType)
        // A cached holder for this view type is returned as is, with no new inflation.
        var viewHolder = viewHolderMap.get(viewType)
        if (viewHolder != null) {
            return viewHolder
        }
        // Host and boss share one layout but stay separate cache entries because their view types
        // differ.
        if (viewType == MIC_TOP || viewType == MIC_BOSS) {
            val itemViewBinding =
                ItemMicTopBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = VHT(itemViewBinding)
            viewHolderMap.put(viewType, viewHolder)
            return viewHolder
        } else if (viewType == MIC_TOP_CROSSROOMPK_LEFT) {  //左侧自己房间主持位
            val itemViewBinding =
                ItemMicTopPkLeftBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = VHLEFT(itemViewBinding)
            viewHolderMap.put(viewType, viewHolder)
            return viewHolder
        } else if (viewType == MIC_TOP_CROSSROOMPK_RIGHT) {  //右侧对方房间主持位
            val itemViewBinding =
                ItemMicTopPkRightBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = VHRIGHT(itemViewBinding)
            viewHolderMap.put(viewType, viewHolder)
            return viewHolder
        } else {
            val binding = ItemMicBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = VH(binding)
            viewHolderMap.put(viewType, viewHolder)
            return viewHolder
        }
    }


    /**
     * 用户说话声波动画
     */
    fun setUserVoiceWave(micInfo: MicInfo?) {
        // Looks the handle up by macIndex; a seat whose handle was never registered by a bind is
        // ignored.
        micInfo?.let { mInfo ->
            val macIndex = mInfo.macIndex

            val voiceAnimHandle = voiceMap.get(macIndex)
            if (voiceAnimHandle != null) {
                voiceAnimHandle.startVoiceAnimation()
            }
        }
    }

    /**
     * 用于接收跨房pk自己房间主持位和另一个房间主持位
     */
    fun checkPkStatus(rtcUid: Int) {
        // rtcUid is compared with each host's accountId parsed as an Int, and the emptiness checks
        // keep an empty id from being parsed. A match on the other room's host starts the
        // right-hand handle; a match on the viewer's own host starts the handle stored under the
        // left-cell key.
        if (isOpenCrossRoomPk()) {
            appViewModel.currentRoom.value?.roomInfo?.roomPkVo?.let { roomPkVo ->
                if (appViewModel.isSelfSendRoom(roomPkVo)) {  //自己是发起方
                    if (!TextUtils.isEmpty(roomPkVo.targetRoomHostUserInfo?.accountId) && rtcUid == roomPkVo.targetRoomHostUserInfo?.accountId?.toInt()) {  //该通话的麦位accountId等对方房间主持位accountId
                        voiceMap.get(MIC_TOP_CROSSROOMPK_RIGHT)?.startVoiceAnimation()
                    } else if (!TextUtils.isEmpty(roomPkVo.sendRoomHostUserInfo?.accountId) && rtcUid == roomPkVo.sendRoomHostUserInfo?.accountId?.toInt()) {  //该通话的麦位accountId等自己房间主持位accountId
                        voiceMap.get(MIC_TOP_CROSSROOMPK_LEFT)?.startVoiceAnimation()
                    }
                } else {  //自己是接收方
                    if (!TextUtils.isEmpty(roomPkVo.sendRoomHostUserInfo?.accountId) && rtcUid == roomPkVo.sendRoomHostUserInfo?.accountId?.toInt()) {  //该通话的麦位accountId等对方房间主持位accountId
                        voiceMap.get(MIC_TOP_CROSSROOMPK_RIGHT)?.startVoiceAnimation()
                    } else if (!TextUtils.isEmpty(roomPkVo.targetRoomHostUserInfo?.accountId) && rtcUid == roomPkVo.targetRoomHostUserInfo?.accountId?.toInt()) {  //该通话的麦位accountId等自己房间主持位accountId
                        voiceMap.get(MIC_TOP_CROSSROOMPK_LEFT)?.startVoiceAnimation()
                    }
                }
            }
        }
    }

}
