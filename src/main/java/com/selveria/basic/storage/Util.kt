/*
 * Maps a MIME type to a public storage folder and a MediaStore collection, and looks up MIME types
 * from a file name or a MediaStore URI. Image, video and audio types each get their own folder and
 * collection. Anything else, including null, falls back to Downloads and the generic external
 * Files collection. Both mapping methods check isMediaMimeType first, so its prefixes must stay in
 * step with their when branches.
 */
package com.selveria.basic.storage

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.AppUtils
import java.io.File

internal object Util {
    fun getAppPackageName2(): String {
         return AppUtils.getAppPackageName()
    }
    // Get public storage dir for the given mime type to be used with File API
    fun getPublicStorageDir(mimeType: String?): File {
        return Environment.getExternalStoragePublicDirectory(getDirectoryForMimeType(mimeType))
    }

    // Get public dir for the main directory of the given mime type family
    fun getDirectoryForMimeType(mimeType: String?): String {
        if (!isMediaMimeType(mimeType)) return Environment.DIRECTORY_DOWNLOADS
        return when {
            // The !! holds because isMediaMimeType returns false for null. Audio types such as
            // "audio/mpeg" go to Podcasts, not Music.
            mimeType!!.startsWith("image/") -> Environment.DIRECTORY_PICTURES

            mimeType.startsWith("video/") -> Environment.DIRECTORY_MOVIES

            mimeType.startsWith("audio/") -> Environment.DIRECTORY_PODCASTS

            else -> Environment.DIRECTORY_DOWNLOADS
        }
    }

    // Get the content uri for the given mime type
    fun getContentUriForMimeType(mimeType: String?): Uri {
        if (!isMediaMimeType(mimeType)) return MediaStore.Files.getContentUri("external")
        return when {
            mimeType!!.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

            else -> MediaStore.Files.getContentUri("external")
        }
    }

    // Get the mime type from a filename
    // return example: "video/mp4"
    fun getMimeTypeFromFileName(fileName: String): String? {

        // A name without a dot returns an empty string rather than null, so callers can get two
        // kinds of no-result.
        if (!fileName.contains(".")) return ""
        val split = fileName.split(".")
        // Only names with exactly one dot get a lookup. "clip.mp4" splits into two parts and
        // yields "mp4". "a.b.mp4" splits into three and returns an empty string.
        if (split.size > 2) return ""
        val extension = fileName.substring(fileName.indexOf(".") + 1)
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)
    }

    fun isMediaMimeType(mimeType: String?): Boolean {
        if (mimeType == null)
            return false

        return mimeType.startsWith("image/") || mimeType.startsWith("video/") || mimeType.startsWith(
            "audio/"
        )
    }


    fun getMimeTypeFromUri(context: Context, uri: Uri): String? {
        // Expects a URI whose last segment is a numeric id, which is also bound as the _ID
        // selection argument.
        val id = ContentUris.parseId(uri)
        val projection = arrayOf(MediaStore.Files.FileColumns.MIME_TYPE)
        val selection = "${MediaStore.Files.FileColumns._ID} = ?"
        val selectionArgs = arrayOf(id.toString())

        context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
            val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            // Returns null when the query gives no cursor or no row. use closes the cursor on
            // every path, including the early return.
            if (cursor.moveToFirst()) {
                return cursor.getString(mimeTypeColumn)
            }
        }
        return null
    }


}
