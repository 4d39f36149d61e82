/*
 * Success callback that toasts a fixed message, then copies a non-null RoomBean's userBasicInfo
 * into appViewModel's current room, if one exists.
 */
package com.solrivel.cookieparty.viewmodel

import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.voice_room.model.RoomBean

object DealContentSuccessHandler : Function1<RoomBean?, Unit> {
    override fun invoke(bean: RoomBean?) {
        toast("转赠成功")
        bean?.let { value ->
            appViewModel.currentRoom.value?.let{ it.userBasicInfo=value.userBasicInfo }
        }
    }
}
