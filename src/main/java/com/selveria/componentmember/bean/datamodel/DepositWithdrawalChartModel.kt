/*
 * Turns a deposit/withdrawal chart response and the selected time range into chart data.
 * convertToViewModel fills two BarEntry series, a list of day timestamps and the exact amounts,
 * all kept in step by position index, and builds the dollar totals and captions as styled text. A
 * null response still gives a visible chart with zero totals and no bars, while empty returns a
 * model left at its defaults.
 */
package com.selveria.componentmember.bean.datamodel

import android.text.SpannableStringBuilder
import android.util.SparseArray
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.response.MemberChartWithdrawalDepositResponse
import com.selveria.componenttrade_export.ui.chart.model.BaseChartDataModel
import com.github.mikephil.charting.data.BarEntry
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class DepositWithdrawalChartModel : BaseChartDataModel() {
    /**
     * The x of each entry is the item's position in chartData, and every list and SparseArray here
     * uses that same index.
     */
    var depositList: MutableList<BarEntry> = mutableListOf()
    var withdrawalList: MutableList<BarEntry> = mutableListOf()
    var dateList: MutableList<Long> = mutableListOf()
    /**
     * Keeps the exact amounts as Double, since BarEntry holds y as a float.
     */
    var depositListReal = SparseArray<Double>() //真实数据
    var withdrawalListReal = SparseArray<Double>() //真实数据
    /**
     * Holds the amount line plus a smaller caption in the secondary text colour, built from the
     * lowercased range title.
     */
    var totalDeposit: CharSequence = ""
    var totalWithdrawal: CharSequence = ""
    var deposit: CharSequence = ""
    var withdrawal: CharSequence = ""
    /**
     * Caption that uses the range title as given, not lowercased.
     */
    var depositString: String = ""
    var withdrawalString: String = ""

    companion object {
        fun convertToViewModel(request: TimeSelectorBean, response: MemberChartWithdrawalDepositResponse?): DepositWithdrawalChartModel {
            val model = DepositWithdrawalChartModel()
            model.depositList.clear()
            model.withdrawalList.clear()
            model.dateList.clear()
            model.depositListReal.clear()
            model.withdrawalListReal.clear()
            model.chartVisible = true
            // A null response or null sum falls back to 0.0, so a formatted zero is still shown.
            model.deposit = SpanUtils().append("$").append(DoubleUtil.format2DecimalAndSetComma(response?.sumRangeDeposit?:0.0)).create()
            model.depositString = ResUtils.getString(R.string.member_funds_deposit_of_time).replaceResFirstString(R.string.member_funds_deposit_of_time_placeholder_time, request.title)
            // SpanUtils applies the colour and size to the last appended part, so only the caption
            // line is styled, and a null title is inserted as empty text.
            model.totalDeposit = SpanUtils().append("$").append(DoubleUtil.format2DecimalAndSetComma(response?.sumRangeDeposit?:0.0))
                .appendLine().append(ResUtils.getString(R.string.member_funds_deposit_of_time).replaceResFirstString(R.string.member_funds_deposit_of_time_placeholder_time, request.title?.lowercase(Locale.getDefault())?: ""))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .setFontSize(12, true)
                .create()

            model.withdrawal = SpanUtils().append("$").append(DoubleUtil.format2DecimalAndSetComma(response?.sumRangeWithdraw?:0.0)).create()
            model.withdrawalString = ResUtils.getString(R.string.member_funds_withdrawal_of_time).replaceResFirstString(R.string.member_funds_withdrawal_of_time_placeholder_time, request.title)
            model.totalWithdrawal = SpanUtils().append("$").append(DoubleUtil.format2DecimalAndSetComma(response?.sumRangeWithdraw?:0.0))
                .appendLine().append(ResUtils.getString(R.string.member_funds_withdrawal_of_time).replaceResFirstString(R.string.member_funds_withdrawal_of_time_placeholder_time, request.title?.lowercase(Locale.getDefault())?: ""))
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                .setFontSize(12, true)
                .create()
            // Null chartData leaves every series empty. For the item at index 2, both bars get x =
            // 2f and its amounts are stored under key 2.
            response?.chartData?.forEachIndexed { index, item ->
                val x = index.toFloat()
                val depositItem = BarEntry(x.toFloat(), item.deposit.toFloat())
                val withdrawalItem = BarEntry(x.toFloat(), item.withdrawal.toFloat())
                // Stays 0 if time does not parse as a yyyyMMdd value, so the item still takes its
                // slot and all the lists stay aligned.
                var date: Long = 0
                try {
                    val formatter = DateTimeFormat.forPattern("yyyyMMdd")
                    val dateTime = formatter.parseDateTime(item.time.toString())
                    date = dateTime.millis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                model.depositList.add(depositItem)
                model.withdrawalList.add(withdrawalItem)
                model.dateList.add(date)
                model.depositListReal.put(index, item.deposit)
                model.withdrawalListReal.put(index, item.withdrawal)
            }
            return model
        }

        /**
         * bean is not used, and the result has empty series and empty texts.
         */
        fun empty(bean: TimeSelectorBean?): DepositWithdrawalChartModel {
            return DepositWithdrawalChartModel()
        }
    }

}
