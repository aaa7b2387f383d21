package com.selveria.componentsocial.bean.feed

import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.bean.datamodel.SignalChartModel

/** The price chart under an open signal, from its open time, with its TP and SL. */
class FeedSignalChartDataModel(
    val symbol: String,
    val stdSymbol: String,
    val openTime: String,
    val tp: Double,
    val sl: Double,
    val isBuy: Boolean,
    val digits: Int
) : BaseNodeDataModel() {
    val chartModel = SignalChartModel(symbol, stdSymbol, tp, sl, isBuy, digits)

    override val childNode: MutableList<BaseNode>? = null

    override fun getItemType(): Int = 111401
}
