/*
 * A ConstraintLayout top bar that shows a symbol's sell and buy prices and spread as two buttons
 * that open the order screen. bind must run first: it stores the lateinit symbol and demo flag,
 * sets the click listeners, fills prices from OnlineOrderDataManager and sets the button state
 * from WebSocketManager.isOpen. updateQuotes and the three button methods are then called again as
 * quotes or connection state change.
 */
package com.selveria.componenttrade.ui.widget.trade

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.expand.throttledClick
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeSymbolDemoTopWrapperBinding
import com.selveria.componenttrade.ui.activity.SymbolOrderActivity
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager

class SymbolTopWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  lateinit var currentSymbol: BaseSymbolModel
  private val dataManager by lazy {
    OnlineOrderDataManager
  }
  private val binding by lazy {
    // Binds the layout root that init inflates as child 0.
    DataBindingUtil.bind<TradeSymbolDemoTopWrapperBinding>(getChildAt(0))!!
  }

  private var fromDemo = false
  
  init {
    View.inflate(context, R.layout.trade_symbol_demo_top_wrapper, this)
  }

  private fun initListeners() {
    // Sell passes 1 and buy passes 0 as the direction argument, along with the symbol name and
    // demo flag; without an Activity context the click does nothing.
    binding.clSellParent.throttledClick {
      if (context != null) {
        if (context is Activity) {
          SymbolOrderActivity.start(context as Activity, currentSymbol.symbolName, 1, fromDemo)
        }
      }
    }
    binding.clBuyParent.throttledClick {
      if (context != null) {
        if (context is Activity) {
          SymbolOrderActivity.start(context as Activity, currentSymbol.symbolName, 0, fromDemo)
        }
      }
    }
  }

  private fun updateSpread(symbolName: String?) {
    // A null name is looked up as an empty string.
    val symbols = dataManager.findBaseSymbol(symbolName ?: "")
    binding.tvSpread.text = SymbolUtils.formatSpreadPips(symbols)
  }

  /**
   * Account status 3 dims both buttons to 0.2 alpha and disables them whatever the connection
   * state. Otherwise the buttons are enabled only while the socket is open. The closed branch
   * swaps to dark backgrounds but leaves alpha as it was, so a bar dimmed earlier stays dimmed.
   */
  private fun updateButtons(isOpen: Boolean) {
    if (AccountManager.currentAccountStatus == 3) {
      applyButtonStyle(
        R.drawable.trade_selector_sell_12,
        R.drawable.trade_selector_buy_12,
        com.selveria.basic.R.color.button_reverse_text_color
      )
      binding.clSellParent.alpha = 0.2f
      binding.clBuyParent.alpha = 0.2f
      binding.clSellParent.isEnabled = false
      binding.clBuyParent.isEnabled = false
    } else {
      binding.clSellParent.isEnabled = isOpen
      binding.clBuyParent.isEnabled = isOpen

      if (isOpen) {
        binding.clSellParent.alpha = 1f
        binding.clBuyParent.alpha = 1f
        applyButtonStyle(
          R.drawable.trade_selector_sell_12,
          R.drawable.trade_selector_buy_12,
          com.selveria.basic.R.color.button_reverse_text_color
        )
      } else {
        applyButtonStyle(
          R.drawable.trade_selector_bg_dark_12,
          R.drawable.trade_selector_bg_dark_12,
          com.selveria.basic.R.color.main_text_color
        )
      }
    }
  }

  /**
   * Sets both button backgrounds and one text color for all four labels, so the sell and buy sides
   * always share a color.
   */
  private fun applyButtonStyle(
    sellBg: Int,
    buyBg: Int,
    textColor: Int
  ) {
    binding.clSellParent.background = ResUtils.getDrawable(sellBg)
    binding.tvSellTitle.setTextColor(ResUtils.getColor(textColor))
    binding.tvSellPrice.setTextColor(ResUtils.getColor(textColor))
    binding.clBuyParent.background = ResUtils.getDrawable(buyBg)
    binding.tvBuyTitle.setTextColor(ResUtils.getColor(textColor))
    binding.tvBuyPrice.setTextColor(ResUtils.getColor(textColor))
  }

  fun bind(symbol: BaseSymbolModel, fromDemo: Boolean = false) {
    this.currentSymbol = symbol
    this.fromDemo = fromDemo

    initListeners()
    updateQuotes()
    updateButtons(WebSocketManager.isOpen)
  }

  fun updateQuotes() {
    // Reads the latest cached symbol by name. If none is found, the old prices and spread stay on
    // screen, and an empty bid or ask shows as "--".
    val symbol = dataManager.findBaseSymbol(currentSymbol.symbolName)
    symbol ?: return
    updateSpread(currentSymbol.symbolName)
    binding.tvSellPrice.text = StringUtils.getNewTradeOnlineTextStyle(
      symbol.getBID().ifEmpty { "--" }
    )
    binding.tvBuyPrice.text = StringUtils.getNewTradeOnlineTextStyle(
      symbol.getASK().ifEmpty { "--" }
    )
  }

  /**
   * These three methods all recompute the same state from the current connection and account
   * status.
   */
  fun refreshButtons() {
    updateButtons(WebSocketManager.isOpen)
  }

  fun resetButtons() {
    updateButtons(WebSocketManager.isOpen)
  }

  fun restoreButtons() {
    updateButtons(WebSocketManager.isOpen)
  }
}
