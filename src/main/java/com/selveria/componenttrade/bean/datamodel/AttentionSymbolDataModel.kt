/*
 * Turns quote symbols into display rows for a list of followed symbols. convert reads a
 * BaseSymbolModel's bid, bid change and base open price, then builds a colored bid string, a
 * signed change percentage, a background drawable and a row alpha. Colors and backgrounds come
 * from the sign of the value passed to the private helpers. The isRefreshing setter replaces the
 * bid color, percentage color and background with neutral ones, so convert assigns it last, after
 * those fields are filled.
 */
package com.selveria.componenttrade.bean.datamodel

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.websocket.WebSocketManager

class AttentionSymbolDataModel {
    var priceSpCs: CharSequence? = null
    var priceSpCsColor: Int = 0
    /**
     * Only setting true does more than store the flag; setting false later does not bring back the
     * colored values.
     */
    var isRefreshing: Boolean = false
        set(value) {
            field = value
            if (field) {
                priceSpCsColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                bidSpCs = SpanUtils().append(bidSpCs.toString())
                    .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    .create()
                bidSpBg = ResUtils.getDrawable(R.drawable.trade_export_shape_price_null_2)
            }
        }
    var bidSpCs: CharSequence? = null
    var bidSpBg: Drawable? = null
    var symbolName: String? = null
    var titleName: CharSequence? = null
    var icons: List<String>? = null
    var spreadSpCs: CharSequence? = null
    var parentAlpha : Float = 0f

    companion object {
        fun convert(item: BaseSymbolModel): AttentionSymbolDataModel {
            val dataModel = AttentionSymbolDataModel()
            // The bid text color follows this change value, while the percentage and background
            // follow diffMoney below, so the two can disagree.
            val diff = item.getBID_CHANGE()
            val bidSpanUtils = SpanUtils().append(StringUtils.getStringByDigits(item.getBID(), item.digits))
            //涨跌额
            var diffMoney = 0.0
            // diffMoney stays 0.0 when the bid is empty or the base open is not above zero; for
            // example, bid 1.1050 and base open 1.1000 give 0.0050.
            if (item.getBID().isNotEmpty()) {
                val baseOpen = item.baseOpen.toDouble()
                diffMoney = if (baseOpen > 0) {
                    DoubleUtil.parseDouble(item.getBID()) - baseOpen
                } else {
                    0.0
                }
            }
            //涨跌幅
            val baseOpen = item.baseOpen.toDouble()
            // Continuing the example, 0.0050 / 1.1000 ≈ 0.004545 is passed to formatPercentage;
            // without a positive base open the text is a plain "0.00%".
            var diffPercent = if (baseOpen > 0) {
                DoubleUtil.formatPercentage(diffMoney / baseOpen)
            } else {
                "0.00%"
            }
            // Only a positive change gets an explicit plus sign; zero gets none.
            if (diffMoney > 0) {
                diffPercent = "+$diffPercent"
            }
            val diffPercentSpanU = SpanUtils().append(diffPercent)
            // The instance was just created, so isRefreshing is still false here and the diff
            // color is chosen; the isRefreshing assignment near the end may replace it.
            dataModel.priceSpCsColor = if (dataModel.isRefreshing) {
                ResUtils.getColor(com.selveria.basic.R.color.price_null_text_color)
            } else {
                ResUtils.getColor(
                    dataModel.getPriceDiffColor(
                        diffMoney
                    )
                )
            }
            dataModel.titleName = item.title
            dataModel.setBidPriceSpan(bidSpanUtils, diff)
            dataModel.bidSpCs = bidSpanUtils.create()
            dataModel.priceSpCs = diffPercentSpanU.setForegroundColor(
                ResUtils.getColor(
                    dataModel.getPriceDiffColor(
                        diffMoney
                    )
                )
            )
                .create()
            dataModel.bidSpBg = dataModel.getPriceDiffBg(diffMoney)
            dataModel.symbolName = item.symbolName
            dataModel.icons = item.icons ?: emptyList()
            // Must stay after bidSpCs and bidSpBg are set: when the socket is not open, the setter
            // overwrites them with neutral values.
            dataModel.isRefreshing = !WebSocketManager.isOpen
            // Status 2 dims the row to half opacity; every other status keeps it fully opaque.
            dataModel.parentAlpha = if(AccountManager.currentAccountStatus == 2) 0.5f else 1f
            return dataModel
        }

        /**
         * Keeps input order; an empty list gives an empty result.
         */
        fun convert(items: List<BaseSymbolModel>): List<AttentionSymbolDataModel> {
            val attentionSymbolDataModels = mutableListOf<AttentionSymbolDataModel>()
            for (item in items) {
                attentionSymbolDataModels.add(convert(item))
            }
            return attentionSymbolDataModels
        }
    }

    /**
     * 获取涨跌的背景色
     */
    private fun getPriceDiffBg(diff: Double): Drawable {
        return if (diff > 0.0) {
            ResUtils.getDrawable(R.drawable.trade_export_shape_buy_2)
        } else if (diff < 0.0) {
            ResUtils.getDrawable(R.drawable.trade_export_shape_sell_2)
        } else {
            ResUtils.getDrawable(R.drawable.trade_export_shape_price_null_2)
        }
    }

    /**
     * 获取涨跌的颜色
     */
    private fun getPriceDiffColor(diff: Double): Int {
        return if (diff > 0.0) {
            com.selveria.basic.R.color.button_reverse_text_color
        } else if (diff < 0.0) {
            com.selveria.basic.R.color.button_reverse_text_color
        } else {
            com.selveria.basic.R.color.main_text_color
        }
    }

    /**
     * Colors the text already appended to the builder, so it has to run before create is called on
     * it.
     */
    private fun setBidPriceSpan(bidSpanUtils: SpanUtils, diff: Double) {
        if (diff > 0.0) {
            bidSpanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.buy_color))
        } else if (diff < 0.0) {
            bidSpanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.sell_color))
        } else {
            bidSpanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
        }
    }


}
