/*
 * Turns a SwapRecordDetailListResponse into the grouped list model. Each response item becomes one
 * group node (id, settlement date, amount) holding exactly one child node (order, symbol, side,
 * lots, swap), so the group and its child show the same payAmount. A missing total count or sum
 * falls back to zero before formatting.
 */
@file:JvmName("SwapFreeDetailListDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import android.text.TextUtils
import com.fenberix.resources.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.bean.response.SwapRecordDetailListResponse
import com.selveria.libtrade.constants.TradeConstants
import org.joda.time.format.DateTimeFormat

fun SwapRecordDetailListResponse.convertToDetailGroupDataModel(): SwapFreeDetailListDataModel{
    val data = SwapFreeDetailListDataModel()
    data.total = totalCount ?: 0
    data.amout = DoubleUtil.format2DecimalAndSetComma(sum?.totalPayAmount ?: 0.0)

    if (items != null) {
        val resultList = mutableListOf<SwapFreeDetailGroupDataModel>()
        items!!.forEach {
            val groupModel = SwapFreeDetailGroupDataModel()
            groupModel.id = "#${it.id}"

            // settlementDate is parsed as yyyyMMdd and shown as dd/MM/yyyy. An empty value or any
            // parse failure gives "--" for that row instead of failing the whole list.
            groupModel.date = try {
                if (!TextUtils.isEmpty(it.settlementDate)) {
                    val format = DateTimeFormat.forPattern("yyyyMMdd")
                    val startMillis = format.parseDateTime(it.settlementDate).millis
                    TimeUtils.millis2String(startMillis, "dd/MM/yyyy")
                } else "--"
            } catch (e: Throwable) {
                e.printStackTrace()
                "--"
            }

            groupModel.swapAmount = DoubleUtil.format2DecimalAndSetComma(it.payAmount)

            val childList = groupModel.childList
            val childModel = SwapFreeDetailChildDataModel()
            childModel.order = "#${it.orderId}"
            childModel.symbol = it.symbol
            childModel.volume = "${it.lots}"
            childModel.swap = DoubleUtil.format2DecimalAndSetComma(it.payAmount)
            // Only a cmd equal to TradeConstants.CMD.BUY gets the buy label; every other value is
            // labelled sell.
            childModel.type = ResUtils.getString(if (it.cmd == TradeConstants.CMD.BUY) R.string.common_label_buy else R.string.common_label_sell)
            childList.add(childModel)
            resultList.add(groupModel)
        }
        data.list = resultList
    } else {
        // A null items list gives an empty list, so callers never receive null.
        data.list = emptyList()
    }
    return data
}
