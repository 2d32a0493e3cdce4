package com.pelnonix.lovetalk.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaScannerConnection
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import java.io.File

fun Context.makeShortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.makeShortToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.makeLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Puts the text on the clipboard; false when there is no clipboard.
 */
fun Context.copyString(text: String): Boolean {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    return true
}

/**
 * The text of the clipboard's first item, or null when it holds none.
 */
fun Context.getClipboardString(): String? {
    val clip = (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.primaryClip
    if (clip == null || clip.itemCount == 0) return null
    return clip.getItemAt(0).coerceToText(this)?.toString()
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Has the media scanner index the saved file, or every file of a saved folder, so that the
 * gallery shows them.
 */
fun Context.refreshDownloadFile(file: File) {
    val files = if (file.isDirectory) file.listFiles().orEmpty().toList() else listOf(file)
    MediaScannerConnection.scanFile(this, files.map { it.absolutePath }.toTypedArray(), null, null)
}

val Context.phoneWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.statusBarHeight: Int
    get() = getStatusBarHeight(this)
