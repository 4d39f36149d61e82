/*
 * Drives the voice room's on-screen effects from incoming room messages: combo gift banners, chat
 * bubbles and animated emoji over mic seats, gifts flying to a recipient's seat, prize broadcasts
 * and entry effects. Seat lookups go through getSendGiftMaiWeiPosition, which maps an account to a
 * seat's macIndex. That index keys micAdapter.voiceMap to reach the seat's avatar view, whose
 * on-screen position anchors bubbles and flying gifts. A bubble is cached on its avatar under
 * room_bubble_tag, and its auto-hide runnable is cached on the bubble under room_runnable_tag, so
 * repeated messages from one seat reuse one bubble and restart its timer.
 */
package com.solrivel.cookieparty.ext.room

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.anim.AnimUtil
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.adapter.room.MicAdapter
import com.solrivel.cookieparty.ui.customView.RoundImageView
import com.solrivel.cookieparty.ui.customView.reward.bean.SendGiftBean
import com.solrivel.cookieparty.ui.helper.RoomEnterAnimManager
import com.solrivel.cookieparty.util.SendGiftAnimationUtil
import com.solrivel.cookieparty.util.StatusBarUtil
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.MicInfo
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.RoomFloating
import com.solrivel.voice_room.model.UserBean

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 连击礼物飘窗，麦位送了礼物，连续迭加的效果
 */
fun VoiceRoomActivity.addFloatingGift(presentList: List<Present>?) {
    if (presentList.isNullOrEmpty()) return

    // Each present becomes its own banner entry. Stacking repeated gifts into a combo is left to
    // rlGiftFloating.put.
    for (present in presentList) {
        val sendGiftBean = SendGiftBean(
            present.fromAccountId, present.toAccountId, present.presentId,
            present.fromAvatar, present.fromName, present.toName,
            present.presentName, present.des, present.presentCount, present.img, 3800
        )
        mDatabind.rlGiftFloating.put(sendGiftBean)
    }
}

/**
 * 出现聊天气泡
 */
fun VoiceRoomActivity.addMicTextMessageBubble(message: ChatMessageData?) {
    if (message == null) return
    // Only an explicit false for micBubble suppresses the bubble. A missing key or a non-Boolean
    // value lets it show.
    if (message.ext?.get("micBubble") as? Boolean == false) { //说话气泡
        return
    }

    if (!TextUtils.isEmpty(message.content)) {
        val fromAccount = message.from //发消息用户账号
        // The result is the sender's macIndex, or -1 when they hold no seat. A sender who is not
        // on a mic gets no bubble.
        val sendGiftMaiWeiPosition = getSendGiftMaiWeiPosition(micAdapter, micAdapter.items, fromAccount)
        if (sendGiftMaiWeiPosition != -1) {
            // View lookups and positioning must run on the main thread, so all work after finding
            // the seat is posted there.
            ThreadUtils.runOnUiThread {
                val voiceAnimHandle = micAdapter.voiceMap[sendGiftMaiWeiPosition]
                voiceAnimHandle?.let { voiceAnimHandle ->
                    voiceAnimHandle.iv_avatar?.let { ivAvatarView ->
                        val endLocation = IntArray(2)
                        ivAvatarView.getLocationOnScreen(endLocation)
                        val ivAvatarViewWidth: Int = ivAvatarView.width
                        if (ivAvatarViewWidth <= 0) {
                            // A zero width means the avatar is not laid out yet, so only a small
                            // 5dp nudge is applied instead of centring.
                            endLocation[0] += dp2px(5)
                        } else {
                            //显示气泡在 ivAvatarView 中间
                            val dp2px50 = dp2px(50)
                            val fl = ivAvatarViewWidth - dp2px50
                            val xOffset = fl / 2
                            // This is the first half of the centring. For an 80dp avatar,
                            // (80dp−50dp)/2 = 15dp. showBubbleView later subtracts
                            // (bubbleWidth−50dp)/2, so the 50dp cancels and the bubble's centre
                            // lands on the avatar's centre.
                            endLocation[0] += xOffset
                        }

                        showBubbleView(ivAvatarView, endLocation, message.content, this, mDatabind.roomSmallcontainer)
                    }
                }
            }
        }
    }
}

/**
 * 出现动态表情
 */
fun VoiceRoomActivity.addMicTextEmoji(message: ChatMessageData?) {
    // The emoji content comes from customParams, not message.content. A message without it is
    // ignored.
    if (message == null || message.customParams?.get("content") == null) return

    if (micAdapter.items.isEmpty()) return
    for (index in micAdapter.items.indices) {
        val micInfo = micAdapter.items[index]
        if (micInfo?.accountId == null) continue
        if (TextUtils.equals(micInfo.accountId, message.from)) {
            //设置该麦位的动态表情并刷新
            ThreadUtils.runOnUiThread {
                val content = message.customParams?.get("content") as String
                micInfo.gif = content
                // Setting gif on the shared MicInfo and refreshing that seat's row lets the
                // adapter render the emoji.
                micAdapter.notifyItemChanged(micInfo.macIndex)
            }
            // Only the first seat matching the sender is updated.
            break
        }
    }
}

