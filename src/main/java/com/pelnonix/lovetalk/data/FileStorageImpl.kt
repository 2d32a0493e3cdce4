/*
 * Implements FileStorage with java.io.File, building each path by joining its vararg parts with
 * "/", so ("cache", "a.txt") becomes cache/a.txt. createFile reuses deleteFile, zipFiles and
 * deleteAllFiles work from plain path lists, and FileProvider turns a file into a content Uri.
 */
package com.pelnonix.lovetalk.data

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileStorageImpl : FileStorage {
    override fun deleteFile(vararg filePath: String): Boolean {
        val file = File(filePath.joinToString("/"))
        // Returns false both when the file is absent and when deletion fails.
        return file.exists() && file.delete()
    }

    override fun fileExists(vararg filePath: String): Boolean {
        val file = File(filePath.joinToString("/"))
        return file.exists()
    }

    override fun createFile(data: InputStream?, deleteIfExisting: Boolean, vararg filePath: String): String {
        val file = File(filePath.joinToString("/"))
        // An existing file is kept unless deleteIfExisting is set; even when it is kept, any data
        // passed in replaces its contents, because writeBytes overwrites the file.
        if (file.exists()) {
            if (deleteIfExisting) {
                if (deleteFile(file.absolutePath)) {
                    file.createNewFile()
                }
            }
        } else {
            file.createNewFile()
        }
        // use closes the caller's stream after it has been read whole into memory.
        data?.use {
            file.writeBytes(it.readBytes())
        }
        return file.absolutePath
    }

    override fun getName(vararg filePath: String): String {
        val file = File(filePath.joinToString("/"))
        return file.name
    }

    override fun getUriFromFile(context: Context, authority: String, vararg filePath: String): Uri {
        val file = File(filePath.joinToString("/"))
        return FileProvider.getUriForFile(context, authority, file)
    }

    override fun zipFiles(filesToZip: List<String>, vararg zipFilePath: String): String {
        val files = filesToZip.map {  File(it)}
        val zipFile = File(zipFilePath.joinToString("/"))
        zipFile.outputStream().use { fileOutputStream ->
            BufferedOutputStream(fileOutputStream).use { bufferedOutputStream ->
                ZipOutputStream(bufferedOutputStream).use { zipOutputStream ->
                    files.forEach { file ->
                        if (!file.exists()) {
                            // Missing paths are skipped without error, so the zip may hold fewer
                            // entries than filesToZip.
                            return@forEach
                        }
                        file.inputStream().use { fileInputStream ->
                            val zipEntry = ZipEntry(file.name)
                            zipOutputStream.putNextEntry(zipEntry)
                            fileInputStream.copyTo(zipOutputStream, 1024)
                        }
                        zipOutputStream.closeEntry()
                    }
                }
            }
        }
        return zipFile.absolutePath
    }

    override fun deleteAllFiles(dirs: List<String>): Boolean {
        var success = true
        dirs.forEach { dir ->
            val dirFile = File(dir)
            // listFiles returns null for a missing path or one that is not a directory; such a
            // path is skipped and success is unchanged. Only files are deleted; the directories
            // themselves are left in place, empty.
            dirFile.listFiles()?.forEach { subFile ->
                if (subFile.isDirectory) {
                    // success stays on the right of && so that the recursive call, and the delete
                    // below, still run after an earlier failure.
                    success = deleteAllFiles(listOf(subFile.absolutePath)) && success
                } else if (subFile.exists()) {
                    success = subFile.delete() && success
                }
            }
        }
        return success
    }
}
