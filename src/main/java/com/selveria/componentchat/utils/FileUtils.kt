package com.selveria.componentchat.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * Chat file helpers: sizes for display and whether a local copy can be used.
 */
object FileUtils {

    /** 512 -> "512 B", 2048 -> "2.0 KB", 3145728 -> "3.0 MB". */
    fun formatFileSize(size: Int): String = formatFileSize(size.toLong())

    fun formatFileSize(size: Long): String {
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024.0)
            size < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024))
            else -> String.format(Locale.US, "%.1f GB", size / (1024.0 * 1024 * 1024))
        }
    }

    /** A readable, non-empty regular file. */
    fun isFileValid(context: Context?, file: File?): Boolean {
        return file != null && file.isFile && file.canRead() && file.length() > 0
    }

    fun isLocalPathValid(context: Context?, path: String?): Boolean {
        return !path.isNullOrBlank() && isFileValid(context, File(path))
    }
}
