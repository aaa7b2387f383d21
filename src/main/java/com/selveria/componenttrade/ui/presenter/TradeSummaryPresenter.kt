/*
 * Fetches an account summary from the trade API and turns it into an ordered list of label/value
 * rows for a view that implements TradeSummaryPresenter.View. loadSummary issues the request,
 * converts a successful response with buildDetailList inside the Rx map step, and hands the result
 * to View.loadedData. Any unsuccessful response, missing payload or stream error ends with an
 * empty list instead, so the view gets a list on every path. The subscription is kept in the
 * inherited compositeDisposable. applyRowStriping sets alternating background colour resources in
 * place on rows whose itemType is 0, in groups that start at each such row.
 */
package com.selveria.componenttrade.ui.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.addToComposite
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.libtrade.api.TradeHttpManager
import com.selveria.libtrade.model.http.response.SummaryResponse
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.Locale
import javax.inject.Inject

/**
 * Injected presenter; the only state it holds beyond WPresenter is the subscription it adds to
 * compositeDisposable on each loadSummary call.
 */
class TradeSummaryPresenter @Inject constructor() : WPresenter<TradeSummaryPresenter.View>() {
    interface View : IView {
        /**
         * Receives either the full summary rows or an empty list, which covers an unsuccessful
         * response, a null payload and a thrown error.
         */
        fun loadedData(list: List<TradingDetailDataModel>)
    }

    /**
     * Each call starts a new request and adds another disposable, so repeated calls each deliver
     * their own result to the view in the order the responses arrive.
     */
    fun loadSummary(account: String) {
        val disposable: Disposable = TradeHttpManager.getTradeApi()
            .getSummaryData(account)
            .map { response ->
                val data = response.data

                // Both conditions are required: a response flagged successful but with null data,
                // or an unsuccessful one, yields an empty list rather than reaching
                // buildDetailList with no payload.
                val detailList = if (response.isSuccess && data != null) {
                    buildDetailList(data)
                } else {
                    ArrayList<TradingDetailDataModel>()
                }
                // The map step returns the list itself, so the subscriber below receives
                // List<TradingDetailDataModel> with no further conversion.
                detailList
            }
            .subscribeIOObserveMain()
            .subscribe({ detailList ->
                getView()?.loadedData(detailList)
            }, {
                // Errors from the request, or exceptions thrown while building rows in map, are
                // only printed here; nothing is retried.
                it.printStackTrace()
                // The empty list gives the view the same outcome as an unsuccessful response, and
                // the safe call skips delivery when getView() returns null.
                getView()?.loadedData(ArrayList())
            })
        // Keeping the disposable in the inherited composite lets it be disposed together with the
        // presenter's other subscriptions held there.
        disposable.addToComposite(compositeDisposable)

    }

