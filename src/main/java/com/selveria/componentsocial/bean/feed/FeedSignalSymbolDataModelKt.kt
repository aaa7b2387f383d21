/*
 * Converts a trading signal response into the feed's signal card model. The cmd value picks a
 * green or red icon and the flag passed to the chart child. signalType 0 gives a chart child with
 * TP/SL text, and any other value gives a history child with closed P/L text. Both cmd branches
 * share the digits lookup, time formatting, title and id, and differ only in icon and that flag.
 * The displayed symbol comes from OnlineOrderDataManager's symbol map, so the result depends on
 * what that manager holds.
 */
package com.selveria.componentsocial.bean.feed

import android.text.Layout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.FeedSignalResponse
import com.selveria.libtrade.manager.OnlineOrderDataManager
import java.util.Locale
import org.joda.time.DateTime

fun FeedSignalResponse.convertToSignal(signalType: Int): FeedSignalSymbolDataModel {
    val response = this
    val vm = FeedSignalSymbolDataModel().apply {
        this.type = signalType
        this.stdSymbol = response.symbol
        // Uses the symbol of the first map entry whose title equals the response symbol. When none
        // matches, or the map is empty, the raw response symbol is kept and equals stdSymbol.
        this.symbol = OnlineOrderDataManager.symbolMapOrEmpty().values.firstOrNull {
            it.title == response.symbol
        }?.symbol ?: response.symbol
    }
    // cmd 0, 2 or 4 takes the green branch. Every other value, unknown ones included, takes the
    // red branch.
    when (response.cmd) {
        0, 2, 4 -> {
            vm.icon = ResUtils.getDrawable(R.mipmap.social_icon_feed_signal_green)
            // Price precision is the response value when positive, else the digits of the symbol
            // found under the mapped name, else 2. For example, digits 0 with no match found gives
            // 2.
            val digits = if (response.digits > 0) {
                response.digits
            } else {
                OnlineOrderDataManager.findSymbol(
                    vm.symbol
                )?.digits ?: 2
            }
            // Times are epoch seconds turned into milliseconds. They are formatted in English with
            // no space after the comma, in the default time zone.
            vm.openTime = DateTime(response.openTime * 1000L).toString(
                "dd MMM yyyy,HH:mm:ss",
                Locale.ENGLISH
            )
            vm.closedTime = DateTime(response.closeTime * 1000L).toString(
                "dd MMM yyyy,HH:mm:ss",
                Locale.ENGLISH
            )
            // The title uses the response's own symbol, not the mapped one.
            vm.symbolTitle =
                "${response.symbol}@${StringUtils.getStringByDigits(response.openPrice, digits)}"
            vm.signalId = "#${response.id}"
            // Clearing first leaves exactly one child in the list after this branch.
            vm.childList.clear()
            if (signalType == 0) {
                // The true flag separates this chart child from the red branch's. tp and sl go in
                // as raw numbers, with digits passed along for formatting.
                vm.childList.add(
                    FeedSignalChartDataModel(
                        vm.symbol,
                        vm.stdSymbol,
                        vm.openTime,
                        response.tp,
                        response.sl,
                        true,
                        digits
                    )
                )
                // SpanUtils applies setTypeface to the last appended piece, so only the two values
                // are bold while the labels stay plain. The result is two lines: TP first, then
                // SL.
                val content = SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_tp)).append(" ")
                    .append(StringUtils.getStringByDigits(response.tp, digits)).setTypeface(
                        getBoldTypeface()
                    )
                    .appendLine()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sl))
                    .append(" ")
                    .append(StringUtils.getStringByDigits(response.sl, digits)).setTypeface(
                        getBoldTypeface()
                    )
                    .create()
                vm.content = content
            } else {
                vm.childList.add(
                    FeedSignalHistoryDataModel(
                        vm.openTime,
                        vm.closedTime,
                        StringUtils.getStringByDigits(response.closePrice, digits)
                    )
                )
                val profit = DoubleUtil.format2DecimalAndSetComma(response.profit)
                val plTitle = ResUtils.getString(com.fenberix.resources.R.string.common_label_closed_pl)
                // The colour is chosen from the formatted text: any minus sign gives the loss
                // colour. Zero and positive profit therefore get the profit colour.
                val colour = if (profit.contains("-")) {
                    ResUtils.getColor(com.selveria.basic.R.color.number_loss_color)
                } else {
                    ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)
                }
                // The label sits on the first line. The profit follows on the second, aligned to
                // the opposite edge, bold and coloured.
                val content = SpanUtils()
                    .appendLine(plTitle)
                    .append(profit)
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(colour)
                    .create()
                vm.content = content
            }
        }
        else -> {
            // Mirrors the green branch but with the red icon. The only other difference is the
            // false flag passed to the chart child.
            vm.icon = ResUtils.getDrawable(R.mipmap.social_icon_feed_signal_red)
            val digits = if (response.digits > 0) {
                response.digits
            } else {
                OnlineOrderDataManager.findSymbol(
                    vm.symbol
                )?.digits ?: 2
            }
            vm.openTime = DateTime(response.openTime * 1000L).toString(
                "dd MMM yyyy,HH:mm:ss",
                Locale.ENGLISH
            )
            vm.closedTime = DateTime(response.closeTime * 1000L).toString(
                "dd MMM yyyy,HH:mm:ss",
                Locale.ENGLISH
            )
            vm.symbolTitle =
                "${response.symbol}@${StringUtils.getStringByDigits(response.openPrice, digits)}"
            vm.signalId = "#${response.id}"

            vm.childList.clear()
            if (signalType == 0) {
                vm.childList.add(
                    FeedSignalChartDataModel(
                        vm.symbol,
                        vm.stdSymbol,
                        vm.openTime,
                        response.tp,
                        response.sl,
                        false,
                        digits
                    )
                )
                val content = SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_tp)).append(" ")
                    .append(StringUtils.getStringByDigits(response.tp, digits)).setTypeface(
                        getBoldTypeface()
                    )
                    .appendLine()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.common_label_sl))
                    .append(" ")
                    .append(StringUtils.getStringByDigits(response.sl, digits)).setTypeface(
                        getBoldTypeface()
                    )
                    .create()
                vm.content = content
            } else {
                vm.childList.add(
                    FeedSignalHistoryDataModel(
                        vm.openTime,
                        vm.closedTime,
                        StringUtils.getStringByDigits(response.closePrice, digits)
                    )
                )
                val profit = DoubleUtil.format2DecimalAndSetComma(response.profit)
                val plTitle = ResUtils.getString(com.fenberix.resources.R.string.common_label_closed_pl)
                val colour = if (profit.contains("-")) {
                    ResUtils.getColor(com.selveria.basic.R.color.number_loss_color)
                } else {
                    ResUtils.getColor(com.selveria.basic.R.color.number_profit_color)
                }
                val content = SpanUtils()
                    .appendLine(plTitle)
                    .append(profit)
                    .setHorizontalAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setTypeface(getBoldTypeface())
                    .setForegroundColor(colour)
                    .create()
                vm.content = content
            }

        }
    }
    return vm
}
