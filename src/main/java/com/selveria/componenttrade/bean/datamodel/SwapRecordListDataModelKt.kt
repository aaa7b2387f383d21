/*
 * Maps the two swap record responses onto SwapRecordListDataModel. The total is formatted with two
 * decimals and commas, and each response item becomes a row model whose fields are display-ready
 * text. The by-value-date path also reformats the settlement date and converts the creation time
 * into the quote timezone, while the by-order path styles the day count.
 */
@file:JvmName("SwapRecordListDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.SwapRecordListByOrderResponse
import com.selveria.componenttrade.bean.response.SwapRecordListByValueDateResponse
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

fun SwapRecordListByValueDateResponse.convertToDataModel(): SwapRecordListDataModel {
  val dataModel = SwapRecordListDataModel()
  // A missing sum is shown as the formatted zero amount rather than left blank.
  dataModel.swap = DoubleUtil.format2DecimalAndSetComma(sum?.totalAmount ?: 0.0)
  dataModel.total = totalCount
  // Null items produce an empty list, so callers never receive null.
  dataModel.list = items?.map {
    SwapRecordValueDateItemDataModel().also { item ->
      item.id = it.id.toString()
      item.swap = DoubleUtil.format2DecimalAndSetComma(it.amount)
      item.valueDate = try {
        val format = "yyyyMMdd"
        // The settlement date arrives as yyyyMMdd text and is rewritten as dd/MM/yyyy with the
        // English locale.
        DateTimeFormat.forPattern(format).parseDateTime(it.settlementDate).millis.let { datetime->
          DateTime(datetime).toString("dd/MM/yyyy", Locale.ENGLISH)
        }
      } catch (e: Throwable) {
        // Any parse failure, including a null or malformed date, is logged and shown as "--".
        e.printStackTrace()
        "--"
      }
      // The timestamp is in seconds, hence the multiply by 1000; zero or negative values show
      // "--".
      item.time = if (it.createTimestamp > 0) {
        com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
          TimeUtils.millis2Date(it.createTimestamp * 1000),
          AccountManager.getQuoteTimezone(),
          "dd MMM yyyy HH:mm:ss"
        )
      } else {
        "--"
      }
      item.ordersInt = it.orders
      // the count after the label is shown bold in the main text colour
      val ordersValue = SpanUtils()
        .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_label_orders))
        .append(" ${it.orders}")
        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        .setBold()
        .create()
      item.orders = ordersValue
    }
  } ?: listOf()

  return dataModel
}

fun SwapRecordListByOrderResponse.convertToDataModel(): SwapRecordListDataModel {
  val dataModel = SwapRecordListDataModel()
  // Uses totalPayAmount here, not totalAmount.
  dataModel.swap = DoubleUtil.format2DecimalAndSetComma(sum?.totalPayAmount ?: 0.0)
  dataModel.total = totalCount

  dataModel.list = items?.map {
    SwapRecordItemOrderDataModel().also { item ->
      item.orderId = it.orderId.toString()
      item.swap = DoubleUtil.format2DecimalAndSetComma(it.totalPayAmount)
      item.daysInt = it.days

      val swapDaysValue = SpanUtils()
        .append(ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_detail_label_days))
        .append(" ${it.days}")
        .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        .setBold()
        .create()
      item.days = swapDaysValue
    }
  } ?: listOf()
  return dataModel
}
