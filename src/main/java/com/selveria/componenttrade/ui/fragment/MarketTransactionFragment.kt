/*
 * Runs the market-order screen for one symbol: it shows the live bid or ask, takes volume,
 * stop-loss and take-profit input, and enables the order button only while those inputs pass their
 * checks. initData reads symbolName and orderType, so the router must inject them first; it then
 * fills the inputs and wires listeners. Price events from EventBus refresh the price, the
 * profit/loss estimates and any open confirmation popup. Placing an order saves the volume per
 * symbol in SPUtils as the next default. It then submits straight to the presenter when the
 * quick-trade setting is on, and otherwise only after the user confirms in a popup.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.selveria.componenttrade.databinding.TradeLayoutMarketTransactionBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.listener.SoftKeyBoardListener
import com.selveria.componenttrade.listener.TradeListener
import com.selveria.componenttrade.ui.presenter.MarketTransactionPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.TradeBuyOrSellConfirmPop
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade.utils.TradePopHelper
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.BaseSymbolModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField
import kotlin.math.pow

/**
 * Description：市价成交Fragment
 */
@Route(path = "/trade/fragment/market_transaction", name = "市价成交Fragment")
class MarketTransactionFragment : MFragment<MarketTransactionPresenter, TradeLayoutMarketTransactionBinding>(
    ), MarketTransactionPresenter.View, TradingEditText.OnClickListener,
    TradingEditText.OnCheckedChangeListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener{

    var tradeListener: TradeListener? = null
    /**
     * Created in initData; used only to show failed-order results.
     */
    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Last take-profit amount from ProfitAndLossHelper.getPricesFromQuote; kept when a later call
     * returns fewer than two values.
     */
    private var takeProfitAmount: Double = 0.toDouble()
    private var stopLossAmount: Double = 0.toDouble()
    /**
     * Kept after the popup is built so updatePrice can push fresh quotes into it while it is
     * showing.
     */
    private var confirmPop: TradeBuyOrSellConfirmPop? = null
    @JvmField
    @Autowired
    var symbolName = ""
    /**
     * 1 means sell (bid price, sell label); any other value shows the buy label and ask price, and
     * only 0 is sent to the presenter as a buy.
     */
    @JvmField
    @Autowired
    var orderType=1
    /**
     * Sell defaults until initData picks the label and background from orderType.
     */
    private var sideLabel: String = ResUtils.getString(com.fenberix.resources.R.string.common_label_sell_upcase)
    private var sideBackground: Drawable = ResUtils.getDrawable(R.drawable.trade_selector_sell_50)
    private var stopLoss:Double = 0.toDouble()
    private var softKeyBoardListener: SoftKeyBoardListener?=null

    /**
     * When true, the order button text gets an extra demo-trading suffix.
     */
    @Autowired
    @JvmField
    var isGuide = false

    override fun getLayoutId(): Int {
        return R.layout.trade_layout_market_transaction
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Steps run in this order: price first, so the stop-loss and take-profit math has an open
     * price; then the inputs; then the button state; then the listeners, so setting the default
     * volume text runs before the listeners are attached.
     */
    override fun initData() {
        softKeyBoardListener= SoftKeyBoardListener(context.window.decorView)
        softKeyBoardListener!!.attach(context.window.decorView,this)
        sideLabel = ResUtils.getString(if (orderType == 1) com.fenberix.resources.R.string.common_label_sell_upcase else com.fenberix.resources.R.string.common_label_buy_upcase)
        sideBackground = ResUtils.getDrawable(if (orderType == 1) R.drawable.trade_selector_sell_50 else R.drawable.trade_selector_buy_50)
        toastUtils = CustomTopPopToastUtils.getInstance().init(context)
        updatePrice()
        setupVolumeInputs(getSymbol())
        updateOrderButton()
        initListeners()
    }

    override fun onLazyLoad() {
    }

    private fun getSymbol(): MT4Symbol? = OnlineOrderDataManager.findSymbol(symbolName)

    /**
     * Floor is max(minNum, stepNum) for an MT4Symbol, else 0.1. A stored value below the floor is
     * raised to it. Example: minNum 0.01 and stepNum 0.02 give 0.02, so a stored "0.01" returns
     * 0.02, and a stored "0.5" returns 0.5. With nothing stored, the floor itself is parsed back.
     */
    private fun getDefaultVolume(base: BaseSymbolModel): Double {
        val defaultValue = if (base is MT4Symbol) Math.max(base.minNum, base.stepNum) else 0.1
        val defaultStr = SPUtils.getInstance().getString("FM_SYMBOL_VOLUME_$symbolName", defaultValue.toString())
        val volume = DoubleUtil.parseDouble(defaultStr)
        return if (volume < defaultValue) defaultValue else volume
    }

    /**
     * Does nothing when the symbol is not found. Volume steps by the larger of minNum and stepNum,
     * with precision taken from that step. Stop-loss and take-profit step by one unit of the last
     * price digit: digits 5 gives a step of 0.00001 with precision 5.
     */
    private fun setupVolumeInputs(symbol: MT4Symbol?) {
        symbol ?: return
        val defaultVolume = getDefaultVolume(symbol).toString()
        binding?.volumeInput?.setInputText(defaultVolume)
        val step = Math.max(symbol.minNum, symbol.stepNum)
        binding?.volumeInput?.setStepSize(step)
        binding?.volumeInput?.setPrecision(DoubleUtil.getNumberDigits(step))
        binding?.stopLossInput?.setFormatEnabled(true)
        binding?.stopLossInput?.setPrecision(symbol.digits)
        binding?.stopLossInput?.setStepSize(10.0.pow(-symbol.digits));
        binding?.takeProfitInput?.setFormatEnabled(true)
        binding?.takeProfitInput?.setPrecision(symbol.digits)
        binding?.takeProfitInput?.setStepSize(10.0.pow(-symbol.digits));
    }

    private fun initListeners() {
            // Throttled so repeated taps do not open several popups or orders; the keyboard is
            // hidden before the popup is shown.
            binding?.orderButton?.setThrottledClickListenerWithDefaults {
                KeyboardUtils.hideSoftInput(context)
                placeOrder()
            }

        binding?.volumeInput?.setFormatEnabled(true)
        // Each text change gives a 20 ms vibration, then recomputes the profit/loss tips before
        // the button state, because updateOrderButton reads whether those tips are showing.
        binding?.volumeInput?.setTextListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(text: CharSequence) {
            VibratorUtil.Vibrate(context, 20)
            updateProfitAndLoss()
            updateOrderButton()
        }
        })
       binding?.stopLossInput?.setTextListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(it: CharSequence) {
            stopLoss = DoubleUtil.parseDouble(it.toString())
            VibratorUtil.Vibrate(context, 20)
            updateProfitAndLoss()
            updateOrderButton()
        }
        })
        // The fragment handles the plus/minus taps and switch toggles of both price inputs through
        // onMiusClick, onPlusClick and onCheckedChangeListener.
        binding?.stopLossInput?.setClickListener(this)
        binding?.takeProfitInput?.setClickListener(this)
        binding?.stopLossInput?.setCheckedChangeListener(this)
        binding?.takeProfitInput?.setCheckedChangeListener(this)
       binding?.takeProfitInput?.setTextListener(object : TradingEditText.OnTextChangeListener {
            override fun onTextChange(it: CharSequence) {
            stopLoss = DoubleUtil.parseDouble(it.toString())
            VibratorUtil.Vibrate(context, 20)
            updateProfitAndLoss()
            updateOrderButton()
        }
        })
    }

    private fun updatePrice() {
        // Returns silently when no quote exists for symbolName.
        val baseSymbol = OnlineOrderDataManager.findBaseSymbol(symbolName) ?: return
        // Sell orders show the bid and buy orders show the ask; the colour follows the matching
        // change value. The displayed text is later parsed as the open price in
        // updateProfitAndLoss and placeOrder.
        binding?.priceText?.text = if (orderType == 1) baseSymbol.bid else baseSymbol.ask
        val amount = if (orderType == 1) baseSymbol.getBID_CHANGE() else baseSymbol.getASK_CHANGE()
        binding?.priceText?.setTextColor(NumberColorUtils.colorFor(amount))
        updateProfitAndLoss()
        if (confirmPop?.isShow == true) {
            val value = if (orderType == 1) baseSymbol.bid else baseSymbol.ask
            confirmPop?.updateValue(value!!, 3)
        }
    }

    /**
     * The button is enabled only when the volume text is non-empty, parses above 0 and passes
     * isVolumeInvalid, and each switched-on stop-loss or take-profit input has its right-hand tip
     * hidden. A visible tip on an active input blocks the order.
     */
    @SuppressLint("SetTextI18n")
    private fun updateOrderButton() {
        binding?.orderButton?.background = sideBackground
        val volumeText = binding?.volumeInput?.getText().toString()
        val takeProfitInvalid = binding?.takeProfitInput?.getSwitchChecked()==true&&binding?.takeProfitInput?.isRightTipsGone() == false
        val stopLossInvalid = binding?.stopLossInput?.getSwitchChecked()==true&&binding?.stopLossInput?.isRightTipsGone() == false
        if (volumeText.isNotEmpty() && DoubleUtil.parseDouble(volumeText) > 0 &&!isVolumeInvalid()&&!stopLossInvalid&&!takeProfitInvalid) {
            binding?.orderButton?.alpha = 1f
            binding?.orderButton?.isEnabled = true
        } else {
            binding?.orderButton?.alpha = 0.2f
            binding?.orderButton?.isEnabled = false
        }
        if (isGuide) {
            // In SpanUtils a style call applies to the span just appended, so only the volume is
            // bold. Example: sell label with volume "0.10" renders as the label followed by a bold
            // " 0.1".
            binding?.orderButton?.text = SpanUtils()
                    .append(sideLabel)
                    .append(" ${DoubleUtil.parseDouble(volumeText)}")
                    .setTypeface(getBoldTypeface())
                    .append("(${ResUtils.getString(com.fenberix.resources.R.string.markets_trading_label_demo_trading)})")
                    .create()
        } else {
            binding?.orderButton?.text = SpanUtils()
                    .append(sideLabel)
                    .append(" ${DoubleUtil.parseDouble(volumeText)}")
                    .setTypeface(getBoldTypeface())
                    .create()
        }
    }

    /**
     * Returns true when SymbolUtils.validateVolume returns a non-empty string for the current
     * volume. A missing or unparsable volume text is parsed by DoubleUtil.parseDouble before the
     * check.
     */
    private fun isVolumeInvalid(): Boolean {
        val volumeVal = DoubleUtil.parseDouble(binding?.volumeInput?.getText() ?: "")
        val symbol = getSymbol()
        val invalid = TextUtils.isEmpty(SymbolUtils.validateVolume(symbol, volumeVal))
        return !invalid
    }

    /**
     * Stops when the symbol is missing or the volume fails validation. Volume is rounded to 2
     * places whatever the symbol's precision, while stop-loss and take-profit use symbol.digits.
     * An empty input becomes 0.0, which shows as "--" in the popup and is passed as 0 to the
     * presenter.
     */
    private fun placeOrder() {
        val symbol = getSymbol() ?: return
        val volumeVal = parseRoundedValue(binding?.volumeInput?.getText().toString(), 2)
        if (isVolumeInvalid())return
        val stopLossVal = parseRoundedValue(binding?.stopLossInput?.getText().toString(), symbol.digits)
        val takeProfitVal = parseRoundedValue(binding?.takeProfitInput?.getText().toString(), symbol.digits)
        // Saved before the quick-trade branch, so both paths update the default volume that
        // getDefaultVolume reads next time.
        SPUtils.getInstance().put("FM_SYMBOL_VOLUME_$symbolName", volumeVal.toString())
        // Read from the "setting" preferences, default false; when true the confirmation popup is
        // skipped.
        val quickTrade = SPUtils.getInstance("setting", android.content.Context.MODE_PRIVATE).getBoolean("quick_position", false)
        if (quickTrade) {
            submitOrder(symbol, volumeVal, stopLossVal, takeProfitVal)
            return
        }
        val items = ArrayList<TradeBuyOrSellPopViewModel>()
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.common_label_symbol), symbol.title)
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_sector), ProfitAndLossHelper.getOrderTypeLabel(orderType))
        // The volume row shows the raw input text, not the rounded volumeVal that is actually
        // submitted.
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_volume), binding?.volumeInput?.getText().toString())
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_price), DoubleUtil.formatDecimal(DoubleUtil.parseDouble(binding?.priceText?.text.toString()), symbol.digits))
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_stop_loss), if (stopLossVal > 0) DoubleUtil.formatDecimal(stopLossVal, symbol.digits) else "--")
        TradePopHelper.addItem(items, ResUtils.getString(com.fenberix.resources.R.string.markets_common_label_take_profit), if (takeProfitVal > 0) DoubleUtil.formatDecimal(takeProfitVal, symbol.digits) else "--")
        // The confirm callback captures the values parsed above, so price changes shown in the
        // popup do not change the submitted volume, stop-loss or take-profit.
        confirmPop = TradeBuyOrSellConfirmPop(context)
                .setTradeType(orderType)
                .withTitle(ResUtils.getString(com.fenberix.resources.R.string.markets_trading_title_market_order))
                .setData(items)
                .withConfirmListener(object : TradeBuyOrSellConfirmPop.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        submitOrder(symbol, volumeVal, stopLossVal, takeProfitVal)
                    }
                })
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(confirmPop).show()
    }

    /**
     * The presenter receives a buy flag that is true only for orderType 0; its reply comes back
     * through orderSuccess or orderError.
     */
    private fun submitOrder(symbol: MT4Symbol, volume: Double, stopLossVal: Double, takeProfitVal: Double) {
        mPresenter.takeOrder(symbol, orderType == 0, volume, stopLossVal, takeProfitVal)
    }

    /**
     * Formats the parsed number to precision decimals with StringUtils.getStringByDigits, then
     * parses the string back, falling back to 0 through parseDoubleOrZero; an empty input returns
     * 0.0 without formatting.
     */
    private fun parseRoundedValue(input: String, precision: Int): Double {
        if (input.isEmpty()) return 0.0
        val rounded = StringUtils.getStringByDigits(DoubleUtil.parseDouble(input), precision)
        return rounded.parseDoubleOrZero()
    }

    /**
     * Both amounts are refreshed only when the helper returns at least two values (index 0
     * stop-loss, index 1 take-profit). Each switched-on input then gets its tip recomputed from
     * the displayed price, its own price and the current volume.
     */
    private fun updateProfitAndLoss() {
        val prices = ProfitAndLossHelper.getPricesFromQuote(symbolName, orderType, binding?.stopLossInput, binding?.takeProfitInput)
        if (prices.isNotEmpty() && prices.size > 1) {
            stopLossAmount = prices[0]
            takeProfitAmount = prices[1]
        }
        if(binding?.stopLossInput?.getSwitchChecked()==true){
            val openPrice = DoubleUtil.parseDouble(binding?.priceText?.text.toString())
            val stopLossPrice = DoubleUtil.parseDouble(binding?.stopLossInput?.getText().toString())
            val volume = DoubleUtil.parseDouble(binding?.volumeInput?.getText().toString())
            ProfitAndLossHelper.updateProfitLoss(symbolName, openPrice, stopLossPrice, volume, stopLossAmount, takeProfitAmount, orderType, "STOP LOSS", binding?.stopLossInput)
        }
        if (binding?.takeProfitInput?.getSwitchChecked()==true) {
            val openPrice = DoubleUtil.parseDouble(binding?.priceText?.text.toString())
            val takeProfitPrice = DoubleUtil.parseDouble(binding?.takeProfitInput?.getText().toString())
            val volume = DoubleUtil.parseDouble(binding?.volumeInput?.getText().toString())
            ProfitAndLossHelper.updateProfitLoss(symbolName, openPrice, takeProfitPrice, volume, stopLossAmount, takeProfitAmount, orderType, "TAKE PROFIT", binding?.takeProfitInput)
        }
    }

    /**
     * Plays the success or failure sound unless "is_open_sound" in the "setting" preferences is
     * false (default true). tradeListener is notified from the popup callback, and only on
     * success.
     */
    private fun showOrderToast(success: Boolean, title: CharSequence, content: CharSequence) {
        if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
            ActivityTools.playSound(context, if (success) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
        }
        toastUtils?.setFirstViewTitle(title)?.setShowPopIsSuccess(success)?.setSecondViewTitle(content)
                ?.showTopPop {
                    if (success) tradeListener?.orderSuccess()
                }
    }

    /**
     * Success skips the toast and goes straight to the listener; only failures use showOrderToast.
     */
    override fun orderSuccess() {
        tradeListener?.orderSuccess()
    }

    override fun orderError(title: String, content: String) {
        showOrderToast(false, title, content)
    }

    /**
     * Plus/minus steps change the input text, so the tips and button are refreshed the same way as
     * for typed text.
     */
    override fun onMiusClick() {
        updateProfitAndLoss()
        updateOrderButton()
    }

    override fun onPlusClick() {
        updateProfitAndLoss()
        updateOrderButton()
    }

    /**
     * Delivered on the main thread because it touches views. Events for other symbols are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(priceEvent: PriceEventResponse) {
        if (symbolName == priceEvent.offersymb) {
            updatePrice()
        } else {
          return
        }
    }
    override fun onCheckedChangeListener(isChecked: Boolean) {
        updateProfitAndLoss()
        updateOrderButton()
    }

    /**
     * Fixes the input area to 36% of the app screen height while the keyboard is up, e.g. 2000 px
     * gives 720 px; keyBoardHide goes back to wrap-content.
     */
    override fun keyBoardShow(keyboardHeight: Int) {
        val layoutParams = binding?.inputContainer?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height = (ScreenUtils.getAppScreenHeight() * 0.36).toInt()
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.inputContainer?.layoutParams = layoutParams
    }

    override fun keyBoardHide(keyboardHeight: Int) {
        val layoutParams = binding?.inputContainer?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.height   = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.inputContainer?.layoutParams = layoutParams
    }

    companion object {
        /**
         * The bundle keys "symbolName", "type" and "isGuide" must match the ones the generated
         * injector reads into symbolName, orderType and isGuide.
         */
        fun newInstance(symbolName: String, type: Int, isGuide: Boolean): MarketTransactionFragment {
            return MarketTransactionFragment().apply {
                arguments= Bundle().apply {
                    putString("symbolName", symbolName)
                    putInt("type", type)
                    putBoolean("isGuide", isGuide)
                }
            }
        }
    }

}
