/*
 * Builds a paged member account query from the chosen time filter and list options and hands the
 * converted rows to the View. First-page loads also push a fresh total count. Each call disposes
 * the previous request, so only the latest query can reach the View.
 */
package com.selveria.componentmember.ui.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.bean.request.MemberRefAccountRequest
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 描述：成员账户列表 Presenter
 *
 */
class MemberAccountListPresenter @Inject constructor(): WPresenter<MemberAccountListPresenter.View>() {

    /**
     * Callbacks the presenter drives; the list callback fires on both success and failure.
     */
    interface View: IView{
        fun setTotalCount(total: Int)
        fun getAccountListDataSuc(data: List<MemberReferralModel>, isSuccess: Boolean = true) //列表请求成功
    }

    /**
     * Kept so that a newer call can cancel the request still in flight.
     */
    private var requestDisposable: Disposable? = null

    fun getMemberAccountListData(
        userId: Int,
        pageIndex: Int = 1,
        orderBy: String,
        keyWord: String = "",
        item: TimeSelectorBean,
        status: Int,
        tiers: Int,
        accountType: String,
    ){

        // Entries 0 and 1 of this array become the start and end of the time range.
        val ls = TimeSelectUtils.getTimeArray(item.type)
        val request = MemberRefAccountRequest()
        request.pageIndex = pageIndex
        request.pageSize = 15
        request.orderBy = orderBy
        request.setDesc(true)
        request.keyWord = keyWord
        // Only page 1 asks for the total again; for example, pageIndex 3 leaves this false and
        // sends no count update.
        request.isRefreshTotal = pageIndex == 1
        request.dataTimeRange = MemberRefAccountRequest.TimeRange(ls[0], ls[1])
        request.localTimeZone = 0
        request.status = status
        request.tiers = tiers
        request.accountType = accountType

        // Cancel the earlier query so its late reply cannot overwrite the newer list.
        requestDisposable?.dispose()

        requestDisposable = HttpManager.getApi()
            ?.getAccountData(userId, request)
            ?.map { response ->
                if (response.code != 0) {
                    // Any nonzero code becomes an error and goes to the error branch.
                    throw FmException(response.code, response.message)
                }
                response
            }
            ?.map { response ->

                if(request.isRefreshTotal){
                    // Posted to the UI thread because this map may run off it; missing data
                    // reports 0.
                    ThreadUtils.runOnUiThread { view?.setTotalCount(response.data?.totalCount?:0) }
                }

                MemberReferralModel.convertToAccountModel(response.data, orderBy)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe({
                view?.getAccountListDataSuc(it, true)
            }, { e ->
                run {
                    e.printStackTrace()
                    // The view gets an empty list; isSuccess is true only for an FmException with
                    // code 0, which the check above never throws.
                    view?.getAccountListDataSuc(ArrayList(), if (e is FmException) e.code == 0 else false)
                }
            })
            ?.addToComposite(compositeDisposable)


    }

}
