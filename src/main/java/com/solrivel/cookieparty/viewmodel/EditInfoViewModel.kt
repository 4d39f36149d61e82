/*
 * Drives the profile-editing screen: it loads the user's editable profile into userInfo, opens
 * pickers and input popups, and sends each change through updateUser. Picked images go first to
 * uploadFiles, which uploads local paths one at a time and gathers the returned keys in
 * uploadResult. Only after the last upload does it call updateUser, with the avatar key or a
 * comma-joined photo list. The type passed to updateUser decides what happens after a save: a
 * delayed reload, only closing the loading indicator, or an immediate reload. The loading
 * indicator that upload shows is closed by getEditUser, by the "photo" branch, or by a failure.
 */
package com.solrivel.cookieparty.viewmodel

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.draggable.library.extension.ImageViewerHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.ext.dismissLoadingExt
import com.solrivel.cookieparty.ext.showLoadingExt
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiService
import com.solrivel.cookieparty.ui.activity.EditInfoActivity
import com.solrivel.cookieparty.ui.activity.MainActivity
import com.solrivel.cookieparty.ui.adapter.my.EditAlbumAdapter
import com.solrivel.cookieparty.ui.pop.EditTagsPopup
import com.solrivel.cookieparty.ui.pop.PopupDialog
import com.solrivel.cookieparty.util.AppUtil
import com.solrivel.cookieparty.util.GlideEngine
import com.solrivel.cookieparty.util.ImageCompressEngine
import com.solrivel.cookieparty.util.OssManager
import com.solrivel.cookieparty.util.UCropEngine
import com.solrivel.voice_room.model.UserBean

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.request

import pub.devrel.easypermissions.EasyPermissions

class EditInfoViewModel : BaseToolbarViewModel() {

    private var onNotifyAlbumListener: (() -> Unit)? = null

    fun setOnNotifyAlbumListener(listener: () -> Unit) {
        this.onNotifyAlbumListener = listener
    }

    /**
     * Holds the profile shown on screen; getEditUser replaces it, while the photo code changes its
     * photos list in place and re-posts the same object.
     */
    val userInfo = MutableLiveData<UserBean>()
    /**
     * Holds "MALE" or "FEMALE" as set by male and female; start refuses to continue while it is
     * null or empty.
     */
    val userSex = MutableLiveData<String>()
    val shareCode = MutableLiveData<String>()

    /**
     * Keys returned by the storage upload for the current batch; it is cleared before each new
     * pick so that first() is the new avatar and the photo join sees only this batch.
     */
    val uploadResult = mutableListOf<String>()

    /*用户信息**/
    fun getEditUser() {
        // Both outcomes close the loading indicator, which is how the flows that save and then
        // reload end their spinner.
        request(
            block = { apiService.getEditUser() },
            onSuccess = {
                activity?.dismissLoadingExt()
                userInfo.value = it
            },
            onError = {
                activity?.dismissLoadingExt()
            }
        )
    }

