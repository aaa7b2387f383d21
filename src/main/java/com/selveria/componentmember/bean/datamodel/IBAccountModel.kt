/*
 * Turns trade-account responses from the server into display-ready rows. Each TradeAccountResponse
 * becomes one IBAccountModel whose fields already hold formatted text or styled spans, so a view
 * only has to bind them. convertToModel is the only entry point. It keeps the input order, reads
 * strings and colours through ResUtils while building, and returns an empty list for empty input.
 */
package com.selveria.componentmember.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentmember.bean.response.TradeAccountResponse
import org.joda.time.DateTime
import java.util.Locale

class IBAccountModel {
    var userId: Int = 0
      var account: String = ""
    var accountTypeName: CharSequence = ""
     var createTime: CharSequence = ""
     var equity: String = ""
        var balance: String = ""
     var activityTime: String = ""
    /**
     * Raw account type copied from the response; the value 1 is also the one that adds the demo
     * suffix to account.
     */
    var type:Int = 0
    companion object {
        fun convertToModel(items: List<TradeAccountResponse>): List<IBAccountModel> {
            val result = arrayListOf<IBAccountModel>()
            items.forEach {
                val model = IBAccountModel().apply {
                    // Type 1 appends a separator and the localized demo label, so account "12345"
                    // becomes "12345 · " followed by that label; every other type keeps the bare
                    // account text.
                    this.account = if (it.type == 1)
                        buildString {
                            append(it.account)
                            append(" · ")
                            append(ResUtils.getString(R.string.common_account_demo))
                        }
                    else
                        it.account

                    this.userId = it.userId
                    this.activityTime = TimeUtils.timePassedFromNow(it.lastTradeTime)
                    // Status picks the label: 2 adds the disabled text in the error colour, 3 adds
                    // the read-only text in the warning colour, and any other status shows only
                    // the type name, or an empty string when that name is empty.
                    this.accountTypeName = when(it.status) {
                        2 -> {
                            if (!TextUtils.isEmpty(it.accountTypeName))
                                // In SpanUtils, setForegroundColor styles the segment appended
                                // just before it, so only the status word is coloured and the type
                                // name keeps the default colour.
                                SpanUtils().append(it.accountTypeName)
                                        .append(" · ")
                                        .append(ResUtils.getString(R.string.common_account_status_disabled))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                                        .create()
                            else
                                SpanUtils().append(ResUtils.getString(R.string.common_account_status_disabled))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                                        .create()
                        }
                        3 -> {
                            if (!TextUtils.isEmpty(it.accountTypeName))
                                SpanUtils().append(it.accountTypeName)
                                        .append(" · ")
                                        .append(ResUtils.getString(R.string.common_account_status_read_only))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
                                        .create()
                            else
                                SpanUtils().append(ResUtils.getString(R.string.common_account_status_read_only))
                                        .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.warn_color))
                                        .create()
                        }
                        else -> {
                            if (!TextUtils.isEmpty(it.accountTypeName))
                                SpanUtils().append(it.accountTypeName)
                                        .create()
                            else
                                ""
                        }
                    }
                    // openTime is read as seconds and multiplied by 1000 because Joda's DateTime
                    // takes epoch milliseconds; the pattern gives date and time down to seconds,
                    // with the formatter locale fixed to Locale.US.
                    this.createTime = SpanUtils()
                            .append(ResUtils.getString(R.string.member_common_created))
                            .append(" ")
                            .append(DateTime(it.openTime * 1000).toString("dd/MM/yyyy HH:mm:ss", Locale.US))
                            .create()
                    // Both money fields are formatted with the account's own tradeCurrency,
                    // whereas the referral converters pass no currency.
                    this.balance = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.balance, it.tradeCurrency)
                    this.equity = DoubleUtil.addDollarUnitOf2DecimalAndSetComma(it.equity, it.tradeCurrency)
                    this.type = it.type
                }
                result.add(model)
            }

            return result
        }
    }
}