fun showBubbleView(
    ivAvatarView: RoundImageView,
    endLocation: IntArray,
    content: String?,
    voiceRoomActivity: VoiceRoomActivity,
    container: ConstraintLayout
) {
    // 复用已存在的气泡
    var bubbleView: View?
    val bubbleTag = ivAvatarView.getTag(R.id.room_bubble_tag)
    // A bubble already cached on this avatar is reused and shown again, which avoids stacking a
    // second bubble over the same seat.
    if (bubbleTag is View) {
        bubbleView = bubbleTag
        bubbleTag.visibility = View.VISIBLE
    } else {
        val newBubbleView = LayoutInflater.from(voiceRoomActivity).inflate(R.layout.pop_mic_bubble, null)
        // 先隐藏，定位后再淡入
        newBubbleView.visibility = View.INVISIBLE
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // 初始定位
        newBubbleView.translationX = endLocation[0].toFloat()
        // This is a provisional position while the bubble is still invisible. The real offsets
        // need its measured size and are applied in the post block below.
        newBubbleView.translationY = endLocation[1].toFloat() - StatusBarUtil.getStatusBarHeight(voiceRoomActivity) - voiceRoomActivity.dp2px(55)
        container.addView(newBubbleView, layoutParams)
        bubbleView = newBubbleView
    }
    val bubble = bubbleView ?: return

    // 设置内容
    val textView = bubble.findViewById<TextView>(R.id.bubble_content)
    val spannableStringBuilder = EaseSmileUtils.getSmiledText(voiceRoomActivity, content)
    textView.text = spannableStringBuilder
    // The bubble is cached on the avatar so the next message from this seat takes the reuse branch
    // above.
    ivAvatarView.setTag(R.id.room_bubble_tag, bubble)

    // 布局完成后按气泡实际宽高定位并显示
    bubble.post {
        val dp2px50 = voiceRoomActivity.dp2px(50)
        val fl = bubble.width - dp2px50
        val xOffset = fl / 2
        bubble.translationX = endLocation[0].toFloat() - xOffset

        // 竖直将气泡定位在头像上方
        bubble.translationY =
            (endLocation[1].toFloat() - StatusBarUtil.getStatusBarHeight(voiceRoomActivity)) - bubble.height + voiceRoomActivity.dp2px(10)

        // 定位完成后再淡入
        if (bubble.visibility == View.INVISIBLE) {
            // Only a freshly inflated bubble fades in. A reused one was already made VISIBLE, so
            // it just updates in place.
            AnimUtil.fadeIn(bubble)
        }
        bubble.visibility = View.VISIBLE
    }

    // 取消旧的隐藏任务
    (bubble.getTag(R.id.room_runnable_tag) as? Runnable)?.let { old ->
        bubble.removeCallbacks(old)
        // Cancelling the pending hide means each new message restarts the 3000 ms countdown
        // instead of hiding the bubble early.
        bubble.setTag(R.id.room_runnable_tag, null)
    }

    val hidePopRunnable = Runnable {
        // Removing the view and clearing the avatar tag together makes the next message inflate a
        // new bubble rather than reuse a detached one.
        container.removeView(bubble)
        ivAvatarView.setTag(R.id.room_bubble_tag, null)
        bubbleView = null
    }
    bubble.postDelayed(hidePopRunnable, 3000)
    bubble.setTag(R.id.room_runnable_tag, hidePopRunnable)
}