    /** * 更新用户信息*/
    private fun updateUser(
        avatar: String? = null, birthDate: String? = null,
        city: String? = null, nickName: String? = null,
        photos: String? = null, recommendReason: String? = null,
        sex: String? = null, shareCode: String? = null,type:String? = null) {
        // The type argument is not sent to the server; it only chooses what happens after a
        // successful save.
        request(
            block = { apiService.updateUser(avatar, birthDate, city, nickName, photos, recommendReason, sex, shareCode) },
            onSuccess = {
                when (type) {
                    "avatar" -> {
                        // For an avatar, the profile is reloaded only after a 600 ms wait rather
                        // than at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(600)
                            getEditUser()
                        }
                    }
                    "photo" -> {
                        // The photo list has already been updated locally by uploadFiles, so this
                        // branch skips the reload and only ends the spinner.
                        activity?.dismissLoadingExt()
                    }
                    else -> {
                        // Nickname, signature, birthday, city and sex edits pass no type, so they
                        // land here and reload the full profile.
                        getEditUser()
                    }
                }
            },
            onError = {
                activity?.dismissLoadingExt()
                if ((activity?.isFinishing == false) || (activity?.isDestroyed == false)) it.errorMsg.toast()
            }
        )
    }

    /** 选择性别 男 ***/
    fun male(view: View) {
        userSex.value = "MALE"
    }

    /** 选择性别 女 ***/
    fun female(view: View) {
        userSex.value = "FEMALE"
    }

    fun start(view: View) {
        if (userSex.value.isNullOrEmpty()) {
            "请选择性别".toast()
            return
        }
        // The save is started, and its result is not awaited before the shared user data is
        // updated and the app moves on to MainActivity.
        updateUser(sex = userSex.value,shareCode = shareCode.value)
        appViewModel.userData.value?.sex = userSex.value
        appViewModel.userData.value?.shareCode = shareCode.value
        ActivityUtils.startActivity(MainActivity::class.java)
        // The second argument is passed as true; the other activities are finished and only
        // MainActivity remains.
        ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
    }

    /** 上传头像  **/
    fun editAvatar(view: View) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            //判断是否有读取图片权限
            if (!EasyPermissions.hasPermissions(activity, "android.permission.READ_MEDIA_IMAGES") && !EasyPermissions.hasPermissions(
                    activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                XPopup.Builder(activity)
                    .asCustom(
                        PopupDialog(context = activity,
                            title = "权限申请",
                            content = "请授权存储权限，以便于您可以上传图片",
                            okTitle = "去授权",
                            cancelTitle = "退出",
                            action = { type, _ ->
                                if (type) choosePicture(activity)
                            }))
                    .show()
                return
            }
            choosePicture(activity)
        }
    }

    private fun choosePicture(editInfoActivity: EditInfoActivity) {
        // The picker's cache directory is cleared before each pick.
        PictureCacheManager.deleteAllCacheDirRefreshFile(editInfoActivity)
        PictureSelector.create(editInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .isGif(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(UCropEngine(true))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // This is a single-selection picker with cropping, so only the first result is
                // used.
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    val file = result[0]
                    val compressPath = file?.compressPath
                    if (compressPath != null) {
                        val file = File(compressPath)
                        val formatStatic = AppUtil.checkCurrentFileRealFormatStatic(file)
                        // A true result from the format check rejects the image with a toast, and
                        // nothing is uploaded.
                        if (formatStatic) {
                            "请上传PNG,JPG,JPEG格式图片".toast()
                            return
                        }
                    }
                    result.first()?.let {
                        val file = it.compressPath
                        if (file != null) {
                            uploadResult.clear()
                            val mutableListOf = mutableListOf<String>()
                            mutableListOf.add(file)
                            // The path is wrapped in a one-element mutable list because
                            // uploadFiles consumes its list by removing entries.
                            uploadFiles(mutableListOf,"avatar")
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /** 获取相册  **/
    fun selectAlbum(view: View?) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            // This is the same permission gate as editAvatar, but confirming it opens the
            // multi-select album picker instead.
            if (!EasyPermissions.hasPermissions(activity, "android.permission.READ_MEDIA_IMAGES") && !EasyPermissions.hasPermissions(
                    activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                XPopup.Builder(activity)
                    .asCustom(
                        PopupDialog(context = activity,
                            title = "权限申请",
                            content = "请授权存储权限，以便于您可以上传图片",
                            okTitle = "去授权",
                            cancelTitle = "退出",
                            action = { type, _ ->
                                if (type) selectAlbumNew(activity)
                            }))
                    .show()
                return
            }
            selectAlbumNew(activity)
        }
    }

    private fun selectAlbumNew(editInfoActivity: EditInfoActivity) {
        PictureCacheManager.deleteAllCacheDirRefreshFile(editInfoActivity)
        PictureSelector.create(editInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    uploadResult.clear()
                    val mutableListOf = mutableListOf<String>()
                    // Results without a compressPath are skipped. If none remain, no upload starts
                    // and no loading indicator appears.
                    result.forEach {
                        val file = it?.compressPath
                        if (file != null) {
                            mutableListOf.add(file)
                        }
                    }
                    if (mutableListOf.isNotEmpty()) uploadFiles(mutableListOf,"photo")
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 文件上传
     */
    private fun uploadFiles(result: MutableList<String>, type: String) {
        // Uploads run one after another: each success removes the head of result, stores its key,
        // and then recurses on the shortened list. Example: three paths lead to three ossUpload
        // calls in a row, and only the third success saves the profile. The function does nothing
        // when no EditInfoActivity is attached.
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            activity.showLoadingExt("上传中...")
            AppUtil.ossUpload(activity, result.first(),type, object : OssManager.UploadFileListener {
                override fun uploadSuccess(key: String) {
                    // Removing the head here is what moves the recursion forward; result.first()
                    // on the next call is the next path.
                    result.removeFirst()
                    uploadResult.add(key)
                    if (result.isEmpty()) {
                        if (type == "avatar") {
                            updateUser(avatar = uploadResult.first(),type = type)
                        } else {
                            // Builds the full photo value: existing photos first, then the new
                            // keys, each followed by a comma, with the last comma trimmed.
                            // Example: existing [a, b] plus new [c] gives "a,b,c," and then
                            // "a,b,c".
                            var photos = ""
                            userInfo.value?.photos?.forEach {
                                photos += "$it,"
                            }
                            uploadResult.forEach {
                                photos += "$it,"
                            }
                            if (photos.isNotEmpty()) {
                                photos = photos.substring(0, photos.length - 1)
                            }
                            ThreadUtils.runOnUiThread {
                                // Splitting the same string gives the local list the same order as
                                // the value sent to the server. Re-posting the same object makes
                                // observers redraw the album.
                                userInfo.value?.photos =  photos.split(",").toMutableList()
                                userInfo.postValue(userInfo.value)
                            }
                            updateUser(photos = photos,type = type)
                        }
                        return
                    }
                    ///取索引下标为0的数据,递归上传
                    uploadFiles(result, type)
                }

                override fun uploadFailed(error: String?) {
                    // A failure stops the chain: the remaining paths are not uploaded and the
                    // profile is not saved.
                    error?.toast()
                    activity.dismissLoadingExt()
                }
            })
        }
    }

    /***删除相册 **/
    fun deletePhoto(albumAdapter: EditAlbumAdapter, position: Int) {
        // Positions at or past the end of the photo list are ignored, including when there is no
        // profile or no photo list.
        if (position >= (userInfo.value?.photos?.size ?: 0)) return
        val photoUrl = userInfo.value?.photos?.get(position)
        // The server receives a full URL, so relative paths get the image host prefixed. The
        // unprefixed value is kept so that the local list entry can still be found and removed.
        if (photoUrl?.startsWith("http") == true) {
            deletePhoto(albumAdapter, photoUrl, photoUrl)
        } else {
            deletePhoto(albumAdapter, "https://img.photo-host.example$photoUrl", photoUrl)
        }
    }

    private fun deletePhoto(albumAdapter: EditAlbumAdapter, delePhoto: String, originalUrl: String?) {
        request(
            block = { apiService.photoDele(delePhoto) },
            onSuccess = {
                userInfo.value?.photos?.remove(originalUrl)
                albumAdapter.notifyDataSetChanged()
            },
            onError = {
                it.errorMsg.toast()
            }
        )
    }

    /** 编辑昵称***/
    fun editNickname(view: View) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            XPopup.Builder(activity)
                .asCustom(
                    PopupDialog(context = activity,
                    10,
                    title = "编辑昵称",
                    isInput = true,
                    inputHint = "输入您的昵称",
                    inputType = 1,
                    action = { type, text ->
                        if (type && !TextUtils.isEmpty(text)) updateUser(nickName = text)
                    }))
                .show()
        }
    }

    /*** 编辑签名***/
    fun editSignature(view: View) {
        // This uses an early return when no EditInfoActivity is attached, where the sibling
        // editors use an if block instead.
        val activity = getActivity() as EditInfoActivity? ?: return
        XPopup.Builder(activity)
            .asCustom(
                PopupDialog(context = activity,
                    title = "编辑签名",
                    isInput = true,
                    inputHint = "输入您的个性签名",
                    inputType = 1,
                    action = { type, text ->
                if (type && !TextUtils.isEmpty(text)) updateUser(recommendReason = text)
            }))
            .show()
    }

    /*** 编辑生日***/
    fun editBirthDay(view: View) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            val selectDate = Calendar.getInstance()
            // Calendar months start at zero, so this sets 1 February 1999. That is the picker's
            // starting date when there is no birthDate, or when it fails to parse.
            selectDate.set(1999, 1, 1)
            try {
                val simpleTimeFormat = SimpleDateFormat("yyyy-MM-dd")
                userInfo.value?.birthDate?.let {
                    // The same yyyy-MM-dd pattern is used here and when saving, so a stored date
                    // reopens on the same day.
                    selectDate.setTime(simpleTimeFormat.parse(it) as Date?);
                }
            } catch (e: ParseException) {
                // On a parse failure the default date stays in place and the picker still opens.
                e.printStackTrace();
            }

            val startDate = Calendar.getInstance()
            startDate.set(1970, 8, 8)
            val endDate = Calendar.getInstance()
            endDate.set(2008, 8, 8)
            val timePickerPopup: TimePickerPopup = TimePickerPopup(activity)
                .setDefaultDate(selectDate)
                .setYearRange(1970, 2008)
                .setTimePickerListener(
                    object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View?) {
                            val simpleTimeFormat = SimpleDateFormat("yyyy-MM-dd")
                            // Only a confirmed date is saved. Changing the wheels or cancelling
                            // does nothing.
                            updateUser(birthDate = simpleTimeFormat.format(date))
                        }

                        override fun onTimeChanged(date: Date?) {

                        }

                        override fun onCancel() {

                        }
                    },
                )
            XPopup.Builder(activity).asCustom(timePickerPopup).show()
        }
    }

    /*** 编辑城市***/
    fun editCity(view: View) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            XPopup.Builder(activity)
                .asCustom(
                    PopupDialog(context = activity,
                    15,
                    title = "编辑城市",
                    isInput = true,
                    inputHint = "输入城市名称",
                    inputType = 1,
                    action = { type, text ->
                        if (type && !TextUtils.isEmpty(text)) updateUser(city = text)
                    }))
                .show()
        }
    }

    fun editTags(view: View) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            XPopup.Builder(activity).asCustom(EditTagsPopup(activity)).show()
        }
    }

    fun openBigGallery(albumAdapter: EditAlbumAdapter, p: Int) {
        val activity = getActivity() as EditInfoActivity?
        if (activity != null){
            val layoutManager = albumAdapter.recyclerView.layoutManager
            val views: MutableList<android.view.View> = ArrayList()
            val infoList = ArrayList<ImageViewerHelper.ImageInfo>()
            // Relative URLs get the same image-host prefix as in deletePhoto. Only items whose
            // views are currently laid out add a view.
            albumAdapter.items.forEachIndexed { index, url ->
                infoList.add(
                    ImageViewerHelper.ImageInfo(if (url.startsWith("http")) url else "https://img.photo-host.example$url")
                )
                val itemView = layoutManager?.findViewByPosition(index)
                if (itemView != null) {
                    views.add(itemView)
                }
            }
            // Source views are passed only when every item has one. Example: with nine photos and
            // six on screen, the sizes are 9 and 6, so null is passed instead.
            if (infoList.size == views.size) {
                ImageViewerHelper.showImages(activity, views, infoList, p,false)
            } else ImageViewerHelper.showImages(activity, null, infoList, p,false)
        }
    }

    private fun upload(type: String, result: java.util.ArrayList<LocalMedia>) {

    }
}
