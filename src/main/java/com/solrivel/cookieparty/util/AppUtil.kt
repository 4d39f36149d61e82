/*
 * Collects stateless helpers for one app: installing a downloaded package through a content URI,
 * formatting numeric strings to a fixed number of decimals, opening the app's settings page,
 * clearing Glide's memory cache, checking a picture's real format, and uploading a local file to
 * object storage. The format check chains three private steps: it reads the name's extension,
 * confirms it is png, jpg or jpeg, then decodes only the header with BitmapFactory and tests
 * whether the reported MIME type contains gif. The upload builds an object key from the signed-in
 * account, the current day and time, hands it to OssManager, and reports back through the caller's
 * listener.
 */
package com.solrivel.cookieparty.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.tencent.bugly.crashreport.CrashReport
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.solrivel.cookieparty.appViewModel
import com.solrivel.cookieparty.exception.UploadException
import com.solrivel.cookieparty.ext.toast
import com.solrivel.cookieparty.network.apiBaseUrl
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtil {
    fun install(mContext: Context, filePath: String) {
        Log.i("test", "开始执行安装: $filePath")
        val apkFile = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)
        val type = "application/vnd.android.package-archive"
        Log.w("test", "版本大于 N ，开始使用 fileProvider 进行安装")
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI that replaces a raw file path.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority must match the FileProvider declared for the app, and the file must lie
        // under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        val data: Uri =
            FileProvider.getUriForFile(mContext, "com.solrivel.cookieparty.fileProvider", apkFile)
        intent.setDataAndType(data, type)
        mContext.startActivity(intent)
    }

    /**
     * Builds a pattern of one leading 0 plus length zeros after a point, so length 2 gives "0.00"
     * and "3.14159" becomes "3.14"; length 0 or less gives "0" and rounds to a whole number. If
     * num is not a valid decimal, BigDecimal throws and the input is returned unchanged.
     */
    fun numDecimalFormat(num: String, length: Int): String {
        var count = "0"
        try {
            if (length > 0) {
                count += "."
                for (i in 0 until length) {
                    count += "0"
                }
            }
            val decimalFormat = DecimalFormat(count)
            // BigDecimal keeps the exact digits of the string, so DecimalFormat's default
            // half-even rounding applies to the written value rather than to a binary double.
            val d = BigDecimal(num)
            return decimalFormat.format(d)
        } catch (e: Exception) {
        }
        return num
    }

    /**
     * When RomUtil.isFlyme() is true a dedicated security screen is opened by its action;
     * otherwise the standard app details page is opened. Any failure, such as no activity handling
     * the intent, only shows a toast, and requestCode is passed through so the caller's
     * onActivityResult can react.
     */
    fun goAPPSettingPage(mContext: Activity, requestCode: Int) {
        try {
            if (RomUtil.isFlyme()) {
                val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                mContext.startActivityForResult(intent, requestCode)
            } else {
                goAppDetailSettingIntent(mContext,requestCode)
            }
        } catch (e: Exception) {
            toast("无法获取悬浮框权限，请手动开启")
        }
    }

    /**
     * 跳转到应用设置页面
     */
    private fun goAppDetailSettingIntent(mContext: Activity,requestCode: Int) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package-scheme URI selects this app's own details page.
        intent.data = Uri.fromParts("package", mContext.packageName, null)
        mContext.startActivityForResult(intent,requestCode)
    }


    /**
     * A null context is skipped and any exception from Glide is swallowed, so calling this never
     * throws.
     */
    fun ClearMemory(context:Context?){
        if (null != context){
            try {
                Glide.get(context).clearMemory()
            }catch (e:Exception){
            }
        }
    }


    /**
     * 判断当前文件真实格式
     */
    fun checkCurrentFileRealFormatStatic(file: File?): Boolean {

        // Returns true for a null file; otherwise true only when the name ends in png, jpg or jpeg
        // but the decoded header reports a GIF MIME type, e.g. a file named a.jpg whose content is
        // a gif. Any exception leads to false.
        if (file == null) {
            return true
        }
        try {
            val extensionName: String = getFileExtensionName(file)
            if (!TextUtils.isEmpty(extensionName)) {
                //判断是不是图片,该图片是不是动图
                if (imageIsStatic(extensionName)) {
                    return isImageIsAnim(getPictureType(file.path))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun isImageIsAnim(pictureType: String): Boolean {
        if (TextUtils.isEmpty(pictureType)) {
            return false
        }
        return pictureType.lowercase(Locale.getDefault()).contains("gif")
    }


    /**
     * 判断是不是图片
     */
    private fun imageIsStatic(fileName: String): Boolean {
        if (TextUtils.isEmpty(fileName)) {
            return false
        }
        // Comparison is exact after lowercasing, so "JPG" matches but "jpe" or "webp" do not.
        return TextUtils.equals(
            "png",
            fileName.lowercase(Locale.getDefault())
        ) ||
                TextUtils.equals("jpg", fileName.lowercase(Locale.getDefault())) ||
                TextUtils.equals("jpeg", fileName.lowercase(Locale.getDefault()))
    }


    /**
     * 获取文件的拓展名 ，比如是mp3
     */
    private fun getFileExtensionName(file: File?): String {
        var suffix = ""
        try {
            if (file != null && file.exists()) {
                val originalName = file.name
                // For "song.mp3" the substring is ".mp3", and the dot is stripped below to give
                // "mp3"; a name without a dot makes lastIndexOf return -1, substring throws, and
                // the catch leaves the suffix empty, as does a missing file.
                suffix = originalName.substring(originalName.lastIndexOf("."))
            }
        } catch (e: Exception) {
        }
        if (!TextUtils.isEmpty(suffix)) {
            suffix = suffix.replace(".", "")
        }
        return suffix
    }


    private fun getPictureType(path: String): String {
        var type = ""
        if (TextUtils.isEmpty(path)) {
            return type
        }
        try {
            val options = BitmapFactory.Options()
            // inJustDecodeBounds reads only the header, so outMimeType is filled without
            // allocating the pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            type = options.outMimeType
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return type
    }

    fun ossUpload(context: Context, path: String, type: String, listener: OssManager.UploadFileListener) {
        val accountId = (appViewModel.userData.value)?.accountId
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        val timeMillis = System.currentTimeMillis()
        // The path must contain a dot; the last extension, dot included, becomes the object's
        // extension.
        val substring = path.substring(path.lastIndexOf("."))
        // Example: type "img", accountId 7 and a path ending in "a.jpg" give
        // "app/img/7/<yyyyMMdd>/<millis>.jpg"; a null accountId is written into the key as the
        // text null.
        val objectKey =
            "app" + "/" + type + "/" + accountId + "/" + simpleDateFormat.format(Date()) + "/" + timeMillis + substring
        OssManager.Builder(context)
            .accessKeyId("YOUR_ACCESS_KEY_ID")
            .accessKeySecret("YOUR_ACCESS_KEY_SECRET")
            .bucketName("jy-voice-local")
            // The object store is reached through the backend's address setting.
            .endPoint(apiBaseUrl.trimEnd('/'))
            .objectKey(objectKey)
            .localFilePath(path)
            .build()
            .apply {
                setPushStateListener(object : OssManager.OnPushStateListener {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        // The caller receives the key with a leading slash, not a full URL.
                        listener.uploadSuccess("/$objectKey")
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        e: ClientException?,
                        er: ServiceException?
                    ) {
                        // The listener only sees a fixed message; both exception messages and the
                        // local path go to CrashReport instead.
                        listener.uploadFailed("上传失败")
                        CrashReport.postCatchedException(UploadException("上传失败${e?.message}...${er?.message}...$path"));
                    }
                })
            }.push()
    }

}
