/*
 * Loads a user's dashboard statistics over the network and hands each result to a View as a chart
 * model. Most load methods follow one path: they build a ChartCommonRequest from the user id and a
 * start/end pair from TimeSelectUtils.getTimeArray, dispose that request kind's previous
 * subscription, and map the API reply through a checker and then a mapper. The checker turns a
 * non-zero response code into FmException, and the mapper builds a pie or bar model. Errors reach
 * the subscription's error callback, which logs them and sends the view an empty model with a
 * flag. Balance and equity are fetched together and merged by BalanceEquityChartMerger.
 */
package com.selveria.componentmember.ui.presenter

import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.BalanceRankData
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.DashboardBalanceEquityChartModel
import com.selveria.componentmember.bean.datamodel.DashboardRankData
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartData
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.datamodel.RegistrationChartData
import com.selveria.componentmember.bean.datamodel.VerifiedChartData
import com.selveria.componentmember.bean.datamodel.VerifiedRankData
import com.selveria.componentmember.bean.datamodel.VolumeChartData
import com.selveria.componentmember.bean.datamodel.VolumeRankData
import com.selveria.componentmember.bean.request.ChartCommonRequest
import com.selveria.componentmember.bean.response.AgentRankInfoItem
import com.selveria.componentmember.bean.response.ChartVolumeResponse
import com.selveria.componentmember.bean.response.DashboardDto
import com.selveria.componentmember.bean.response.DashboardRankDetailBean
import com.selveria.componentmember.bean.response.DepositWithdrawalChartDto
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componentmember.bean.response.MemberTopTotalResponse
import com.selveria.componentmember.bean.response.PopularSymbolsResponse
import com.selveria.componentmember.bean.response.RankItemBean
import com.selveria.componentmember.chart.buildBarDataModel
import com.selveria.componentmember.chart.buildPopularSymbolsPieDataModel
import com.selveria.componentmember.chart.buildRankPieDataModel
import com.selveria.componentmember.net.HttpManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.TimeZone
import javax.inject.Inject

/**
 * Presenter that keeps one Disposable per dashboard request and relies on mView and
 * mCompositeDisposable from WPresenter. Every callback reaches mView through ?., so a result that
 * arrives while no view is attached is dropped without error.
 */
class DashboardPresenter @Inject constructor() : WPresenter<DashboardPresenter.View>() {

    /**
     * Each of these fields holds the live subscription of one request kind, so a repeat load
     * cancels only the earlier call of the same kind. The same Disposable is also added to
     * mCompositeDisposable, which lets the presenter's composite and this field each cancel it.
     */
    private var topReferralsDisposable: Disposable? = null
    private var balanceEquityDisposable: Disposable? = null
    private var depositWithdrawalDisposable: Disposable? = null
    private var volumeChartDisposable: Disposable? = null
    private var popularSymbolsDisposable: Disposable? = null
    private var balanceRankDisposable: Disposable? = null
    private var volumeRankDisposable: Disposable? = null
    private var withdrawalRankDisposable: Disposable? = null
    private var depositRankDisposable: Disposable? = null
    private var verifiedRankDisposable: Disposable? = null
    private var verifiedChartDisposable: Disposable? = null
    private var registrationRankDisposable: Disposable? = null
    private var registrationChartDisposable: Disposable? = null

