/*
 * Shows a bottom sheet of switches where checked means an effect category is turned off, backed by
 * flags in RoomCacheUtil. onCreate binds the layout and copies the cached flags into the switches,
 * and only then attaches listeners, so the first sync writes nothing back. The master switch
 * pushes its state into all four flags. Each single switch writes its own flag and then reconciles
 * the master.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomEffectsBinding
import com.solrivel.rtckit.cache.RoomCacheUtil

class RoomEffectsPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mVb: PopRoomEffectsBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomEffectsBinding.bind(popupImplView)
        initData()
        initListener()
    }

    private fun initData() {
        // When this runs at creation no listeners exist yet. When it is called again from the
        // master listener, any switch whose state changes fires its own listener.
        mVb.swRoomAllEffects.isChecked = RoomCacheUtil.isRoomAllEffectsClosed
        mVb.swRoomGiftEffects.isChecked = RoomCacheUtil.isRoomGiftEffectsClosed
        mVb.swRoomFloatScreenEffects.isChecked = RoomCacheUtil.isRoomFloatScreenEffectsClosed
        mVb.swRoomEnterEffects.isChecked = RoomCacheUtil.isRoomEnterEffectsClosed
    }

    private fun initListener() {
        mVb.swRoomAllEffects.setOnCheckedChangeListener { _, close ->
            RoomCacheUtil.closeRoomAllEffects(close)
            RoomCacheUtil.closeRoomGiftEffects(close)
            RoomCacheUtil.closeRoomFloatScreenEffects(close)
            RoomCacheUtil.closeRoomEnterEffects(close)
            // Re-reads the cache so the three single switches visibly follow the master.
            initData()
        }

        mVb.swRoomGiftEffects.setOnCheckedChangeListener { _, close ->
            RoomCacheUtil.closeRoomGiftEffects(close)
            checkAll()
        }

        mVb.swRoomFloatScreenEffects.setOnCheckedChangeListener { _, close ->
            RoomCacheUtil.closeRoomFloatScreenEffects(close)
            checkAll()
        }

        mVb.swRoomEnterEffects.setOnCheckedChangeListener { _, close ->
            RoomCacheUtil.closeRoomEnterEffects(close)
            checkAll()
        }
    }

    /**
     * Only a shared state moves the master: all three closed turns it on and all three open turns
     * it off. A mix, such as gift closed with the other two open, leaves it as it was.
     */
    private fun checkAll() {
        if (RoomCacheUtil.isRoomGiftEffectsClosed
            && RoomCacheUtil.isRoomFloatScreenEffectsClosed
            && RoomCacheUtil.isRoomEnterEffectsClosed
        ) {
            RoomCacheUtil.closeRoomAllEffects(true)
            mVb.swRoomAllEffects.isChecked = true
        }

        if (!RoomCacheUtil.isRoomGiftEffectsClosed
            && !RoomCacheUtil.isRoomFloatScreenEffectsClosed
            && !RoomCacheUtil.isRoomEnterEffectsClosed
        ) {
            RoomCacheUtil.closeRoomAllEffects(false)
            mVb.swRoomAllEffects.isChecked = false
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_effects
    }
}
