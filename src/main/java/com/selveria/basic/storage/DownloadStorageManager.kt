/*
 * Writes bytes produced by a caller's callback into shared public storage and returns the content
 * Uri, or null when a file, row or stream cannot be made. On legacy storage it writes a plain File
 * first and then inserts a MediaStore row pointing at it. Otherwise it inserts a pending
 * MediaStore row with a relative path, streams into it, clears the pending flag and requests a
 * media scan. saveToDownloads hands media MIME types to saveFileToDownloads, and both send their
 * MediaStore writes through writeOrDelete, which removes the row if the callback throws.
 */
package com.selveria.basic.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object DownloadStorageManager {
    /**
     * 将文件保存至公共存储目录
     * @param context 上下文
     * @param fileName 文件名
     * @param mimeType 文件类型
     * @param callBack 文件存储逻辑
     */
    @SuppressLint("InlinedApi")
    fun saveToDownloads(
        context: Context,
        fileName: String,
        mimeType: String? = null,
        callBack: (OutputStream) -> Unit
    ): Uri? {
        // An explicit mimeType wins, and only a null one falls back to a type derived from
        // fileName.
        val mimeTypeValue = mimeType ?: Util.getMimeTypeFromFileName(fileName)
        val contentUri = Util.getContentUriForMimeType(mimeTypeValue)
        // Media types go to saveFileToDownloads, which picks its folder from the MIME type.
        // mimeType is passed on as given, so a null one is derived again there.
        if (Util.isMediaMimeType(mimeTypeValue)) return saveFileToDownloads(
            context,
            fileName,
            mimeType,
            callBack
        )
        // Android 10 以下版本，直接使用文件路径
        if (StorageManager.isLegacyStorage()) {
            val baseDir = Util.getPublicStorageDir(mimeTypeValue)
            val dirPath = File(baseDir, StorageManager.getSubDirName())
            // The result of mkdirs is ignored. If it fails, opening the stream throws and the
            // catch returns null.
            if (!dirPath.exists()) dirPath.mkdirs()
            val file = File(dirPath, fileName)
            try {
                // use closes the stream even when callBack throws, and flush runs only after
                // callBack returns normally.
                FileOutputStream(file).use { outputStream ->
                    callBack(outputStream)
                    outputStream.flush()
                }
            } catch (e: Exception) {
                // Exceptions are swallowed here and reported as null, and the partly written file
                // is removed.
                e.printStackTrace()
                file.delete()
                return null
            }
            val contentValues = ContentValues()
            // DATA holds the absolute path of the file already on disk, which ties the legacy row
            // to it.
            contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeValue)
            LogUtils.e("=========fileNamefileName=========$fileName")
            return context.contentResolver.insert(contentUri, contentValues)
        }
        //Android10及以上版本，使用MediaStore API保存文件
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeValue)
        //启动挂起属性
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        //指定文件存储路径
        val directory = Environment.DIRECTORY_DOWNLOADS
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            directory + "/" + StorageManager.getSubDirName()
        )
        // 查重逻辑
        var fileUri = StorageManager.queryMediaInfo(ActivityUtils.getTopActivity(), fileName).firstOrNull()?.uri
        // A row with the same name is reused instead of inserting a duplicate, and its stored
        // values are left as they were. The lookup uses the top activity rather than context, and
        // the insert targets StorageManager.getContentUri rather than the MIME-based contentUri.
        if (null == fileUri) fileUri = context.contentResolver.insert(StorageManager.getContentUri(), contentValues)

        if (fileUri == null) return null
        // Mode "wt" truncates, so overwriting a longer existing file leaves no stale trailing
        // bytes.
        val outputStream = context.contentResolver.openOutputStream(fileUri, "wt") ?: return null
        // If callBack throws, the row is deleted (a reused one too) and the exception propagates,
        // so nothing below runs and the pending flag is never cleared.
        writeOrDelete(context, fileUri, outputStream, callBack)
        // Clearing the values makes the update touch only IS_PENDING, leaving the name, type and
        // path as they were.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        context.contentResolver.update(fileUri, contentValues, null, null)
        LogUtils.e("=========fileNamefileName=========$fileName")
        // The scan is requested only after the pending flag is cleared, so it sees the finished
        // file.
        StorageManager.notifyMediaScan(context, fileUri)
        return fileUri
    }

    /**
     * 将文件保存至公共存储目录
     * @param context 上下文
     * @param fileName 文件名
     * @param mimeType 文件类型
     * @param callBack 文件存储逻辑
     */
    fun saveFileToDownloads(
        context: Context, fileName: String, mimeType: String? = null, callBack: (OutputStream) -> Unit
    ): Uri? {
        val mimeTypeValue = mimeType ?: Util.getMimeTypeFromFileName(fileName)
        val contentUri = Util.getContentUriForMimeType(mimeTypeValue)
        // Here both the relative directory and the legacy public directory follow the MIME type,
        // while saveToDownloads fixes the Downloads folder on newer storage.
        val directory = Util.getDirectoryForMimeType(mimeTypeValue)
        val publicStorageDir = Util.getPublicStorageDir(mimeTypeValue)

        // Same legacy flow as saveToDownloads: write the File, delete it and return null on
        // failure, then insert a row whose DATA points at it.
        if (StorageManager.isLegacyStorage()) {
            val dirPath = File(publicStorageDir, StorageManager.getSubDirName())
            if (!dirPath.exists()) {
                dirPath.mkdirs()
            }
            val file = File(dirPath, fileName)
            try {
                FileOutputStream(file).use { outputStream ->
                    callBack(outputStream)
                    outputStream.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
                return null
            }
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeValue)
            return context.contentResolver.insert(contentUri, contentValues)
        }
        //Android10及以上版本，使用MediaStore API保存文件
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeValue)
        //启动挂起属性
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        //指定文件存储路径
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            directory + "/" + StorageManager.getSubDirName()
        )
        // No existing row is looked up here, so every call inserts a new one.
        val fileUri: Uri = context.contentResolver.insert(contentUri, contentValues) ?: return null
        // The default open mode is used because a freshly inserted row has no earlier content to
        // truncate.
        val outputStream = context.contentResolver.openOutputStream(fileUri) ?: return null
        writeOrDelete(context, fileUri, outputStream, callBack)
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        // Reached only when writeOrDelete returns normally, so a failed write never becomes
        // visible.
        context.contentResolver.update(fileUri, contentValues, null, null)
        //通知系统扫描文件
        StorageManager.notifyMediaScan(context, fileUri)
        return fileUri
    }

    /**
     * Runs [callBack] on [outputStream] and closes it. A failure deletes the MediaStore row at
     * [fileUri], so no half-written file stays, and is thrown on.
     */
    private fun writeOrDelete(
        context: Context, fileUri: Uri, outputStream: OutputStream, callBack: (OutputStream) -> Unit
    ) {
        try {
            outputStream.use {
                callBack(it)
                it.flush()
            }
        } catch (e: Exception) {
            // The row is deleted before rethrowing so the caller is not left with a half-written
            // pending entry. If the delete itself throws, that exception replaces the original
            // one.
            context.contentResolver.delete(fileUri, null, null)
            throw e
        }
    }
}
