/*
 * Measures and clears the app's internal cache directory, plus the external cache directory when
 * external storage is mounted. Sizes come from a recursive byte sum, returned either as a megabyte
 * string or as a megabyte float. Clearing recursively deletes the same two directories.
 */
package com.pelnonix.lovetalk.util

import android.content.Context
import android.os.Environment
import java.io.File

object CacheDataManager {

    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String? {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize)
    }

    fun getTotalCacheSizeWithM(context: Context): Float? {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        // Converts bytes to megabytes as a float; for example, 3145728 bytes gives 3.0.
        return cacheSize / 1024f / 1024f
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            if (file != null) {
                val fileList = file.listFiles()
                // Subdirectories are summed recursively. Any exception is printed, and the total
                // reached so far is returned.
                for (i in fileList.indices) {
                    // 如果下面还有文件
                    size += if (fileList[i].isDirectory) {
                        getFolderSize(fileList[i])
                    } else {
                        fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size size
     * @return size
     */
    fun getFormatSize(size: Long): String? {
        // Whole kilobytes are taken first, dropping leftover bytes: 1536000 bytes gives 1500 KB,
        // then 1500/1024.0 = 1.46, so "1.46M".
        val kiloByte = size / 1024
        return String.format("%.2fM", kiloByte / 1024.0)
    }

    /**
     * 清除所有缓存
     *
     * @param context
     */
    suspend fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * 删除缓存目录
     *
     * @param dir dir
     * @return boolean
     */
    private suspend fun deleteDir(dir: File?): Boolean {
        // Plain files are deleted directly, and null gives false. Directories are emptied
        // depth-first and stop at the first child that fails; then the directory itself, including
        // the cache root, is removed.
        if (dir == null || !dir.isDirectory) {
            return dir?.delete() ?: false
        }
        val children: Array<String> = dir.list() ?: return false
        for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
        return dir.delete()
    }
}
