/*
 * Limit-order entry screen for one symbol. It shows the live bid price for sell orders or the ask
 * price for buy orders, takes an order price, a volume and optional stop-loss and take-profit
 * values, and places a pending order through the presenter once the user confirms a popup. Every
 * input edit, switch toggle, plus/minus click and matching price event runs two methods,
 * updateStopLossAndTakeProfit and then updateActionButton. These share the fields minPriceRange,
 * maxPriceRange, orderPrice and tradeDirection. tradeDirection, as last set by updateActionButton,
 * is what showOrderConfirm shows and submits. The presenter reports the result through orderError
 * or orderSuccess.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.selveria.componenttrade.databinding.TradeLayoutLimitTransactionBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.listener.SoftKeyBoardListener
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.TradeBuyOrSellConfirmPop
import com.selveria.componenttrade.utils.NumberUtils
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade.utils.TradePopHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 限价成交Fragment.
 *
 */
@Route(name = "限价成交Fragment", path = "/trade/fragment/limit_transaction")
class LimitTransactionFragment : MFragment<MarketTransactionPresenter, TradeLayoutLimitTransactionBinding>(),
  MarketTransactionPresenter.View, TradingEditText.OnClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

  companion object {

    /**
     * Stores the arguments under the keys "symbolName", "type" and "isGuide", which the ARouter
     * injector reads back into symbolName, orderType and isGuide, so the keys in both places must
     * match.
     */
    fun newInstance(symbolName: String, type: Int, isGuide: Boolean): LimitTransactionFragment {
      val args = Bundle()
      val fragment = LimitTransactionFragment()
      args.putString("symbolName", symbolName)
      args.putInt("type", type)
      args.putBoolean("isGuide", isGuide)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Used as the lookup key for OnlineOrderDataManager, for price events and for the saved-volume
   * preference key, so it must be set before initData runs.
   */
  @Autowired
  @JvmField
  var symbolName = ""

  /**
   * A value of 1 selects the sell side (sell label, BID price, sell background). Any other value
   * selects the buy side (ASK price).
   */
  @Autowired(name = "type")
  @JvmField
  var orderType = 1

  /**
   * Receives orderSuccess both when the presenter reports success and after a successful result
   * toast.
   */
  var tradeListener: TradeListener? = null

  /**
   * Holds the placeholder sell label and drawable until initData picks the side from orderType.
   * updateActionButton later replaces the label with the order-type label.
   */
  private var actionText: String = ResUtils.getString(R.string.common_label_sell_upcase)
  private var actionBackground: Drawable = ResUtils.getDrawable(com.selveria.componenttrade.R.drawable.trade_selector_sell_50)

  /**
   * When true, the action button text gets a demo-trading suffix.
   */
  @Autowired
  @JvmField
  var isGuide: Boolean = false

  // 限价成交对应的订单方向
  private var tradeDirection = 1
  /**
   * Created in initData. Until then it is null and showResultToast shows nothing.
   */
  private var topPopToast: CustomTopPopToastUtils? = null
  /**
   * Written only when getStopPrices returns at least two values. Otherwise the previous range is
   * kept.
   */
  private var minPriceRange = 0.0  //最小价格限点
  private var maxPriceRange = 0.0  //最大价格限点
  private var orderPrice = 0.0     //订单价格

  override fun getLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_layout_limit_transaction


  /**
   * Attached to the window decor view, and reports keyboard visibility through keyBoardShow and
   * keyBoardHide.
   */
  private var softKeyBoardListener: SoftKeyBoardListener? = null
  /**
   * The order matters. The side label and background are set first. updatePrices fills
   * tvCurrentPrice before updateActionButton, because that method returns early while the current
   * price is blank. setupInputs prefills the volume so the first button check has a value.
   */
  override fun initData() {
    softKeyBoardListener = SoftKeyBoardListener(context.window.decorView)
    softKeyBoardListener?.attach(context.window.decorView, this)
    actionText = ResUtils.getString(if (orderType == 1) R.string.common_label_sell_upcase else R.string.common_label_buy_upcase)
    actionBackground = ResUtils.getDrawable(if (orderType == 1) com.selveria.componenttrade.R.drawable.trade_selector_sell_50 else com.selveria.componenttrade.R.drawable.trade_selector_buy_50)
    topPopToast = CustomTopPopToastUtils.getInstance().init(context)
    updatePrices()
    setupInputs(OnlineOrderDataManager.findBaseSymbol(symbolName))
    updateActionButton()
    initListeners()
  }

  override fun onLazyLoad() {

  }

  /**
   * Returns the keyboard container to wrap-content height once the soft keyboard closes.
   */
  override fun keyBoardHide(height: Int) {
    val layoutParam = mBinding?.flKeyboardContainer?.layoutParams as? ConstraintLayout.LayoutParams
    layoutParam?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
    layoutParam?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    mBinding?.flKeyboardContainer?.layoutParams = layoutParam
  }

  /**
   * The passed height is ignored. The container takes 36% of the app screen height, e.g. 2000 px
   * gives 720 px.
   */
  override fun keyBoardShow(height: Int) {
    val layoutParam = mBinding?.flKeyboardContainer?.layoutParams as? ConstraintLayout.LayoutParams
    layoutParam?.height = (ScreenUtils.getAppScreenHeight() * 0.36).toInt()
    layoutParam?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
    mBinding?.flKeyboardContainer?.layoutParams = layoutParam
  }

  override fun injectComponent(appComponent: FragmentComponent) {
    appComponent.inject(this)
  }

  /**
   * Returning true subscribes the fragment to EventBus, so onEvent receives price pushes.
   */
  override fun isEventBusEnabled(): Boolean {
    return true
  }

  /**
   * Receives price events on the main thread and ignores every symbol except this one. Refreshing
   * the price also refreshes the stop ranges, the range tip and the button.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(responseResponse: PriceEventResponse) {
    if (symbolName == responseResponse.offersymb) {
      updatePrices()
      updateActionButton()
    }
  }

  /**
   * Called by the stop-loss and take-profit fields (registered at the end of initListeners) when
   * their minus button is pressed.
   */
  override fun onMiusClick() {
    updateStopLossAndTakeProfit()
    updateActionButton()
  }

  override fun onPlusClick() {
    updateStopLossAndTakeProfit()
    updateActionButton()
  }

  /**
   * Shows a failure toast, with a sound when sound is enabled.
   */
  override fun orderError(codeMsg: String, message: String) {
    showResultToast(false, codeMsg, message)
  }

  /**
   * Notifies the listener directly, without showing a toast.
   */
  override fun orderSuccess() {
    tradeListener?.orderSuccess()
  }

  /**
   * Only opens the confirmation popup. The order is sent when the user confirms.
   */
  private fun submitOrder() {
    showOrderConfirm()
  }

  /**
   * SymbolUtils.validateVolume returns a non-empty message for a volume the symbol rejects. Any
   * such message counts as an error.
   */
  private fun hasOrderError(): Boolean {
    val doubleOrderAmount = DoubleUtil.parseDouble(mBinding?.etVolume?.getText() ?: "")
    return !TextUtils.isEmpty(SymbolUtils.validateVolume(getSymbolModel(), doubleOrderAmount))
  }

  /**
   * Empty text gives 0.0. Other text is parsed, formatted to the given number of decimals by
   * StringUtils.getStringByDigits, and parsed back, with parseDoubleOrZero as the fallback.
   */
  private fun parseRoundedDouble(text: String, digits: Int): Double {
    return if (text.isEmpty()) 0.0 else StringUtils.getStringByDigits(DoubleUtil.parseDouble(text), digits).parseDoubleOrZero()
  }

  /**
   * Each text listener vibrates for 20 ms, then recomputes the stop values and the button state in
   * the same order as the other refresh paths.
   */
  private fun initListeners() {
    mBinding?.etOrderPrice?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      // Limits the typed price to the symbol's decimal places, falling back to 2 when the symbol
      // is not found.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        VibratorUtil.Vibrate(context, 20)
        if (s.isNotEmpty()) {
          NumberUtils.restrictInput(s, mBinding?.etOrderPrice, getSymbolModel()?.digits ?: 2)
        }
        updateStopLossAndTakeProfit()
        updateActionButton()
      }

      override fun afterTextChanged(s: Editable?) {

      }

    })

    // The click is throttled, and the keyboard is hidden before the popup opens.
    mBinding?.tvAction?.setThrottledClickListenerWithDefaults {
      KeyboardUtils.hideSoftInput(context)
      submitOrder()
    }
    mBinding?.etVolume?.setFormatEnabled(true)
    mBinding?.etVolume?.setTextListener(object : TradingEditText.OnTextChangeListener {
      override fun onTextChange(text: CharSequence) {
        VibratorUtil.Vibrate(context, 20)
        updateStopLossAndTakeProfit()
        updateActionButton()
      }


    })
    mBinding?.etStopLoss?.setTextListener(object : TradingEditText.OnTextChangeListener {
      override fun onTextChange(text: CharSequence) {
        VibratorUtil.Vibrate(context, 20)
        updateStopLossAndTakeProfit()
        updateActionButton()
      }

    })
    mBinding?.etTakeProfit?.setTextListener(object : TradingEditText.OnTextChangeListener {
      override fun onTextChange(text: CharSequence) {
        VibratorUtil.Vibrate(context, 20)
        updateStopLossAndTakeProfit()
        updateActionButton()
      }

    })
    // Toggling a stop switch changes whether updateStopLossAndTakeProfit evaluates that field, so
    // both steps rerun.
    mBinding?.etStopLoss?.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
      override fun onCheckedChangeListener(isChecked: Boolean) {
        updateStopLossAndTakeProfit()
        updateActionButton()
      }

    })
    mBinding?.etTakeProfit?.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
      override fun onCheckedChangeListener(isChecked: Boolean) {
        updateStopLossAndTakeProfit()
        updateActionButton()
      }

    })
    // Routes the plus and minus clicks of both stop fields to onPlusClick and onMiusClick.
    mBinding?.etStopLoss?.setClickListener(this)
    mBinding?.etTakeProfit?.setClickListener(this)
  }

  /**
   * Returns silently when the symbol is not found or the volume is invalid. The volume is rounded
   * to 2 decimals, and the stop-loss, take-profit and price are rounded to the symbol's digits.
   * For example, "1.2345678" with 5 digits is sent with 5 decimals.
   */
  private fun showOrderConfirm() {
    val symbolModel = getSymbolModel() ?: return
    val volumeAmount = parseRoundedDouble(mBinding?.etVolume?.getText().toString(), 2)
    if (hasOrderError()) {
      return
    }
    val stopLossAmount = parseRoundedDouble(mBinding?.etStopLoss?.getText().toString(), symbolModel.digits)
    val takeProfitAmount = parseRoundedDouble(mBinding?.etTakeProfit?.getText().toString(), symbolModel.digits)
    val orderAmount = parseRoundedDouble(mBinding?.etOrderPrice?.text.toString(), symbolModel.digits)
    // 做一下异常拦截
    if (hasOrderError()) {
      return
    }
    // The volume is saved before the popup opens, so it becomes the next default (see
    // getMinVolume) even if the user cancels.
    SPUtils.getInstance().put("FM_SYMBOL_VOLUME_$symbolName", volumeAmount.toString())

    // Builds the rows for the confirmation popup. A stop-loss or take-profit of zero, including an
    // empty field, is shown as "--".
    val datas = ArrayList<TradeBuyOrSellPopViewModel>().apply {
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.common_label_symbol), symbolModel.getTitle())
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.markets_common_label_sector), ProfitAndLossHelper.getOrderTypeLabel(tradeDirection))
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.markets_common_label_order_price), DoubleUtil.formatDecimal(DoubleUtil.parseDouble(mBinding?.etOrderPrice?.text.toString()), symbolModel.digits))
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.markets_common_label_volume), mBinding?.etVolume?.getText().toString())
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.markets_common_label_stop_loss), if (stopLossAmount>0) DoubleUtil.formatDecimal(stopLossAmount, symbolModel.digits) else "--")
      TradePopHelper.addItem(this@apply, ResUtils.getString(R.string.markets_common_label_take_profit), if (takeProfitAmount>0) DoubleUtil.formatDecimal(takeProfitAmount, symbolModel.digits) else "--")
    }

    // The popup captures the rounded values as they were when it opened. Later edits to the fields
    // do not change what is submitted.
    XPopup.Builder(context)
      .moveUpToKeyboard(false)
      .asCustom(
        TradeBuyOrSellConfirmPop(context)
          .setTradeType(orderType)
          .withTitle(ResUtils.getString(R.string.markets_trading_title_limit_order))
          .setData(datas)
          .setSwitchHidden(true)
          .withConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
            override fun onConfirmClick() {
              // tradeDirection is the value last derived in updateActionButton from the typed
              // price against the current price.
              presenter?.placePendingOrder(symbolModel, tradeDirection, orderAmount, volumeAmount, stopLossAmount, takeProfitAmount)
            }

          })
      )
      .show()
  }

  /**
   * Enables the button only when the price and volume are both non-empty and positive, the volume
   * passes validation, and no switched-on stop field is showing its right-hand tip. It then
   * rebuilds the label.
   */
  @SuppressLint("SetTextI18n")
  private fun updateActionButton() {
    mBinding?.tvAction?.background = actionBackground
    val volumeText = mBinding?.etVolume?.getText().toString()
    val orderAmountText = mBinding?.etOrderPrice?.text.toString()
    // True only when both texts are non-empty and both parse to more than 0. For example, a volume
    // of "0" or an empty price disables the button.
    val isValueBig = !(orderAmountText.isEmpty() || volumeText.isEmpty() || DoubleUtil.parseDouble(volumeText) <= 0 || DoubleUtil.parseDouble(orderAmountText) <= 0)
    if (!isValueBig || hasOrderError()) {
      mBinding?.tvAction?.alpha = 0.2f
      mBinding?.tvAction?.isEnabled = false
    } else {
      // && binds tighter than ||, so each field counts only when its switch is on and its tip is
      // visible.
      if (mBinding?.etStopLoss?.getSwitchChecked() == true && mBinding?.etStopLoss?.isRightTipsGone() == false || mBinding?.etTakeProfit?.getSwitchChecked() == true && mBinding?.etTakeProfit?.isRightTipsGone() == false) {
        mBinding?.tvAction?.alpha = 0.2f
        mBinding?.tvAction?.isEnabled = false
      } else {
        mBinding?.tvAction?.alpha = 1.0f
        mBinding?.tvAction?.isEnabled = true
      }

    }

    // Without a price, the label is the plain sell or buy word plus the raw volume text.
    if ((orderAmountText.isEmpty())) { // 未输入成交价时只显示买卖方向
      actionText = ResUtils.getString(if (orderType == 1) R.string.common_label_sell_upcase else R.string.common_label_buy_upcase)
      if (isGuide) {
        mBinding?.tvAction?.text = SpanUtils().append(actionText).append(" $volumeText").setTypeface(getBoldTypeface())
          .append("(${ResUtils.getString(R.string.markets_trading_label_demo_trading)})").create()
      } else {
        mBinding?.tvAction?.text = SpanUtils().append(actionText).append(" $volumeText").setTypeface(getBoldTypeface()).create()
      }
    } else { // 按成交价与当前价确定订单类型
      val bidRateText = mBinding?.tvCurrentPrice?.text
      // While the current price is blank, the method returns early, keeping the previous label and
      // tradeDirection.
      if (bidRateText.isNullOrBlank()) return

      // ProfitAndLossHelper derives the pending-order direction from the typed price and the
      // displayed current price, and also receives tvAction. Here the volume is shown as a parsed
      // double, so "0.10" appears as 0.1.
      tradeDirection = ProfitAndLossHelper.getStopLevelState(symbolName, orderType, DoubleUtil.parseDouble(mBinding?.etOrderPrice?.text?.toString() ?: "0.0"), DoubleUtil.parseDouble(mBinding?.tvCurrentPrice?.text.toString()), mBinding?.tvAction)
      actionText = ProfitAndLossHelper.getOrderTypeLabel(tradeDirection)
      if (isGuide) {
        mBinding?.tvAction?.text = SpanUtils().append(actionText).append(" ${DoubleUtil.parseDouble(volumeText)}").setTypeface(getBoldTypeface())
          .append("(${ResUtils.getString(R.string.markets_trading_label_demo_trading)})").create()

      } else {
        mBinding?.tvAction?.text = SpanUtils().append(actionText).append(" ${DoubleUtil.parseDouble(volumeText)}").setTypeface(getBoldTypeface()).create()

      }
    }
  }

  /**
   * Does nothing while the symbol is not in OnlineOrderDataManager. Otherwise it refreshes the
   * price text and colour, the stop ranges and the range tip.
   */
  private fun updatePrices() {
    val baseSymbol = OnlineOrderDataManager.findBaseSymbol(symbolName)
    if (baseSymbol != null) {
      // Sell shows BID coloured by BID_CHANGE; buy shows ASK coloured by ASK_CHANGE.
      mBinding?.tvCurrentPrice?.text = if (orderType == 1) baseSymbol.getBID() else baseSymbol.getASK()
      val dir = if (orderType == 1) baseSymbol.getBID_CHANGE() else baseSymbol.getASK_CHANGE()
      mBinding?.tvCurrentPrice?.setTextColor(NumberColorUtils.getChangeColor(dir))
      updateStopLossAndTakeProfit()
      // The range tip is centred on the same bid or ask value that is displayed.
      updatePriceRangeTip(DoubleUtil.parseDouble((if (orderType == 1) baseSymbol.getBID() else baseSymbol.getASK())!!))
    }
  }

  /**
   * For an MT4Symbol, stops_level is converted to a price distance. For other models the distance
   * stays 0, so both bounds equal the price. Example: price 1.10000 with a distance of 0.00050
   * gives 1.09950 to 1.10050.
   */
  private fun updatePriceRangeTip(price: Double) {
    val symbol = getSymbolModel() ?: return
    var stopLevelPrice = 0.0
    if (symbol is MT4Symbol) {
      stopLevelPrice = ProfitAndLossHelper.stopLevelToPrice(symbol.stops_level, symbol.digits)
    }
    // 计算价格范围
    val minPrice = ArithUtils.sub(price, stopLevelPrice)
    val maxPrice = ArithUtils.add(price, stopLevelPrice)

    mBinding?.tvPriceRange?.let {
      // Fills the below and above placeholders of the tip string with the bounds, formatted to the
      // symbol's digits.
      val format = ResUtils.getString(R.string.markets_trading_tip_price_range)
        .replaceResFirstChars(
          R.string.markets_trading_tip_price_range_placeholder_below,
          DoubleUtil.formatDecimal(minPrice, symbol.digits)
        )
        .replaceResFirstChars(
          R.string.markets_trading_tip_price_range_placeholder_above,
          DoubleUtil.formatDecimal(maxPrice, symbol.digits)
        )

      it.text = format
    }
  }

  /**
   * A sound plays unless "is_open_sound" in the "setting" preferences is false (it defaults to
   * on). On success, the listener is notified from the toast callback.
   */
  private fun showResultToast(success: Boolean, codeMsg: CharSequence, message: CharSequence) {
    if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
      ActivityTools.playSound(context, if (success) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
    }
    topPopToast?.setFirstViewTitle(codeMsg)?.setShowPopIsSuccess(success)?.setSecondViewTitle(message)?.showTopPop {
      if (success) {
        tradeListener?.orderSuccess()
      }
    }
  }

  /**
   * The range from getStopPrices is used by both stop fields. Each switched-on field is then
   * checked by updateProfitLoss against the order price, its own value, the volume, the range and
   * orderType.
   */
  private fun updateStopLossAndTakeProfit() {
    // 根据限点计算限价成交的价格轴范围
    val rangePrices = ProfitAndLossHelper.getStopPrices(symbolName, DoubleUtil.parseDouble(mBinding?.etOrderPrice?.text.toString()), orderType, mBinding?.etStopLoss, mBinding?.etTakeProfit)
    // The range needs two values, min and max. With fewer, the previous range stays in use.
    if (rangePrices.isNotEmpty() && rangePrices.size > 1) {
      minPriceRange = rangePrices[0]
      maxPriceRange = rangePrices[1]
    }
    orderPrice = DoubleUtil.parseDouble(mBinding?.etOrderPrice?.text.toString())
    if (mBinding?.etStopLoss?.getSwitchChecked() == true) {
      ProfitAndLossHelper.updateProfitLoss(
        symbolName,
        orderPrice, // 订单价格
        DoubleUtil.parseDouble(mBinding?.etStopLoss?.getText().toString()), // 限损
        DoubleUtil.parseDouble(mBinding?.etVolume?.getText().toString()), // 成交量
        minPriceRange,// 限损范围的起始值
        maxPriceRange,// 限损范围的结束值
        orderType,// 订单方向
        "STOP LOSS",//文案
        mBinding?.etStopLoss
      )
    }
    if (mBinding?.etTakeProfit?.getSwitchChecked() == true) {
      ProfitAndLossHelper.updateProfitLoss(
        symbolName,
        orderPrice, // 订单价格
        DoubleUtil.parseDouble(mBinding?.etTakeProfit?.getText().toString()), // 止盈
        DoubleUtil.parseDouble(mBinding?.etVolume?.getText().toString()), // 成交量
        minPriceRange,// 价格范围的起始值
        maxPriceRange,// 价格范围的结束值
        orderType,// 订单方向
        "TAKE PROFIT",//文案
        mBinding?.etTakeProfit
      )
    }
  }

  /**
   * Does nothing when the symbol is missing. Otherwise it prefills the volume with the remembered
   * or minimum amount and sets the step and precision for each field.
   */
  private fun setupInputs(symbol: BaseSymbolModel?) {
    if (symbol == null) {
      return
    }
    var minAmount = getMinVolume(symbol)
    val minAmountText = minAmount.toString()
    mBinding?.etVolume?.setInputText(minAmountText)

    if (symbol is MT4Symbol) {
      // The volume step is the larger of minNum and stepNum, and the precision is taken from that
      // step.
      val amountStep = maxOf(symbol.minNum, symbol.stepNum)
      mBinding?.etVolume?.setStepSize(amountStep)

      val digits = DoubleUtil.getNumberDigits(amountStep)
      mBinding?.etVolume?.setPrecision(digits)
    }
    mBinding?.etStopLoss?.setFormatEnabled(true)
    mBinding?.etStopLoss?.setPrecision(symbol.digits)
    // The stop fields step by one unit of the last decimal, e.g. digits 5 gives 0.00001.
    mBinding?.etStopLoss?.setStepSize(10.0.pow(-symbol.digits))

    mBinding?.etTakeProfit?.setFormatEnabled(true)
    mBinding?.etTakeProfit?.setPrecision(symbol.digits)
    mBinding?.etTakeProfit?.setStepSize(10.0.pow(-symbol.digits))
  }

  /**
   * The floor is 0.1, or the larger of minNum and stepNum for an MT4Symbol. A saved volume below
   * the floor is raised to it. Example: with a floor of 0.1, a saved "0.05" gives 0.1 and a saved
   * "0.5" gives 0.5.
   */
  private fun getMinVolume(symbol: BaseSymbolModel?): Double {
    var defAmount = 0.1
    if (symbol is MT4Symbol) {
      defAmount = maxOf(symbol.minNum, symbol.stepNum)
    }
    val volumeKey = "FM_SYMBOL_VOLUME_$symbolName"
    var minAmountText = SPUtils.getInstance().getString(
      volumeKey,
      defAmount.toString(),
    )
    var minAmount = DoubleUtil.parseDouble(minAmountText)
    if (minAmount < defAmount) {
      minAmount = defAmount
    }
    return minAmount
  }

  /**
   * Finds the symbol model using the provided symbol name.
   *
   */
  private fun getSymbolModel(): BaseSymbolModel? {
    return OnlineOrderDataManager.findSymbol(symbolName)
  }
}
