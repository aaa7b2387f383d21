/*
 * Builds the rows of a symbol's detail screen from an MT4Symbol and hands them to the view.
 * loadSymbolDetails appends four sections in fixed order: specification, margin requirement, quote
 * sessions and trading sessions. Each section opens with a title row (itemType 0) followed by
 * label/value rows (itemType 2). Once the list is complete, applyAlternateRowColors stripes the
 * backgrounds section by section, and only then is the list passed to View.loadedData.
 * weekdayNames is shared state: it labels the session rows by their position and names the
 * triple-swap day.
 */
package com.selveria.componenttrade.ui.presenter

import com.fenberix.resources.R
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.IView
import com.selveria.basic.mvp.WPresenter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.bean.datamodel.TradingDetailDataModel
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.SymbolItemResponse
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.basic.util.ResStringFormatter
import javax.inject.Inject
import kotlin.math.pow

/**
 * Created by injection with no dependencies of its own; the attached view comes from WPresenter
 * and can be null, in which case the built list is simply not delivered.
 */
class SymbolDetailPresenter @Inject constructor() : WPresenter<SymbolDetailPresenter.View>() {

    /**
     * Holds eight labels: indexes 0–6 run Sunday to Saturday and index 7 is the disabled title.
     * Session rows index it modulo its size, so an eighth session is titled with the disabled
     * label and a ninth wraps back to Sunday.
     */
    val weekdayNames = listOf(
        ResUtils.getString(R.string.markets_common_weekday_sunday),
        ResUtils.getString(R.string.markets_common_weekday_monday),
        ResUtils.getString(R.string.markets_common_weekday_tuesday),
        ResUtils.getString(R.string.markets_common_weekday_wednesday),
        ResUtils.getString(R.string.markets_common_weekday_thursday),
        ResUtils.getString(R.string.markets_common_weekday_friday),
        ResUtils.getString(R.string.markets_common_weekday_saturday),
        ResUtils.getString(R.string.markets_trading_title_disabled)
    )

