/*
 * Turns the voice room's message list into a multi-type RecyclerView feed: room chat, notices,
 * gifts, user joins, level-ups, two kinds of emoji, and world channel posts. The init block
 * registers one listener per view-type id. getItemViewType maps each ChatMessageData's type and
 * event to one of those ids. Each listener's onCreate inflates a view binding and wraps it in a
 * holder, and its onBind fills the holder from the message's ext map, customParams strings,
 * micEmoji object or an embedded JSON payload. Both emoji binders share emojiCacheMap, which
 * loadGifResLastFrame fills from a Glide callback. Taps go to fragment.voiceRoomViewModel
 * (viewUser, welcome) or to the world channel jump request.
 */
package com.solrivel.cookieparty.ui.adapter.room

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.ByteBufferUtil
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.lxj.xpopup.XPopup
import com.tencent.smtt.utils.Md5Utils
import com.solrivel.common.tool.GlideUtil
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.anim.ZoomAnimator
import com.solrivel.cookieparty.chat.common.utils.FastClickUtils
import com.solrivel.cookieparty.chat.easeui.utils.EaseSmileUtils
import com.solrivel.cookieparty.chat.easeui.widget.VerticalAlignImageSpan
import com.solrivel.cookieparty.databinding.ItemMessageChatBinding
import com.solrivel.cookieparty.databinding.ItemMessageEmojiBinding
import com.solrivel.cookieparty.databinding.ItemMessageGiftBinding
import com.solrivel.cookieparty.databinding.ItemMessageTxtmessageBinding
import com.solrivel.cookieparty.databinding.ItemMessageUserJoinBinding
import com.solrivel.cookieparty.ext.loadNetworkImage
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.model.bean.WorldChannelMessageBean
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.HomePageActivity
import com.solrivel.cookieparty.ui.activity.VoiceRoomActivity
import com.solrivel.cookieparty.ui.customView.CustomSpannableString
import com.solrivel.cookieparty.ui.customView.RoundImageView
import com.solrivel.cookieparty.ui.customView.URLImageSpanParser
import com.solrivel.cookieparty.ui.fragment.room.VoiceRoomMessageFragment
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.voice_room.custorm.CustomMsgType
import com.solrivel.voice_room.custorm.OnMsgCallBack
import com.solrivel.voice_room.model.ChatMessageData
import com.solrivel.voice_room.model.EmojiEnum
import com.solrivel.voice_room.model.Present
import com.solrivel.voice_room.model.UserBean
import com.solrivel.voice_room.model.UserUpgradeData

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * The fragment supplies voiceRoomViewModel, which every click handler uses to open a profile or
 * send a welcome. The data list is handed to BaseMultiItemAdapter, which owns it and passes items
 * to getItemViewType and the binders.
 */
class MessageListAdapter(private val fragment: VoiceRoomMessageFragment, data:MutableList<ChatMessageData>) : BaseMultiItemAdapter<ChatMessageData>(data) {
    /**
     * Maps a key made of the emoji name followed by the sender's accountId to the last frame of a
     * GIF that plays once. Only loadGifResLastFrame writes it, and only when the key is absent, so
     * the first decoded frame for a key stays. The emoji binders read it to show a still image
     * instead of replaying the animation.
     */
    private val emojiCacheMap = HashMap<String, Bitmap>()
    /**
     * Label drawables keyed by the MD5 of their URL string, so each level or worth icon is parsed
     * only once per adapter instance.
     */
    private val iconCacheMap = HashMap<String, Drawable>()


    /**
     * The string constants are compared with ChatMessageData.type and event. The integers are
     * view-type ids; each registered one must be distinct, because addItemType stores one listener
     * per id.
     */
    companion object {
        //消息类型
        private const val MessageType_Text = "text"
        // A custom message is not classified by its type alone; getItemViewType looks further at
        // its event.
        const val MessageType_Custom = "custom"
        private const val MessageType_Notice = "notice"

        //item类型
        private const val SYSTEM_NOTICE = 0
        private const val USER_WELCOME = 2
        private const val COLLECTION_GUIDE = 3
        private const val UPGRADE_NOTIFICATION = 4
        private const val LIST_NOTIFICATION = 5
        private const val ROOM_OPERATE = 6
        private const val ROOM_GIFT = 7
        private const val ROOM_CHAT = 8
        private const val ROOM_EMOJI = 10
        private const val ROOM_EMOJI_NEW = 11
        private const val ROOM_NOTICE = 1
        private const val ROOM_USER_JOIN = 9
        private const val WORLD_CHANNEL_MESSAGE = 12
    }

