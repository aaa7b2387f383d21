/*
 * Loads paged deposit and withdrawal records from one of two endpoints, turns each record into a
 * tree node with an expandable detail child, and hands the list to the View. Both fetch methods
 * build a DepositWithdrawalRequest from the filter inputs and cancel any earlier request through
 * the shared requestDisposable. They then reject non-zero response codes, map the items through
 * toNodeList, and deliver the list on the main thread. For page 1 the total amount is posted to
 * the view on its own, ahead of the list.
 */
package com.selveria.componentmember.ui.presenter

import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.bean.basemodel.FmException
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChildModel
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalNodeModel
import com.selveria.componentmember.bean.request.DepositWithdrawalRequest
import com.selveria.componentmember.bean.response.WithdrawalDepositResponse
import com.selveria.componentmember.net.HttpManager
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Locale
import javax.inject.Inject

class DepositWithdrawalPresenter @Inject constructor() : WPresenter<DepositWithdrawalPresenter.View>() {

    /**
     * Shared by both fetch methods. Each call disposes the previous request before storing its
     * own, so a slow earlier page or filter cannot deliver its list after a newer one.
     */
    private var requestDisposable: Disposable? = null

    /**
     * 拉取充值提现列表
     */
    fun fetchUserDepositWithdrawalList(
        userId: Int,
        account: String,
        timeSelectBean: TimeSelectorBean,
        status: String,
        pageIndex: Int,
        type: Int
    ) {
        val time = timeSelectBean.type
        var statusInt = 0
        // Matching is exact and case-sensitive, so "incomplete" must arrive lowercase. Any unknown
        // string, such as "completed", falls back to 0, the same as "All". Code 4 is never
        // produced.
        statusInt = when (status) {
            "All" -> 0
            "Processing" -> 1
            "Completed" -> 2
            "Unsuccessful" -> 3
            "incomplete" -> 5
            else -> 0
        }
        // Only the first two entries are used, as the start and end of the range, so the array for
        // any selector type must hold at least two values.
        val timeArray = TimeSelectUtils.getTimeArray(time)
        val request = DepositWithdrawalRequest()
        val dateTimeRange = request.DateTimeRange(timeArray[0], timeArray[1])
        // This endpoint's request fills timeRange and type, while getDepositWithdrawalList fills
        // dateTimeRange and fundsType for the other endpoint.
        request.timeRange = dateTimeRange//时间
        request.status = statusInt//状态
        request.type = type//类型  充值 提现
        request.pageIndex = pageIndex
        request.orderBy = ""
        request.keyWord = ""
        // Page 1 both asks the server to recompute the total and gates the setTotalAmount push
        // below. Later pages leave the shown total unchanged.
        request.refreshTotal = pageIndex == 1
        request.pageSize = 15
        request.localTimeZone = 0
        request.userId = userId
        request.isDesc = true
        // The old request is disposed before the new one is assigned, so at most one subscription
        // writes to the view.
        requestDisposable?.dispose()
        requestDisposable = HttpManager.getApi()
            ?.fetchUserWithdrawalDepositList(account, request)
            ?.map { response ->
                if (response.code != 0) {
                    // Throwing here skips the second map, so setTotalAmount is not called, and
                    // control goes straight to the error consumer.
                    throw   FmException(response.code, response.message)
                }
                response
            }
            ?.map { response ->
                if (request.refreshTotal) {
                    // The total is pushed only for page 1 (refreshTotal). It is posted to the main
                    // thread from map, so it reaches the view before the list does.
                    ThreadUtils.runOnUiThread { getView()?.setTotalAmount(response.data?.sum?.totalAmount ?: 0.0) }
                }

                // Passing true makes toNodeList label each node with the record id instead of its
                // name, and marks each child as an IB account detail.
                toNodeList(response.data?.items ?: ArrayList(), type, true)
            }
            ?.subscribeIOObserveMain()
            ?.subscribe(Consumer {
                getView()?.getDepositWithdrawalList(it)
            }, Consumer {
                it.printStackTrace()
                // The view always gets an empty list on error. The success flag is true only for
                // an FmException carrying code 0, so non-zero response codes thrown above and any
                // network or parsing error report failure.
                getView()?.getDepositWithdrawalList(ArrayList(), it is FmException && it.code == 0)
            })
            ?.addToComposite(getCompositeDisposable())
    }