    /**
     * Build data list without applying row striping
     */
    private fun buildDetailList(data: SummaryResponse): List<TradingDetailDataModel> {
        // Rows are appended in a fixed order that is the on-screen order, and every row built here
        // has itemType = 1.
        val list = mutableListOf<TradingDetailDataModel>()

        // TextUtils.isEmpty is true for both null and "", so either case shows "--".
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.common_label_account_name), if (TextUtils.isEmpty(data.name)) "--" else data.name, itemType = 1))
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_account_no), data.account, itemType = 1))
        // A null account type shows "---", three dashes, while an empty name above shows two.
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_account_type), data.accountTypeName ?: "---", itemType = 1))
        // The "USD" fallback applies only to this row's text; the money rows and the volume label
        // below read data.tradeCurrency directly, so a null currency reaches them as null.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_currency),
                data.tradeCurrency ?: "USD",
                itemType = 1
            )
        )
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_mode), data.model, itemType = 1))

        // Both vals are assigned in every branch of the when below, which Kotlin requires before
        // they are read.
        val statusStr: String
        val statusColor: Int
        // Only 1 and 3 have their own text; any other code, for example 0 or 2, is shown as
        // disabled in the error colour.
        when (data.status) {
            1 -> {
                statusStr = ResUtils.getString(R.string.common_account_status_active)
                statusColor = com.selveria.basic.R.color.primary_color
            }

            3 -> {
                statusStr = ResUtils.getString(R.string.common_account_status_read_only)
                statusColor = com.selveria.basic.R.color.warn_color
            }

            else -> {
                statusStr = ResUtils.getString(R.string.common_account_status_disabled)
                statusColor = com.selveria.basic.R.color.error_color
            }
        }
        // SpanUtils yields a CharSequence with the foreground colour applied to the status text
        // only, and ResUtils.getColor resolves the resource id picked above into a colour value.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_account_status), SpanUtils()
                    .append(statusStr)
                    .setForegroundColor(ResUtils.getColor(statusColor))
                    .create(),
                itemType = 1
            )
        )
        // Leverage is shown as a ratio, for example leverage 500 gives "500:1".
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_leverage), "${data.leverage}:1", itemType = 1))
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_platform), data.tradePlatform, itemType = 1))
        list.add(TradingDetailDataModel(ResUtils.getString(R.string.accounts_more_summary_label_server), data.serverName, itemType = 1))
        // openTime is multiplied by 1000, so it is taken as seconds: 1,700,000,000 becomes
        // 1,700,000,000,000 ms. A value of 0 is formatted as the epoch, not replaced with a
        // placeholder as the last-trade row is.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_created),
                TimeUtils.millis2String(data.openTime * 1000L, "dd/MM/yyyy HH:mm:ss", Locale.ENGLISH),
                itemType = 1
            )
        )

        // Money rows all follow this pattern: the amount is formatted by DoubleUtil with the
        // account currency, then made bold as a span.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_equity),
                SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.equity, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_balance), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.balance, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_deposit), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.deposit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_withdrawal), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.balanceWithdrawal, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_received), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.received, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_sent), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.sent, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_commission), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.commission, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_swap), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.swaps, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        // Rows built with tipsContent carry an explanatory text alongside the value; rows without
        // it use the constructor's default for that parameter.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_total_profit), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.totalProfit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_total_profit),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_unrealized_pl), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.mtProfit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_profit),
                itemType = 1
            )
        )
        // Volume label: use "Volume" for USD accounts, "Cent Volume" for other currencies
        val volumeLabel = if (data.tradeCurrency == "USD") {
            ResUtils.getString(R.string.accounts_more_summary_label_volume)
        } else {
            ResUtils.getString(R.string.accounts_more_summary_label_cent_volume)
        }
        // The lots value is passed through DoubleUtil.setDoubleDown without a currency, and unlike
        // the money rows it is not bold.
        list.add(
            TradingDetailDataModel(
                volumeLabel,
                DoubleUtil.setDoubleDown(data.lots),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_volume),
                itemType = 1
            )
        )
        // historyCount is shown as its plain toString form, with no grouping separators.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_trades),
                data.historyCount.toString(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_trades),
                itemType = 1
            )
        )
        // profitability is scaled by 100 before formatting, so 0.1234 becomes 12.34; the "%" lives
        // in the label text, not in the value.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_profitability) + "(%)",
                DoubleUtil.setCommaDoubleDown(data.profitability * 100),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_avg_profit), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.averageProfit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_avg_loss), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.averageLoss, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_floating_pl), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.floatingProfit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_floating_pl),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_closed_pl), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.closedProfit, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_closed_pl),
                itemType = 1
            )
        )

        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_margin_requirements), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.marginRequirement, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_free_margin), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.freeMargin, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        // marginLevel is not scaled, unlike profitability: 250.0 is formatted as-is and "%" is
        // appended to the value, not to the label.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.common_label_margin_level),
                DoubleUtil.setCommaDoubleDown(data.marginLevel).toString() + "%",
                itemType = 1
            )
        )
        // A last-trade time of 0 or less shows "--"; only positive values are formatted as a date.
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_common_label_last_trade), if (data.lastTradesTime.toLong() > 0) {
                    // Seconds are converted to milliseconds as for openTime, but this row formats
                    // through Joda DateTime in its default time zone with Locale.US rather than
                    // through TimeUtils.
                    DateTime(data.lastTradesTime.toLong() * 1000).toString("dd/MM/yyyy HH:mm:ss", Locale.US)
                } else {
                    "--"
                },
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_negative_balance), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.totalNegativeBalance, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                tipsContent = ResUtils.getString(R.string.accounts_more_summary_tip_negative_balance),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_withdrawalrefund), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.withdrawalRefund, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        list.add(
            TradingDetailDataModel(
                ResUtils.getString(R.string.accounts_more_summary_label_adjustment), SpanUtils()
                    .append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(data.adjustment, data.tradeCurrency))
                    .setTypeface(getBoldTypeface())
                    .create(),
                itemType = 1
            )
        )
        // The list is returned through the read-only List type, so callers cannot add rows to it,
        // while the row objects themselves stay mutable.
        return list
    }

    /**
     * 根据内容项数量应用斑马纹效果
     */
    private fun applyRowStriping(list: List<TradingDetailDataModel>) {
        // Only rows with itemType 0 count as content rows; each one marks the start of a colour
        // group, and rows with any other itemType are coloured only by falling inside a group.
        val contentItems = list.filter { it.itemType == 0 }
        // Counts from 0 to 5 are handled; with six or more content rows the when has no matching
        // branch and no colours are set.
        when (contentItems.size) {
            0 -> {
                // 没有内容项，不需要应用斑马纹
                return
            }

            // With a single content row the whole list alternates from index 0, so rows before
            // that content row are coloured as well: indexes 0, 2, 4 get light and 1, 3, 5 get
            // dark.
            1 -> {
                // 只有一个内容项
                list.forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        // The field receives a colour resource id, not a resolved colour; whatever
                        // binds the row must resolve it.
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }

            // Each group restarts at light on its content row, and rows before the first content
            // row are left untouched. Example with content rows at 0 and 3 in a list of 6: the
            // first pass colours 0 to 3 light, dark, light, dark, then the second pass colours 3
            // to 5 light, dark, light.
            2 -> {
                // 第一个内容项到第二个内容项（包含标题）为第一组
                val firstContentIndex = list.indexOf(contentItems[0])
                val secondContentIndex = list.indexOf(contentItems[1])
                // The inclusive range also colours the second content row, and the next slice
                // colours it again; the second pass wins, so every content row ends light.
                list.slice(firstContentIndex..secondContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第二个内容项到list结束为第二组
                list.slice(secondContentIndex until list.size).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }

            // Three content rows give three groups by the same rule: each closed range ends on the
            // next content row, and the last group runs to the end of the list.
            3 -> {
                // 第一个内容项到第二个内容项（包含标题）为第一组
                val firstContentIndex = list.indexOf(contentItems[0])
                val secondContentIndex = list.indexOf(contentItems[1])
                list.slice(firstContentIndex..secondContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第二个内容项到第三个内容项（包含标题）为第二组
                val thirdContentIndex = list.indexOf(contentItems[2])
                list.slice(secondContentIndex..thirdContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第三个内容项到list结束为第三组
                list.slice(thirdContentIndex until list.size).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }

            // Four content rows: four groups, each starting at its content row, with the fourth
            // group running from the fourth content row to the end of the list.
            4 -> {
                // 第一个内容项到第二个内容项（包含标题）为第一组
                val firstContentIndex = list.indexOf(contentItems[0])
                val secondContentIndex = list.indexOf(contentItems[1])
                list.slice(firstContentIndex..secondContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第二个内容项到第三个内容项（包含标题）为第二组
                val thirdContentIndex = list.indexOf(contentItems[2])
                list.slice(secondContentIndex..thirdContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第三个内容项到第四个内容项（包含标题）为第三组
                val forthContentIndex = list.indexOf(contentItems[3])
                list.slice(thirdContentIndex..forthContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第四个内容项到list结束为第四组
                list.slice(forthContentIndex until list.size).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }

            // Five content rows: five groups on the same pattern, the largest count this method
            // handles.
            5 -> {
                // 第一个内容项到第二个内容项（包含标题）为第一组
                val firstContentIndex = list.indexOf(contentItems[0])
                val secondContentIndex = list.indexOf(contentItems[1])
                list.slice(firstContentIndex..secondContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第二个内容项到第三个内容项（包含标题）为第二组
                val thirdContentIndex = list.indexOf(contentItems[2])
                list.slice(secondContentIndex..thirdContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第三个内容项到第四个内容项（包含标题）为第三组
                val forthContentIndex = list.indexOf(contentItems[3])
                list.slice(thirdContentIndex..forthContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第四个内容项到第五个内容项（包含标题）为第四组
                val fifthContentIndex = list.indexOf(contentItems[4])
                list.slice(forthContentIndex..fifthContentIndex).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
                // 第五个内容项到list结束为第五组
                list.slice(fifthContentIndex until list.size).forEachIndexed { index, item ->
                    if (index % 2 == 0) {
                        item.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }
        }
    }
}
