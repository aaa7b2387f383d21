/*
 * Shows trade history as a paged list that mixes closed orders with balance entries;
 * LoadMoreModule adds load-more paging to the adapter. The companion's two type numbers pair each
 * model class with its layout in init and select the binding branch in convert. That branch then
 * casts the item to HistoryListModel or HistoryListBalanceModel. Both layouts reuse ids such as
 * item_order_title and item_order_profit, so each branch fills only the views its layout holds.
 */
package com.selveria.componenttrade.ui.adapter.buzz.history

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.HistoryListBalanceModel
import com.selveria.componenttrade.bean.datamodel.HistoryListModel
import com.solvator.quickadapter.MultiAdapterWrap

/**
 * 交易历史 订单 adapter
 */
class HistoryOrderAdapter(dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList), LoadMoreModule {

    var dataList = dataList
    companion object {
        /**
         * These vars are shared by every instance and read both in init and in convert. They must
         * keep matching the itemType the models report, or rows bind with the wrong branch.
         */
        var orderItemType = 0
        var balanceItemType = 1
    }

    init {
        addItemType(orderItemType, R.layout.trade_item_history_order)
        addItemType(balanceItemType, R.layout.trade_item_history_balance)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        val itemType = item?.itemType
        if (itemType == orderItemType) {
            // Relies on every item of type orderItemType being a HistoryListModel; a mismatch
            // throws ClassCastException.
            val orderModel = item as HistoryListModel
            // The buy or sell tag takes its text color from backgroundColor and its background
            // drawable from iconRes.
            holder?.setText(R.id.item_order_buy_or_sell, orderModel.positionModel.titleText)
                ?.setTextColor(R.id.item_order_buy_or_sell, orderModel.positionModel.backgroundColor)
                ?.setBackgroundResource(R.id.item_order_buy_or_sell, orderModel.positionModel.iconRes)

            holder?.setText(R.id.item_order_title, orderModel.positionModel.orderNo)
            holder?.setText(R.id.item_order_lots, orderModel.positionModel.volumeText)
            holder?.setText(R.id.item_order_range, orderModel.positionModel.priceText)
            holder?.setText(R.id.item_order_profit, orderModel.positionModel.profitText)
            holder?.setTextColor(R.id.item_order_profit, orderModel.positionModel.profitColor)
            holder?.setText(R.id.item_order_point, orderModel.positionModel.commentText)
            holder?.setTextColor(R.id.item_order_point, orderModel.positionModel.profitLabelColor)
        } else if (itemType == balanceItemType) {
            val balanceModel = item as HistoryListBalanceModel
            holder?.setText(R.id.item_order_title, balanceModel.title)
            // Balance rows show a time and a colored amount instead of the order's lots, price and
            // comment.
            holder?.setText(R.id.item_order_time, balanceModel.timeString)
            holder?.setText(R.id.item_order_profit, balanceModel.amountString)
            holder?.setTextColor(R.id.item_order_profit, balanceModel.amountColor)
        }
    }
}
