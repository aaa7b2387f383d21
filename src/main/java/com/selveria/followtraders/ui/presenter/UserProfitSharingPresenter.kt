/*
 * Loads a paged, time-filtered profit-sharing list and a summary total for an account, and passes
 * formatted text to the View. reqData builds the request, cancels any earlier list call, and maps
 * the response into list items, a coloured result-count span and a USD sum. On error it sends an
 * empty list with zero placeholders. The summary call runs only when page is 1 or lower. Both
 * subscriptions join the presenter's composite disposable.
 */
package com.selveria.followtraders.ui.presenter

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.other.TimeRangeBean
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenthome.ui.fragment.SpanColorHelper
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.bean.datamodel.usershow.convert
import com.selveria.followtraders.bean.request.UserShowProfitSharingRequest
import com.selveria.followtraders.net.HttpManager
import com.selveria.basic.util.ResStringFormatter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.Triple

class UserProfitSharingPresenter @Inject constructor() : WPresenter<UserProfitSharingPresenter.View>() {

    /**
     * Kept per call type so that a new reqData can dispose the request still in flight, and a
     * slower older response cannot overwrite newer results.
     */
    private var listDisposable: Disposable? = null
    private var summaryDisposable: Disposable? = null

    fun reqData(isVipUser: Boolean, account: String, page: Int = 1, selectTime: Int = 0, keyword: String = "") {
        // Index 0 becomes the range begin and index 1 the end; the default selectTime of 0 is
        // passed through unchanged.
        val timeArray = TimeSelectUtils.getTimeArray(selectTime)
        val request = UserShowProfitSharingRequest()
        request.keyword = keyword
        request.pageIndex = page
        val timeRangeBean = TimeRangeBean()
        timeRangeBean.begin = timeArray[0]
        timeRangeBean.end = timeArray[1]
        request.paidTimeRange = timeRangeBean

        listDisposable?.dispose()
        listDisposable = HttpManager.api?.getProfitSharingList(account, request)
                ?.map {
                    val totalCount = SpanColorHelper.appendColored(com.selveria.basic.R.color.main_text_color,
                            SpanUtils().append(it.data.totalCount.toString()), " ")
                            .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_results))
                            .create()

                    val sum = StringBuilder().append(DoubleUtil.setComma4DoubleDown(it.data.sum?.profitSharingAmount ?: 0.0))
                            .append(' ')
                            .let { builder ->
                                ResStringFormatter.format(com.fenberix.resources.R.string.common_label_usd, builder)
                            }

                    // A null item throws here, which sends the whole load to the error branch. The
                    // account comes from the View, or "" when it is detached.
                    val items = it.data.items.map { item -> item!!.convert(isVipUser, view?.account ?: "") }

                    Triple(items, totalCount, sum)
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({ triple ->
                    view?.setData(triple.first, triple.second, triple.third, true)
                }, {
                    it.printStackTrace()
                    val totalCount = SpanColorHelper.appendColored(com.selveria.basic.R.color.main_text_color,
                            SpanUtils().append("0"), " ")
                            .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_results))
                            .create()
                    // The zero placeholders mirror the success formatting: the same count span,
                    // and the sum with four decimals.
                    val sum = StringBuilder("0.0000 ")
                            .let { builder ->
                                ResStringFormatter.format(com.fenberix.resources.R.string.common_label_usd, builder)
                            }
                    view?.setData(ProfitSharingDataModel.empty(), totalCount!!, sum, false)
                })
                ?.addToComposite(compositeDisposable)

        // The summary is only loaded together with the first page
        if (page > 1) {
            // Later pages only append to the list. Page 0 or a negative page still reloads the
            // summary.
            return
        }
        summaryDisposable?.dispose()
        summaryDisposable = HttpManager.api?.getProfitSharingSummary(account)
                ?.map {
                    // The summary uses setCommaDouble, unlike the list sum's setComma4DoubleDown,
                    // so its error fallback below shows "0.00".
                    DoubleUtil.setCommaDouble(it.data.profitSharingAmount)
                }
                ?.subscribeIOObserveMain()
                ?.subscribe({
                    view?.setData("$it ${ResUtils.getString(com.fenberix.resources.R.string.common_label_usd)}", true)
                }, {
                    it.printStackTrace()
                    view?.setData("0.00 ${ResUtils.getString(com.fenberix.resources.R.string.common_label_usd)}", false)
                })
                ?.addToComposite(compositeDisposable)

    }

    /**
     * The two setData overloads separate the summary text from the list update. account is read
     * while the list response is mapped.
     */
    interface View : IView {
        fun setData(text: CharSequence, isVipUser: Boolean)
        fun setData(list: List<BaseNodeDataModel>, tag: CharSequence, totalProfitSharingAmount: CharSequence, isVipUser: Boolean)
        val account: String
    }

}