fun VoiceRoomActivity.addGiftFlyAnimation(presentList: List<Present>?, micAdapter: MicAdapter?) {
    if (presentList.isNullOrEmpty() || micAdapter == null) return

    // Gifts start near the bottom centre of the screen, 65dp above the bottom edge, and pass
    // through the screen centre on the way to the recipient.
    val startLocation: IntArray = intArrayOf((ScreenUtils.getScreenWidth() / 2), ScreenUtils.getScreenHeight() - dp2px(65))
    val centerLocation: IntArray = intArrayOf((ScreenUtils.getScreenWidth() / 2), (ScreenUtils.getScreenHeight() / 2))

    for (present in presentList) {
        val toAccountId = present.toAccountId
        // Presents with no recipient account are skipped. Each remaining present gets its own
        // flight animation.
        if (TextUtils.isEmpty(toAccountId)) continue
        //找到收礼用户的位置
        val sendGiftMaiWeiPosition = getSendGiftMaiWeiPosition(micAdapter, micAdapter.items, toAccountId)
        if (sendGiftMaiWeiPosition == -1) continue
        val voiceAnimHandle = micAdapter.voiceMap[sendGiftMaiWeiPosition]
        voiceAnimHandle?.let {
            val ivAvatarView = voiceAnimHandle.iv_avatar
            ivAvatarView?.let {
                //找到用户后，获取用户的位置，然后执行动画
                val endLocation = IntArray(2)
                //获取目标View在屏幕上的位置
                ivAvatarView.getLocationOnScreen(endLocation)
                val ivAvatarViewWidth: Int = ivAvatarView.width
                if (ivAvatarViewWidth <= 0) {
                    endLocation[0] += dp2px(5)
                    // An avatar with zero width is not laid out, so both coordinates get a 5dp
                    // nudge, and the status bar correction in the other branch is not applied.
                    endLocation[1] += dp2px(5)
                } else {
                    //目标位置在 ivAvatarView 中间
                    val dp2px50 = dp2px(50)
                    val fl = (ivAvatarViewWidth - dp2px50)
                    val xOffset = fl / 2
                    endLocation[0] += xOffset
                    // The status bar height is subtracted so the screen position matches the room
                    // container's coordinates.
                    endLocation[1] -= StatusBarUtil.getStatusBarHeight(this@addGiftFlyAnimation)
                }

                SendGiftAnimationUtil.moveSendGiftAnimation(this@addGiftFlyAnimation, startLocation, centerLocation, endLocation, mDatabind.roomSmallcontainer, present.img)
            }
        }
    }
}

private fun getSendGiftMaiWeiPosition(
    micAdapter: MicAdapter?,
    micInfo: List<MicInfo>?,
    account: String?
): Int {
    // A null adapter, or a null or empty seat list, yields -1.
    if (micAdapter != null && !micInfo.isNullOrEmpty()) {
        for (micInfo1 in micInfo) {
            // Empty seats have no accountId and can never match, even when account is null.
            if (micInfo1.accountId == null) continue  //去除空位
            // This returns the seat's macIndex rather than its list position. On duplicate
            // accounts the first seat wins.
            if (TextUtils.equals(micInfo1.accountId, account)) return micInfo1.macIndex
        }
    }
    return -1
}

/**
 * 添加中奖飘窗
 */
fun VoiceRoomActivity.addFloating(message: ChatMessageData?) {
    if (message == null) return
    val floatings = message.customParams!!["floatings"]
    // The floatings value is parsed as a JSON list of RoomFloating. If parsing yields null,
    // nothing is broadcast.
    val roomFloatings = GsonUtils.fromJson<MutableList<RoomFloating>?>(
        floatings,
        GsonUtils.getListType(RoomFloating::class.java)
    )
        ?: return

    mDatabind.allbroadcastLl.setFloatingList(roomFloatings)
    // The list must be set before inflateViewData, which builds the broadcast views from it.
    mDatabind.allbroadcastLl.inflateViewData()
}

/**
 * 用户进入房间的动画
 */
fun VoiceRoomActivity.startPlayUserEnterAnimation(message: ChatMessageData?) {
    if (message == null) return
    val user = message.customParams!!["user"]
    val userInfo = GsonUtils.fromJson(user, UserBean::class.java) ?: return

    val enterRoomEffects = userInfo.enterRoomEffects
    if (!enterRoomEffects.isNullOrEmpty()) {
        // The SVGA view is bound to the manager only the first time. If getInstance returns null,
        // every call is skipped.
        if (RoomEnterAnimManager.getInstance()?.isSvgaViewInit == false) {
            RoomEnterAnimManager.getInstance()?.setGiftImageView(this, mDatabind.svgaEnter)
        }
        // Only users with at least one entry effect are queued for the entry animation.
        RoomEnterAnimManager.getInstance()?.addAnimalMessage(userInfo)
    }
}

fun VoiceRoomActivity.addTestFloating() {
    val roomFloatings = mutableListOf<RoomFloating>()
    val floating1 = RoomFloating(
        "https://img.sample-cdn.example/product/floating/gongfang.png",
        "<Demo.月>在 <创造工坊> 中获得了 <演唱会><(52000)>，幸运爆发！",
        "https://img.sample-cdn.example/product/present/czgf39.png"
    )
    // This single fixed entry goes through the same setFloatingList then inflateViewData path as
    // addFloating.
    roomFloatings.add(floating1)

    //传入飘窗对象
    mDatabind.allbroadcastLl.setFloatingList(roomFloatings)
    //开始飘屏
    mDatabind.allbroadcastLl.inflateViewData()
}
