/*
 * Shows a draggable watchlist of symbols. A full bind sets the name, logo, row alpha and price
 * row. A bind with payloads refreshes only the price row, so frequent quote updates leave the rest
 * of the row untouched.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView
import com.solvator.quickadapter.AdapterWrap

/**
 * 自选列表适配器
 */
class AttentionSymbolAdapter(
    list: List<AttentionSymbolDataModel>
) :
    AdapterWrap<AttentionSymbolDataModel, BaseViewHolder>(R.layout.trade_export_item_attention_symbol_normal, list),
    DraggableModule {
    val dataList = list

    override fun convert(holder: BaseViewHolder, item: AttentionSymbolDataModel) {
        bindMainContent(holder, item)
    }

    /**
     * The payload contents are not checked, so any payload update, PAYLOAD_PRICE or otherwise,
     * rebinds just the rate and bid price.
     */
    override fun convert(holder: BaseViewHolder, item: AttentionSymbolDataModel, payload: List<Any>) {
        bindPriceRow(holder, item)
    }

    private fun bindMainContent(holder: BaseViewHolder, model: AttentionSymbolDataModel) {
        holder.setText(R.id.tv_trade_main_symbol_name, model.titleName)
        bindPriceRow(holder, model)

        holder.getView<ViewGroup>(R.id.cl_item_trade_main_new_list).alpha = model.parentAlpha

        val ivOne = holder.getView<CustomSymbolImageView>(R.id.iv_symbol_logo_one)
        // A null icon list is replaced with an empty list before it reaches the logo view.
        ivOne.setContent(model.icons ?: listOf(), model.symbolName)
    }

    private fun bindPriceRow(holder: BaseViewHolder, model: AttentionSymbolDataModel) {
        // setText returns the holder, so the chained getView sets the background on the same rate
        // view.
        holder.setText(R.id.tv_price_rate, model.priceSpCs)
            .getView<TextView>(R.id.tv_price_rate).background = model.bidSpBg

        holder.setText(R.id.tv_bid_price, model.bidSpCs)
    }

    companion object {
        const val PAYLOAD_PRICE = "payload_price"
    }

}