    /**
     * 拉取充值提现记录
     */
    fun getDepositWithdrawalList(
            userId: Int,
            timeSelectBean: TimeSelectorBean,
            status: String,
            pageIndex: Int,
            fundsType: Int) {

        val time = timeSelectBean.type
        val statusInt: Int
        statusInt = when (status) {
            "All" -> 0
            "Processing" -> 1
            "Completed" -> 2
            "Unsuccessful" -> 3
            "incomplete" -> 5
            else -> 0
        }

        val timeArray = TimeSelectUtils.getTimeArray(time)
        val request = DepositWithdrawalRequest()

        val dateTimeRange = request.DateTimeRange(timeArray[0], timeArray[1])
        request.dateTimeRange = dateTimeRange//时间
        request.status = statusInt//状态
        request.fundsType = fundsType//类型  充值 提现
        request.pageIndex = pageIndex
        request.orderBy = ""
        request.keyWord = ""
        request.userId = userId
        request.refreshTotal = pageIndex == 1
        request.pageSize = 15
        request.localTimeZone = 0
        request.isDesc = true

        requestDisposable?.dispose()
        // Same pipeline as fetchUserDepositWithdrawalList, but the endpoint is keyed by userId. It
        // shares the same requestDisposable, so calling either method cancels the other's pending
        // request.
        requestDisposable = HttpManager.getApi()
                ?.withdrawalDepositList(userId, request)
                ?.map { response ->
                    if (response.code != 0) {
                        throw   FmException(response.code, response.message)
                    }
                    response
                }
                ?.map { response ->
                    if (request.refreshTotal) {
                        ThreadUtils.runOnUiThread { getView()?.setTotalAmount(response.data?.sum?.totalAmount ?: 0.0) }
                    }

                   // Passing false keeps info.name, or an empty string when it is null, as the
                   // node name, and the child is not marked as an account detail.
                   toNodeList(response.data?.items ?: ArrayList(), fundsType, false)
                }
                ?.subscribeIOObserveMain()
                ?.subscribe(Consumer {
                    getView()?.getDepositWithdrawalList(it)
                }, Consumer {
                    it.printStackTrace()
                    getView()?.getDepositWithdrawalList(ArrayList(), it is FmException && it.code == 0)
                })
                ?.addToComposite(getCompositeDisposable())

    }


