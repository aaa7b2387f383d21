/*
 * Binds the expandable child row under a profit-sharing record and keeps the parent row's bottom
 * divider in step with it. convertBinding fills the detail texts and picks which pair of rows to
 * show from isSignal. Taps on the registered views either show the HWM tooltip or open a web page
 * whose URL UrlManager builds from the item's fields. When a child row attaches, the parent just
 * above has showBottomLine cleared. When it detaches, a nearby parent has the flag set again. In
 * both cases the adapter is notified on a later frame so UserProfitSharingProvider redraws the
 * divider.
 */
package com.selveria.followtraders.ui.provider

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showGuideTop
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.provider.BaseNodeBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.basic.webview.showWebFragment
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingChildDataModel
import com.selveria.followtraders.bean.datamodel.usershow.ProfitSharingDataModel
import com.selveria.followtraders.databinding.FollowTraderItemUserProfitSharingDetailBinding

import kotlin.jvm.internal.Ref

class UserProfitSharingChildProvider : BaseNodeBindingProvider<ProfitSharingChildDataModel, FollowTraderItemUserProfitSharingDetailBinding>() {
    init {
        // Only the views listed here are routed to onChildClick, so a tap on any other part of the
        // row never reaches it.
        addChildClickViewIds(R.id.tv_hwm_value, R.id.tv_trades_value, R.id.tv_hwm_title, R.id.iv_tip)
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.follow_trader_item_user_profit_sharing_detail

    override fun convertBinding(
        binding: FollowTraderItemUserProfitSharingDetailBinding,
        item: ProfitSharingChildDataModel,
        holder: BaseViewHolder
    ) {
        binding.run {
            tvSettlement.text = item.settlement
            tvProfitSharingTo.text = item.profitSharingTo
            tvTotalProfitByFollowing.text = item.totalProfitByFollowing
            tvInvestmentAmount.text = item.investmentAmount
            tvReference.text = item.reference
            tvTransferInOrderId.text = item.transferInOrderId
            tvHwm.text = item.HWM
            tvInvestmentRatio.text = item.investmentRatio
            tvProfitSharingBy.text = item.profitSharingBy
            tvTransferOutOrderId.text = item.transferOutOrderId
            tvProfitSharing.text = item.profitSharing
            tvDuration.text = item.duration
            tvSettlementDays.text = item.settlementDays

            // Signal-side records show the transfer-in and profit-sharing-by rows and hide the
            // other pair, and follower-side records do the reverse, so exactly one pair is visible
            // per row.
            llTransferIn.setVisibleOrGone(item.isSignal)
            llProfitSharingBy.setVisibleOrGone(item.isSignal)
            llTransferOut.setVisibleOrGone(!item.isSignal)
            llProfitSharingTo.setVisibleOrGone(!item.isSignal)

        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        LogUtils.e("UserProfitSharingChildProvider onChildClick ===" + view)
        when (view.id) {
            R.id.tv_hwm_title, R.id.iv_tip -> {
                // The tooltip is always anchored to the HWM title, whether the title or the tip
                // icon was tapped.
                val anchorView: View = helper.getView(R.id.tv_hwm_title)
                val tip = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_profitSharing_copy_trade_hwmTip)
                view.showGuideTop(anchorView, tip)
            }
            R.id.tv_hwm_value -> {
                // A node that is not a ProfitSharingChildDataModel yields empty strings here, and
                // the URL is still built and opened.
                val sysAccount = (data as? ProfitSharingChildDataModel)?.userShowAccount ?: ""
                val activeId = (data as? ProfitSharingChildDataModel)?.activeId ?: ""
                val followRecordId = (data as? ProfitSharingChildDataModel)?.followRecordId ?: ""
                WebViewUrlHelper.handlerWebViewUrl(context, url = UrlManager.hwmUrl(sysAccount, activeId, followRecordId))
            }
            R.id.tv_trades_value -> {
                // Missing ids fall back to 0, missing logins fall back to "0" and a missing
                // currency falls back to USD before the values become URL parameters; the start
                // and end times are passed as Long values in text form.
                val id = (data as? ProfitSharingChildDataModel)?.id ?: 0
                val sysAccount = (data as? ProfitSharingChildDataModel)?.followerUserId
                val sysAccountId = (data as? ProfitSharingChildDataModel)?.followersid ?: 0
                val account = (data as? ProfitSharingChildDataModel)?.followerAccount ?: "0"
                val sysAccountSid = (data as? ProfitSharingChildDataModel)?.signalUserId
                val sysAccountSidId = (data as? ProfitSharingChildDataModel)?.signalSid ?: 0
                val accountSid = (data as? ProfitSharingChildDataModel)?.signalAccount ?: "0"
                val isSignalTrader = (data as? ProfitSharingChildDataModel)?.isSignal
                val startTime = (data as? ProfitSharingChildDataModel)?.followerstartTime ?: 0L
                val endTime = (data as? ProfitSharingChildDataModel)?.followerendTime ?: 0L
                val tradeCurrency = (data as? ProfitSharingChildDataModel)?.tradeCurrency ?: "USD"
                val url = UrlManager.orderPageUrl(
                    id = id.toString(),
                    sid = sysAccountId.toString(),
                    login = account,
                    tradeSid = sysAccountSidId.toString(),
                    tradeLogin = accountSid,
                    begin = "$startTime",
                    end = "$endTime",
                    tradeCurrency = tradeCurrency
                )
                // Inside a FragmentActivity the order page goes through showWebFragment on that
                // activity; any other context opens it through NormalWebActivity with the same URL
                // and tag.
                if (view.context is FragmentActivity) {
                    showWebFragment(
                        view.context as FragmentActivity,
                        true,
                        url,
                        "ssr-copy-trade.orderPage"
                    )
                } else {
                    NormalWebActivity.open(url, "ssr-copy-trade.orderPage")
                }
            }
        }
    }

    private fun hideBottomLineAndNotify(adapter: BaseNodeAdapter, position: Int, notifyPosition: Int) {
        // position is a data index, so the parent of a just-attached child is expected at position
        // - 1. getOrNull turns index -1 or an out-of-range index into a silent return instead of
        // throwing.
        val node = adapter.data.getOrNull(position - 1) as? ProfitSharingDataModel ?: return
        node.showBottomLine = false
        adapter.notifyItemChanged(notifyPosition)
    }

    override fun onBindingAttached(
        holder: BaseViewHolder,
        binding: FollowTraderItemUserProfitSharingDetailBinding
    ) {
        super.onBindingAttached(holder, binding)
        getAdapter()?.let { _adapter ->
            val position = holder.layoutPosition - _adapter.headerLayoutCount
            val notifyPosition = holder.layoutPosition - 1
            // Posting defers the notify until after the current layout pass, because RecyclerView
            // does not accept adapter change notifications while computing a layout.
            binding.root.post {
                hideBottomLineAndNotify(_adapter, position, notifyPosition)
            }
        }
        LogUtils.e("UserProfitSharingChildProvider onViewAttachedToWindow ===${holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0)}")
    }

    private fun notifyDetachedItemChanged(position: Int, adapter: BaseNodeAdapter, notifyPosition: Ref.IntRef) {
        LogUtils.e("UserProfitSharingChildProvider onViewDetachedFromWindow ===${position}")
        adapter.notifyItemChanged(notifyPosition.element)
    }

    override fun onBindingDetached(
        holder: BaseViewHolder,
        binding: FollowTraderItemUserProfitSharingDetailBinding
    ) {
        super.onBindingDetached(holder, binding)
        getAdapter()?.let { rvAdapter ->
            val position = holder.layoutPosition - rvAdapter.headerLayoutCount
            // The IntRef lets the branch below move the target position before the value is handed
            // to the posted runnable.
            val notifyPosition = Ref.IntRef()
            notifyPosition.element = holder.layoutPosition - 1
            // If the parent sits directly before this child, its divider comes back and the
            // default target layoutPosition - 1 is notified. If instead a parent now occupies this
            // child's own data index, that parent is updated and the target moves to
            // layoutPosition. If neither case holds, no flag changes but layoutPosition - 1 is
            // still notified.
            if (position - 1 in rvAdapter.data.indices && rvAdapter.data[position - 1] is ProfitSharingDataModel) {
                val node = rvAdapter.data[position - 1] as ProfitSharingDataModel
                node.showBottomLine = true
            } else if (position < rvAdapter.data.size && rvAdapter.data[position] is ProfitSharingDataModel) {
                val node = rvAdapter.data[position] as ProfitSharingDataModel
                node.showBottomLine = true
                notifyPosition.element = holder.layoutPosition
            }
            // A holder without a layout position reports -1, giving a target of -2, so the notify
            // is skipped.
            if (notifyPosition.element < 0) return
            binding.root.post {
                notifyDetachedItemChanged(position, rvAdapter, notifyPosition)
            }
        }
    }
}
