package com.solrivel.cookieparty.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.util.AppUtil
import com.solrivel.cookieparty.util.GlideEngine
import com.solrivel.cookieparty.util.ImageCompressEngine
import com.solrivel.cookieparty.util.OssManager
import com.solrivel.cookieparty.util.UCropEngine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.io.File

/**
 * 房间设置 of the current room. Each change is sent at once; the room info held in appViewModel
 * follows what the server accepted.
 */
class RoomSetViewModel : BaseViewModel() {
    val roomTitle = MutableLiveData<String>()
    val roomContent = MutableLiveData<String>()
    val roomImg = MutableLiveData<String>()
    val roomBg = MutableLiveData<String>()
    val selectedBg = MutableLiveData<Int>()
    /** The PK switch as the server holds it, sent back after a refused change. */
    val isPkStatusChange = MutableLiveData<Boolean>()
    /** The mic mode (wheatType 1 free, 2 queue) the server accepted. */
    val micTypeChange = MutableLiveData<Int>()

    private val roomInfo get() = appViewModel.currentRoom.value?.roomInfo

    /** Saves title, notice and cover (img, when given, replaces the cover); finishes the screen when asked. */
    fun save(finish: Boolean, img: String?) {
        val roomId = roomInfo?.roomId ?: return
        request({ apiService.updateRoom(roomId, img ?: roomImg.value.orEmpty(), roomTitle.value.orEmpty(), roomContent.value.orEmpty()) }, {
            img?.let { roomImg.value = it }
            "保存成功".toast()
            if (finish) getActivity()?.finish()
        }, { it.errorMsg.toast() })
    }

    fun updateBg() {
        val roomId = roomInfo?.roomId ?: return
        request({ apiService.updateRoomBg(roomId, roomBg.value.orEmpty()) }, { "背景已更换".toast() }, { it.errorMsg.toast() })
    }

    // The answers update the room info held now: the room's own refresh may have replaced the one held at the call.
    fun updateRoomSet(pkOpen: Boolean, wheatType: Int, joinControl: Int) {
        val roomId = roomInfo?.roomId ?: return
        request({ apiService.upDateRoomPkStatus(roomId, if (pkOpen) 1 else 0, wheatType, joinControl) }, {
            roomInfo?.pkStatus = if (pkOpen) 1 else 0
            roomInfo?.wheatType = wheatType
            micTypeChange.value = wheatType
        }, {
            isPkStatusChange.value = roomInfo?.pkStatus == 1
            it.errorMsg.toast()
        })
    }

    fun joinControlChange(open: Boolean, wheatType: Int, pkStatus: Int) {
        val roomId = roomInfo?.roomId ?: return
        request({ apiService.upDateRoomPkStatus(roomId, pkStatus, wheatType, if (open) 1 else 0) },
            { roomInfo?.joinControl = if (open) 1 else 0 }, { it.errorMsg.toast() })
    }

    fun updateRoomMicNum(micNum: Int) {
        val roomId = roomInfo?.roomId ?: return
        request({ apiService.updateRoomMicNum(roomId, micNum) }, { roomInfo?.micNum = micNum }, { it.errorMsg.toast() })
    }

    /** 清空公屏, after a confirm. */
    fun clearMessage(view: View) {
        val activity = getActivity() ?: return
        val roomId = roomInfo?.roomId ?: return
        XPopup.Builder(activity).asConfirm("清空公屏", "确定要清空公屏消息吗?") {
            request({ apiService.clearMessage(roomId) }, { "公屏已清空".toast() }, { it.errorMsg.toast() })
        }.show()
    }

    /** Picks a new cover, uploads it and saves it as the room's cover. */
    fun editRoomImg(view: View) {
        val activity = getActivity() ?: return
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).isGif(false)
            .setImageEngine(GlideEngine.createGlideEngine()).setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE).setCropEngine(UCropEngine(false))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val path = result.firstOrNull()?.compressPath ?: return
                    if (AppUtil.checkCurrentFileRealFormatStatic(File(path))) return "请上传PNG,JPG,JPEG格式图片".toast()
                    AppUtil.ossUpload(activity, path, "room", object : OssManager.UploadFileListener {
                        override fun uploadSuccess(key: String?) = ThreadUtils.runOnUiThread { save(false, key) }
                        override fun uploadFailed(error: String?) { error?.toast() }
                    })
                }

                override fun onCancel() {}
            })
    }
}