    /**
     * 创建树列表数据
     * @param type 回调之前的类型(1充值2提现)
     */
    private fun toNodeList(list: List<WithdrawalDepositResponse>,type: Int,isUserList:Boolean = false):java.util.ArrayList<BaseNode>{
        // Each record yields one parent summary node, plus one detail child when the parent
        // exposes a child list. The order of the input list is kept.
        val nodeList: java.util.ArrayList<BaseNode> = ArrayList()
        for (info in list) {
            val bean = DepositWithdrawalNodeModel()
            // Status 1 or 3 shows "--". A deposit (type 1) with status 5 also shows "--", but a
            // withdrawal with status 5 shows its amount. For example, a withdrawal with status 5
            // and amount 1500.0 shows the comma-formatted 1500.
            bean.amount =
                when (info.status) {
                    1, 3 -> {
                        //进行中
                        "--"
                    }
                    else -> {
                        if (type == 1) {
                            //充值  终态 申请金额
                            if (info.status == 5) {
                                //未完成
                                "--"
                            }else{
                                DoubleUtil.setCommaDouble(info.amount)
                            }
                        } else {
                            //提现  终态
                            DoubleUtil.setCommaDouble(info.amount)
                        }
                    }
                }
            bean.name = if (isUserList) info.id.toString() else (info.name ?: "")
            // applyTime is treated as seconds and multiplied by 1000 for millis2String, so a value
            // of 2 becomes 2000 ms. Locale.ENGLISH keeps the text independent of the device
            // language.
            bean.time = TimeUtils.millis2String(
                info.applyTime * 1000,
                "dd/MM/yyyy HH:mm:ss",
                Locale.ENGLISH
            )
            // Status 1 shows as processing with warn styling, 3 as rejected and 5 as expired, both
            // with error styling. Every other value, including 2 and 0, falls to completed with
            // success styling.
            when (info.status) {
                1 -> {
                    bean.statusString =
                        ResUtils.getString(com.fenberix.resources.R.string.member_funds_filter_processing)
                    bean.statusColor = ResUtils.getColor(com.selveria.basic.R.color.warn_color)
                    bean.statusBg = com.selveria.componenthome_export.R.drawable.member_funds_ststus_warn_bg
                }
                3 -> {
                    bean.statusString =
                        ResUtils.getString(com.fenberix.resources.R.string.member_funds_status_rejected)
                    bean.statusColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
                    bean.statusBg = com.selveria.componenthome_export.R.drawable.member_funds_ststus_error_bg
                }
                5 -> {
                    bean.statusString =
                        ResUtils.getString(com.fenberix.resources.R.string.member_funds_status_expired)
                    bean.statusColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
                    bean.statusBg = com.selveria.componenthome_export.R.drawable.member_funds_ststus_error_bg
                }
                else -> {
                    bean.statusString =
                        ResUtils.getString(com.fenberix.resources.R.string.member_funds_filter_completed)
                    bean.statusColor = ResUtils.getColor(com.selveria.basic.R.color.success_color)
                    bean.statusBg = com.selveria.componenthome_export.R.drawable.member_funds_ststus_complete_bg
                }
            }
            // When childNode is null the apply block is skipped, so the record still appears but
            // has no detail row.
            val childNode = bean.childNode
            childNode?.apply {
                val childBean = DepositWithdrawalChildModel()

                childBean.accountNo = info.account
                childBean.isIBAccountDetail = isUserList //标记页面类型 用户详情下
                childBean.userId = info.userId

                //完成时间
                val completeTime = if (info.finishedTime > 0){
                    TimeUtils.millis2String(
                        info.finishedTime * 1000,
                        "dd/MM/yyyy HH:mm:ss",
                        Locale.ENGLISH
                    )
                }else{
                    "--"
                }
                childBean.completeTime = completeTime

                // A deposit credits amount in currency and shows the transfer as paymentAmount in
                // paymentCurrency. The withdrawal branch below swaps these: credited uses the
                // payment side, and transfer shows the withdrawn amount. A deposit blanks the
                // credited amount for statuses 1, 3 and 5; a withdrawal blanks it only for 1 and
                // 3.
                if (type == 1) {
                    //充值
                    childBean.creditedAmount = if (info.status == 1 || info.status == 3|| info.status == 5){
                        "--"
                    }else{
                        // Only an exact "IDR" currency code uses formatNormalWithIDRUpComma. Every
                        // other code, including null or lowercase, uses setCommaDouble.
                        if (info.currency == "IDR"){
                            "${info.currency} ${DoubleUtil.formatNormalWithIDRUpComma(info.amount)}"  //到账金额
                        }else{
                            "${info.currency} ${DoubleUtil.setCommaDouble(info.amount)}"  //到账金额
                        }
                    }
                    if (info.paymentCurrency == "IDR"){
                        childBean.transferAmount= "${info.paymentCurrency} ${DoubleUtil.formatNormalWithIDRUpComma(info.paymentAmount)}"//打款金额
                    }else{
                        childBean.transferAmount = "${info.paymentCurrency} ${DoubleUtil.setCommaDouble(info.paymentAmount)}"//打款金额
                    }

                    childBean.creditedName = ResUtils.getString(com.fenberix.resources.R.string.member_funds_label_credited_amount)//到账金额
                    childBean.transferAmountName = ResUtils.getString(com.fenberix.resources.R.string.member_funds_label_transfer_amount)//打款金额

                } else {
                    //提现
                    childBean.creditedAmount = if (info.status == 1 || info.status == 3){
                        "--"
                    }else{
                        // For a withdrawal the credited line shows what was paid out, taken from
                        // the payment currency and amount.
                        if(info.paymentCurrency == "IDR"){
                            "${info.paymentCurrency} ${DoubleUtil.formatNormalWithIDRUpComma(info.paymentAmount)}"//打款金额
                        }else{
                            "${info.paymentCurrency} ${DoubleUtil.setCommaDouble(info.paymentAmount)}"//打款金额
                        }
                    }
                    if(info.currency == "IDR"){
                        childBean.transferAmount = "${info.currency} ${DoubleUtil.formatNormalWithIDRUpComma(info.amount)}"//提现金额
                    }else{
                        childBean.transferAmount = "${info.currency} ${DoubleUtil.setCommaDouble(info.amount)}"//提现金额
                    }
                    // The labels are swapped to match the data above: the credited slot reads as
                    // transfer amount and the transfer slot as withdrawal amount.
                    childBean.creditedName = ResUtils.getString(com.fenberix.resources.R.string.member_funds_label_transfer_amount)//打款金额
                    childBean.transferAmountName = ResUtils.getString(com.fenberix.resources.R.string.member_funds_label_withdrawal_amount)//提现金额
                }
                // The child carries the record id as a string, the same value used as the node
                // name in the user-detail list.
                childBean.id = info.id.toString()
                add(childBean)
            }
            nodeList.add(bean)
        }
        return nodeList
    }




    /**
     * getDepositWithdrawalList is called with a single argument on success, relying on the default
     * true, and with an empty list plus a computed flag on error. setTotalAmount receives 0.0 when
     * the response has no sum.
     */
    interface View : IView {

        /**
         * 获取充值提现列表
         */
        fun getDepositWithdrawalList(
            list: List<BaseNode>,
            success: Boolean = true
        )

        /**
         * 填充总数量
         */
        fun setTotalCount(totalCount: Int)

        /**
         * 填充总金额
         */
        fun setTotalAmount(totalAmount: Double)
    }
}
