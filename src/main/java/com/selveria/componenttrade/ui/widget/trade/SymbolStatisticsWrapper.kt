/*
 * A ConstraintLayout that inflates a trade statistics layout and shows three views of one symbol:
 * a sell/buy share bar built from lot totals, a row of period price changes for MT4 symbols, and
 * the day's low/high range with an indicator placed at the current price. The caller stores the
 * symbol and presenter with bind, or with the setters, before anything else. updateRate is fed lot
 * totals from outside. loadLowHigh fetches the day's candle through the presenter and then calls
 * updateLowHigh with isInit true. Until that load succeeds, lowHighLoaded stays false and later
 * updateLowHigh calls do nothing. The range code is guarded by lock.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.selveria.componenttrade.bean.response.SymbolRateResponse
import com.selveria.componenttrade.databinding.TradeLayoutTradeStatisticsBinding
import com.selveria.componenttrade.ui.adapter.QuoteChangeAdapter
import com.selveria.componenttrade.ui.presenter.TradePresenter
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol

class SymbolStatisticsWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  private var symbol: BaseSymbolModel? = null
  private var presenter: TradePresenter? = null
  /**
   * Counts completed day-candle callbacks; loadLowHigh retries a null result only while this is
   * below 2, and nothing here resets it.
   */
  private var requestCount: Int = 0

  /**
   * 数据是否加载成功
   */
  private var lowHighLoaded = false

  /**
   * Lazy, so it reads specifications only on first use, after that field has been initialized; the
   * adapter and refreshSpecifications share the same list.
   */
  private val quoteChangeAdapter by lazy {
    QuoteChangeAdapter(specifications)
  }
  private val specifications = ArrayList<SpecificationDetailBean>()
  
  private val binding by lazy {
    // Binds the root view that init inflates as child 0, so it must not be read before init has
    // run.
    DataBindingUtil.bind<TradeLayoutTradeStatisticsBinding>(getChildAt(0))!!
  }

  /**
   * Captured once on first use so updateProgressBar can restore the original drawable after a call
   * at rate 0 or 1 swapped it.
   */
  private val sellBarBackground by lazy { binding.viewSellBar.background }
  private val buyBarBackground by lazy { binding.viewBuyBar.background }

  /**
   * 存储拼接的最小值
   */
  private var minimumValue = 0.0

  /**
   * 存储拼接的最大值
   */
  private var maximumValue = 0.0

  /**
   * 小数位数
   */
  private val digits: Int
    get() = if (symbol == null) 2 else symbol!!.digits

  /**
   * Width of the range track, which is the screen width inset by x30 on each side; indicator
   * offsets run from 0 to this value.
   */
  private val trackWidth = ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2
  /**
   * Starts at the track midpoint and is replaced by each updateLowHigh call that passes its
   * checks.
   */
  private var indicatorOffset = (ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) * 2) / 2

  /**
   * Returns the percent change of bid against open, with a sign and 2 decimals; for example bid
   * "1.1000" with open 1.0 gives rate 10 and "+10.00%". A zero open or blank bid gives "0.00%" and
   * avoids division by zero.
   */
  private fun formatChange(bidStr: String, open: Double): String {
    if (open == 0.0 || bidStr.isBlank()) {
      return "0.00%"
    }
    val bid = bidStr.toDouble()

    val price = bid - open
    val percent = price / open

    val rate = 100 * percent
    return if (rate >= 0) {
      "+${DoubleUtil.formatDecimalDown(rate, 2)}%"
    } else {
      "${DoubleUtil.formatDecimalDown(rate, 2)}%"
    }
  }

  init {
    View.inflate(context, R.layout.trade_layout_trade_statistics, this)
  }

  fun getSymbol(): BaseSymbolModel? {
    return symbol
  }

  fun setSymbol(x: BaseSymbolModel?) {
    symbol = x
  }

  fun getPresenter(): TradePresenter? {
    return presenter
  }

  fun setPresenter(y: TradePresenter?) {
    presenter = y
  }

  fun hide() {
    binding.groupPlaceholder?.visibility = View.GONE
  }

  /**
   * Shows the sell side's share of all lots; for example buyLots 3 and sellLots 1 give lots 4 and
   * a rate of 0.25 to 4 decimals. When both are zero, the bar is not updated. Any exception is
   * printed rather than thrown to the caller.
   */
  fun updateRate(data: SymbolRateResponse) {
    try {
      binding.groupPlaceholder?.visibility = View.GONE

      if (data.buyLots == 0.0 && data.sellLots == 0.0) {
        hide()
        return
      }

      val lots = ArithUtils.add(data.buyLots, data.sellLots)
      if (lots > 0) {
        updateProgressBar(ArithUtils.div(data.sellLots, lots, 4))
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @SuppressLint("SetTextI18n")
  private fun updateProgressBar(rate: Double) {
    val sellParams: ViewGroup.LayoutParams?
    val buyParams: ViewGroup.LayoutParams?

    sellParams = binding.viewSellBar.layoutParams
    buyParams = binding.viewBuyBar.layoutParams

    // Total width that the two bars split, which is the screen width minus x60.
    val dim = ScreenUtils
      .getScreenWidth() - context.resources.getDimensionPixelOffset(com.solvator.widget.R.dimen.x60)

    // Resets both bars to their cached backgrounds and to VISIBLE first, because an earlier call
    // at rate 0 or 1 may have hidden one bar and swapped the other's drawable.
    val defaultSellBackground = sellBarBackground
    val defaultBuyBackground = buyBarBackground
    binding.viewSellBar.background = defaultSellBackground
    binding.viewBuyBar.background = defaultBuyBackground
    binding.viewSellBar.visibility = View.VISIBLE
    binding.viewBuyBar.visibility = View.VISIBLE

    // At an exact 0 or 1, only one side has lots, so that side's bar alone is shown with the
    // alternate shape drawable.
    if (rate == 0.0) {
      binding.viewBuyBar.background = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_buy_2)
      binding.viewSellBar.visibility = View.GONE
    }else if (rate == 1.0) {
      binding.viewSellBar.background = ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_shape_sell_2)
      binding.viewBuyBar.visibility = View.GONE
    }

    // For example dim 1000 and rate 0.25 give a sell width of 250 and a buy width of 750; the
    // labels read "25.00%" and "75.00%".
    val sellWidth = (dim * rate).toInt()
    sellParams?.width = sellWidth
    buyParams?.width =
      dim - sellWidth

    binding.viewSellBar.layoutParams = sellParams
    binding.viewBuyBar.layoutParams = buyParams

    binding.tvSellPercent.text = "${DoubleUtil.formatDecimal(ArithUtils.mul(rate, 100.toDouble()), 2)}%"
    binding.tvBuyPercent.text = "${DoubleUtil.formatDecimal(ArithUtils.mul(ArithUtils.sub(1.toDouble(), rate), 100.toDouble()), 2)}%"
  }

  fun bind(symbol: BaseSymbolModel, presenter: TradePresenter) {
    this.symbol = symbol
    this.presenter = presenter
  }

  /**
   * Attaches the horizontal quote-change list and fills it from the current symbol, so bind should
   * run first.
   */
  fun setupRecycler() {
    binding.rvQuoteChange?.layoutManager = (LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    binding.rvQuoteChange?.adapter = (quoteChangeAdapter)
    refreshSpecifications()
  }

  /**
   * Clears the loaded flag, so updateLowHigh ignores ticks until the request returns. On success,
   * it seeds the range from the last candle's minimum, highest and closingQuotation. On a null
   * result it retries at most while fewer than two callbacks have come back.
   */
  fun loadLowHigh() {
    lowHighLoaded = false
    presenter?.getKLineDataFroDayLastLine(symbol?.symbolName) {
      if (it == null) {
        if (requestCount < 2) {
          loadLowHigh()
        }
      } else {
        lowHighLoaded = true
        val lastSymbol = it[it.size - 1]
        updateLowHigh(lastSymbol.minimum, lastSymbol.highest, lastSymbol.closingQuotation, true)
      }

      requestCount++
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun refreshSpecifications() {
    // Only an MT4Symbol fills the list. It gets four entries (week, month, 3 and 6 months), each
    // the change of bid against that period's open. For any other symbol type, the list and
    // adapter stay as they were.
    synchronized(this) {
      when (symbol) {
        is MT4Symbol -> (symbol as MT4Symbol).apply {
          specifications.clear()
          specifications.add(SpecificationDetailBean("1 W", formatChange(bid, openWeekly)))
          specifications.add(SpecificationDetailBean("1 MO", formatChange(bid, openMonthly)))
          specifications.add(SpecificationDetailBean("3 MO", formatChange(bid, open3Month)))
          specifications.add(SpecificationDetailBean("6 MO", formatChange(bid, open6Month)))
          quoteChangeAdapter.notifyDataSetChanged()
        }
      }
    }
  }

  /**
   * @param isInit 是否初始化，用于计算底部指示器的目的地
   */
  fun updateLowHigh(minimum: Double?, highest: Double?, current: Double?, isInit: Boolean = false) {
    // When isInit is true, the range is reset to minimum and highest. Otherwise the stored range
    // only widens when current falls outside it. The labels and indicator are then redrawn. Null
    // inputs, or a zero-width range where highest equals minimum, change nothing.
    if (!lowHighLoaded) return

    synchronized(lock) {
      if (null == minimum || null == highest || null == current || highest == minimum) {
        return
      }

      if (isInit) {
        minimumValue = minimum
        maximumValue = highest
      } else {
        if (current < minimumValue) {
          minimumValue = current
        }

        if (current > maximumValue) {
          maximumValue = current
        }
      }

      val decimal = digits

      binding.tvLowest?.text = StringUtils.getStringByDigits(minimumValue, decimal)
      binding.tvHighest?.text = StringUtils.getStringByDigits(maximumValue, decimal)

      // For example min 1.0, max 2.0, current 1.5 and trackWidth 1000 give an offset of 500. A
      // current at max maps to trackWidth, and a current at or below min maps to 0. A zero digits
      // value still divides to 2 decimals.
      indicatorOffset = if (maximumValue == current) {
        trackWidth
      } else {
        if (current <= minimumValue || current >= maximumValue) {
          0
        } else {
          ArithUtils
            .div(
              ArithUtils.sub(current, minimumValue),
              ArithUtils.sub(maximumValue, minimumValue),
              if (decimal == 0) 2 else decimal
            )
            .times(trackWidth)
            .toInt()
        }
      }

      val params = binding.ivIndicator?.layoutParams as RelativeLayout.LayoutParams
      // Adds the x30 inset where the track starts and subtracts half the indicator's measured
      // width, so that the indicator's center sits on the offset.
      val leftMargin = indicatorOffset + ResUtils
        .getDimensionPixelOffset(com.solvator.widget.R.dimen.x30) - binding.ivIndicator?.measuredWidth!! / 2

      params.leftMargin = leftMargin
      binding.ivIndicator?.layoutParams = params
    }
  }

  private val lock = Object()
}
