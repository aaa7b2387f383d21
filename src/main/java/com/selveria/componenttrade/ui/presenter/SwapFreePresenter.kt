/*
 * Loads two paged swap listings for the current account: per-record swap details and swap-free
 * cycles. Each turns dateType into a start and end date with TimeSelectUtils and asks for 20 items
 * a page. It maps the response to a model, which is empty when the response failed or had no data,
 * and delivers it on the main thread. Thrown errors also deliver an empty model. If
 * HttpManager.getApi() returns null, no request is made and the view hears nothing.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.bean.datamodel.SwapFreeListDataModel
import com.selveria.componenttrade.bean.datamodel.convertSwapFreeListDataModel
import com.selveria.componenttrade.net.HttpManager
import javax.inject.Inject

class SwapFreePresenter @Inject constructor() : WPresenter<SwapFreePresenter.View>() {

    interface View : IView {
        fun getSwapFreeList(model: SwapFreeDetailListDataModel)

        /** The account's swap-free cycles (the swap-free tab); other views ignore them. */
        fun getSwapFreeCycles(model: SwapFreeListDataModel) {}
    }

    /**
     * dateType has a default but is followed by orderBy, which has none. A caller must name
     * orderBy to leave dateType at 0.
     */
    fun loadSwapFreeList(page: Int, dateType: Int = 0, orderBy: String) {
        val datePair = TimeSelectUtils.getDate(dateType)
        val startDate = datePair.first
        val endDate = datePair.second
        // This is the same query that SwapRecordDetailPresenter makes, but with null where it
        // passes a settlement id.
        val disposable = HttpManager.getApi()
            ?.getSwapRecordDetailListByValueDate(
                AccountManager.currentAccountNumber,
                startDate,
                endDate,
                page,
                20,
                orderBy,
                true,
                null
            )
            ?.map(SwapFreeResponseMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({ model ->
                getView()?.getSwapFreeList(model)
            }, {
                it.printStackTrace()
                getView()?.getSwapFreeList(SwapFreeDetailListDataModel.empty())
            })

        // disposable is null when getApi() returned null, so nothing is added.
        disposable?.addToComposite(getCompositeDisposable())
    }

    /**
     * The current account's swap-free cycles in the dateType period, of level swapType (-1: all),
     * 20 a page. Failures reach the view as an empty model.
     */
    fun loadSwapFreeCycles(page: Int, dateType: Int, swapType: Int, orderBy: String) {
        val datePair = TimeSelectUtils.getDate(dateType)
        // The results go to getSwapFreeCycles, whose default body does nothing. Only views that
        // override it see the cycles.
        HttpManager.getApi()
            ?.getSwapFreeList(orderBy, true, page, 20, AccountManager.currentAccountNumber, datePair.first, datePair.second, swapType, 0)
            ?.map { if (it.isSuccess && it.data != null) it.data!!.convertSwapFreeListDataModel() else SwapFreeListDataModel.empty() }
            ?.subscribeIOObserveMain()
            ?.subscribe({ getView()?.getSwapFreeCycles(it) }, {
                // An error is printed and reported as an empty list, so the view can leave its
                // loading state.
                it.printStackTrace()
                getView()?.getSwapFreeCycles(SwapFreeListDataModel.empty())
            })
            ?.addToComposite(getCompositeDisposable())
    }
}
