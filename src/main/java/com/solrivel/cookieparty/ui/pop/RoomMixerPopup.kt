/*
 * Shows a bottom sheet for voice room audio settings: mute, ear return, voice changer and
 * reverberation. onCreate binds the layout, restores every control from RtcRoomController and
 * RoomCacheUtil, and then attaches listeners, so restoring sends nothing back to the engine. Each
 * listener stores the new choice first. For the two radio groups, the listener then passes the
 * cached value to RtcRoomController.
 */
package com.solrivel.cookieparty.ui.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.solrivel.cookieparty.R
import com.solrivel.cookieparty.databinding.PopRoomMixerBinding
import com.solrivel.rtckit.cache.RoomCacheUtil
import com.solrivel.voice_room.controller.RtcRoomController

class RoomMixerPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mVb: PopRoomMixerBinding

    override fun onCreate() {
        super.onCreate()
        mVb = PopRoomMixerBinding.bind(popupImplView)
        initData()
        initListener()
    }

    private fun initData() {
        // The !! needs roomMuted to already hold a value when the popup opens, and a null value
        // throws here.
        mVb.swRoomMuted.isChecked = RtcRoomController.get().roomMuted.value!!

        // This class only reads and writes ear return in the cache and makes no engine call for
        // it.
        mVb.swRoomEarReturned.isChecked = RoomCacheUtil.isEarReturned

        // Each listed constant maps to one radio button id, and the listener below maps the ids
        // back the same way.
        when (RoomCacheUtil.getRoomChangeVoiceType()) {
            RoomCacheUtil.RoomChangeVoiceType.NONE -> {
                mVb.rgChangeVoice.check(R.id.rb_voice_none)
            }
            RoomCacheUtil.RoomChangeVoiceType.KIDS -> {
                mVb.rgChangeVoice.check(R.id.rb_voice_kids)
            }
            RoomCacheUtil.RoomChangeVoiceType.LOLY -> {
                mVb.rgChangeVoice.check(R.id.rb_voice_loly)
            }
            RoomCacheUtil.RoomChangeVoiceType.UNCLE -> {
                mVb.rgChangeVoice.check(R.id.rb_voice_uncle)
            }
        }

        when (RoomCacheUtil.getRoomReverberationType()) {
            RoomCacheUtil.RoomReverberationType.NONE -> {
                mVb.rgReverberation.check(R.id.rb_reverberation_none)
            }
            RoomCacheUtil.RoomReverberationType.KTV -> {
                mVb.rgReverberation.check(R.id.rb_reverberation_ktv)
            }
            RoomCacheUtil.RoomReverberationType.METAL -> {
                mVb.rgReverberation.check(R.id.rb_reverberation_metal)
            }
            RoomCacheUtil.RoomReverberationType.OVERCAST -> {
                mVb.rgReverberation.check(R.id.rb_reverberation_overcast)
            }
            RoomCacheUtil.RoomReverberationType.LOUD -> {
                mVb.rgReverberation.check(R.id.rb_reverberation_loud)
            }
        }

    }

    private fun initListener() {
        // Checked means muted. postValue hands the change to observers on the main thread later,
        // not at once.
        mVb.swRoomMuted.setOnCheckedChangeListener { _, close ->
            RtcRoomController.get().roomMuted.postValue(close)
        }

        mVb.swRoomEarReturned.setOnCheckedChangeListener { _, open ->
            RoomCacheUtil.isEarReturned = open
        }

        // Maps the checked button id back to an enum. An id that matches no branch leaves the
        // cache unchanged.
        mVb.rgChangeVoice.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_voice_none -> {
                    RoomCacheUtil.setRoomChangeVoiceType(RoomCacheUtil.RoomChangeVoiceType.NONE)
                }
                R.id.rb_voice_kids -> {
                    RoomCacheUtil.setRoomChangeVoiceType(RoomCacheUtil.RoomChangeVoiceType.KIDS)
                }
                R.id.rb_voice_loly -> {
                    RoomCacheUtil.setRoomChangeVoiceType(RoomCacheUtil.RoomChangeVoiceType.LOLY)
                }
                R.id.rb_voice_uncle -> {
                    RoomCacheUtil.setRoomChangeVoiceType(RoomCacheUtil.RoomChangeVoiceType.UNCLE)
                }
            }
            // Reads back from the cache rather than a local, so the engine gets the stored type,
            // for example the previous one if the id matched nothing.
            RtcRoomController.get().changeVoiceType(RoomCacheUtil.getRoomChangeVoiceType())
        }

        mVb.rgReverberation.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_reverberation_none -> {
                    RoomCacheUtil.setRoomReverberationType(RoomCacheUtil.RoomReverberationType.NONE)
                }
                R.id.rb_reverberation_ktv -> {
                    RoomCacheUtil.setRoomReverberationType(RoomCacheUtil.RoomReverberationType.KTV)
                }
                R.id.rb_reverberation_metal -> {
                    RoomCacheUtil.setRoomReverberationType(RoomCacheUtil.RoomReverberationType.METAL)
                }
                R.id.rb_reverberation_overcast -> {
                    RoomCacheUtil.setRoomReverberationType(RoomCacheUtil.RoomReverberationType.OVERCAST)
                }
                R.id.rb_reverberation_loud -> {
                    RoomCacheUtil.setRoomReverberationType(RoomCacheUtil.RoomReverberationType.LOUD)
                }
            }
            // Follows the same pattern as the voice changer: the cached reverberation type goes to
            // the controller after every selection change.
            RtcRoomController.get().reverberationType(RoomCacheUtil.getRoomReverberationType())

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_room_mixer
    }
}
