/*
 * Shows one pending buy or sell limit/stop order passed in through the router, lets the user edit
 * its stop-loss and take-profit prices, and sends a save or a delete through the presenter.
 * initData fills the views from orderModel, sets both TradingEditText inputs to the order's price
 * precision and works out the buy/sell side. After that, every text edit, plus/minus click or
 * switch toggle runs calculateProfitLoss, which refreshes the projected amounts and the save
 * button's state. PriceEventResponse events for the order's symbol update the current price and
 * its color, and subscribeQuotes registers that symbol again on resume and on socket connect
 * events. The presenter reports back through showSuccess, which closes the screen, or showFailed,
 * which shows a failure top pop.
 */
package com.selveria.componenttrade.ui.activity

import com.selveria.basic.ui.widget.xpop.OnPopupListener
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivityLimitOrderDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.LimitOrderDetailPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.ImmersionBar

import kotlin.math.pow

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 限价单详情
 */
@Route(path = "/trade/limit/order/detail", name = "限价单订单详情")
class LimitOrderDetailActivity : MActivity<LimitOrderDetailPresenter, TradeActivityLimitOrderDetailBinding>(),
    LimitOrderDetailPresenter.View, View.OnClickListener, TradingEditText.OnClickListener,
    TradingEditText.OnTextChangeListener {

    /**
     * The key matches the "orderModel" serializable extra that start() puts into the route; the
     * empty LimitOrderModel is only the default value.
     */
    @Autowired
    @JvmField
    var orderModel: LimitOrderModel = LimitOrderModel()

    // 0 for buy orders, 1 for sell orders
    private var isSell = 0
    /**
     * Projected amounts from ProfitAndLossHelper.getStopPrices, with stop loss at index 0 and take
     * profit at index 1; a result with fewer than two values leaves the previous amounts in place.
     */
    private var stopLossAmount = 0.0
    private var takeProfitAmount = 0.0
    /**
     * Created in initData; until then showTopPop's safe calls do nothing.
     */
    private var toastUtils: CustomTopPopToastUtils? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.trade_activity_limit_order_detail
    }

    override fun showSuccess() {
        finish()
    }

    override fun showFailed(title: String, message: String) {
        showTopPop(false, title, message, "")
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        binding.tvOrderType.text = orderModel.titleText
        binding.tvOrderType.setTextColor(orderModel.backgroundColor)
        binding.tvOrderType.setBackgroundResource(orderModel.iconRes)

        binding.tvOrderNo.text = orderModel.orderNo
        binding.tvVolume.text = orderModel.volumeText
        binding.tvPrice.text = orderModel.priceText
        // The current price starts from orderModel.margin, which the quote handler overwrites with
        // each new ask or bid.
        binding.tvCurrentPrice.text = StringUtils.getStringByDigits(orderModel.margin, orderModel.priceDigits)
        binding.tvCurrentPrice.setTextColor(orderModel.priceColor)
        // The ticket is shown as "#" followed by orderTime, e.g. an orderTime of 12345 gives
        // "#12345".
        val stringBuilder = StringBuilder()
        stringBuilder.append("#")
        stringBuilder.append(orderModel.orderTime)
        binding.tvTicket.text = stringBuilder.toString()
        binding.tvSwap.text = StringUtils.getStringByDigits(orderModel.swap, orderModel.priceDigits)
        binding.tvComment.text = orderModel.comment

        binding.etStopLoss.setFormatEnabled(true)
        binding.etStopLoss.setPrecision(orderModel.priceDigits)
        // The step is one unit in the last decimal place, e.g. priceDigits 3 gives 10^-3 = 0.001
        // per plus or minus click.
        binding.etStopLoss.setStepSize(10.0.pow(-orderModel.priceDigits.toDouble()))
        binding.etTakeProfit.setFormatEnabled(true)
        binding.etTakeProfit.setPrecision(orderModel.priceDigits)
        binding.etTakeProfit.setStepSize(10.0.pow(-orderModel.priceDigits.toDouble()))

        // A stop loss of 0 or less counts as unset, and the input is left as it is; an existing
        // level is formatted with the symbol's digits, not with priceDigits.
        if (orderModel.stopLoss > 0) {
            binding.etStopLoss.setFocusOnCheck(false)
            binding.etStopLoss.setSwitchChecked(orderModel.stopLoss > 0)
            binding.etStopLoss.setInputText(
                DoubleUtil.formatDecimal(
                    orderModel.stopLoss,
                    SymbolUtils.getSymbolDigits(orderModel.symbolName)
                )
            )
        }

        // Same handling as the stop loss: a take profit of 0 or less leaves the input untouched.
        if (orderModel.takeProfit > 0) {
            binding.etTakeProfit.setFocusOnCheck(false)
            binding.etTakeProfit.setSwitchChecked(orderModel.takeProfit > 0)
            binding.etTakeProfit.setInputText(
                DoubleUtil.formatDecimal(
                    orderModel.takeProfit,
                    SymbolUtils.getSymbolDigits(orderModel.symbolName)
                )
            )
        }
        // Only BuyLimit and BuyStop count as buy (0); any other side code is treated as sell (1).
        // This must be set before calculateProfitLoss, which passes isSell to the helper.
        isSell =
            if (orderModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.code || orderModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.code) 0 else 1
        // Projections are computed at start only when the order already has a level; otherwise the
        // first run comes from the first input event.
        if (orderModel.stopLoss > 0 || orderModel.takeProfit > 0) {
            calculateProfitLoss()
        }
        // Delete is dimmed and disabled unless the account status is 1; updateConfirmButton
        // applies the same status check to save.
        if (AccountManager.currentAccountStatus != 1) {
            binding.tvDelete.alpha = 0.2f
            binding.tvDelete.isEnabled = false
        }
        // Registered after the inputs are filled, so the setInputText and setSwitchChecked calls
        // above cannot reach this activity's callbacks; the initial calculation is run explicitly
        // instead.
        setListeners()
    }

    private fun setListeners() {
        binding.tvClose.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.etStopLoss.setClickListener(this)
        binding.etStopLoss.setTextListener(this)
        binding.etTakeProfit.setClickListener(this)
        binding.etTakeProfit.setTextListener(this)
        // Toggling either switch also recomputes, so turning a level on or off updates the
        // projections and the save button.
        binding.etStopLoss.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) = calculateProfitLoss()
        })
        binding.etTakeProfit.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) = calculateProfitLoss()
        })
    }

    /**
     * Plus and minus steps on either input change its value, so both recompute.
     */
    override fun onMiusClick() {
        calculateProfitLoss()
    }

    override fun onPlusClick() {
        calculateProfitLoss()
    }

    override fun onTextChange(text: CharSequence) {
        calculateProfitLoss()
    }

    /**
     * Reads both inputs and the side through getStopPrices, then refreshes both projection views
     * and the save button, even when the helper returned too few values.
     */
    private fun calculateProfitLoss() {
        val prices =
            ProfitAndLossHelper.getStopPrices(orderModel.symbolName, orderModel.swap, isSell, binding.etStopLoss, binding.etTakeProfit)
        if (prices.isNotEmpty() && prices.size > 1) {
            stopLossAmount = prices[0]
            takeProfitAmount = prices[1]
        }
        updateProfitLossViews()
        updateConfirmButton()
    }

    /**
     * Both connection events send the symbol again, so quotes for this order resume after the
     * socket connects or reconnects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(events: ShowSocketConnectingProgressEvent) {
        subscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        subscribeQuotes()
    }

    /**
     * POSTING runs on the thread that publishes the quote, which may not be the main thread. The
     * order fields and views are therefore only touched through post().
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 10)
    fun onEvent(response: PriceEventResponse) {
        //价格刷新
        if (orderModel.symbolName == response.offersymb) binding.tvCurrentPrice.post {
            // Buy orders track the ask and sell orders track the bid, the same split that sets
            // isSell.
            val price: Double
            if (orderModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.code || orderModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.code) {
                price = DoubleUtil.parseDouble(response.ask)
                orderModel.profitText = StringUtils.getStringByDigits(response.ask, orderModel.priceDigits)
            } else {
                price = DoubleUtil.parseDouble(response.bid)
                orderModel.profitText = StringUtils.getStringByDigits(response.bid, orderModel.priceDigits)
            }
            // The color comes from the new price minus the previous margin, e.g. 1.2000 to 1.2005
            // passes +0.0005, so margin must be overwritten only after this line.
            orderModel.priceColor = NumberColorUtils.getNumberColor(ArithUtils.sub(price, orderModel.margin))
            orderModel.margin = price
            binding.tvCurrentPrice.text = orderModel.profitText
            binding.tvCurrentPrice.setTextColor(orderModel.priceColor)
        }

    }

    /**
     * Turns on EventBus delivery for the onEvent subscribers above.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The symbol is sent again on every resume, so quotes restart when the user returns to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        subscribeQuotes()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_delete -> {
                // The confirmation text is title, volume and volume label on one line, then the
                // order number and price on the next.
                val content: CharSequence =
                    TextUtils.concat(
                        orderModel.titleText,
                        "  ",
                        orderModel.volumeText,
                        "  ",
                        ResUtils.getString(com.fenberix.resources.R.string.common_label_volume),
                        "\n",
                        orderModel.orderNo,
                        "  ",
                        orderModel.priceText
                    )
                XPopup.Builder(this)
                    .asCustom(
                        ConfirmPopupView(this)
                            .setTitleContent(
                                ResUtils.getString(com.fenberix.resources.R.string.accounts_order_title_confirm_delete),
                                content
                            )
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                            .setOnClickListener(OnPopupListener {
                                // The popup closes before the cancel request; orderTime, symbol
                                // and side are what identify the order to the presenter.
                                it.dismiss()
                                presenter.cancelPendingOrder(
                                    orderModel.orderTime,
                                    orderModel.symbolName,
                                    orderModel.side
                                )
                            })
                    ).show()
            }
            R.id.tv_save -> {
                // Both texts are read first, then focus is moved off the inputs onto the save
                // button.
                val stopLoss = binding.etStopLoss.getText()
                val takeProfit = binding.etTakeProfit.getText()
                binding.etStopLoss.clearFocus()
                binding.etTakeProfit.clearFocus()
                binding.tvSave.requestFocus()
                // Empty or unparsable text goes through DoubleUtil.parseDouble like any other
                // value; the order's swap value is sent along unchanged.
                presenter.updatePendingOrder(
                    orderModel.side,
                    orderModel.symbolName,
                    orderModel.orderTime, orderModel.swap, DoubleUtil.parseDouble(stopLoss),
                    DoubleUtil.parseDouble(takeProfit)
                )
            }
        }
    }

    /**
     * setSymbols is given a one-element list holding only this order's symbol.
     */
    private fun subscribeQuotes() {
        val symbolNames = ArrayList<String>()
        symbolNames.add(orderModel.symbolName)
        WebSocketManager.setSymbols(symbolNames)
    }

    /**
     * Save is enabled only when at least one input differs from the order's stored level and that
     * input's right tip is gone, and the account status is 1. For example, an unchanged stop loss
     * and a take profit changed from 1.3 to 1.35 with no tip showing enables it.
     */
    private fun updateConfirmButton() {
        val stopLossStr = DoubleUtil.parseDouble(binding.etStopLoss.getText())
        val takeProfitStr = DoubleUtil.parseDouble(binding.etTakeProfit.getText())
        val isStopLossValid =
            orderModel.stopLoss != stopLossStr && binding.etStopLoss.isRightTipsGone()
        val isTakeProfitValid =
            orderModel.takeProfit != takeProfitStr && binding.etTakeProfit.isRightTipsGone()
        val enable =
            (isStopLossValid || isTakeProfitValid) && AccountManager.currentAccountStatus == 1
        if (enable) {
            // The background switches between the two drawables to match the enabled state set
            // below.
            binding.tvSave.setBackground(ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_44))
        } else {
            binding.tvSave.setBackground(ResUtils.getDrawable(R.drawable.trade_shape_rect_primary_bg_44))
        }
        binding.tvSave.isEnabled = enable
    }

    /**
     * The sound setting is read from the "setting" store and defaults to on; the success or
     * failure sound plays before the three-line top pop is shown.
     */
    private fun showTopPop(isSuccess: Boolean, title: CharSequence, subTitle: CharSequence, des: CharSequence) {
        val isOpenSound = SPUtils.getInstance("setting").getBoolean("is_open_sound", true)
        if (isOpenSound) {
            ActivityTools.playSound(
                this,
                if (isSuccess) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed
            )
        }
        toastUtils?.setFirstViewTitle(title)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(subTitle)
            ?.setThirdViewTitle(des)
            ?.showTopPop()
    }

    /**
     * Each input gets its own call with its typed price, the volume parsed from volumeText, both
     * projected amounts, the side and a label naming the level.
     */
    private fun updateProfitLossViews() {
        // 更新止损盈亏
        ProfitAndLossHelper.updateProfitLoss(
            orderModel.symbolName,
            orderModel.swap, DoubleUtil.parseDouble(binding.etStopLoss.getText()),
            DoubleUtil.parseDouble(orderModel.volumeText),
            stopLossAmount, takeProfitAmount, isSell, "STOP LOSS", binding.etStopLoss
        )
        // 更新止盈盈亏
        ProfitAndLossHelper.updateProfitLoss(
            orderModel.symbolName,
            orderModel.swap, DoubleUtil.parseDouble(binding.etTakeProfit.getText()),
            DoubleUtil.parseDouble(orderModel.volumeText),
            stopLossAmount, takeProfitAmount, isSell, "TAKE PROFIT", binding.etTakeProfit
        )
    }

    companion object {
        /**
         * Puts the model under the same "orderModel" key the autowired field uses and opens the
         * screen with the push-in transition.
         */
        fun start(orderModel: LimitOrderModel) {
            ARouter.getInstance().build("/trade/limit/order/detail")
                .withSerializable("orderModel", orderModel)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation()
        }
    }
}
