/*
 * Drives the create-room screen: picking a cover image, uploading it and creating a personal room
 * with it. A tap on the cover checks for an image-read permission, or asks through a dialog,
 * before opening a gallery picker that picks one image, crops it and compresses it. The compressed
 * path is published to roomImg at once and then uploaded, and a successful upload stores its key
 * in roomImgKey. creatRoomRequest sends whatever key is stored at that moment, so it depends on
 * the upload callback having run, and on success it passes the new room id to the app-level view
 * model to join.
 */
package com.solrivel.cookieparty.viewmodel

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.lxj.xpopup.XPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.CreatRoomActivity
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.AppUtil
import com.solrivel.cookieparty.util.GlideEngine
import com.solrivel.cookieparty.util.ImageCompressEngine
import com.solrivel.cookieparty.util.LogUtil
import com.solrivel.cookieparty.util.OssManager
import com.solrivel.cookieparty.util.UCropEngine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

/**
 * Holds the picked cover path (shown as the preview) and, once uploaded, its key, which
 * creatRoomRequest sends.
 */
class CreatRoomViewModel : BaseViewModel() {
    var roomImg = MutableLiveData<String?>()
    /**
     * Null until an upload succeeds; a later successful upload overwrites it, and a failed one
     * leaves any earlier key in place.
     */
    private var roomImgKey: String? = null

    //返回
    fun onLogoClick(view: View) {
        getActivity<CreatRoomActivity>()?.finish()
    }


    //封面
    fun onRoomImgClick(view: View) {
        getActivity<CreatRoomActivity>()?.apply {
            // Either permission is enough, so the newer media permission or the older storage
            // permission both skip the dialog.
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) || EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                choosePicture(this)
            } else {
                // Without a permission a dialog is shown; confirming calls choosePicture directly
                // and cancelling does nothing.
                XPopup.Builder(this).asCustom(
                    PopupDialog(
                        this,
                        title = "权限申请",
                        content = "请授权存储权限，以便于您可以上传图片",
                        okTitle = "去授权",
                        cancelTitle = "退出"
                    ) { isOk, _ ->
                        if (isOk) {
                            choosePicture(this)
                        }
                    }
                ).show()
            }

        }
    }

    private fun choosePicture(activity: Activity) {
        // Clears the picker library's cache directories before each new pick.
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(UCropEngine(false))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Single-selection mode, so only the first entry is used; a null entry or a
                    // null compressPath ends the callback with no change.
                    val media = result.first()
                    media?.compressPath?.apply {
                        //上传为JPG/PNG格式图片
                        if (AppUtil.checkCurrentFileRealFormatStatic(File(this))) {
                            toast("请上传PNG,JPG,JPEG格式图片")
                            return
                        }

                        // Set before the upload result is known and kept even if the upload fails.
                        roomImg.value = this
                        uploadFiles(this, "avatar")
                    }
                }

                override fun onCancel() {
                }
            }
            )
    }

    //上传文件 到oss
    private fun uploadFiles(paths: String, type: String) {
        // Nothing is uploaded if the activity is gone; both callbacks post the dismissal of this
        // loading dialog to the UI thread.
        getActivity<CreatRoomActivity>()?.apply {
            showLoadingExt("上传中...")
            AppUtil.ossUpload(this, paths, type, object : OssManager.UploadFileListener {
                // Only the key is stored; roomImg is already set, so the preview does not change.
                override fun uploadSuccess(key: String?) {
                    LogUtil.d("上传成功了,,,,,")
                    roomImgKey = key
                    ThreadUtils.runOnUiThread {
                        dismissLoadingExt()
                    }
                }

                override fun uploadFailed(error: String?) {
                    error?.apply {
                        toast(error)
                    }
                    ThreadUtils.runOnUiThread {
                        dismissLoadingExt()
                        LogUtil.d("上传失败了,,,,,")
                    }
                }
            })
        }
    }

    //创建房间
    fun creatRoomRequest(roomName: String) {
        // roomImgKey is sent as is, including null when no cover was uploaded.
        request({
            apiService.creatPersonRoom(roomImgKey, roomName, "person")
        }, {
            // A missing roomInfo shows the failure toast, and so does a gone activity, because the
            // inner run then yields null and the elvis falls through.
            it?.roomInfo?.run {
                getActivity<CreatRoomActivity>()?.run {
                    appViewModel.joinRoom(this, roomId)
                }
            } ?: toast("创建失败")
        }, {
            // Errors are shown only when they carry a message.
            it.message?.apply {
                toast(this)
            }
        }, true, isShowToast = false)
    }
}
