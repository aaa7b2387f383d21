/*
 * Turns local image and video paths chosen for a web page into uploaded file URLs, and handles the
 * page's close request. uploadPictureFromPath and uploadVideoFromPath check the path, compress the
 * file through PictureCompressUtils or VideoCompressUtils, then pass the result to a private
 * method. That method posts it as one multipart form to HttpManager.api().fileUpload. Results go
 * to View.fileUploadResult, where an empty string marks failure. Each request's subscription is
 * added to the compositeDisposable held by WebPresenter.
 */
package com.selveria.basic.webview

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.response.SingleFileUploadSocialResponse
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.bindLoadingDialogView
import com.selveria.basic.mvp.WebPresenter
import com.selveria.basic.net.HttpManager
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.PictureCompressUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VideoCompressUtils
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import java.io.File
import java.net.URLEncoder
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Built by injection with no arguments; the WebPresenter base gets its own Gson instance and
 * supplies the view and compositeDisposable used below.
 */
class WebFragmentPresenter @Inject constructor(

) : WebPresenter<WebFragmentPresenter.View>(Gson()) {
    /** 上传图片文件 */
    private fun uploadImageFile(imageFile: File, isPic: Boolean) {
        // The form carries four parts: thumbnail and system as fixed values, isPrivate taken from
        // isPic, and the file itself under its URL-encoded name.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The extension comes from the file name, with jpg as the fallback, giving a media type
        // such as image/png for a.png; if toMediaTypeOrNull cannot parse it, the body is sent
        // without a type.
        val extName = FileUtil.getFileType(imageFile.name, "jpg")
        val name = URLEncoder.encode(imageFile.name, "UTF-8")
        val imageBody: RequestBody =
            imageFile.asRequestBody("image/$extName".toMediaTypeOrNull())
        builder.addFormDataPart("thumbnail", "true")
        builder.addFormDataPart("isPrivate", if (isPic) "true" else "false")
        builder.addFormDataPart("system", "offical")
        builder.addFormDataPart("file", name, imageBody)
        val multipartBody: MultipartBody = builder.build()
        // The loading dialog is bound to the view for this request; if api() returns null the
        // chain stops and the view gets no result.
        HttpManager.api()?.fileUpload(multipartBody)?.bindLoadingDialogView(view)
            ?.compose(RxUtils.applySchedulers())?.let {
                // A response counts as success only when isSuccess() is true and data has a
                // non-empty url. Otherwise the exception thrown here, holding code, message and
                // url joined by "--", is routed by RxJava to the error consumer below, so the view
                // receives an empty url.
                it.subscribe(Consumer { response: Response<SingleFileUploadSocialResponse>? ->
                    if (!(response?.isSuccess()!! && response.data != null && !TextUtils.isEmpty(
                            response.data!!.url
                        ))
                    ) {
                        throw RuntimeException(response?.code.toString() + "--" + response?.message + "--" + (response?.data?.url
                            ?: ""))
                    }
                    view?.fileUploadResult(response.data?.url ?: "")
                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace()
                    view?.fileUploadResult("")
                })
            }?.addToComposite(compositeDisposable)
    }

    /** 上传视频文件 */
    private fun uploadVideoFile(videoFile: File?, isPic: Boolean) {
        // A null or missing file is reported as an empty url without sending any request.
        if (videoFile != null && videoFile.exists()) {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            val extName = FileUtil.getFileType(videoFile.name, "mp4")
            val name = URLEncoder.encode(videoFile.name, "UTF-8")
            val imageBody: RequestBody =
                videoFile.asRequestBody("video/$extName".toMediaTypeOrNull())
            builder.addFormDataPart("thumbnail", "true")
            builder.addFormDataPart("isPrivate", if (isPic) "true" else "false")
            builder.addFormDataPart("system", "offical")
            builder.addFormDataPart("file", name, imageBody)
            val multipartBody: MultipartBody = builder.build()

            HttpManager.api()?.fileUpload(multipartBody)?.bindLoadingDialogView(view)
                ?.compose(RxUtils.applySchedulers())?.let {
                    it.subscribe(Consumer { response: Response<SingleFileUploadSocialResponse>? ->
                        if (!(response?.isSuccess()!! && response.data != null && !TextUtils.isEmpty(
                                response.data!!.url
                            ))
                        ) {
                            throw RuntimeException(response?.code.toString() + "--" + response?.message + "--" + (response?.data?.url
                                ?: ""))
                        }
                        // Video results pass showProgress false, while the image path keeps the
                        // default true.
                        view?.fileUploadResult(response.data?.url ?: "", false)
                    }, Consumer { throwable: Throwable ->
                        throwable.printStackTrace()
                        view?.fileUploadResult("", false)
                    })
                }?.addToComposite(compositeDisposable)
        } else {
            view?.fileUploadResult("", false)
        }
    }

    /**
     * 压缩并上传视频文件
     * @param path
     * @param isPic
     * @param maxSize MB
     */
    fun uploadVideoFromPath(path: String?, isPic: Boolean, maxSize: Int = 0) {
        // Blank paths and missing files are answered at once with an empty url.
        if (path == null || path.isBlank()) {
            view?.fileUploadResult("", false)
            return
        }
        val file = File(path)
        if (!file.exists()) {
            view?.fileUploadResult("", false)
            return
        }
        // Without a context the method returns and the view gets no result at all.
        if (view?.context == null) {
            return
        }
        // The compressor calls back with its output file, and uploadVideoFile accepts null and
        // checks that the file exists before uploading.
        VideoCompressUtils.getInstance()
            ?.zipVideo(view?.activityInstance, path) { v -> uploadVideoFile(v, isPic) }
    }

    /**
     * Called from page JavaScript on a WebView background thread rather than the main thread. It
     * calls showWebFragment with the activity, no title and the view's code, or an empty code if
     * the view is gone.
     */
    @JavascriptInterface
    override fun closeWebView(json: String) {
        view?.activityInstance?.let {
            showWebFragment(
                it,
                title = null,
                code = view?.getCode() ?: ""
            )
        }
    }


    /**
     * 压缩并上传图片文件
     * @param path
     * @param isPic
     * @param maxSize MB
     */
    fun uploadPictureFromPath(path: String?, isPic: Boolean, maxSize: Int = 0) {
        if (path == null || path.isBlank()) {
            view?.fileUploadResult("")
            return
        }
        val file = File(path)
        if (!file.exists()) {
            view?.fileUploadResult("")
            return
        }
        //大于指定大小才进行压缩
        if (file.length() > maxSize * 1024 * 1024) {
            // Compression happens only above maxSize megabytes. With maxSize 2 the limit is 2 ×
            // 1024 × 1024 = 2,097,152 bytes, so a 3 MB file is compressed and a 1 MB file is sent
            // as is; the default 0 compresses every non-empty file. The compressor's output path
            // is wrapped in a new File for upload.
            PictureCompressUtils.getInstance()?.zipImageFile(path, view?.context!!) { rst ->
                uploadImageFile(File(rst), isPic)
            }
        } else {
            uploadImageFile(file, isPic)
        }
    }

    /**
     * Callbacks the presenter needs beyond WebPresenter.View: the upload result and the code that
     * closeWebView passes on.
     */
    interface View : WebPresenter.View {
        /**
         * web 请求文件上传的结果,url 为接口返回的文件访问地址
         * @param url
         * @param showProgress
         */
        fun fileUploadResult(url: String, showProgress: Boolean = true)

        fun getCode(): String
    }
}
