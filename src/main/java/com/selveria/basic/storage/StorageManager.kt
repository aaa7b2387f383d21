package com.selveria.basic.storage

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils

/**
 * Where downloads go in shared storage: a folder named after the app inside Downloads (or the
 * media folder of the file's type).
 */
internal object StorageManager {

    /** A file saved under Downloads: its content uri and name. */
    class MediaInfo(val uri: Uri, val displayName: String)

    /** Before Android 10 files are written through file paths; from 10 on through MediaStore. */
    fun isLegacyStorage(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /** The app's own folder inside the public directories. */
    fun getSubDirName(): String = AppUtils.getAppName().ifBlank { Util.getAppPackageName2() }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun getContentUri(): Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI

    /** The app's downloads with this display name. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun queryMediaInfo(context: Context, fileName: String): List<MediaInfo> {
        val result = ArrayList<MediaInfo>()
        val relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + getSubDirName() + "/"
        context.contentResolver.query(
            getContentUri(),
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.RELATIVE_PATH} = ?",
            arrayOf(fileName, relativePath),
            null,
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val uri = ContentUris.withAppendedId(getContentUri(), cursor.getLong(idColumn))
                result.add(MediaInfo(uri, cursor.getString(nameColumn)))
            }
        }
        return result
    }

    /** Tells the media scanner about a new or changed file. */
    fun notifyMediaScan(context: Context, uri: Uri?) {
        if (uri == null) return
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }
}
