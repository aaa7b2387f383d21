/*
 * Uploads a picture or video chosen by file path and reports the resulting network url, or an
 * empty string on failure, back to the attached View. uploadPicture and uploadVideo turn a null
 * path into an empty one and pass it to uploadFile. uploadFile checks that the file exists and
 * decides whether to compress it first. uploadSelectFile then builds a multipart form and posts it
 * through HttpManager. The upload subscriptions are added to the presenter's composite disposable,
 * and each result callback carries the same image or video flag the caller started with.
 */
package com.selveria.basic.mvp

import android.media.MediaPlayer
import android.text.TextUtils
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.PictureCompressUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VideoCompressUtils
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject

/**
 * <p>描述：webview的普通二级页面逻辑处理</p>
 *
 */
class NormalWebPresenter @Inject constructor(mGson: Gson) : WebPresenter<NormalWebPresenter.View>(mGson) {
    /**
     * Screen callbacks this presenter needs; toChooseAreaCode is declared here but not called by
     * this class.
     */
    interface View : WebPresenter.View {
        /**
         * 选择区号
         */
        fun toChooseAreaCode()

        /**
         * 文件上传结果
         * @param url 网络地址url，失败时为空
         * @param isImage 是否是图片，true：图片，false：视频
         */
        fun fileUploadResult(url: String, isImage: Boolean = true)
    }

    /**
     * 获取媒体文件的时长，失败时返回0
     */
    private fun getMediaDuration(path: String): Int {
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.prepare()
            return player.duration
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            player.release()
        }
    }

    /**
     * 上传文件包括图片与视频
     * @param path 文件的路径
     * @param isPrivate 是否请求私有的上传bucket
     * @param maxSize 进行压缩的临界值，单位为MB
     * @param isImage 是否是图片，true:图片，false：视频
     */
    private fun uploadFile(path: String, isPrivate: Boolean, maxSize: Int = 0, isImage: Boolean) {
        // A blank path, including the null path that the public entry points turn into an empty
        // string, ends at once with an empty url.
        if (path.isBlank()) {
            getView()?.fileUploadResult("", isImage)
            return
        }
        val file = File(path)
        if (!file.exists()) {
            getView()?.fileUploadResult("", isImage)
            return
        }
        // The limit is compared in bytes, so maxSize 2 means 2 * 1024 * 1024 = 2097152 bytes; with
        // the default 0, every non-empty image is compressed before upload.
        if (isImage && file.length() > maxSize * 1024 * 1024) {
            // The compressor's callback gives the path of the compressed image, which is then
            // uploaded as an image.
            PictureCompressUtils.getInstance()?.zipImageFile(path, getView()?.activityInstance!!) {
                uploadSelectFile(File(it!!), isPrivate, true)
            }
        } else if (!isImage) {
            // Videos go through compression whatever maxSize is, and only while a view with a
            // non-null context is attached.
            getView()?.let { ij ->
                if (null != ij.context) {
                    VideoCompressUtils.getInstance()?.zipVideo(getView()?.activityInstance, path, {
                        uploadSelectFile(it, isPrivate, false)
                    })
                }
            }
        } else {
            // Images at or under the limit are uploaded as they are.
            uploadSelectFile(file, isPrivate, true)
        }
    }

    /**
     * 上传文件
     */
    private fun uploadSelectFile(f: File?, isPrivate: Boolean, isImage: Boolean) {
        when (isImage) {
            true -> {
                f?.let {
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    val fileType = FileUtil.getFileType(it.name, "jpg")
                    // The file name is URL-encoded in UTF-8 before it goes into the form, so a
                    // name like "a b.jpg" is sent as "a+b.jpg".
                    val fileUpload = URLEncoder.encode(it.name, "UTF-8")
                    // The part's media type is "image/" followed by whatever FileUtil.getFileType
                    // returns for the name.
                    val requestBody = it.asRequestBody("image/$fileType".toMediaTypeOrNull())
                    val body = builder
                            .addFormDataPart("thumbnail", "true")
                            .addFormDataPart("isPrivate", if (isPrivate) {
                                "true"
                            } else {
                                "false"
                            })
                            .addFormDataPart("system", "offical")
                            .addFormDataPart("file", fileUpload, requestBody)
                            .build()
                    // The call shows a loading dialog bound to the view and runs on the schedulers
                    // from RxUtils.
                    HttpManager.api()?.fileUpload(body)?.bindLoadingDialogView(getView())?.compose(RxUtils.applySchedulers())?.subscribe({
                        if (it.isSuccess && it.data != null && !TextUtils.isEmpty(it.data!!.url)) {
                            getView()?.fileUploadResult(it.data!!.url, true)
                        } else {
                            // In RxJava 2, an exception thrown in the success handler is passed to
                            // the error handler, so a failed or url-less response also ends with
                            // an empty url.
                            throw RuntimeException(it.code.toString() + "--" + it.message + "--" + (it.data?.url
                                    ?: ""))
                        }
                    }, {
                        it.printStackTrace()
                        getView()?.fileUploadResult("", true)
                    })?.addToComposite(getCompositeDisposable())
                }
            }
            false -> {
                if (f == null || !f.exists()) {
                    getView()?.fileUploadResult("", false)
                }
                f?.let {
                    // A missing compressed file is reported above as an empty url and is not
                    // uploaded.
                    if (it.exists()) {
                        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                        val fileType = FileUtil.getFileType(it.name, "mp4")
                        val fileUpload = URLEncoder.encode(it.name, "UTF-8")
                        val requestBody = it.asRequestBody("video/$fileType".toMediaTypeOrNull())
                        val body = builder
                                .addFormDataPart("thumbnail", "true")
                                .addFormDataPart("isPrivate", if (isPrivate) {
                                    "true"
                                } else {
                                    "false"
                                })
                                .addFormDataPart("system", "offical")
                                .addFormDataPart("file", fileUpload, requestBody)
                                .build()

                        HttpManager.api()?.fileUpload(body)?.bindLoadingDialogView(getView())?.compose(RxUtils.applySchedulers())?.subscribe({
                            if (it.isSuccess && it.data != null && !TextUtils.isEmpty(it.data!!.url)) {
                                getView()?.fileUploadResult(it.data!!.url, false)
                            } else {
                                throw RuntimeException(it.code.toString() + "--" + it.message + "--" + (it.data?.url
                                        ?: ""))
                            }
                        }, {
                            it.printStackTrace()
                            getView()?.fileUploadResult("", false)
                        })?.addToComposite(getCompositeDisposable())
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadPicture(path: String?, isPrivate: Boolean, maxSizeMB: Int = 0) {
        // A null path becomes "", which uploadFile reports straight away as a failed image upload.
        uploadFile(path
                ?: "", isPrivate, maxSizeMB, true)
    }

    /**
     * 上传视频
     */
    fun uploadVideo(path: String?, isPrivate: Boolean, maxSizeMB: Int = 0) {
        // maxSizeMB is passed on, but the video branch of uploadFile does not read it.
        uploadFile(path
                ?: "", isPrivate, maxSizeMB, false)
    }

}
