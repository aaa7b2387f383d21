/*
 * Binds each watch-list symbol row with its title, its bid price formatted to the symbol's digits,
 * and its percentage change from baseOpen, choosing colours and a badge background by the sign of
 * that change. The constructor list is kept in mSymbols and also handed to the base adapter. The
 * first element's isRefreshing flag greys the change badge for every row at once. DraggableModule
 * lets the rows be dragged.
 */
package com.selveria.componenttrade_export.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.ui.widget.CustomSymbolImageView
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.solvator.quickadapter.AdapterWrap

class WatchListSymbolFragmentAdapter(list: MutableList<BaseSymbolModel>) :
    AdapterWrap<BaseSymbolModel, BaseViewHolder>(R.layout.trade_export_item_attention_symbol_normal, list),
    DraggableModule {

    private var mSymbols = list

    override fun convert(holder: BaseViewHolder, item: BaseSymbolModel) {
        val rootView = holder.getView<ConstraintLayout>(R.id.cl_item_trade_main_new_list)

        // The bid price colour follows the sign of getBID_CHANGE, while the change text and badge
        // follow point below, so the two colours can disagree.
        val change = item.getBID_CHANGE()

        val symbolTitle = SpanUtils().append(item.title)

        val bidSpanUtils = SpanUtils().append(StringUtils.getStringByDigits(item.bid, item.digits))

        // point is bid minus baseOpen only when a bid exists and baseOpen is positive, otherwise
        // 0. For example, bid "1.2050" and baseOpen 1.2000 give point 0.005.
        val point: Double =
            if (item.bid.isNotEmpty()) {
                if (item.baseOpen.toDouble() > 0) (DoubleUtil.parseDouble(item.bid) - item.baseOpen.toDouble())
                else 0.0
            } else {
                0.0
            }

        // The ratio point / baseOpen is formatted by formatPercentage, so 0.005 / 1.2 ≈ 0.00417 is
        // formatted. A non-positive baseOpen skips the division and shows "0.00%".
        val rate: String = if (item.baseOpen.toDouble() > 0) DoubleUtil.formatPercentage(point / item.baseOpen.toDouble()) else "0.00%"

        // Only rises get an explicit "+"; a fall relies on the formatted rate carrying its own
        // sign.
        val changeSpanUtils = SpanUtils().append((if (point > 0) "+" else "") + rate)

        changeColor(bidSpanUtils, change)

        // The refreshing state is read from index 0 only and applied to every row.
        if (mSymbols.isNotEmpty() && mSymbols[0].isRefreshing) {
            symbolTitle.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            changeSpanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.price_null_text_color))
        } else {
            symbolTitle.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            // getTextColor returns one colour for both rises and falls and the main text colour at
            // exactly zero.
            changeSpanUtils.setForegroundColor(ResUtils.getColor(getTextColor(point)))
        }

        holder.setText(R.id.tv_trade_main_symbol_name, symbolTitle.create())

        holder.setText(R.id.tv_bid_price, bidSpanUtils.create())

        holder.setText(R.id.tv_price_rate, changeSpanUtils.create())
        // This uses the same index-0 refreshing test, so the disabled shape wins over any sign.
        holder.getView<TextView>(R.id.tv_price_rate).background =
            chooseBackground(point, mSymbols.isNotEmpty() && mSymbols[0].isRefreshing)

        val iv_one = holder.getView<CustomSymbolImageView>(R.id.iv_symbol_logo_one)
        // Null icons are passed as an empty list, so the view still receives the title.
        iv_one.setContent(item.icons ?: emptyList(), item.title)

        // The whole row is drawn at half opacity while the account status equals 2.
        rootView.alpha = if (AccountManager.currentAccountStatus == 2) 0.5f else 1f
    }

    /**
     * Checks run in order: refreshing first, then rise, then fall, and a zero change gets the
     * price-null shape.
     */
    private fun chooseBackground(rate: Double, isRefreshing: Boolean): Drawable? =
        when {
            isRefreshing -> ResUtils.getDrawable(R.drawable.trade_export_shape_disable_2)
            rate > 0 -> ResUtils.getDrawable(R.drawable.trade_export_shape_buy_2)
            rate < 0 -> ResUtils.getDrawable(R.drawable.trade_export_shape_sell_2)
            else -> ResUtils.getDrawable(R.drawable.trade_export_shape_price_null_2)
        }

    private fun getTextColor(rate: Double): Int {
        return if (rate > 0) {
            com.selveria.basic.R.color.button_reverse_text_color
        } else if (rate < 0) {
            com.selveria.basic.R.color.button_reverse_text_color
        } else {
            com.selveria.basic.R.color.main_text_color
        }
    }

    /**
     * Colours the bid span green or red by the sign of num and uses the main text colour at zero.
     */
    private fun changeColor(spanUtils: SpanUtils, num: Double) {
        when {
            num > 0.0 -> {
                spanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.buy_color))
            }
            num < 0.0 -> {
                spanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.sell_color))
            }
            else -> {
                spanUtils.setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
            }
        }
    }
}
