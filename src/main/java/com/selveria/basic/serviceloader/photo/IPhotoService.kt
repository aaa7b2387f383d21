/*
 * Declares the photo service for cropping, reading results, full-size viewing and saving images.
 * getInstance resolves an implementation through loadService once and caches it, possibly as null.
 * imageWithCrop starts the crop from an Activity. The Intent that later reaches onActivityResult
 * goes to onResult, which turns it into a list of PhotoModel. savePic reports through
 * PhotoCallback.
 */
package com.selveria.basic.serviceloader.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.PathUtils
import com.selveria.basic.serviceloader.loadService
import java.util.ArrayList

/**
 *
 * description 图片裁剪
 */
interface IPhotoService {
    companion object {
        fun getInstance(): IPhotoService? {
            return lazyInstance.value
        }

        private val lazyInstance = lazy { findService() }
        fun findService(): IPhotoService? {
            return loadService(IPhotoService::class.java)
        }

        /**
         * Fixed codes for matching the crop round trip in onActivityResult before calling
         * onResult.
         */
        const val requestCode = 10088
        const val resultCode = 69

        /**
         * Built once, when the companion object is first used, from the app's internal cache path;
         * it always ends with a slash.
         */
        val cropDir = "${PathUtils.getInternalAppCachePath()}/crop/"
    }

    interface PhotoCallback {
        /**
         * success is false when the image could not be saved.
         */
        fun onSave(success: Boolean)
    }

    /**
     * 图片裁剪
     */
    fun imageWithCrop(
        activity: Activity,
        uri: Uri
    )

    /**
     * 处理得到图片本地路径 [Intent] onActivityResult 处理回调
     */
    fun onResult(intent: Intent?): ArrayList<PhotoModel>

    /**
     * 初始化
     */
    fun init()

    fun loadBigPic(
        context: Context,
        position: Int,
        list: ArrayList<String>
    )

    fun savePic(
        activity: Activity,
        url: String,
        callback: PhotoCallback
    )
}
