package com.selveria.basic_photo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * uri 转本地文件路径
 */
object PathUtils {
    /** The file path of [uri]: a file uri's own path, or the media store's DATA column; "" when unknown. */
    fun getPath(context: Context?, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        context?.contentResolver?.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { return it }
        }
        return ""
    }
}
