/*
 * Loads a trader profile's header, toggles its favourite state and translates a signal's
 * description, reporting each result to the view. loadUserShowInfo picks the signal or the
 * follower endpoint and keeps only its latest request alive. Later favourite and translation calls
 * do not cancel earlier ones, so each call gets its own answer. Each request that starts is added
 * to compositeDisposable.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoFollowDataModel
import com.selveria.followtraders.bean.datamodel.usershow.UserShowInfoSignalDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.request.UserShowAddFavoriteRequest
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The header of a trader profile (a signal or a follower account), its favourite state and the
 * translation of a signal's description.
 */
class UserShowActivityPresenter @Inject constructor() : WPresenter<UserShowActivityPresenter.View>() {

    private var infoDisposable: Disposable? = null

    fun loadUserShowInfo(userId: Int, account: String, isSignal: Boolean) {
        // Disposes the previous header request first, even when api() then returns null and
        // nothing new starts.
        infoDisposable?.dispose()
        val api = HttpManager.api() ?: return
        infoDisposable = if (isSignal) {
            // A reply the server marks unsuccessful, or one without data, becomes an error
            // carrying the server message (or an empty one), so it takes the failure path.
            api.getSignalInfo(userId, account)
                .map { response ->
                    if (!response.isSuccess() || response.data == null) throw IllegalStateException(response.message ?: "")
                    response.data.convert()
                }
                .subscribeIOObserveMain()
                .subscribe({
                    view?.loadedData(it, true, "")
                }, {
                    it.printStackTrace()
                    // On failure the view gets an empty signal model, false and the error message,
                    // which is empty when the exception has none.
                    view?.loadedData(UserShowInfoSignalDataModel.empty(), false, it.message ?: "")
                })
        } else {
            api.getFollowerInfo(userId, account)
                .map { response ->
                    if (!response.isSuccess() || response.data == null) throw IllegalStateException(response.message ?: "")
                    response.data.convert()
                }
                .subscribeIOObserveMain()
                .subscribe({
                    view?.loadedData(it, true, "")
                }, {
                    it.printStackTrace()
                    view?.loadedData(UserShowInfoFollowDataModel.empty(), false, it.message ?: "")
                })
        }
        // Added once, after either branch has set infoDisposable; this step is skipped when api()
        // returned null.
        infoDisposable?.addToComposite(compositeDisposable)
    }

    fun addFavorite(userId: Int, account: String) {
        HttpManager.api()?.addFavorites(favoriteRequest(userId, account))
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // A reply that arrives but is not marked successful reports false, the same as a
                // network failure.
                view?.onFavoriteAdded(it.isSuccess())
            }, {
                it.printStackTrace()
                view?.onFavoriteAdded(false)
            })
            ?.addToComposite(compositeDisposable)
    }

    fun removeFavorite(userId: Int, account: String) {
        HttpManager.api()?.removeFavorites(favoriteRequest(userId, account))
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.onFavoriteRemoved(it.isSuccess())
            }, {
                it.printStackTrace()
                view?.onFavoriteRemoved(false)
            })
            ?.addToComposite(compositeDisposable)
    }

    /**
     * Both favourite calls send the same request body, built from userId and account.
     */
    private fun favoriteRequest(userId: Int, account: String) = UserShowAddFavoriteRequest().also {
        it.userId = userId
        it.account = account
    }

    /**
     * Translates [text] into the app's language; nothing is shown when it fails.
     */
    fun translate(text: String) {
        // The target is the language code of the current app locale; the last argument is the
        // fixed string "text".
        HttpManager.api()?.translate(text, MultiLanguageUtil.getCurrentLocale().language, "text")
            ?.subscribeIOObserveMain()
            ?.subscribe({
                // Only a successful reply with non-empty text reaches the view; any other reply is
                // dropped silently, like a failure.
                if (it.isSuccess() && !it.data.isNullOrEmpty()) view?.onTranslated(it.data)
            }, {
                it.printStackTrace()
            })
            ?.addToComposite(compositeDisposable)
    }

    interface View : IView {
        fun loadedData(data: UserShowInfoSignalDataModel, success: Boolean, errorMsg: String)

        fun loadedData(data: UserShowInfoFollowDataModel, success: Boolean, errorMsg: String)

        fun onFavoriteAdded(success: Boolean)

        fun onFavoriteRemoved(success: Boolean)

        fun onAvatarChanged(avatarUrl: String, success: Boolean)

        fun onBackgroundChanged(coverUrl: String, success: Boolean)

        fun onTranslated(translated: String)
    }
}
