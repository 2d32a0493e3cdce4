/*
 * Declares the file operations used by the data layer, each taking its path as vararg parts;
 * FileStorageImpl joins them with "/", and createFile defaults to writing no data and keeping an
 * existing file.
 */
package com.pelnonix.lovetalk.data

import android.content.Context
import android.net.Uri
import java.io.InputStream

interface FileStorage {

    fun deleteFile(vararg filePath: String): Boolean

    fun deleteAllFiles(dirs: List<String>): Boolean

    fun fileExists(vararg filePath: String): Boolean

    fun createFile(data: InputStream? = null, deleteIfExisting: Boolean = false, vararg filePath: String): String

    fun getName(vararg filePath: String): String

    fun getUriFromFile(context: Context, authority: String, vararg filePath: String): Uri

    fun zipFiles(filesToZip: List<String>, vararg zipFilePath: String): String?
}
