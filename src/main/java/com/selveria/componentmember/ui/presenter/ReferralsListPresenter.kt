/*
 * Fetches pages of referred members for a channel from one of three endpoints (list, title, owner)
 * and pushes the converted rows to an attached View. Each of the three fetch methods turns the UI
 * filter selections into a MemberReflistRequest in the same way. They differ only in the API call
 * and in the type number handed to MemberReferralModel.convertToModel. All three share one
 * requestDisposable, so starting any fetch disposes whatever fetch is still in flight, whichever
 * method started it. A first-page load also reports the total count through setTotalCount,
 * separately from the rows delivered by getMemberListDataSuc.
 */
package com.selveria.componentmember.ui.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.request.MemberReflistRequest
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Injected presenter; every callback goes through the nullable view, so results reach the View
 * only while it is attached.
 */
class ReferralsListPresenter @Inject constructor() :
    WPresenter<ReferralsListPresenter.View>() {

    /**
     * Holds the latest fetch started by any of the three methods; once a newer request starts, a
     * slower earlier response can no longer reach the View.
     */
    private var requestDisposable: Disposable? = null


    /**
     * Loads one page of the plain referral list; a page value of 1 marks a fresh load that also
     * refreshes the total count.
     */
    fun getMemberListData(
        channelUniqueId: Int,
        page: Int = 1,
        orderBy: String,
        keyWord: String = "",
        item: TimeSelectorBean,
        verification: String,
        joinedTime: Int,
        lastActivityTime: Int,
        level: List<String>,
        countryCode: List<String>,
        markups: List<Int>
    ) {
        // Each getTimeArray result is read as a start/end pair at indexes 0 and 1, so every time
        // selection must yield at least two values.
        val time = TimeSelectUtils.getTimeArray(item.type)
        val joinedTimeArray = TimeSelectUtils.getTimeArray(joinedTime)
        val lastActivityTimeArray = TimeSelectUtils.getTimeArray(lastActivityTime)

        val request = MemberReflistRequest()
        request.pageIndex = page
        // Fixed page size of 15 rows; every request asks for descending order of orderBy and
        // passes 0 as the local time zone.
        request.pageSize = 15
        request.orderBy = orderBy
        request.setDesc(true)
        // Maps the verification label to a server code: Verified gives 1, NotVerified gives 2, and
        // ALL, NullVerified or any unrecognized label all give 0.
        request.verification = when (verification) {
            "ALL" -> 0
            "NullVerified" -> 0
            "Verified" -> 1
            "NotVerified" -> 2
            else -> 0
        }
        request.keyWord = keyWord

        // Only the first page asks for a recount; later pages never call setTotalCount, so the
        // count already shown stays as it is.
        request.isRefreshTotal = page == 1

        request.dataTimeRange = MemberReflistRequest.TimeRange(time[0], time[1])

        request.joinedTimeRange =
            MemberReflistRequest.TimeRange(joinedTimeArray[0], joinedTimeArray[1])
        request.lastActivityTimeRange =
            MemberReflistRequest.TimeRange(lastActivityTimeArray[0], lastActivityTimeArray[1])
        // dropWhile removes only leading ALL entries: [ALL, L1] becomes [L1] and [ALL] becomes an
        // empty list, while [L1, ALL] is sent unchanged.
        request.level = level.dropWhile { it == "ALL" }
        // "ALL" selects every known country code
        val countryCodes = if (countryCode.any { it == "ALL" }) {
            AreaCodeUtil.getListFromRaw().map { bean -> bean.twoCode }
        } else {
            countryCode
        }
        request.countryCode = countryCodes
        // Markup ids follow the same leading-only rule, with -1 as the marker: [-1, 3, 5] becomes
        // [3, 5] and [-1] becomes an empty list.
        request.markupId = markups.dropWhile { id -> id == -1 }
        request.setLocalTimeZone(0)
        request.isShowMarkUp = true

        // Cancels the previous fetch from any of the three methods before it is replaced.
        requestDisposable?.dispose()
        // If getApi() returns null, the whole chain evaluates to null, requestDisposable ends up
        // null and the View gets no callback at all.
        requestDisposable = HttpManager
            .getApi()
            ?.referrerList(channelUniqueId, request)
            ?.map {
                // A non-zero response code becomes an FmException, which skips the conversion
                // below and lands in the error callback.
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }
            ?.map { response ->
                if (request.isRefreshTotal) {
                    // This map runs before the chain is handed to the main thread, so the total is
                    // posted to the UI thread explicitly; a null data block reports 0.
                    ThreadUtils.runOnUiThread { view?.setTotalCount(response.data?.totalCount ?: 0) }
                }
                // Type 0 marks rows from referrerList; the title and owner fetches pass 1 and 2 to
                // the same converter, together with orderBy.
                MemberReferralModel.convertToModel(response.data, 0, orderBy)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                {
                    // Success always reports hasMore as true, even for a short or empty page.
                    view?.getMemberListDataSuc(it, true)
                },
                {
                    it.printStackTrace()
                    // On any failure the View gets an empty list; hasMore is true only for an
                    // FmException carrying code 0, so a network error or a non-zero server code
                    // yields false.
                    view?.getMemberListDataSuc(ArrayList(), it is FmException && it.code == 0)
                }
            )?.addToComposite(getCompositeDisposable())
    }


    /**
     * Builds the same request and handles errors the same way as getMemberListData, but calls
     * referrerListTitle; because it shares the disposable, it also cancels a pending plain-list or
     * owner fetch.
     */
    fun getMemberListTitleData(
        channelUniqueId: Int,
        page: Int = 1,
        orderBy: String,
        keyWord: String = "",
        item: TimeSelectorBean,
        verification: String,
        joinedTime: Int,
        lastActivityTime: Int,
        level: List<String>,
        countryCode: List<String>,
        markups: List<Int>
    ) {
        val time = TimeSelectUtils.getTimeArray(item.type)
        val joinedTimeArray = TimeSelectUtils.getTimeArray(joinedTime)
        val lastActivityTimeArray = TimeSelectUtils.getTimeArray(lastActivityTime)

        val request = MemberReflistRequest()
        request.pageIndex = page
        request.pageSize = 15
        request.orderBy = orderBy
        request.setDesc(true)
        request.verification = when (verification) {
            "ALL" -> 0
            "NullVerified" -> 0
            "Verified" -> 1
            "NotVerified" -> 2
            else -> 0
        }
        request.keyWord = keyWord

        request.isRefreshTotal = page == 1

        request.dataTimeRange = MemberReflistRequest.TimeRange(time[0], time[1])

        request.joinedTimeRange =
            MemberReflistRequest.TimeRange(joinedTimeArray[0], joinedTimeArray[1])
        request.lastActivityTimeRange =
            MemberReflistRequest.TimeRange(lastActivityTimeArray[0], lastActivityTimeArray[1])
        request.level = level.dropWhile { it == "ALL" }
        // "ALL" selects every known country code
        val countryCodes = if (countryCode.any { it == "ALL" }) {
            AreaCodeUtil.getListFromRaw().map { bean -> bean.twoCode }
        } else {
            countryCode
        }
        request.countryCode = countryCodes
        request.markupId = markups.dropWhile { id -> id == -1 }
        request.setLocalTimeZone(0)
        request.isShowMarkUp = true

        requestDisposable?.dispose()
        requestDisposable = HttpManager
            .getApi()
            ?.referrerListTitle(channelUniqueId, request)
            ?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }
            ?.map { response ->
                if (request.isRefreshTotal) {
                    ThreadUtils.runOnUiThread { view?.setTotalCount(response.data?.totalCount ?: 0) }
                }
                // Type 1 tells the converter that these rows came from the title endpoint.
                MemberReferralModel.convertToModel(response.data, 1, orderBy)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                {
                    view?.getMemberListDataSuc(it, true)
                },
                {
                    it.printStackTrace()
                    view?.getMemberListDataSuc(ArrayList(), it is FmException && it.code == 0)
                }
            )?.addToComposite(getCompositeDisposable())
    }


    /**
     * Owner variant: identical request building, but it calls referrerListOwner and converts with
     * type 2.
     */
    fun getMemberListOwnerData(
        channelUniqueId: Int,
        page: Int = 1,
        orderBy: String,
        keyWord: String = "",
        item: TimeSelectorBean,
        verification: String,
        joinedTime: Int,
        lastActivityTime: Int,
        level: List<String>,
        countryCode: List<String>,
        markups: List<Int>
    ) {
        val time = TimeSelectUtils.getTimeArray(item.type)
        val joinedTimeArray = TimeSelectUtils.getTimeArray(joinedTime)
        val lastActivityTimeArray = TimeSelectUtils.getTimeArray(lastActivityTime)

        val request = MemberReflistRequest()
        request.pageIndex = page
        request.pageSize = 15
        request.orderBy = orderBy
        request.setDesc(true)
        request.verification = when (verification) {
            "ALL" -> 0
            "NullVerified" -> 0
            "Verified" -> 1
            "NotVerified" -> 2
            else -> 0
        }
        request.keyWord = keyWord

        request.isRefreshTotal = page == 1

        request.dataTimeRange = MemberReflistRequest.TimeRange(time[0], time[1])

        request.joinedTimeRange =
            MemberReflistRequest.TimeRange(joinedTimeArray[0], joinedTimeArray[1])
        request.lastActivityTimeRange =
            MemberReflistRequest.TimeRange(lastActivityTimeArray[0], lastActivityTimeArray[1])
        request.level = level.dropWhile { it == "ALL" }
        // "ALL" selects every known country code
        val countryCodes = if (countryCode.any { it == "ALL" }) {
            AreaCodeUtil.getListFromRaw().map { bean -> bean.twoCode }
        } else {
            countryCode
        }
        request.countryCode = countryCodes
        request.markupId = markups.dropWhile { id -> id == -1 }
        request.setLocalTimeZone(0)
        request.isShowMarkUp = true

        requestDisposable?.dispose()
        requestDisposable = HttpManager
            .getApi()
            ?.referrerListOwner(channelUniqueId, request)
            ?.map {
                if (it.code != 0) {
                    throw FmException(it.code, it.message)
                }
                it
            }
            ?.map { response ->
                if (request.isRefreshTotal) {
                    ThreadUtils.runOnUiThread { view?.setTotalCount(response.data?.totalCount ?: 0) }
                }
                MemberReferralModel.convertToModel(response.data, 2, orderBy)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(
                {
                    view?.getMemberListDataSuc(it, true)
                },
                {
                    it.printStackTrace()
                    view?.getMemberListDataSuc(ArrayList(), it is FmException && it.code == 0)
                }
            )?.addToComposite(getCompositeDisposable())
    }

    /**
     * Callbacks the presenter drives; both are invoked through the nullable view, so a detached
     * View simply receives nothing.
     */
    interface View : IView {

        /**
         * Receives each converted page, or an empty list on failure; hasMore is true after every
         * successful load and is false for most failures.
         */
        fun getMemberListDataSuc(
            listData: List<MemberReferralModel>,
            hasMore: Boolean = true
        )

        /**
         * Called only for page 1 loads, with 0 when the response carries no data.
         */
        fun setTotalCount(totalCount: Int)
    }

    fun onTimeSelected(item: TimeSelectorBean) {

    }
}
