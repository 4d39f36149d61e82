/*
 * Manages files under a named folder inside the app's storage, choosing the external app files
 * directory when storage is mounted or not removable and the internal files directory otherwise,
 * then resolving, creating, looking up or emptying folders and files there. commonMkdirs only
 * resolves the path; createFile and fileExists build on it and create the folder themselves.
 * Deletion walks one level only, so sub-folders and their contents stay. The class also extracts a
 * zip into a single file and deletes a file only when its folder is over a count threshold. Its
 * companion checks for bundled assets and copies them on a background thread.
 */
package com.solrivel.cookieparty.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.solrivel.cookieparty.interfaces.CallBack
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class FileUtils {

    /**
     * Returns the File for base/mkdirName without creating it on disk; null only for a null
     * context or an exception while choosing the base.
     */
    fun commonMkdirs(context: Context?, mkdirName: String): File? {
        if (context == null) {
            return null
        }
        val childFath: String
        childFath = try {
            var mkdirsPath = ""
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                //外置存储
                val externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir != null) {
                    mkdirsPath = externalFilesDir.path
                }
            } else {
                //内置存储
                mkdirsPath = context.filesDir.path
            }
            mkdirsPath + File.separator + mkdirName
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return File(childFath)
    }


    /**
     * Creates the folder if missing and returns its path; null means no context, and an empty
     * string means an exception was caught.
     */
    private fun createMkdirs(context: Context?, mkdirName: String): String? {
        try {
            val file = commonMkdirs(context, mkdirName)
            if (file == null) {
                return null
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 删除该文件夹下面的所有文件
     */
    fun deleteCommonMkdirsFile(context: Context, mkdirName: String) {
        try {
            //删除当前文件夹下面的全部文件
            var mkdirsPath = ""
            if (
                Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
            ) {
                val externalFilesDir = context.getExternalFilesDir(null)
                if (externalFilesDir != null) {
                    mkdirsPath = externalFilesDir.path
                }
            } else {
                mkdirsPath = context.filesDir.path
            }
            // An empty base means no directory could be chosen, so nothing is deleted rather than
            // resolving the folder from the filesystem root.
            if (TextUtils.isEmpty(mkdirsPath)) {
                return
            }
            // Adds a trailing separator once, so base "/data/files" and mkdirName "cache" yield
            // "/data/files/cache/".
            mkdirsPath = if (!mkdirsPath.endsWith(File.separator)) mkdirsPath + File.separator else mkdirsPath
            deleteFolder(mkdirsPath + mkdirName + File.separator)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the folder and an empty file when missing and returns the file; an existing file is
     * returned as is, not truncated. Only IOException is caught and turned into null.
     */
    fun createFile(context: Context?, mkdirName: String, fileName: String?): File? {
        try {
            //文件夹不存在就创建
            var file = commonMkdirs(context, mkdirName) ?: return null
            if (!file.exists()) {
                file.mkdirs()
            }
            //没有文件就创建文件
            file = File(file.path + File.separator, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Although it only checks for the file, it creates the folder when absent; it returns the file
     * only if it already exists, and any exception, including the NullPointerException from a null
     * fileName, gives null.
     */
    fun fileExists(context: Context?, mkdirName: String, fileName: String?): File? {
        try {
            //文件夹
            var file = commonMkdirs(context, mkdirName) ?: return null
            //文件夹不存在就创建
            if (!file.exists()) {
                file.mkdirs()
            }
            //文件是不是存在
            file = File(file.path + File.separator, fileName)
            if (file.exists()) {
                //文件真实存在
                return file
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 删除文件，或删除文件夹下面的文件（不含子文件夹）
     */
    private fun deleteFolder(filePath: String) {
        // File drops a trailing separator, so a folder path passed with one is still classified
        // correctly.
        val dir = File(filePath)
        if (dir.exists()) {
            //单个文件
            if (dir.isFile) {
                deleteFile(filePath)
            } else {
                deleteDirectory(filePath)
            }
        }
    }

    private fun deleteDirectory(filePath: String) {
        val dirPath = if (!filePath.endsWith(File.separator)) filePath + File.separator else filePath
        val dirFile = File(dirPath)
        //检查目录是否存在
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return
        }
        val files = dirFile.listFiles() ?: return
        // Only plain files are deleted; sub-folders and the folder itself are kept.
        for (file in files) {
            if (file.isFile) {
                //删除子文件
                deleteFile(file.absolutePath)
            }
        }
    }


    /**
     * 删除单个文件
     */
    fun deleteFile(filePath: String?): Boolean {
        // Returns true only when a regular file existed and delete succeeded; directories and
        // missing paths give false.
        val file = File(filePath)
        return file.isFile && file.exists() && file.delete()
    }


    @Throws(Exception::class)
    fun unZipLrc(src: File?, des: File?): File? {
        if (src == null || des == null) {
            return null
        }
        // Each non-directory entry opens a new FileOutputStream on des, which truncates it, so
        // with several entries only the last one's bytes remain. Stream errors propagate to the
        // caller, as the Throws annotation declares.
        ZipInputStream(FileInputStream(src)).use { zip ->
            var entry: ZipEntry?
            while (zip.nextEntry.also { entry = it } != null) {
                if (!entry!!.isDirectory) {
                    FileOutputStream(des).use { fout ->
                        var len = 0
                        val buf = ByteArray(1024)
                        // read returns -1 at the end of the current entry, after which nextEntry
                        // moves to the next one.
                        while (zip.read(buf).also { len = it } != -1) {
                            fout.write(buf, 0, len)
                            fout.flush()
                        }
                    }
                }
            }
        }
        return des
    }


    /**
     * 删除ktv文件
     */
    fun deleteKTVFile(filePath: String?, mFilePath: String?): Boolean {
        val file = File(filePath)
        // The checks short-circuit left to right, so the file is deleted only when the folder
        // holds more than 30 entries: 31 deletes, 30 keeps.
        return file.isFile && file.exists() && getKTVFileNum(mFilePath) > 30 && file.delete()
    }

    //获取文件夹下的文件个数
    fun getKTVFileNum(mFilePath: String?): Int {
        if (TextUtils.isEmpty(mFilePath)) {
            return 0
        }
        val file = File(mFilePath!!)
        // listFiles counts both files and sub-folders and returns null for a missing path or a
        // non-directory, which becomes 0.
        return file.listFiles()?.size ?: 0
    }


    companion object {
        fun assetsFileExit(context: Context, fileName: String?): Boolean {
            try {
                // Only names at the assets root are compared, so a file in an assets sub-folder is
                // not found; any exception gives false.
                for (path in context.assets.list("")!!) {
                    if (TextUtils.equals(path, fileName)) {
                        return true
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        fun copyAssetsToStorage(context: Context, fileName: String?, path: String?, callBack: CallBack<Boolean>?) {
            // The copy runs on a new thread, so the callback is invoked on that thread, not the
            // caller's.
            Thread {
                val buffer = ByteArray(1024 * 4)
                var input: InputStream? = null
                try {
                    val file = File(path)
                    // An existing target is reported as success without comparing or overwriting
                    // it.
                    if (file.exists()) {
                        callBack?.onBack(true)
                        return@Thread
                    }
                    val assetManager = context.assets
                    input = assetManager.open(fileName!!)
                    input.use { inp ->
                        FileOutputStream(path).use { output ->
                            var n = 0
                            n = inp.read(buffer)
                            // The loop ends when read returns -1 at end of stream, and the 4 KB
                            // buffer is reused for each chunk.
                            while (n > 0) {
                                output.write(buffer, 0, n)
                                n = inp.read(buffer)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // On IOException the callback is never called, so the caller receives neither
                    // true nor false.
                    return@Thread
                }
                callBack?.onBack(true)
            }.start()
        }
    }
}
