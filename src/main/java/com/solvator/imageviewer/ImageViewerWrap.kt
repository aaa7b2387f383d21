package com.solvator.imageviewer

import android.content.Context
import android.widget.Toast

/**
 * The app's image-viewer settings: the viewer's tip texts (set once, in the user's language) and
 * the images last asked to be previewed. A preview of nothing tells the user it failed to load.
 */
class ImageViewerWrap private constructor() {

    var showOriginalText: String = ""
        private set
    var startDownloadText: String = ""
        private set
    var loadFailureText: String = ""
        private set
    var saveSuccessText: String = ""
        private set
    var saveFailedText: String = ""
        private set
    var permissionDenyText: String = ""
        private set

    var currentItem: Int = 0
        private set
    var imageList: List<String> = emptyList()
        private set

    fun setTipTexts(
        showOriginal: String,
        startDownload: String,
        loadFailure: String,
        saveSuccess: String,
        saveFailed: String,
        permissionDeny: String
    ): ImageViewerWrap {
        showOriginalText = showOriginal
        startDownloadText = startDownload
        loadFailureText = loadFailure
        saveSuccessText = saveSuccess
        saveFailedText = saveFailed
        permissionDenyText = permissionDeny
        return this
    }

    fun preview(context: Context, currentItem: Int, imageList: List<String>) {
        this.currentItem = currentItem
        this.imageList = imageList.toList()
        if (imageList.isEmpty() && loadFailureText.isNotEmpty()) {
            Toast.makeText(context, loadFailureText, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val INSTANCE by lazy { ImageViewerWrap() }

        @JvmStatic
        fun getInstance(): ImageViewerWrap = INSTANCE
    }
}