    /**
     * A null symbol adds no rows, yet the empty list still passes through the colouring step
     * (which changes nothing when there are no title rows) and is delivered to the view.
     */
    fun loadSymbolDetails(symbol: MT4Symbol?) {
        val mList = mutableListOf<TradingDetailDataModel>()
        symbol?.let { si ->
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_title_specification),
                    itemType = 0
                )
            )
            // A missing title is shown as "--" rather than left blank.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.common_label_symbol),
                    content = si.title ?: "--",
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_common_label_sector),
                    content = getCategoryTitle(si),
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_digits),
                    content = si.digits.toString(),
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_contract_size),
                    content = "${DoubleUtil.setDoubleStr(si.contractsize)} ${si.contractSizeUnit}",
                    itemType = 2
                )
            )
            // The volume is formatted to at most two decimals, followed by a space, and passed as
            // the argument of the lots format string; the max volume and volume step rows below
            // repeat this pattern.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_min_volume),
                    content = ResStringFormatter.format(R.string.common_label_lots, StringBuilder().append(DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(si.minNum, 2)).append(' ')),
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_max_volume),
                    content = ResStringFormatter.format(R.string.common_label_lots, StringBuilder().append(DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(si.maxNum, 2)).append(' ')),
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_volume_step),
                    content = ResStringFormatter.format(R.string.common_label_lots, StringBuilder().append(DoubleUtil.formatDecimalAndSetCommaRemoveUnUseZero(si.numStep, 2)).append(' ')),
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_min_price_inc),
                    content = run {
                        // For ins_Type 3 the increment is derived as pipValue / contractsize,
                        // printed to digits places; for example, pipValue 1 with contractsize 100
                        // and digits 2 gives 0.01.
                        if (si.ins_Type == 3) {
                            StringUtils.getStringByDigits(si.pipValue / si.contractsize, si.digits)
                        } else {
                            // A zero tickSize falls back to one unit of the last quoted digit,
                            // 10^-digits; for example, digits 5 gives 0.00001.
                            if (si.tickSize == 0.0) {
                                StringUtils.getStringByDigits(10.0.pow((si.digits * -1).toDouble()), si.digits)
                            } else {
                                StringUtils.getStringByDigits(si.tickSize, si.digits)
                            }
                        }
                    },
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = run {
                        // Only the label depends on the instrument type: types 3 and 4 read "tick
                        // value" and every other type reads "pip value". The content is pipValue
                        // in the quoted currency in both cases.
                        if (si.ins_Type == 3 || si.ins_Type == 4) {
                            ResUtils.getString(R.string.markets_trading_label_tick_value)
                        } else {
                            ResUtils.getString(R.string.markets_trading_label_pip_value)
                        }
                    },
                    content = "${DoubleUtil.setDoubleStr(si.pipValue)} ${si.quotedCurrency}",
                    itemType = 2
                )
            )
            // The gap limitation row is added only when the value is non-zero, and its content is
            // suffixed with "**".
            if (si.gapLimitation != 0) {
                mList.add(
                    TradingDetailDataModel(
                        title = ResUtils.getString(R.string.markets_trading_label_gap_limitation),
                        content = "${si.gapLimitation} ${ResUtils.getString(R.string.markets_trading_label_points)}**",
                        itemType = 2
                    )
                )
            }
            // A leverage limit of zero or below shows "--"; a value of 100, for example, shows
            // "100:1".
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_leverage_limit),
                    content = if (si.leverageLimit <= 0) "--" else "${si.leverageLimit}:1",
                    itemType = 2
                )
            )
            // A null unit becomes an empty string, so the value keeps its trailing space rather
            // than printing "null".
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_stop_level),
                    content = "${si.limitStopLevel} ${si.limitStopLevelUnit ?: ""}",
                    itemType = 2
                )
            )
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_time_in_force),
                    content = si.timeInForce,
                    itemType = 2
                )
            )
            // The four swap rows appear only when swapping is enabled, and they keep this order:
            // type, long, short, triple-swap day.
            if (si.swapEnable) {
                // If building the swap type row throws, the exception is printed and only that row
                // is dropped; the long and short rows are still added.
                try {
                    mList.add(
                        TradingDetailDataModel(
                            title = ResUtils.getString(R.string.markets_trading_label_swap_type),
                            content = getSwapModeText(si.swapType),
                            itemType = 2
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A swap rate of exactly 0.0 is shown with the "free" label instead of a number;
                // the short rate below does the same.
                mList.add(
                    TradingDetailDataModel(
                        title = ResUtils.getString(R.string.markets_trading_label_swap_long),
                        content = if (si.swapLong == 0.0) ResUtils.getString(R.string.markets_trading_label_free) else DoubleUtil.formatDecimal(si.swapLong),
                        itemType = 2
                    )
                )
                mList.add(
                    TradingDetailDataModel(
                        title = ResUtils.getString(R.string.markets_trading_label_swap_shot),
                        content = if (si.swapShort == 0.0) ResUtils.getString(R.string.markets_trading_label_free) else DoubleUtil.formatDecimal(si.swapShort),
                        itemType = 2
                    )
                )
                // swapRollover3days is used directly as an index into weekdayNames, so 0–7 are
                // valid. Any other value throws IndexOutOfBoundsException, which is caught here so
                // that only this row is skipped.
                try {
                    mList.add(
                        TradingDetailDataModel(
                            title = ResUtils.getString(R.string.markets_trading_label_triple_swaps),
                            content = weekdayNames[si.swapRollover3days],
                            itemType = 2
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Starts the second section; this title row resets the striping in
            // applyAlternateRowColors.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_margin_requirement),
                    itemType = 0
                )
            )
            // When marginType is "1", the margin string is read as a fraction and shown as a
            // percentage, for example "0.05" × 100 gives 5 followed by "%", cut down to three
            // decimals. Any other type shows an amount per lot by replacing the placeholder in the
            // per-lot template. A margin that cannot be parsed is treated as zero.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_maintenance_margin),
                    content = if (si.marginType == "1") {
                        "${DoubleUtil.setDoubleDown(si.margin.parseDoubleOrZero() * 100, 3)}%"
                    } else {
                        ResUtils.getString(R.string.markets_trading_label_margin_per_log)
                            .replaceResFirstChars(
                                R.string.markets_trading_label_margin_per_log_placeholder_value,
                                DoubleUtil.setCommaDoubleDown(si.margin.parseDoubleOrZero())
                            )
                    },
                    itemType = 2
                )
            )
            // Uses the same percentage-or-per-lot rule as maintenance margin, applied to the
            // overnight value.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_overnight_margin),
                    content = if (si.marginType == "1") {
                        "${DoubleUtil.setDoubleDown(si.overnight.parseDoubleOrZero() * 100, 3)}%"
                    } else {
                        ResUtils.getString(R.string.markets_trading_label_margin_per_log)
                            .replaceResFirstChars(
                                R.string.markets_trading_label_margin_per_log_placeholder_value,
                                DoubleUtil.setCommaDoubleDown(si.overnight.parseDoubleOrZero())
                            )
                    },
                    itemType = 2
                )
            )
            // Uses the same percentage-or-per-lot rule, applied to the hedging value.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_hedging_margin),
                    content = if (si.marginType == "1") {
                        "${DoubleUtil.setDoubleDown(si.hedging.parseDoubleOrZero() * 100, 3)}%"
                    } else {
                        ResUtils.getString(R.string.markets_trading_label_margin_per_log)
                            .replaceResFirstChars(
                                R.string.markets_trading_label_margin_per_log_placeholder_value,
                                DoubleUtil.setCommaDoubleDown(si.hedging.parseDoubleOrZero())
                            )
                    },
                    itemType = 2
                )
            )
            // Uses the same percentage-or-per-lot rule, applied to the overnight hedging value.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_label_overnight_hedging_margin),
                    content = if (si.marginType == "1") {
                        "${DoubleUtil.setDoubleDown(si.overnightHedging.parseDoubleOrZero() * 100, 3)}%"
                    } else {
                        ResUtils.getString(R.string.markets_trading_label_margin_per_log)
                            .replaceResFirstChars(
                                R.string.markets_trading_label_margin_per_log_placeholder_value,
                                DoubleUtil.setCommaDoubleDown(si.overnightHedging.parseDoubleOrZero())
                            )
                    },
                    itemType = 2
                )
            )
            // This title row also carries content: the UTC label joined by "+" to the quote
            // timezone from AccountManager.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_title_quote_session),
                    itemType = 0,
                    content = ResUtils.getString(R.string.common_label_utc) + "+" + AccountManager.getQuoteTimezone()
                )
            )
            // Adds one row per entry of tradeSessions, in list order, titled by that entry's
            // position in weekdayNames. An empty or null quote list shows "--"; otherwise each
            // open–close range goes on its own line.
            si.tradeSessions.forEachIndexed { index, sessionsBean: SymbolItemResponse.SessionsBean ->
                mList.add(
                    TradingDetailDataModel(
                        title = weekdayNames[index % weekdayNames.size],
                        content = sessionsBean.quote?.takeIf { it.isNotEmpty() }?.joinToString("\n") {
                            // open and close are minutes counted from the start of a day. The hour
                            // wraps modulo 24 only when it exceeds 24, so 570 gives 09:30, 1440
                            // stays 24:00, and 1500 (hour 25) becomes 01:00.
                            val openHour = if ((it.open / 60) > 24) (it.open / 60) % 24 else it.open / 60
                            val openMinute = it.open % 60
                            val closeHour = if ((it.close / 60) > 24) (it.close / 60) % 24 else it.close / 60
                            val closeMinute = it.close % 60
                            "${openHour.formatTime(openMinute)} - ${closeHour.formatTime(closeMinute)}"
                        } ?: "--",
                        itemType = 2
                    )
                )
            }

            // The trading-session section walks the same tradeSessions list as the quote section
            // but reads each entry's trade ranges and uses the trade timezone.
            mList.add(
                TradingDetailDataModel(
                    title = ResUtils.getString(R.string.markets_trading_title_trading_session),
                    itemType = 0,
                    content = ResUtils.getString(R.string.common_label_utc) + "+" + AccountManager.getTradeTimezone()
                )
            )
            // Uses the same per-day row construction and hour wrapping as the quote sessions
            // above, applied to the trade ranges.
            si.tradeSessions.forEachIndexed { index, sessionsBean: SymbolItemResponse.SessionsBean ->
                mList.add(
                    TradingDetailDataModel(
                        title = weekdayNames[index % weekdayNames.size],
                        content = sessionsBean.trade?.takeIf { it.isNotEmpty() }?.joinToString("\n") {
                            val openHour = if ((it.open / 60) > 24) (it.open / 60) % 24 else it.open / 60
                            val openMinute = it.open % 60
                            val closeHour = if ((it.close / 60) > 24) (it.close / 60) % 24 else it.close / 60
                            val closeMinute = it.close % 60
                            "${openHour.formatTime(openMinute)} - ${closeHour.formatTime(closeMinute)}"
                        } ?: "--",
                        itemType = 2
                    )
                )
            }
        }
        // Colouring must happen before delivery because it sets backgroundColor on the very row
        // objects the view receives.
        applyAlternateRowColors(mList)
        view?.loadedData(mList)
    }

    /**
     * Searches the keys of the symbol type map for the first entry whose category equals the
     * symbol's category; no match and a null title both fall back to "--".
     */
    private fun getCategoryTitle(symbol: MT4Symbol): String {
        val types = OnlineOrderDataManager.symbolTypeMapOrEmpty().keys
        val category = symbol.category
        val symbolTypeModel = types.find { category == it.category } ?: return "--"
        return symbolTypeModel.title ?: "--"
    }

    // Alternates row backgrounds within each section that starts at a title row.
    private fun applyAlternateRowColors(list: MutableList<TradingDetailDataModel>) {
        // Title rows are recognised only by itemType 0. A full symbol produces four of them, so
        // the 2..4 branch runs; a count of zero or more than four leaves every colour unset.
        val titleLines = list.filter { it.itemType == 0 }
        when (titleLines.size) {
            1 -> {
                // With a single section, striping follows the absolute index, so the title row at
                // index 0 is light, the next row dark, and so on.
                list.forEachIndexed { index, detailDataModel ->
                    if (index % 2 == 0) {
                        detailDataModel.backgroundColor = com.selveria.basic.R.color.background_light_color
                    } else {
                        detailDataModel.backgroundColor = com.selveria.basic.R.color.background_dark_color
                    }
                }
            }

            in 2..4 -> {
                // Each section slice runs from its title through the next title inclusive. That
                // next title is coloured here first, then recoloured as index 0 of its own slice,
                // so every title ends up light and the first row after each title is dark. The
                // last section runs to the end of the list.
                titleLines.forEachIndexed { index, detailDataModel ->
                    val s = list.indexOf(detailDataModel)
                    val subList = if (index + 1 < titleLines.size) {
                        list.slice(s..list.indexOf(titleLines[index + 1]))
                    } else {
                        list.slice(s until list.size)
                    }
                    subList.forEachIndexed { i, item ->
                        if (i % 2 == 0) {
                            item.backgroundColor = com.selveria.basic.R.color.background_light_color
                        } else {
                            item.backgroundColor = com.selveria.basic.R.color.background_dark_color
                        }
                    }
                }
            }
        }
    }

    /**
     * Only types 1, 3, 5 and 6 map to labels, with 5 and 6 sharing the percentage label; 0 and
     * every other value show "--".
     */
    private fun getSwapModeText(swapType: Int): String {
        return when (swapType) {
            0, 1, 3, 5, 6 -> {
                when (swapType) {
                    1 -> ResUtils.getString(R.string.markets_trading_swapmode_in_points)
                    3 -> ResUtils.getString(R.string.markets_trading_swapmode_in_dollar)
                    5, 6 -> ResUtils.getString(R.string.markets_trading_swapmode_by_percentage)
                    else -> "--"
                }
            }

            else -> "--"
        }
    }

    /**
     * Pads hour and minute to two digits, so 9 and 5 give "09:05". Values of 10 or more are
     * printed as they are, which is why hour 24 appears as "24:00".
     */
    private fun Int.formatTime(minute: Int): String {
        val hourStr = if (this < 10) "0$this" else "$this"
        val minuteStr = if (minute < 10) "0$minute" else "$minute"
        return "$hourStr:$minuteStr"
    }

    /**
     * Receives the finished, already striped list exactly once per loadSymbolDetails call,
     * provided a view is attached.
     */
    interface View : IView {
        fun loadedData(list: MutableList<TradingDetailDataModel>)
    }
}