    /**
     * Every id that getItemViewType can return is registered here: ROOM_CHAT, ROOM_NOTICE,
     * ROOM_USER_JOIN, ROOM_GIFT, UPGRADE_NOTIFICATION, ROOM_EMOJI, ROOM_EMOJI_NEW and
     * WORLD_CHANNEL_MESSAGE. Registration happens in the constructor, so it is done before the
     * list asks for any holder.
     */
    init {
        addItemTypeRoomNotice(ROOM_NOTICE)
        addItemTypeRoomChat(ROOM_CHAT)
        addItemTypeRoomGift(ROOM_GIFT)
        addItemTypeUserJoin(ROOM_USER_JOIN)
        addItemTypeUserUpgrade(UPGRADE_NOTIFICATION)
        addItemTypeRoomEmoji(ROOM_EMOJI)
        addItemTypeRoomEmojiNew(ROOM_EMOJI_NEW)
        addItemTypeWorldChannelChat(WORLD_CHANNEL_MESSAGE)
    }

    /**
     * Registers the binder for user emoji events. All of their data comes as strings in
     * customParams: content holds the emoji name, plus userName, avatar, bubbleImg, levelImg and
     * worthImg.
     */
    private fun addItemTypeRoomEmojiNew(roomEmojiNew: Int) {
        addItemType(roomEmojiNew,
            object : OnMultiItemAdapterListener<ChatMessageData,RoomUserEmojiNewVH>{
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): RoomUserEmojiNewVH {
                    val binding = ItemMessageEmojiBinding.inflate(LayoutInflater.from(context),parent,false)
                    return RoomUserEmojiNewVH(binding)
                }

                override fun onBind(
                    holder: RoomUserEmojiNewVH,
                    position: Int,
                    item: ChatMessageData?
                ) {
                        // When customParams or its content entry is missing, only the nickname is
                        // cleared. The avatar, badges and emoji image keep whatever this recycled
                        // holder last showed.
                        if (item?.customParams != null) {
                            if (item?.customParams?.get("content") != null){
                                LogUtil.d("RoomUserEmojiNewVH","onBind: "+item.ext+"...."+item?.customParams)
                                val iconText = item.customParams?.get("content")!!
                                // EmojiEnum.valueOf throws for a name that is not a constant of
                                // the enum. The throw becomes null and the bind returns, so an
                                // unknown emoji such as "abc" leaves the holder untouched.
                                var ee = try {
                                    EmojiEnum.valueOf(iconText)
                                } catch (e: Exception) {
                                    null
                                } ?: return

                                val content = item.customParams?.get("userName")

                                var bubbleImg = item.customParams?.get("bubbleImg")
                                val avatar = item.customParams?.get("avatar")
                                // TextUtils.isEmpty is true for both null and "", so a missing
                                // bubble falls back to the default rounded background. Otherwise
                                // the URL goes to GlideUtil.loadDian9Tu.
                                if (TextUtils.isEmpty(bubbleImg)) {
                                    holder.viewBinding.emojiView.setBackgroundResource(R.drawable.shape_8dp_19000000)
                                } else {
                                    GlideUtil.loadDian9Tu(holder.viewBinding.emojiView!!, bubbleImg)
                                }

                                //用户等级
                                val userLevel = item.customParams?.get("levelImg")
                                //用户价值
                                val userWorth = item.customParams?.get("worthImg")
                                // Taps on the avatar call viewUser(-1, sender) for any sender
                                // except the logged-in account. Tapping your own avatar does
                                // nothing.
                                holder.viewBinding.ivAvatar.setOnClickListener {
                                    item?.from?.let {
                                        if (it != appViewModel.userData.value?.accountId) {
                                            fragment.voiceRoomViewModel?.viewUser(-1, it)
                                        }
                                    }
                                }
                                GlideUtil.display(avatar, holder.viewBinding.ivAvatar)
                                holder.viewBinding.tvNickName.text = content
                                // Both branches set the visibility. A recycled holder may still
                                // carry the badge state of an earlier row, so each bind must set
                                // it again.
                                if (TextUtils.isEmpty(userLevel)) {
                                    holder.viewBinding.ivLevel.gone()
                                } else {
                                    holder.viewBinding.ivLevel.visible()
                                    GlideUtil.display(userLevel, holder.viewBinding.ivLevel)
                                }
                                if (TextUtils.isEmpty(userWorth)) {
                                    holder.viewBinding.ivWorth.gone()
                                } else {
                                    holder.viewBinding.ivWorth.visible()
                                    GlideUtil.display(userWorth, holder.viewBinding.ivWorth)
                                }
                                // The key joins the emoji name and sender with no separator; emoji
                                // "A" from account "42" reads key "A42". On a miss the GIF
                                // resource is loaded, and it may add the key. On a hit the cached
                                // still frame is shown, so the emoji does not animate again when
                                // the row is rebound.
                                var imagePath = emojiCacheMap.get(iconText+item.from)
                                if (imagePath == null) {
                                    val integer = ee.drawableId
                                        loadGifResLastFrame(
                                            integer,
                                            iconText,
                                            holder.viewBinding.emojiView, item.from
                                        )
                                } else {
                                    holder.viewBinding.emojiView.setImageBitmap(imagePath)
                                }
                            }else{
                                // customParams exists but has no content entry, so only the
                                // nickname is blanked.
                                holder.viewBinding.tvNickName.text=""
                            }
                        }else{
                            // No customParams at all; the same nickname-only reset is applied.
                            holder.viewBinding.tvNickName.text=""
                        }
                }

            }
        ).onItemViewType{ _, _ -> roomEmojiNew }
    }
    /**
     * Registers the binder for emoji carried in a mic-info message. All fields come from
     * item.micEmoji, and its gif holds an EmojiEnum constant name.
     */
    private fun addItemTypeRoomEmoji(roomEmoji: Int) {
        addItemType(roomEmoji,
        object : OnMultiItemAdapterListener<ChatMessageData,RoomUserEmoJiVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoomUserEmoJiVH {
                val binding = ItemMessageEmojiBinding.inflate(LayoutInflater.from(context),parent,false)
                return RoomUserEmoJiVH(binding)
            }

            override fun onBind(holder: RoomUserEmoJiVH, position: Int, item: ChatMessageData?) {
                // The bind does nothing unless micEmoji and its gif are non-null. getItemViewType
                // only routes here when gif is non-empty.
                if (item?.micEmoji?.gif != null){
                    var ee = try {
                        EmojiEnum.valueOf(item.micEmoji.gif!!)
                    } catch (e: Exception) {
                        null
                    } ?: return

                    // The bubble and badge handling matches the user-emoji binder; empty or null
                    // URLs give the default background or a hidden badge.
                    var bubbleImg = item.micEmoji.bubbleImg
                    if (TextUtils.isEmpty(bubbleImg)) {
                        holder.viewBinding.emojiView.setBackgroundResource(R.drawable.shape_8dp_19000000)
                    } else {
                        GlideUtil.loadDian9Tu(holder.viewBinding.emojiView!!, bubbleImg)
                    }

                    //用户等级
                    val userLevel = item.micEmoji.levelImg
                    //用户价值
                    val userWorth = item.micEmoji.worthImg
                    val avatar = item.micEmoji.avatar
                    GlideUtil.display(avatar, holder.viewBinding.ivAvatar)
                    holder.viewBinding.tvNickName.text = item.micEmoji.nickName
                    if (TextUtils.isEmpty(userLevel)) {
                        holder.viewBinding.ivLevel.gone()
                    } else {
                        holder.viewBinding.ivLevel.visible()
                        GlideUtil.display(userLevel, holder.viewBinding.ivLevel)
                    }
                    if (TextUtils.isEmpty(userWorth)) {
                        holder.viewBinding.ivWorth.gone()
                    } else {
                        holder.viewBinding.ivWorth.visible()
                        GlideUtil.display(userWorth, holder.viewBinding.ivWorth)
                    }
                    // The key has the same name-plus-sender form as in the user-emoji binder. An
                    // emoji name and sender pair therefore shares one cached frame across both
                    // emoji row types.
                    var imagePath = emojiCacheMap.get((item.micEmoji?.gif + item.from))
                    if (imagePath == null) {
                        val integer = ee.drawableId
                        loadGifResLastFrame(
                            integer,
                            item.micEmoji?.gif,
                            holder.viewBinding.emojiView, item.from
                        )
                    } else {
                        holder.viewBinding.emojiView.setImageBitmap(imagePath)
                    }

                    // FastClickUtils drops taps that come in rapid succession. The profile opened
                    // is micEmoji.accountId, not item.from, and it is skipped when it is the
                    // logged-in account.
                    holder.viewBinding.ivAvatar.setOnClickListener {
                        if (FastClickUtils.isFastClick()) {
                            return@setOnClickListener
                        }
                        item.micEmoji?.apply {
                            if (this.accountId != appViewModel.userData.value?.accountId) {
                                fragment.voiceRoomViewModel?.viewUser(-1, this.accountId)
                            }
                        }
                    }
                }
            }

        }
        ).onItemViewType{ _, _ -> roomEmoji }
    }
    /**
     * Returns false for any context that is not an Activity, treating it as alive. For an Activity
     * it returns true once it is destroyed or finishing, since Glide.with refuses to start loads
     * for a destroyed Activity.
     */
    private fun isActivityDestory(context: Context?): Boolean {
        if (context !is Activity) {
            return false
        } else {
            val activity = context
            return activity.isDestroyed || activity.isFinishing
        }
    }

    /**
     * Loads a GIF resource into imageView, center-cropped, through Glide. A listener inspects the
     * decoded drawable to cap its loop count and may cache its last frame under gifurl plus
     * accountId. A null resource id or an empty name returns before any load, leaving the view
     * unchanged.
     */
    private fun loadGifResLastFrame(res: Int?, gifurl: String?,imageView: ImageView,accountId :String?) {
        if (res==null||gifurl.isNullOrEmpty()) {
            return
        }
        if (isActivityDestory(context)) return
        // The listener returns false from both callbacks, so Glide still performs its normal
        // failure handling and still sets the drawable on the target.
        Glide.with(context).load(res).centerCrop().addListener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Only animated results are inspected; a static drawable is displayed as it is.
                if (resource is GifDrawable) {
                    try {
                        // Glide's GIF buffer is copied to bytes and decoded again with
                        // pl.droidsonroids GifDrawable. That decoder exposes the file's loop count
                        // and allows jumping to a frame, which are needed below.
                        val gifDrawable = ByteBufferUtil.toBytes(resource.buffer)
                        val pl_gifDrawable = pl.droidsonroids.gif.GifDrawable(gifDrawable)
                        // A GIF whose file declares a loop count of 1 also plays once in Glide.
                        // Its final frame is cached: with 24 frames, seekToFrameAndGet(23) is
                        // stored. The next bind for the same key shows that still bitmap.
                        if (pl_gifDrawable.loopCount == 1) {
                            //动图只循环一次
                            resource.setLoopCount(1)
                            if (emojiCacheMap["$gifurl$accountId"] == null) {
                                emojiCacheMap["$gifurl$accountId"] = pl_gifDrawable.seekToFrameAndGet(pl_gifDrawable.numberOfFrames - 1)
                            }
                        } else {
                            // Other GIFs whose name contains "roomhd_" are also limited to one
                            // play, but nothing is cached. They therefore animate again each time
                            // the row is bound. The non-null assertion holds because the function
                            // already returned on an empty name.
                            if (gifurl!!.contains("roomhd_")) {
                                //只循环播放一次
                                resource.setLoopCount(1)
                            }
                        }
                    } catch (e: Exception) {
                        // A decoding failure is only printed. The Glide drawable is still shown,
                        // with its original loop setting and no cache entry.
                        e.printStackTrace()
                    }
                }
                return false
            }
        }).into(imageView)
    }

    /**
     * Registers the level-up binder. customParams["message"] is a JSON UserUpgradeData whose msg
     * marks highlighted words with angle brackets.
     */
    private fun addItemTypeUserUpgrade(upgradeNotification: Int) {
        addItemType(upgradeNotification,
        object : OnMultiItemAdapterListener<ChatMessageData,RoomUpGradeVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoomUpGradeVH {
                val binding = ItemMessageChatBinding.inflate(LayoutInflater.from(context),parent, false)
                return RoomUpGradeVH(binding)
            }

            override fun onBind(holder: RoomUpGradeVH, position: Int, item: ChatMessageData?) {
                // With no message entry, the text is blanked and no click listener is attached.
                if (item?.customParams?.get("message")==null){
                    holder.viewBinding.message.text = ""
                    return
                }
                val userUpgradeData =
                    GsonUtils.fromJson(item!!.customParams!!["message"], UserUpgradeData::class.java)
                if (userUpgradeData != null && !userUpgradeData.msg.isNullOrEmpty()) {

                    var text = userUpgradeData!!.msg.orEmpty()
                    // 高亮部分在原始文本中查找
                    val source = text

                    // The pattern is non-greedy, so in "<a> and <b>" it captures "a" and "b"
                    // separately rather than one match from the first < to the last >.
                    val compile = Pattern.compile("<(.+?)>")

                    var matcher: Matcher
                    matcher = compile.matcher(source)
                    // Each match in the untouched source removes the first bracket pair still left
                    // in text. For "Congrats <Amy> on <Lv5>", the first pass gives "Congrats Amy
                    // on <Lv5>" and the second gives "Congrats Amy on Lv5".
                    while (matcher.find()) {
                        text = text.replaceFirst(("<(.+?)>").toRegex(), matcher.group(1))
                    }
                    val str = CustomSpannableString(context,text)
                    // A fresh matcher over the original source is needed, because text no longer
                    // holds the markers. Each captured word is passed to first(...) and colored
                    // color_gift_bg.
                    matcher = compile.matcher(source)
                    while (matcher.find()) {
                        matcher.group(1)?.let { str.first(it).textColor(R.color.color_gift_bg) }
                    }
                    holder.viewBinding.message.text = str

                    // A click target is set only when the payload carries an accountId. Tapping
                    // the text then opens that profile, unless it is the logged-in user or the tap
                    // is too fast.
                    userUpgradeData.accountId?.let {
                        holder.viewBinding.message.setOnClickListener {
                            if (FastClickUtils.isFastClick()) {
                                return@setOnClickListener
                            }
                            if(!TextUtils.equals(userUpgradeData.accountId, appViewModel.userData.value?.accountId)) {
                                fragment.voiceRoomViewModel?.viewUser(-1, userUpgradeData.accountId)
                            }
                        }
                    }
                }else{
                    holder.viewBinding.message.text = ""
                }
            }

        }
        ).onItemViewType{ _, _ -> upgradeNotification }
    }
    /**
     * Registers the user-join binder. customParams["user"] is a JSON UserBean describing who
     * entered.
     */
    private fun addItemTypeUserJoin(roomUserJoin: Int) {
        addItemType(roomUserJoin,object:
        OnMultiItemAdapterListener<ChatMessageData, RoomUserJoinVH>{
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RoomUserJoinVH {
                val binding = ItemMessageUserJoinBinding.inflate(LayoutInflater.from(context),parent, false)
                return RoomUserJoinVH(binding)
            }

            override fun onBind(
                holder: RoomUserJoinVH,
                position: Int,
                item: ChatMessageData?
            ) {
                // A missing or malformed user payload becomes null through the catch, and then
                // both badges are hidden.
                val userBean = try {
                    GsonUtils.fromJson(
                        item?.customParams?.get("user"),
                        UserBean::class.java
                    )
                } catch (e: Exception) {
                    null
                }
                if (userBean != null) {
                    holder.viewBinding.username.text = userBean.nickName

                    val levelImg = userBean.levelImg
                    val worthImg = userBean.worthImg
                    if (TextUtils.isEmpty(levelImg)) {
                        holder.viewBinding.ivLevel.gone()
                    } else {
                        holder.viewBinding.ivLevel.visible()
                        holder.viewBinding.ivLevel.loadNetworkImage(levelImg, false)
                    }
                    if (TextUtils.isEmpty(worthImg)) {
                        holder.viewBinding.ivWorth.gone()
                    } else {
                        holder.viewBinding.ivWorth.visible()
                        holder.viewBinding.ivWorth.loadNetworkImage(worthImg, false)
                    }
                } else {
                    holder.viewBinding.ivLevel.gone()
                    holder.viewBinding.ivWorth.gone()
                }
                // When userBean is null and no user is logged in, both sides are null and compare
                // equal, so the row is treated as your own join.
                if (userBean?.accountId == appViewModel.userData.value?.accountId) {
                    // 说明是自己进入房间
                    holder.viewBinding.hi.gone()
                    // With the hi button hidden, the name may grow to 150dp. With it shown, the
                    // name is capped at 120dp to leave room for the button.
                    holder.viewBinding.username.maxWidth = SizeUtils.dp2px(150.0f)
                } else {
                    holder.viewBinding.hi.visible()
                    holder.viewBinding.username.maxWidth = SizeUtils.dp2px(120.0f)
                }


                // Tapping the row opens the sender given by item.from. Nothing happens for your
                // own messages, a null sender or a too-fast tap.
                holder.viewBinding.root.setOnClickListener {
                    if (FastClickUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    if (item?.from != null&&item?.from!=appViewModel.userData.value?.accountId) {
                        fragment.voiceRoomViewModel?.viewUser(-1, item?.from)
                    }
                }
                // Sends a welcome to the joined user through the view model. On success the
                // returned message is passed to VoiceRoomActivity.receiveTextMessage with the
                // current room id, which needs the adapter's context to be that activity. Progress
                // goes to the base class, and errors are ignored.
                holder.viewBinding.hi.setOnClickListener {
                    if (FastClickUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    if (item?.from != null&&userBean?.accountId != appViewModel.userData.value?.accountId) {
                        fragment.voiceRoomViewModel?.welcome(userBean,object : OnMsgCallBack() {
                            override fun onSuccess(message: ChatMessageData) {
                                (context as? VoiceRoomActivity)?.receiveTextMessage(
                                    appViewModel.currentRoom.value?.roomInfo?.roomId,
                                    message
                                )
                            }

                            override fun onProgress(progress: Int, status: String) {
                                super.onProgress(progress, status)
                            }

                            override fun onError(messageId: String, code: Int, error: String) {
                            }
                        })
                    }
                }
            }

        }).onItemViewType { _, _ -> roomUserJoin }
    }

    /**
     * Registers the gift binder. ext["present"] is serialized to JSON and parsed back, which turns
     * whatever object it holds into a typed Present.
     */
    private fun addItemTypeRoomGift(roomGift: Int) {
        addItemType(roomGift,object : OnMultiItemAdapterListener<ChatMessageData,RoomGiftVH>{
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): RoomGiftVH {
                val view = ItemMessageGiftBinding.inflate(LayoutInflater.from(context),parent, false)
                return RoomGiftVH(view)
            }

            override fun onBind(holder: RoomGiftVH, position: Int, item: ChatMessageData?) {
                // Any exception, from parsing or from the span range, is swallowed. The holder
                // then keeps its previous contents.
                try {
                    val present = GsonUtils.fromJson(
                        item?.ext?.get("present").toJson(),
                        Present::class.java
                    )
                    if (present != null) {
                        holder.viewBinding!!.ivFromAvatar.loadNetworkImage(present.fromAvatar)
                        holder.viewBinding!!.tvFromName.text = present.fromName
                        // A tap on the sender opens that profile with no own-account check. The
                        // receiver tap below does skip the logged-in user.
                        holder.viewBinding!!.llSender.setOnClickListener {
                            fragment.voiceRoomViewModel?.viewUser(-1, present.fromAccountId)
                        }
                        // "送给" plus two spaces is 4 characters, so the receiver name spans [4, 4 +
                        // length). For toName "Ann" the color covers indexes 4 to 6.
                        val sb = "送给  " + present.toName + "  " + present.presentName
                        val stringBuilder = SpannableStringBuilder(sb)
                        stringBuilder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F7C08A")), 4, 4 + present.toName.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.viewBinding!!.sendGiftTv.text = stringBuilder
                        holder.viewBinding!!.ivGift.loadNetworkImage(present.img)
                        holder.viewBinding!!.tvGiftDes.text = present.des
                        holder.viewBinding!!.llReceiver.setOnClickListener {
                            if (present.toAccountId != appViewModel.userData.value?.accountId) {
                                fragment.voiceRoomViewModel?.viewUser(-1, present.toAccountId)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
            }

        }).onItemViewType { _, _ -> roomGift }
    }


    /**
     * Registers the world channel binder. customParams["world_message"] is a JSON
     * WorldChannelMessageBean, with the sender's profile in userSimpleDto.
     */
    private fun addItemTypeWorldChannelChat(roomChat: Int) {
        addItemType(roomChat,object :OnMultiItemAdapterListener<ChatMessageData,RoomWorldChannelVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoomWorldChannelVH {
                val view = ItemMessageTxtmessageBinding.inflate(LayoutInflater.from(context),parent, false)
                return RoomWorldChannelVH(view)
            }

            override fun onBind(holder: RoomWorldChannelVH, position: Int, item: ChatMessageData?) {
                // With no payload, only the message text is cleared before returning.
                if (item?.customParams ==null||item.customParams?.get("world_message")==null){
                    holder.viewBinding.tvUsermessage.text=""
                    return
                }
                val worldChannelBean = GsonUtils.fromJson(
                    item.customParams?.get("world_message"),
                    WorldChannelMessageBean::class.java
                )
                // The content is set before the sender check, so the text still shows when
                // userSimpleDto is missing. getSmiledText converts emoji codes in it to image
                // spans.
                holder.viewBinding.tvUsermessage.text = EaseSmileUtils.getSmiledText(context,worldChannelBean?.content)
                if (worldChannelBean === null || worldChannelBean.userSimpleDto == null){
                    holder.viewBinding.tvNickName.text=""
                    return
                }
                var bubbleImg = worldChannelBean.userSimpleDto.messageBubbleImg
                if (TextUtils.isEmpty(bubbleImg)) {
                    holder.viewBinding.tvUsermessage.setBackgroundResource(R.drawable.shape_8dp_19000000)
                }else {
                    GlideUtil.loadDian9Tu(holder.viewBinding.tvUsermessage!!, worldChannelBean.userSimpleDto.messageBubbleImg)
                }
                // Every tap on the row starts a jump request for the post's worldChannelId.
                holder.viewBinding.root.setOnClickListener { requestChannelEnter(it,worldChannelBean) }
                GlideUtil.display(worldChannelBean.userSimpleDto.avatar, holder.viewBinding.ivAvatar)
                holder.viewBinding.tvNickName.text = worldChannelBean.userSimpleDto.nickName
                if (TextUtils.isEmpty(worldChannelBean.userSimpleDto.levelImg) ) {
                    holder.viewBinding.ivLevel.gone()
                } else {
                    holder.viewBinding.ivLevel.visible()
                    GlideUtil.display(worldChannelBean.userSimpleDto.levelImg, holder.viewBinding.ivLevel)
                }
                if (TextUtils.isEmpty(worldChannelBean.userSimpleDto.worthImg) ) {
                    holder.viewBinding.ivWorth.gone()
                } else {
                    holder.viewBinding.ivWorth.visible()
                    GlideUtil.display(worldChannelBean.userSimpleDto.worthImg, holder.viewBinding.ivWorth)
                }

            }

        }).onItemViewType { _, _ -> roomChat }
    }
    /**
     * Disables rootView so repeated taps cannot start more requests, then calls worldChannelJump
     * in a coroutine. On both success and failure the view is enabled again on the UI thread. Only
     * result code 100 with non-null data is acted on. Any other result shows its msg as a toast.
     */
    private fun requestChannelEnter(rootView: View,worldChannelBean:WorldChannelMessageBean){
        rootView.isEnabled = false
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default. That is why every
        // view change goes back through ThreadUtils.runOnUiThread.
        GlobalScope.launch {
            // runCatching turns a thrown request error into a failed Result instead of crashing
            // the coroutine.
            val catching = runCatching {
                apiService.worldChannelJump(worldChannelBean.worldChannelId.toString())
            }
            if (catching.isSuccess) {
                val result = catching.getOrThrow()
                ThreadUtils.runOnUiThread {
                    rootView.isEnabled = true
                    if (result.code == 100 && result.data != null) {
                        //请求成功
                        if (result.data?.jumpType == 0){
                            //如果是当前所在的房间
                            if (TextUtils.equals(result.data.targetId.toString(),appViewModel.currentRoom.value?.roomInfo?.roomId)) {
                                // When the target is the room already open, the sender's profile
                                // is shown instead of rejoining.
                                fragment.voiceRoomViewModel?.viewUser(-1, worldChannelBean.userSimpleDto?.accountId)
                            } else {
                                // 进入路由房间
                                XPopup.Builder(ActivityUtils.getTopActivity())
                                    .customAnimator(ZoomAnimator())
                                    .asConfirm("进入房间","确定进入其他房间吗？") {
                                        appViewModel.joinRoom(
                                            ActivityUtils.getTopActivity(),
                                            result.data!!.targetId.toString()
                                        )
                                    }.show()
                            }
                        } else if (result.data?.jumpType==1){
                            // jumpType 1 opens HomePageActivity, with the target id passed under
                            // "account_id". Any other jumpType only re-enables the row.
                            val bundle = Bundle().apply {
                                putString("account_id", (result.data).targetId.toString())
                            }
                            ActivityUtils.startActivity(bundle, HomePageActivity::class.java)
                        }
                    } else {
                        //请求返回的状态失败
                        result.msg.toast()
                    }
                }
            }
            //请求失败
            if (catching.isFailure) {
                ThreadUtils.runOnUiThread {
                    rootView.isEnabled = true
                }
            }
        }
    }


    /**
     * Registers the plain room chat binder. Sender data comes from the ext map, and the text comes
     * from item.content.
     */
    private fun addItemTypeRoomChat(roomChat: Int) {
        addItemType(roomChat,object :OnMultiItemAdapterListener<ChatMessageData,RoomChatVH>{
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoomChatVH {
                val view = ItemMessageTxtmessageBinding.inflate(LayoutInflater.from(context),parent, false)
                return RoomChatVH(view)
            }

            override fun onBind(holder: RoomChatVH, position: Int, item: ChatMessageData?) {
                // Each ext value is cast with as String?, which accepts null or a String. Any
                // other value type makes the cast throw a ClassCastException.
                val content = item?.ext?.get("userName") as String?
                val bubbleImg = item?.ext?.get("bubbleImg") as String?
                val avatar = item?.ext?.get("avatar") as String?
                if (TextUtils.isEmpty(bubbleImg) ) {
                    holder.viewBinding.tvUsermessage.setBackgroundResource(R.drawable.shape_8dp_19000000)
                }else {
                    // The non-null assertion holds here, because isEmpty returned false and so
                    // bubbleImg is neither null nor empty.
                    GlideUtil.loadDian9Tu(holder.viewBinding.tvUsermessage!!, bubbleImg!!)
                }
                //用户等级
                val userLevel = item?.ext?.get("levelImg") as String?
                //用户价值
                val userWorth = item?.ext?.get("worthImg") as String?
                holder.viewBinding.root.setOnClickListener {
                    // Tapping the row opens the sender's profile, except for the logged-in
                    // account.
                    item?.from?.let {
                        if (it != appViewModel.userData.value?.accountId) {
                            fragment.voiceRoomViewModel?.viewUser(-1, it)
                        }
                    }
                }
                GlideUtil.display(avatar, holder.viewBinding.ivAvatar)
                holder.viewBinding.tvNickName.text = content
                if (TextUtils.isEmpty(userLevel) ) {
                    holder.viewBinding.ivLevel.gone()
                } else {
                    holder.viewBinding.ivLevel.visible()
                    GlideUtil.display(userLevel, holder.viewBinding.ivLevel)
                }
                if (TextUtils.isEmpty(userWorth) ) {
                    holder.viewBinding.ivWorth.gone()
                } else {
                    holder.viewBinding.ivWorth.visible()
                    GlideUtil.display(userWorth, holder.viewBinding.ivWorth)
                }
                // getSmiledText replaces emoji codes in the content with image spans before the
                // text is set.
                holder.viewBinding.tvUsermessage.text = EaseSmileUtils.getSmiledText(context,item?.content)


            }
        }).onItemViewType { _, _ -> roomChat }
    }

    private fun setUserLabelTextView(
        userLevel: String?, userWorth: String?,
        tvUserMessage: TextView
    ): SpannableStringBuilder {
        val userLabelStringBuilder = SpannableStringBuilder()
        if (!userLevel.isNullOrEmpty()) {
            //等级 2个空格
            userLabelStringBuilder.append("  ")
            val userLevelMd5 = Md5Utils.getMD5(userLevel)
            var userLevelDrawable = iconCacheMap.get(userLevelMd5)

            if (userLevelDrawable == null) {
                userLevelDrawable = URLImageSpanParser(context, tvUserMessage).getDrawable(userLevel)
                iconCacheMap.put(userLevelMd5!!, userLevelDrawable!!)
            }
            userLabelStringBuilder.setSpan(
                VerticalAlignImageSpan(userLevelDrawable!!, DynamicDrawableSpan.ALIGN_BASELINE),
                0,
                1,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (!userWorth.isNullOrEmpty()) {
            //价值 2个空格
            userLabelStringBuilder.append("  ")

            val userWorthMd5 = Md5Utils.getMD5(userWorth)
            var userWorthDrawable = iconCacheMap.get(userWorthMd5)
            if (userWorthDrawable == null) {
                userWorthDrawable = URLImageSpanParser(context, tvUserMessage).getDrawable(userWorth)
                iconCacheMap.put(userWorthMd5!!, userWorthDrawable!!)
            }
            val userLabel = VerticalAlignImageSpan(
                userWorthDrawable!!,
                DynamicDrawableSpan.ALIGN_BASELINE
            )
            try {
                if (userLevel.isNullOrEmpty()) {
                    userLabelStringBuilder.setSpan(userLabel, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    userLabelStringBuilder.setSpan(userLabel, 2, 3, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return userLabelStringBuilder
    }

    /**
     * Registers the notice binder. It shows "from:  content" with the prefix in gray_cc on the
     * default rounded background.
     */
    private fun addItemTypeRoomNotice(type: Int) {
        addItemType(type,
            object : OnMultiItemAdapterListener<ChatMessageData,RoomNoticeVH>{
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RoomNoticeVH {
                    val view = ItemMessageChatBinding.inflate(LayoutInflater.from(context),parent, false)
                    return RoomNoticeVH(view)
                }

                override fun onBind(holder: RoomNoticeVH, position: Int, item: ChatMessageData?) {
                    holder.viewBinding.root.setBackgroundResource(R.drawable.shape_8dp_19000000)

                    // The same prefix string is built again for first(...), so the gray color
                    // covers the sender label and colon but not the notice text.
                    val str = CustomSpannableString(context, item?.from + ":  " + item?.content)
                    str.first(item?.from + ":  ").textColor(R.color.gray_cc)
                    holder.viewBinding.message.text = str
                }

            }
        ).onItemViewType{ _, _ ->  type}
    }


    /**
     * Logs each item as JSON, then picks a view type. type "text" and any unknown type give
     * ROOM_CHAT. For "custom" the event decides, and an unknown event also falls back to
     * ROOM_CHAT, so every item gets a registered id.
     */
    override fun getItemViewType(position: Int, list: List<ChatMessageData>): Int {
        ("ItemType:"+ list[position].toJson()).loge()
        when (list[position].type) {
            MessageType_Text -> {
                return ROOM_CHAT
            }
            MessageType_Custom -> {
                val event = list[position].event
                return when (event) {
                    MessageType_Notice -> {
                        ROOM_NOTICE
                    }
                    CustomMsgType.CHATROOM_USER_JOIN.value -> ROOM_USER_JOIN
                    CustomMsgType.CHATROOM_GIFT.value -> {
                        ROOM_GIFT
                    }
                    CustomMsgType.CHATROOM_USER_LEVEL_UP.value -> { //等级提升
                        UPGRADE_NOTIFICATION
                    }
                    CustomMsgType.CHATROOM_MIC_INFO.value -> {
                        // A mic-info message becomes an emoji row only when micEmoji exists and
                        // its gif is non-empty. Otherwise it is drawn as plain chat.
                        if (list[position].micEmoji != null && !TextUtils.isEmpty(list[position].micEmoji.gif)) {
                            ROOM_EMOJI
                        } else {
                            ROOM_CHAT
                        }
                    }
                    CustomMsgType.CHATROOM_USER_EMOJI.value->{//用户表情
                        ROOM_EMOJI_NEW
                    }
                    CustomMsgType.WORLD_CHANNEL.value->{
                        WORLD_CHANNEL_MESSAGE
                    }
                    else -> ROOM_CHAT
                }
            }
            else -> return ROOM_CHAT
        }
    }
    /**
     * Each holder just keeps its binding. Several pairs share a layout: notice and upgrade, chat
     * and world channel, and the two emoji types. Separate classes keep each listener's onBind
     * typed to its own holder.
     */
    class RoomNoticeVH(val viewBinding: ItemMessageChatBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomChatVH(val viewBinding: ItemMessageTxtmessageBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomWorldChannelVH(val viewBinding: ItemMessageTxtmessageBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomGiftVH(val viewBinding: ItemMessageGiftBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomUserJoinVH(val viewBinding:  ItemMessageUserJoinBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomUpGradeVH(val viewBinding: ItemMessageChatBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomUserEmoJiVH(val viewBinding: ItemMessageEmojiBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class RoomUserEmojiNewVH(val viewBinding: ItemMessageEmojiBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
