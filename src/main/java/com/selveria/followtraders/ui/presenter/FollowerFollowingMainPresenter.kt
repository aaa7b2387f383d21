/*
 * Loads following-profit chart data for a follower, converts it with convertToFollow and hands it
 * to the view. A request runs only when signalId is non-zero and loginSignal is not blank.
 * Otherwise, or when the request fails, the view gets an empty model with animation off. Each new
 * request disposes the previous one, and each subscription joins compositeDisposable.
 */
package com.selveria.followtraders.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convertToFollow
import com.selveria.followtraders.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FollowerFollowingMainPresenter @Inject constructor() : WPresenter<FollowerFollowingMainPresenter.View>() {
    /**
     * Holds only the latest request, so a newer call can cancel it before its result arrives.
     */
    private var disposable: Disposable? = null

    fun reqFollowingProfit(followType: Int = 0, login: String = "", signalId: Int = 0, loginSignal: String = "") {
        if (signalId != 0 && loginSignal.isNotBlank()) {
            disposable?.dispose()
            // If HttpManager.api is null, the safe-call chain yields null, nothing is subscribed,
            // and the method returns without calling the view.
            disposable =
                HttpManager.api?.getChartFollowingProfitFollower(
                    followType,
                    login,
                    signalId,
                    loginSignal
                )
                    ?.map {
                        val model =
                            it.data.convertToFollow()
                        model
                    }
                    ?.subscribeIOObserveMain()
                    ?.subscribe({
                        // A successful load is shown with animation on.
                        view?.getFollowingProfitChart(it, true)
                    }, { throwable ->
                        throwable.printStackTrace()
                        view?.getFollowingProfitChart(FollowingProfitChartDataModel.empty(), false)
                    })?.addToComposite(compositeDisposable)
            return
        }
        view?.getFollowingProfitChart(FollowingProfitChartDataModel.empty(), false)
    }

    interface View : IView {
        fun getFollowingProfitChart(time: FollowingProfitChartDataModel, animate: Boolean = true)
    }
}
