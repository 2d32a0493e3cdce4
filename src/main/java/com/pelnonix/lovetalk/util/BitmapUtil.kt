/*
 * Writes a bitmap as a full-quality JPEG into a lovetalk folder under the shared Pictures
 * directory and reports whether compression succeeded.
 */
package com.pelnonix.lovetalk.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.pelnonix.lovetalk.App
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object BitmapUtil {
    const val FILE_NAME = "lovetalk"

    /**
     * 保存图片
     * @param bitmap 图片对象
     * @return 是否保存成功
     */
    fun saveMediaToStorage(bitmap: Bitmap): Boolean {
        val filename = "lt_image_${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        // From Android 10 on, the image is registered through MediaStore with a relative path
        // instead of a file path; if insert returns null, fos stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            App.instance.contentResolver.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + FILE_NAME)
                }
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            // Older versions write straight to the public directory, creating the folder first.
            val imagesDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/" + FILE_NAME)
            imagesDir.mkdirs()
            val image = File(imagesDir, filename)
            fos = FileOutputStream(image)

        }
        // use closes the stream after compressing, and a null stream yields false.
        return fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        } ?: false
    }
}
