/*
 * Downloads a VAP file through the Retrofit call on apiService and writes the response body to a
 * given File on an AsyncTask. It reports progress, completion and failure to a
 * VapAnimationHelp.VapDownloadResultCallback. A caller sets the callback with setResultCallback,
 * then calls downLoadVapFile. saveToDisk runs in the background and turns each event into a Pair
 * handed to the task's doProgress. onProgressUpdate turns those pairs back into percentages,
 * downloadFinish or downloadFail on the main thread. A private OkGo-based downloadFile passes its
 * saved file to downloadFinish on success.
 */
package com.solrivel.cookieparty.vap

import android.content.Context
import android.os.AsyncTask
import android.util.Pair
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.base.Request
import com.solrivel.cookieparty.network.apiService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import retrofit2.Call

class VapDownloadHelp {

    private var downloadFileTask: DownloadFileTask? = null

    /**
     * Every report goes through a safe call, so while this is null all events are dropped.
     */
    private var mResultCallback: VapAnimationHelp.VapDownloadResultCallback? = null

    /**
     * Returns this for chaining. The field is read when each event fires, not when the download
     * starts.
     */
    fun setResultCallback(resultCallback: VapAnimationHelp.VapDownloadResultCallback?): VapDownloadHelp {
        this.mResultCallback = resultCallback
        return this
    }

    /**
     * A null file returns at once without calling the callback.
     */
    fun downLoadVapFile(fileUrl: String, file: File?) {
        if (file == null) {
            return
        }
        apiService.downloadFile(fileUrl).enqueue(object :
            retrofit2.Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: retrofit2.Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    // Each successful response makes a new task and overwrites the field.
                    // saveToDisk reports through the task that runs it.
                    downloadFileTask = DownloadFileTask(file)
                    // If body() is null, doInBackground skips saving and no event is reported.
                    downloadFileTask?.execute(response.body())
                } else {
                    // The "" + prefix turns a null error body into the text "null".
                    mResultCallback?.downloadFail("" + response.errorBody()?.string())
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                t.printStackTrace()
                mResultCallback?.downloadFail(t.message)
            }
        })
    }

    /**
     * 直接将网络资源保存到本地文件。
     */
    private fun saveToDisk(body: ResponseBody, mFile: File, task: DownloadFileTask) {
        // Runs on the task's background thread, called from doInBackground.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = body.byteStream()
            outputStream = FileOutputStream(mFile)
            // Each read reports the running byte count against fileSize. For a 10000-byte body,
            // reads of 4096, 4096 and 1808 bytes give pairs whose percentages come out as 40, 81
            // and 100.
            val data = ByteArray(4096)
            var count: Int
            var progress = 0
            // contentLength() can be -1 when the size is unknown. onProgressUpdate then skips
            // percentages but still handles the end and -1 markers.
            val fileSize = body.contentLength()
            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
                progress += count
                task.doProgress(android.util.Pair(progress, fileSize))
            }
            outputStream.flush()
            // End marker: a total of Long.MIN_VALUE reports 100 percent, then triggers downloadFinish
            // in onProgressUpdate.
            task.doProgress(android.util.Pair(100, Long.MIN_VALUE))
        } catch (e: IOException) {
            e.printStackTrace()
            // Failure marker. A total of -1 skips the percentage branch, and a first value of -1
            // triggers downloadFail.
            task.doProgress(android.util.Pair(-1, -1))
        } finally {
            // Close errors are only printed. They come after the end or failure marker is
            // published, so they don't change the outcome.
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @param context  Context
     * @param url      远程下载链接
     * @param josnFile 本地路径
     */
    private fun downloadFile(
        context: Context,
        url: String,
        josnFile: String,
        fileName: String
    ) {
        (OkGo.get<File>(url)
            .tag(context) as GetRequest<File>).execute(object : FileCallback(
            josnFile,
            fileName
        ) {
            override fun onStart(request: Request<File, out Request<*, *>>?) {
                super.onStart(request)
            }

            override fun onSuccess(response: Response<File>) {
                // Reports the file at the saved path. The other overrides only defer to
                // FileCallback.
                mResultCallback?.downloadFinish(File(response.body().absolutePath))
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onError(response: Response<File>) {
                super.onError(response)
            }

            override fun downloadProgress(progress: Progress) {
                super.downloadProgress(progress)
            }
        })
    }

    /**
     * An inner class, so it can call saveToDisk and read mResultCallback. Results are reported
     * through progress pairs, not the String result.
     */
    private inner class DownloadFileTask(private val mFile: File) : AsyncTask<ResponseBody?, android.util.Pair<Int, Long>, String>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Only the first body passed to execute is used.
         */
        override fun doInBackground(vararg urls: ResponseBody?): String? {
            val body = urls[0]
            if (body != null) {
                saveToDisk(body, mFile, this)
            }
            return null
        }

        /**
         * Exposes the protected publishProgress to saveToDisk.
         */
        fun doProgress(progressDetails: android.util.Pair<Int, Long>) {
            publishProgress(progressDetails)
        }

        /**
         * Only the first pair is read, and its three checks are independent.
         */
        override fun onProgressUpdate(vararg progress: android.util.Pair<Int, Long>) {
            val progressMax: Long = progress[0].second
            if (progressMax > 0) {
                var progressResult = (progress[0].first.toDouble() / progressMax.toDouble() * 100.0).toInt()
                mResultCallback?.progress(progressResult)
            }

            if (progressMax == Long.MIN_VALUE) {
                mResultCallback?.progress(100)
                mResultCallback?.downloadFinish(mFile)
            }
            if (progress[0].first == -1) {
                mResultCallback?.downloadFail("Download failed")
            }
        }

        override fun onPostExecute(result: String?) {
        }
    }
}
