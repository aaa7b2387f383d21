/*
 * Builds the home screen's data: a rewards summary, news headlines, recommended signals, an ad
 * popup and analyst views, each fetched through HttpManager's API, reshaped into view models and
 * handed to the View callbacks. Each load runs as an RxJava chain that passes through
 * subscribeIOObserveMain before subscribing, and every subscription is added to
 * mCompositeDisposable. Rewards, news, ad and analyst loads first dispose the handle they stored
 * last time, so a repeated call drops the earlier request; signal recommendations keep no handle.
 * Failures are printed, and the news, signal and analyst loads also push an empty or null result
 * to the View.
 */
package com.selveria.componenthome.ui.presenter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.R.color.auxiliary_text_color
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponseList
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.bean.request.SignalAndFollowRequest
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.bean.datamodel.HomeRewardsModel
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.selveria.componenthome.bean.response.JoinTimesResponse
import com.selveria.componenthome.bean.response.MultyAdvertiseModel
import com.selveria.componenthome.bean.response.RewardActivityResponse
import com.selveria.componenthome.bean.response.RewardWalletResponse
import com.selveria.componenthome.net.HttpManager
import com.selveria.componenthome.ui.fragment.SpanColorHelper
import com.selveria.componentsocial_export.bean.request.FeedArticleRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HomMainPresenter @Inject constructor() :
    WPresenter<HomMainPresenter.View>() {

    /**
     * Handle of the latest news request: getNewsList disposes and replaces it, while
     * getSignalRecommendList never touches it.
     */
    var signalDisposable: Disposable? = null
    var adDisposable: Disposable? = null
    var homeRewardsDisposable: Disposable? = null
    var analystDisposable: Disposable? = null

    /**
     * Callbacks the presenter drives; each is reached through the nullable mView, so a detached
     * view just misses the result.
     */
    interface View : IView {
        fun onNewsResult(newsList: List<ListBaseDataModel> = emptyList(), hasMore: Boolean = true)
        fun onSignalResult(signalList: List<HomeSignalModel>?)
        fun showHomePop(item: MultyAdvertiseModel)
        fun getHomeRewardsModel(homeRewardsModel: HomeRewardsModel)
        fun onAnalystResult(analystList: List<AnalystDataModel>)
    }

    /**
     * Logout event
     */
    fun logout() {
        // Refreshes the user info and reloads the account list from the network; nothing here
        // waits for either to finish.
        UserManager.refreshUserInfo()
        AccountManager.loadAccountListFromNet()
    }

    fun getHomeRewards() {
        // Disposing first means only the newest zip can deliver a rewards model.
        homeRewardsDisposable?.dispose()
        // Zip emits once all three calls have each produced a value, combining them into one
        // model; if any one call fails, the error handler runs and the view gets no model.
        homeRewardsDisposable = Observable.zip(
            HttpManager.getApi()?.getWalletOverview("ActivityCoin")?.observeOnIO()
            , HttpManager.getApi()?.getActivityParticipation()?.observeOnIO(),
            HttpManager.getApi()?.getActivityList(false, 5)?.observeOnIO(),
            { list, join, result ->
                combineRewards(list, join, result)
            })
            .subscribeIOObserveMain()
            .subscribe(
                {
                    mView?.getHomeRewardsModel(it)
                },
                { it.printStackTrace() }).addToComposite(mCompositeDisposable)
    }

    private fun combineRewards(
        list: ResponseList<RewardWalletResponse>,
        join: Response<JoinTimesResponse>,
        result: ResponseList<RewardActivityResponse>
    ): HomeRewardsModel {
        val homeRewardModel = HomeRewardsModel()
        // A failed or empty wallet list gives the plain text "$0.0"; otherwise a styled span of
        // the IDR label and IDR balance, then " & ", a coloured "$" and the USD balance, with 0.0
        // standing in for a missing wallet.
        homeRewardModel.rewardBalance = if (!list.isSuccess || list.data.isNullOrEmpty()) "$0.0" else {
                // The USD wallet matches either the literal code or the localized USD label.
                val usdWallet = list.data.firstOrNull { wallet -> (wallet.currency == "USD" || wallet.currency == ResUtils.getString(R.string.common_label_usd)) }
                val idrWallet = list.data.firstOrNull {
                    (it.currency == "IDR")
                }
                val spanUtils = SpanUtils()
                    .append(ResUtils.getString(R.string.common_label_member_wallet_idr))
                    .append(
                        DoubleUtil.formatNormalWithIDRUpComma(
                            idrWallet?.balance ?: 0.0
                        )
                    ).append(" & ")
                // Only the "$" sign takes auxiliary_text_color; the balance after it is appended
                // after the helper returns.
                SpanColorHelper.appendColored(auxiliary_text_color, spanUtils, "$")
                    .append(
                        DoubleUtil.setCommaDoubleDown(
                            usdWallet?.balance ?: 0.0
                        )
                    ).create()
            }
        // Participation falls back to 0 when the call fails or carries no data.
        homeRewardModel.participated = if (join.isSuccess && join.data != null) join.data!!.times else 0
        // The list is never left null: a failed or empty activity response yields an empty list.
        if (result.isSuccess && !result.data.isNullOrEmpty()) {
            homeRewardModel.list = HomeRewardsModel.convertToRewardsModel(result.data)
        } else {
            homeRewardModel.list = arrayListOf()
        }

        return homeRewardModel
    }

    /**
     * Load news feed list
     */
    fun getNewsList(pageIndex: Int = 1, categoryId: Int = 0) {
        signalDisposable?.dispose()
        val request = FeedArticleRequest()
        request.pageIndex = pageIndex
        request.categoryId = categoryId
        // Column and window ids are fixed; only page and category vary per call.
        request.columnId = 13
        request.windowId = 0
        signalDisposable = HttpManager.getApi()?.getArticleList(request)
            ?.map {
                // At most five items per page are used; for example, a page of 20 articles yields
                // up to 5 headlines, fewer when a conversion returns null or no social service
                // instance exists.
                val news = it.data.items.take(5)
                val result = ArrayList<ListBaseDataModel>()
                for (item in news) {
                    val socialService = ISocialService.getInstance()?.convertToHeadLineDataModel(item)
                    if (socialService != null) {
                        result.add(socialService)
                    }
                }
                result
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                {
                    // A successful load always reports hasMore as true; only the error path
                    // reports false.
                    mView?.onNewsResult(it ?: ArrayList(), true)
                },
                { error ->
                    error.printStackTrace()
                    LogUtils.e("HeadlinePresenter===error======${error.message}")
                    mView?.onNewsResult(emptyList(), false)
                }
            )?.addToComposite(mCompositeDisposable)
    }

    /**
     * With no stored handle, overlapping calls all run and each calls onSignalResult.
     */
    fun getSignalRecommendList() {
        val mRequest = SignalAndFollowRequest()
        mRequest.pageIndex = 1
        mRequest.pageSize = 3
        mRequest.keyword = ""
        mRequest.orderBy = "totalProfit"
        mRequest.tradeCurrency = "USD"
        HttpManager.getApi()?.signalRecommendList(mRequest)?.map {
            if (it.isSuccess && it.data != null && !it.data.list.isNullOrEmpty()) {
                // take(3) matches the pageSize of 3 requested above.
                HomeSignalModel.convertToShopList(it.data.list.take(3))
            } else {
                arrayListOf()
            }
        }?.subscribeIOObserveMain()?.subscribe({
            // An unsuccessful or empty response arrives here as an empty list, while a thrown
            // error arrives as null, so the view can tell them apart.
            mView?.onSignalResult(it)
        }, {
            it.printStackTrace()
            mView?.onSignalResult(null)
        })?.addToComposite(mCompositeDisposable)
    }

    fun getAdData(key: String) {
        adDisposable?.dispose()
        adDisposable = HttpManager.getApi()?.getAd(key)?.subscribeIOObserveMain()
            ?.subscribe({ result ->
                if (result.isSuccess()) {
                    if (result.data != null) {
                        mView?.showHomePop(result.data)
                    }
                }
            }, { e ->
                e.printStackTrace()
            })?.addToComposite(mCompositeDisposable)
    }

    /**
     * Load analyst data
     *
     * @param current The page to load
     * @param pageSize Page size, default 5
     * @param symbol Currency of the loaded data, not passed by default
     */
    fun getAnalystList(current: Int = 0, pageSize: Int = 5, symbol: String = "") {
        analystDisposable?.dispose()
        analystDisposable = HttpManager.getApi()?.getAnalystViews(current, pageSize, symbol)?.map {
            // An unsuccessful response and an empty list both map to an empty list, the same value
            // the error path sends.
            if (it.isSuccess)
                if (!it.data.list.isNullOrEmpty())
                    // At most five analysts are kept whatever pageSize was asked; pageSize 10
                    // still yields 5.
                    AnalystDataModel.convertToAnalystList(it.data.list.take(5))
                else
                    emptyList()
            else emptyList()
        }?.subscribeIOObserveMain()?.subscribe({
            mView?.onAnalystResult(it)
        }, { error ->
            error.printStackTrace()
            mView?.onAnalystResult(emptyList())
        })?.addToComposite(mCompositeDisposable)
    }

}
