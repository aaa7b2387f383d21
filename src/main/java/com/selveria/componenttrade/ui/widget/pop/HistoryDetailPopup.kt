/*
 * Shows a bottom popup with the details of one history order: its position fields, its volume,
 * times and charges, and a list of its child deals. showDetails stores the model and binds it.
 * Binding rewrites the shared childNodes list, which the adapter has wrapped since construction,
 * and pushes it to the adapter. onCreate attaches that adapter to the RecyclerView and caps the
 * list at half the screen height. bindDetails writes to mBinding, so showDetails needs the binding
 * to already exist.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.fenberix.resources.R
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.selveria.componenttrade.databinding.TradePopHistoryDetailBinding
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryDetailAdapter
import com.selveria.libtrade.utils.OrderDataHelper

/**
 *
 * 历史订单详情
 *
 */
class HistoryDetailPopup(context: Context) : BottomPopupBindingView<TradePopHistoryDetailBinding>(context) {
    /**
     * Created in init over the childNodes instance, which bindDetails later clears and refills
     * rather than replacing.
     */
    var detailAdapter: HistoryDetailAdapter
    var historyModel: HistoryListModel? = null
    var childNodes: ArrayList<BaseExpandNode> = arrayListOf()

    init {
        detailAdapter = HistoryDetailAdapter(childNodes)
    }

    private fun bindDetails() {
        // With no model set, nothing is bound and the views keep their previous content.
        historyModel?.let { model ->
            mBinding.tvTicket.text = ResUtils.getString(R.string.accounts_order_label_ticket) + " #" + model.positionModel.ticket
            mBinding.tvType.text = model.positionModel.titleText.toString()
            mBinding.tvType.setTextColor(model.positionModel.backgroundColor)
            mBinding.tvType.setBackgroundResource(model.positionModel.iconRes)
            mBinding.tvSymbol.text = model.positionModel.symbolName
            // Equal volumes show one number. Otherwise, for example rawVolume 0.5 and
            // totalVolumeExt 1.0, it shows formatted 0.5 in the main colour followed by "/" and
            // formatted 1.0 in the auxiliary colour.
            if (model.positionModel.rawVolume == model.totalVolumeExt) {
                mBinding.tvVolume.text =
                    SpanUtils().append(OrderDataHelper.formatVolume(model.positionModel.rawVolume))
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .create()
            } else {
                mBinding.tvVolume.text =
                    SpanUtils().append(OrderDataHelper.formatVolume(model.positionModel.rawVolume))
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                        .append("/" + OrderDataHelper.formatVolume(model.totalVolumeExt))
                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                        .create()
            }
            mBinding.tvPrice.text = model.positionModel.priceText
            mBinding.tvProfit.text = model.positionModel.profitText
            mBinding.tvProfit.setTextColor(model.positionModel.profitColor)
            mBinding.tvChange.text = model.positionModel.commentText
            mBinding.tvChange.setTextColor(model.positionModel.profitLabelColor)
            // Shows the open and close times as one range separated by an arrow.
            mBinding.tvTime.text = "${model.openTimeString} → ${model.closeTimeString}"
            mBinding.tvCommission.text = model.commissionString
            mBinding.tvSwap.text = model.swapString
            mBinding.tvSl.text = model.slString
            mBinding.tvTp.text = model.tpString
            // The count comes from childList, so three deals give the label followed by "(3)".
            mBinding.tvDeals.text = ResUtils.getString(R.string.accounts_order_label_deals) + "(" + model.childList.size + ")"
            // Clearing before refilling stops deals from a previously shown order from staying in
            // the list.
            childNodes.clear()
            childNodes.addAll(model.childList)
            detailAdapter.setList(childNodes)
            // Brings a newly bound order back to its first deal instead of keeping the old scroll
            // position.
            mBinding.rvDetail.scrollToPosition(0)
        }
    }

    override fun getImplLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_pop_history_detail

    fun showDetails(listModel: HistoryListModel) {
        historyModel = listModel
        bindDetails()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.rvDetail?.run {
            // Turning off splitting keeps a multi-touch gesture from reaching several deal rows at
            // once.
            setMotionEventSplittingEnabled(false)
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(this@HistoryDetailPopup.context)
            // Example: a 2400 px tall screen gives a 1200 px maximum. Longer deal lists scroll
            // inside that height.
            setMaxHeight((ScreenUtils.getScreenHeight() * 0.5).toInt())
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }
}