    /**
     * Requests the referral totals for userId together with the device's hour offset from UTC;
     * unlike the other loads, it takes no time selection and has no checker or mapper step.
     */
    fun loadReferralsDataTotal(userId: Int) {
        // Disposing the earlier subscription first means a slower, older reply can no longer call
        // loadReferralsDataTotal on the view after this newer request starts.
        topReferralsDisposable?.dispose()

        // The raw offset in milliseconds is turned into whole hours by integer division. UTC+8
        // gives 28800000 / 3600000 = 8, UTC+5:30 gives 19800000 / 3600000 = 5 because the half
        // hour is truncated, and daylight saving is not included in rawOffset.
        val gmt = TimeZone.getDefault().rawOffset / (60 * 60 * 1000)

        topReferralsDisposable = HttpManager.getApi()
            ?.topReferrerTotal(userId, gmt)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            // The response's data is passed on as is; the View method takes a
                            // nullable MemberTopTotalResponse, so a reply without data still
                            // reaches the view.
                            mView?.loadReferralsDataTotal(it.data)
                        }, {
                            // A failed referral request is only logged, so the view gets no
                            // callback and keeps whatever it showed before.
                            it.printStackTrace()
            })?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches the balance ranking as a pie chart. BalanceRankChecker rejects a non-zero code, and
     * BalanceRankMapper builds the pie, or an empty one when the page has no list entries.
     */
    fun loadBalanceRank(userId: Int, item: TimeSelectorBean) {
        TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        // the selected range is not sent, the request always uses a zero range
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(0L, 0L)
        requestBean.userId = userId

        balanceRankDisposable?.dispose()
        // The checker runs before the mapper, so the mapper only sees replies whose code is 0; a
        // rejected reply skips the mapper and goes straight to the error callback.
        balanceRankDisposable = HttpManager.getApi()
                ?.balanceRank(requestBean)
                ?.map(BalanceRankChecker)
                ?.map(BalanceRankMapper)
                ?.subscribeIOObserveMain()
                ?.subscribe({
                            mView?.getBalanceRank(it)
                        }, {
                            // Reached for an FmException from the checker as well as for network
                            // or mapping failures; in each case the view gets an empty pie with
                            // isSuccess false.
                            it.printStackTrace()
                            mView?.getBalanceRank(PieDataModel.empty(), false)
                        })
                ?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches the balance chart and the equity chart with the same request and shows them as one
     * model. Both calls go through a single zipped subscription, so one Disposable covers the
     * pair.
     */
    fun loadBalanceEquityChart(userId: Int, item: TimeSelectorBean) {
        TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        // the selected range is not sent, the request always uses a zero range
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(0L, 0L)
        requestBean.userId = userId

        // Disposing the zipped subscription cancels both underlying requests at once, so neither
        // half of a previous load can still merge into a later one.
        balanceEquityDisposable?.dispose()
        val balanceObservable =
            HttpManager.getApi()?.balanceChart(requestBean)

        val equityObservable =
            HttpManager.getApi()?.equityChart(requestBean)

        // zip waits until both requests have emitted and then calls the merger once with the pair
        // in balance-then-equity order. If either request errors, the zip errors and the other
        // request is cancelled.
        balanceEquityDisposable =
            Observable.zip(balanceObservable, equityObservable) { balanceBean, equityBean ->
                BalanceEquityChartMerger(balanceBean, equityBean)
            }?.subscribeIOObserveMain()
                ?.subscribe({
                                // An empty model can also arrive here with isSuccess left at its
                                // default of true: this happens when both calls complete but the
                                // merger finds a failed code or missing data in either reply.
                                mView?.getBalanceEquityChart(it)
                            }, {
                                it.printStackTrace()
                                // Only a thrown error, such as a network failure in either
                                // request, reports isSuccess false with the empty model.
                                mView?.getBalanceEquityChart(
                                    DashboardBalanceEquityChartModel.empty(), false)
                            })?.addToComposite(mCompositeDisposable)


    }

    /**
     * Fetches the volume ranking for the selected time range and shows it as a pie, with
     * VolumeRankChecker and VolumeRankMapper between the reply and the view.
     */
    fun loadVolumeRank(
        item: TimeSelectorBean, userId: Int
    ) {
        // Index 0 is used as the range start and index 1 as the end, so this code requires
        // getTimeArray to return at least two values for item.type; indexing fails with fewer.
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        // The earlier volume-rank subscription is cancelled before the new one is stored, so only
        // the latest selection can update the pie.
        volumeRankDisposable?.dispose()
        volumeRankDisposable = HttpManager.getApi()
            ?.volumeRank(requestBean)
            ?.map(VolumeRankChecker)
            ?.map(VolumeRankMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getVolumeRank(it)
                        }, {
                            // Any failure shows an empty pie with isSuccess false instead of
                            // leaving the previous selection's data on screen.
                            it.printStackTrace()
                            mView?.getVolumeRank(PieDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)

    }


    /**
     * Fetches the withdrawal ranking for the selected range. It has the same request, dispose,
     * check, map and fallback steps as the other rank loads, with the withdrawal checker and
     * mapper.
     */
    fun loadWithdrawalRank(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        withdrawalRankDisposable?.dispose()
        withdrawalRankDisposable = HttpManager.getApi()
            ?.withdrawalRank(requestBean)
            ?.map(WithdrawalRankChecker)
            ?.map(WithdrawalRankMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getWithdrawalRank(it)
                        }, {
                            it.printStackTrace()
                            mView?.getWithdrawalRank(PieDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)

    }


    /**
     * Fetches the deposit ranking for the selected range. DepositRankChecker turns a non-zero code
     * into an error, and DepositRankMapper builds a pie tagged "chart_deposit", or an empty one
     * when the list is missing or empty.
     */
    fun loadDepositRank(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        depositRankDisposable?.dispose()
        depositRankDisposable = HttpManager.getApi()
            ?.depositRank(requestBean)
            ?.map(DepositRankChecker)
            ?.map(DepositRankMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getDepositRank(it)
                        }, {
                            it.printStackTrace()
                            mView?.getDepositRank(PieDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)

    }


    /**
     * Fetches the verified-account bar chart. A new VerifiedChartMapper is created on each call
     * because the bar model is built against the selected item, not only against the reply.
     */
    fun loadVerifiedChart(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        verifiedChartDisposable?.dispose()
        // VerifiedChartChecker rejects non-zero codes; the mapper then casts the data to non-null,
        // so a successful reply with no data also ends in the error callback.
        verifiedChartDisposable = HttpManager.getApi()
            ?.verifiedChart(requestBean)
            ?.map(VerifiedChartChecker)
            ?.map(VerifiedChartMapper(item))
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getVerifiedChart(it)
                        }, {
                            // The error path passes false as isPermission, which the view receives
                            // the same way for both rejected codes and other failures.
                            it.printStackTrace()
                            mView?.getVerifiedChart(BarDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)
    }


    /**
     * Fetches the verified ranking for the selected range. VerifiedRankMapper builds a
     * "chart_verified" pie, or an empty pie when the page lists nothing.
     */
    fun loadVerifiedRank(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        verifiedRankDisposable?.dispose()
        verifiedRankDisposable = HttpManager.getApi()
            ?.verifiedRank(requestBean)
            ?.map(VerifiedRankChecker)
            ?.map(VerifiedRankMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getVerifiedRank(it)
                        }, {
                            it.printStackTrace()
                            mView?.getVerifiedRank(PieDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches trading volume as a bar chart for the selected range. The mapper is built from item
     * so the bars follow the chosen period.
     */
    fun loadVolumeChart(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        volumeChartDisposable?.dispose()
        volumeChartDisposable = HttpManager.getApi()
            ?.chartVolume(requestBean)
            ?.map(VolumeChartChecker)
            ?.map(VolumeChartMapper(item))
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getVolumeBarChart(it)
                        }, {
                            it.printStackTrace()
                            // isPermission is true only when the error is an FmException whose
                            // code is 0. Any other throwable gives null == 0, which is false, and
                            // an FmException with a non-zero code is also false.
                            mView?.getVolumeBarChart(BarDataModel.empty(), (it as? FmException)?.code == 0)
                        })
            ?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches deposit and withdrawal totals as a chart for the selected range. The mapper and the
     * empty fallback both take item, unlike the pie loads whose empty model needs no selection.
     */
    fun loadDepositWithdrawalChart(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        depositWithdrawalDisposable?.dispose()
        // DepositWithdrawalChartChecker throws only for a non-zero code and passes that code into
        // the FmException it creates.
        depositWithdrawalDisposable = HttpManager.getApi()
                ?.chartWithdrawalDeposit(requestBean)
                ?.map(DepositWithdrawalChartChecker)
                ?.map(DepositWithdrawalChartMapper(item))
                ?.subscribeIOObserveMain()
                ?.subscribe({
                                mView?.getDepositWithdrawalChart(it)
                            }, {
                                it.printStackTrace()
                                // The empty fallback is built from item so its layout matches the
                                // chosen range. The flag follows the same FmException code == 0
                                // test as the volume chart, which is false for a rejection raised
                                // by the checker above.
                                mView?.getDepositWithdrawalChart(DepositWithdrawalChartModel.empty(item), (it as? FmException)?.code == 0)
                            })
                ?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches the popular-symbols pie for the selected range; setting userId before the range has
     * no effect on the request.
     */
    fun loadPopularSymbols(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.userId = userId
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])

        popularSymbolsDisposable?.dispose()
        // PopularSymbolsChecker rejects a non-zero code, and PopularSymbolsMapper builds the pie
        // from the reply's data with no emptiness check of its own.
        popularSymbolsDisposable = HttpManager.getApi()
                ?.popularSymbols(requestBean)
                ?.map(PopularSymbolsChecker)
                ?.map(PopularSymbolsMapper)
                ?.subscribeIOObserveMain()
                ?.subscribe({
                                mView?.getPopularChart(it)
                            }, {
                                it.printStackTrace()
                                // As with the other permission-style callbacks, a checker
                                // rejection carries a non-zero code, so the view receives false
                                // here.
                                mView?.getPopularChart(PieDataModel.empty(),
                                    (it as? FmException)?.code == 0)
                            })
                ?.addToComposite(mCompositeDisposable)


    }

    /**
     * Fetches the registration bar chart for the selected range. The RegistrationChartMapper built
     * from item casts the data to non-null, so a reply with code 0 but no data is reported through
     * the error callback.
     */
    fun loadRegistrationChart(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        registrationChartDisposable?.dispose()
        registrationChartDisposable = HttpManager.getApi()
            ?.registrationChart(requestBean)
            ?.map(RegistrationChartChecker)
            ?.map(RegistrationChartMapper(item))
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getRegistrationChart(it)
                        }, {
                            it.printStackTrace()
                            mView?.getRegistrationChart(BarDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)
    }

    /**
     * Fetches the registration ranking for the selected range and shows it as a
     * "chart_registration" pie, or as an empty pie when the page's list is null or empty.
     */
    fun loadRegistrationRank(
        item: TimeSelectorBean, userId: Int
    ) {
        val times = TimeSelectUtils.getTimeArray(item.type)
        val requestBean = ChartCommonRequest()
        requestBean.dateTimeRange = ChartCommonRequest.DateTimeRange(times[0], times[1])
        requestBean.userId = userId

        registrationRankDisposable?.dispose()
        registrationRankDisposable = HttpManager.getApi()
            ?.registrationRank(requestBean)
            ?.map(RegistrationRankChecker)
            ?.map(RegistrationRankMapper)
            ?.subscribeIOObserveMain()
            ?.subscribe({
                            mView?.getRegistrationRank(it)
                        }, {
                            it.printStackTrace()
                            mView?.getRegistrationRank(PieDataModel.empty(), false)
                        })
            ?.addToComposite(mCompositeDisposable)

    }

    /**
     * Returns HttpManager.RemoveNullDataFunction typed so that its output's element type is
     * ChartVolumeResponse instead of ChartVolumeResponse?.
     */
    private fun mapVolumeChartResponse(): Function<Response<List<ChartVolumeResponse?>?>, Response<List<ChartVolumeResponse>?>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapVolumeChart(item: TimeSelectorBean): Function<Response<List<ChartVolumeResponse>?>, BarDataModel> {
        return Function {
            // The !! throws NullPointerException if the converter returns null. Inside an Rx map
            // that exception becomes an error event, not a crash on the caller's thread.
            VolumeChartData.convertToDashboardVolumeChartModel(it.data, item)!!
        }
    }


    /**
     * Same RemoveNullDataFunction typing, here from a list of nullable DashboardDto to a list of
     * DashboardDto.
     */
    private fun mapRegistrationChartResponse(): Function<Response<List<DashboardDto?>?>, Response<List<DashboardDto>?>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapRegistrationChart(item: TimeSelectorBean): Function<Response<List<DashboardDto>?>, BarDataModel> {
        return Function {
            // Combines the response's data list with the selected item. A null result from the
            // converter is turned into an exception by !!.
            RegistrationChartData.convertToDashboardRegistrationChartModel(it.data, item)!!
        }
    }


    /**
     * Typed for paged responses: RemoveNullDataFunction is used here with ResponsePage, and its
     * element type is narrowed to non-null DashboardRankDetailBean.
     */
    private fun mapRegistrationRankResponse(): Function<ResponsePage<DashboardRankDetailBean?>, ResponsePage<DashboardRankDetailBean>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapRegistrationRank(): Function<ResponsePage<DashboardRankDetailBean>, PieDataModel> {
        return Function {
            // Paged responses are read through result, while list responses such as the
            // popular-symbols mapping below read data.
            DashboardRankData.convertToDashboardRankModel(it.result)!!
        }
    }


    /**
     * Narrows a list of nullable DepositWithdrawalChartDto to non-null elements by reusing
     * RemoveNullDataFunction.
     */
    private fun mapDepositWithdrawalChartResponse(): Function<Response<List<DepositWithdrawalChartDto?>?>, Response<List<DepositWithdrawalChartDto>?>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapDepositWithdrawalChart(item: TimeSelectorBean): Function<Response<List<DepositWithdrawalChartDto>?>, DepositWithdrawalChartModel> {
        return Function {
            // Both the data list and the selected item reach the converter, and !! turns a null
            // model into an error event.
            DepositWithdrawalChartData.convertToDepositWithdrawalChartModel(it.data, item)!!
        }
    }


    private fun mapPopularSymbolsResponse(): Function<Response<List<DashboardRankDetailBean?>?>, Response<List<DashboardRankDetailBean>?>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapPopularSymbols(): Function<Response<List<DashboardRankDetailBean>?>, PieDataModel> {
        return Function {
            // The same DashboardRankData converter as the rank mappings is used, but it is fed
            // data from a plain Response instead of result from a ResponsePage.
            DashboardRankData.convertToDashboardRankModel(it.data)!!
        }
    }


    private fun mapWithdrawalRankResponse(): Function<ResponsePage<DashboardRankDetailBean?>, ResponsePage<DashboardRankDetailBean>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapWithdrawalRank(): Function<ResponsePage<DashboardRankDetailBean>, PieDataModel> {
        return Function {
            // Withdrawal and deposit rank mappings share one converter and differ only in the
            // response that feeds them.
            DashboardRankData.convertToDashboardRankModel(it.result)!!
        }
    }


    private fun mapDepositRankResponse(): Function<ResponsePage<DashboardRankDetailBean?>, ResponsePage<DashboardRankDetailBean>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapDepositRank(): Function<ResponsePage<DashboardRankDetailBean>, PieDataModel> {
        return Function {
            DashboardRankData.convertToDashboardRankModel(it.result)!!
        }
    }


    private fun mapVerifiedChartResponse(): Function<Response<List<ChartVolumeResponse?>?>, Response<List<ChartVolumeResponse>?>> {
        return HttpManager.RemoveNullDataFunction()
    }


    private fun mapVerifiedChart(item: TimeSelectorBean): Function<Response<List<ChartVolumeResponse>?>, BarDataModel> {
        return Function {
            // Verified chart data uses the ChartVolumeResponse element type, the same as the
            // volume chart mapping above.
            VerifiedChartData.convertToVerifiedChartModel(it.data, item)!!
        }
    }

    private fun mapVerifiedRankResponse(): Function<ResponsePage<AgentRankInfoItem?>, ResponsePage<AgentRankInfoItem>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapVerifiedRank(): Function<ResponsePage<AgentRankInfoItem>, PieDataModel> {
        return Function {
            // Converts the page's result, which holds AgentRankInfoItem entries, into a pie; a
            // null result from the converter becomes an error through !!.
            VerifiedRankData.convertToVerifiedRankModel(it.result)!!
        }

    }


    private fun mapVolumeRankResponse(): Function<ResponsePage<AgentRankInfoItem?>, ResponsePage<AgentRankInfoItem>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapVolumeRank(): Function<ResponsePage<AgentRankInfoItem>, PieDataModel> {
        return Function {
            // Volume rank conversion follows the same shape as the verified rank mapping, with its
            // own converter.
            VolumeRankData.convertToVolumeRankModel(it.result)!!
        }

    }

    private fun mapBalanceRankResponse(): Function<ResponsePage<AgentRankInfoItem?>, ResponsePage<AgentRankInfoItem>> {
        return HttpManager.RemoveNullDataFunction()
    }

    private fun mapBalanceRank(): Function<ResponsePage<AgentRankInfoItem>, PieDataModel> {
        return Function {
            // Balance rank conversion uses BalanceRankData on the page's result; !! turns a
            // missing model into an error event.
            BalanceRankData.convertToBalanceRankModel(it.result)!!
        }
    }


    /**
     * Callbacks the presenter drives, one per chart. Each flag defaults to true, so a success path
     * that omits it reports success, and error paths pass false or the computed permission value.
     */
    interface View : IView {
        fun loadReferralsDataTotal(data: MemberTopTotalResponse?)

        /**
         * Also called with an empty model and a true flag when the merged replies were not both
         * successful.
         */
        fun getBalanceEquityChart(model: DashboardBalanceEquityChartModel, isSuccess: Boolean = true)

        fun getBalanceRank(model: PieDataModel, isSuccess: Boolean = true)

        fun getVolumeRank(model: PieDataModel, isSuccess: Boolean = true)

        /**
         * Unlike the others, the deposit-withdrawal model's empty form depends on the selected
         * item.
         */
        fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, isPermission: Boolean = true)

        fun getVolumeBarChart(model: BarDataModel, isPermission: Boolean = true)

        fun getVerifiedChart(model: BarDataModel, isPermission: Boolean = true)

        fun getVerifiedRank(model: PieDataModel, isPermission: Boolean = true)

        fun getDepositRank(model: PieDataModel, isPermission: Boolean = true)

        fun getWithdrawalRank(model: PieDataModel, isPermission: Boolean = true)

        fun getPopularChart(model: PieDataModel, isPermission: Boolean = true)

        fun getRegistrationRank(model: PieDataModel, isPermission: Boolean = true)

        fun getRegistrationChart(model: BarDataModel, isPermission: Boolean = true)
    }
}

/**
 * Lets a reply with code 0 pass unchanged and throws FmException(code, message) for any other
 * code, which moves the stream into its error callback.
 */
internal object BalanceRankChecker : Function1<ResponsePage<RankItemBean>, ResponsePage<RankItemBean>> {
    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Turns a balance rank page into a pie labelled "chart_balance". It falls back to
 * PieDataModel.empty() when data is null or its list is null or has no entries.
 */
internal object BalanceRankMapper : Function1<ResponsePage<RankItemBean>, PieDataModel> {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        // Reading it.data.list after the null check relies on data being smart-cast to non-null
        // within this expression.
        return if (it.data != null && !it.data.list.isNullOrEmpty()) {
            it.data.list.buildRankPieDataModel("chart_balance")
        } else {
            PieDataModel.empty()
        }
    }
}

internal object BalanceEquityChartMerger : Function2<Response<IBChartResponse>, Response<IBChartResponse>, DashboardBalanceEquityChartModel> {
    /**
     * Merges two chart responses into one model; balance and equity go to convertToViewModel in that
     * same order.
     */
    override fun invoke(balance: Response<IBChartResponse>, equity: Response<IBChartResponse>): DashboardBalanceEquityChartModel {
        // 处理失败时， 要统一使用空数据的DashboardBalanceEquityChartModel
        return if (balance.isSuccess() && balance.data != null && equity.isSuccess() && equity.data != null) {
            // The null checks above are what keep these two values from being null.
            DashboardBalanceEquityChartModel.convertToViewModel(balance.data, equity.data)
        } else {
            // Any failed code or missing data on either side gives the empty model here, and this
            // path still reaches the view's success callback.
            DashboardBalanceEquityChartModel.empty()
        }
    }
}

/**
 * Same code gate as the other checkers: only code 0 continues to DepositRankMapper.
 */
internal object DepositRankChecker : Function1<ResponsePage<RankItemBean>, ResponsePage<RankItemBean>> {
    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Builds the deposit pie only from a non-empty list; a null page or an empty list both give
 * PieDataModel.empty().
 */
internal object DepositRankMapper : Function1<ResponsePage<RankItemBean>, PieDataModel> {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        return if (it.data != null && !it.data.list.isNullOrEmpty()) {
            it.data.list.buildRankPieDataModel("chart_deposit")
        } else {
            PieDataModel.empty()
        }
    }
}

/**
 * Gate for the verified bar chart: a non-zero code becomes FmException before VerifiedChartMapper
 * runs.
 */
internal object VerifiedChartChecker : Function1<Response<IBChartResponse>, Response<IBChartResponse>> {
    override fun invoke(it: Response<IBChartResponse>): Response<IBChartResponse> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Holds the selected time item so the bar model is built for the chosen period, labelled
 * "chart_verified".
 */
internal class VerifiedChartMapper(private val timeSelectorBean: TimeSelectorBean) : Function1<Response<IBChartResponse>, BarDataModel> {
    override fun invoke(it: Response<IBChartResponse>): BarDataModel {
        // The cast requires non-null data; a null payload throws here instead of reaching
        // buildBarDataModel.
        return (it.data as IBChartResponse).buildBarDataModel(timeSelectorBean, "chart_verified")
    }
}

internal object VerifiedRankChecker : Function1<ResponsePage<RankItemBean>, ResponsePage<RankItemBean>> {
    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Builds the verified ranking pie, or an empty one when the page or its list is missing or empty.
 */
internal object VerifiedRankMapper : Function1<ResponsePage<RankItemBean>, PieDataModel> {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        return if (it.data != null && !it.data.list.isNullOrEmpty()) {
            it.data.list.buildRankPieDataModel("chart_verified")
        } else {
            PieDataModel.empty()
        }
    }
}

/**
 * Gate for the deposit-withdrawal chart. Because it passes the non-zero code into FmException, the
 * error callback's code == 0 test evaluates to false for rejections made here.
 */
internal object DepositWithdrawalChartChecker : Function1<Response<MemberChartWithdrawalDepositResponse>, Response<MemberChartWithdrawalDepositResponse>> {
    override fun invoke(it: Response<MemberChartWithdrawalDepositResponse>): Response<MemberChartWithdrawalDepositResponse> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Carries the selected item into DepositWithdrawalChartModel.convertToViewModel together with the
 * reply's data.
 */
internal class DepositWithdrawalChartMapper(private val timeSelectorBean: TimeSelectorBean) : Function1<Response<MemberChartWithdrawalDepositResponse>, DepositWithdrawalChartModel> {
    override fun invoke(it: Response<MemberChartWithdrawalDepositResponse>): DepositWithdrawalChartModel {
        // No null check is made here, so a missing data payload is passed on to convertToViewModel
        // to handle.
        return DepositWithdrawalChartModel.convertToViewModel(timeSelectorBean, it.data)
    }
}

/**
 * Gate for popular symbols: code 0 passes through and any other code throws FmException.
 */
internal object PopularSymbolsChecker : Function1<Response<PopularSymbolsResponse>, Response<PopularSymbolsResponse>> {
    override fun invoke(it: Response<PopularSymbolsResponse>): Response<PopularSymbolsResponse> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

internal object PopularSymbolsMapper : Function1<Response<PopularSymbolsResponse>, PieDataModel> {
    override fun invoke(it: Response<PopularSymbolsResponse>): PieDataModel {
        // buildPopularSymbolsPieDataModel is called on it.data directly, so how a null or empty
        // payload is shown depends on that extension.
        return it.data.buildPopularSymbolsPieDataModel()
    }
}

/**
 * Gate for the registration bar chart, run before RegistrationChartMapper's non-null cast.
 */
internal object RegistrationChartChecker : Function1<Response<IBChartResponse>, Response<IBChartResponse>> {
    override fun invoke(it: Response<IBChartResponse>): Response<IBChartResponse> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Holds the selected time item and builds a "chart_registration" bar model from a non-null reply
 * payload.
 */
internal class RegistrationChartMapper(private val timeSelectorBean: TimeSelectorBean) : Function1<Response<IBChartResponse>, BarDataModel> {
    override fun invoke(it: Response<IBChartResponse>): BarDataModel {
        // The cast requires non-null data; a null payload throws here instead of reaching
        // buildBarDataModel.
        return (it.data as IBChartResponse).buildBarDataModel(timeSelectorBean, "chart_registration")
    }
}

/**
 * Gate for the registration ranking; only replies with code 0 reach RegistrationRankMapper.
 */
internal object RegistrationRankChecker : Function1<ResponsePage<RankItemBean>, ResponsePage<RankItemBean>> {
    override fun invoke(it: ResponsePage<RankItemBean>): ResponsePage<RankItemBean> {
        if (it.code != 0) {
            throw FmException(it.code, it.message)
        }
        return it
    }
}

/**
 * Builds the registration pie from a non-empty list and otherwise returns PieDataModel.empty(), so
 * an empty ranking is shown as an empty chart rather than an error.
 */
internal object RegistrationRankMapper : Function1<ResponsePage<RankItemBean>, PieDataModel> {
    override fun invoke(it: ResponsePage<RankItemBean>): PieDataModel {
        return if (it.data != null && !it.data.list.isNullOrEmpty()) {
            it.data.list.buildRankPieDataModel("chart_registration")
        } else {
            PieDataModel.empty()
        }
    }
}

/**
 * Error handler that only prints the stack trace. It produces no view callback and no fallback
 * model.
 */
internal object TopReferralsErrorPrinter : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
