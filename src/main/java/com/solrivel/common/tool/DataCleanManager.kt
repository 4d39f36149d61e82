/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds up
 * the file lengths under each folder and formats the total through getFormatSize; clearAllCache
 * deletes each folder's contents but keeps the folders themselves. When there is no external cache
 * folder, it is left out of both.
 */
package com.solrivel.common.tool

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The app's cache: its internal and external cache folders.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String =
        getFormatSize(cacheDirs(context).sumOf { folderSize(it) })

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /** Bytes as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB". */
    fun getFormatSize(size: Long): String {
        var value = BigDecimal(size)
        for (unit in listOf("B", "KB", "MB", "GB")) {
            // GB is the last unit, so a larger total stays in GB, e.g. 2 TiB gives "2048.00GB".
            if (value < BigDecimal(1024) || unit == "GB") {
                return if (unit == "B") "${size}B" else value.setScale(2, RoundingMode.HALF_UP).toPlainString() + unit
            }
            value = value.divide(BigDecimal(1024))
        }
        return "${size}B"
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
