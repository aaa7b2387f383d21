/*
 * Uploads an image and makes it the user's avatar. The login-info view reaches this through
 * uploadImg, and other presenters, such as DrawerMinePresenter, reach it through the companion
 * functions. uploadAvatar chains two requests on one service: the multipart upload, then
 * setAvatarUrl with the returned URL. errorMessage turns any failure into display text.
 */
package com.selveria.componentuser.presenter

import com.fenberix.resources.R
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.net.HttpManager
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

/**
 * Login-info page: uploads a new avatar and sets it as the user's avatar.
 */
class LoginInfoPresenter @Inject constructor() : WPresenter<LoginInfoPresenter.View>() {

    interface View : IView {
        fun uploadImgFail(message: String)
        fun uploadImgSucceed(imageUrl: String)
    }

    fun uploadImg(path: String) {
        uploadAvatar(path)
            .subscribeIOObserveMain()
            .subscribe({ view?.uploadImgSucceed(it) }, { view?.uploadImgFail(errorMessage(it)) })
            .addToComposite(compositeDisposable)
    }

    companion object {
        /**
         * Uploads the image at [path], then sets the returned URL as the avatar; emits that URL.
         * A server refusal at either step fails with the server's message.
         */
        fun uploadAvatar(path: String): Observable<String> {
            // With no service available, the returned Observable fails at once with the generic
            // retry message instead of throwing.
            val api = HttpManager.primaryService()
                ?: return Observable.error(FmException(0, ResUtils.getString(R.string.common_network_error_retry)))
            val file = File(path)
            // A file with no extension is sent as jpg. For example, photo.png gives a file name
            // like avatarImg-<millis>.png and the media type image/png.
            val type = file.extension.ifEmpty { "jpg" }
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file",
                    "avatarImg-" + System.currentTimeMillis() + "." + type,
                    file.asRequestBody("image/$type".toMediaTypeOrNull())
                )
                .build()
            return api.uploadPic(body).flatMap { upload ->
                val url = upload.data?.url
                // An upload reported as successful but lacking a URL is also refused, so
                // setAvatarUrl never sees a null or empty string.
                if (!upload.isSuccess || url.isNullOrEmpty()) throw FmException(upload.code, upload.message)
                api.setAvatarUrl(url).map {
                    if (!it.isSuccess) throw FmException(it.code, it.message)
                    url
                }
            }
        }

        fun errorMessage(e: Throwable): String {
            // A blank FmException message, or any other kind of error, falls back to the generic
            // retry text.
            return if (e is FmException && !e.message.isNullOrBlank()) e.message!!
            else ResUtils.getString(R.string.common_network_error_retry)
        }
    }
}
