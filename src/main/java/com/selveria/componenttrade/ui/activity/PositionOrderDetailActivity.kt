/*
 * Shows the details of one open position, lets the user edit its stop-loss and take-profit, and
 * lets them close all or part of it. initData fills the views from orderModel, configures the lot
 * and price inputs, then binds listeners; any edit, plus/minus tap or switch toggle funnels into
 * updateProfitLoss, which recomputes the stop-loss and take-profit amounts and re-evaluates the
 * save button. EventBus price and profit events mutate orderModel on the posting thread and then
 * post the view updates through View.post. An open ClosePositionPopup is refreshed by the same
 * events. The save and close buttons hand the entered values to the presenter, whose showSuccess
 * or showFailed callbacks end the flow.
 */
package com.selveria.componenttrade.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.replaceFirstCharsNumber
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.TimeUtils
import com.selveria.componenttrade.databinding.TradeActivityPositionOrderDetailBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.presenter.PositionOrderDetailPresenter
import com.selveria.componenttrade.ui.widget.edittext.TradingEditText
import com.selveria.componenttrade.ui.widget.pop.ClosePositionPopup
import com.selveria.componenttrade.utils.ProfitAndLossHelper
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.ImmersionBar
import java.util.TimeZone
import kotlin.math.pow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/trade/position/order/detail", name = "订单详情")
class PositionOrderDetailActivity :
    MActivity<PositionOrderDetailPresenter, TradeActivityPositionOrderDetailBinding>(),
    PositionOrderDetailPresenter.View,
    View.OnClickListener,
    TradingEditText.OnClickListener,
    TradingEditText.OnTextChangeListener {


    /**
     * Created fresh on each confirm tap in the popup path, so the price and profit handlers only
     * touch a popup while one exists and isShow is true.
     */
    private var closePopup: ClosePositionPopup? = null
    /**
     * Filled by the ARouter injector from the "orderModel" extra; the default instance exists only
     * until injection replaces it. Price events later overwrite openPrice and the text fields in
     * place.
     */
    @JvmField @Autowired var orderModel: BasePositionModel = BasePositionModel()
    private var toastUtils: CustomTopPopToastUtils? = null
    /**
     * Cached outputs of ProfitAndLossHelper.getPricesFromQuote, kept between calls and passed to
     * both updateProfitLoss calls in updateStopLossTakeProfit.
     */
    private var stopLossAmount: Double = 0.0
    private var takeProfitAmount: Double = 0.0

    /**
     * Central refresh path: it recomputes the two cached amounts, redraws both stop-loss and
     * take-profit hints, then decides whether saving is allowed.
     */
    private fun updateProfitLoss() {
        val profitAndLoss = ProfitAndLossHelper.getPricesFromQuote(
            orderModel.symbolName,
            orderModel.side,
            binding.editStopLoss,
            binding.editTakeProfit
        )
        if (profitAndLoss.isNotEmpty()) {
            // The cached amounts change only when the helper returns at least two values (index 0
            // is stop-loss, index 1 is take-profit); a shorter result leaves the previous amounts
            // in use.
            if (profitAndLoss.size > 1) {
                stopLossAmount = profitAndLoss[0]
                takeProfitAmount = profitAndLoss[1]
            }
        }
        updateStopLossTakeProfit()
        updateConfirmButton()
    }

    /**
     * Sends a one-element list with this position's symbol to the socket manager so quotes for it
     * arrive as PriceEventResponse events.
     */
    private fun subscribeQuote() {
        val requestEvent = mutableListOf(orderModel.symbolName)
        WebSocketManager.setSymbols(requestEvent)
    }

    /**
     * Saving is allowed only when at least one field differs from the stored value, that field's
     * right-hand tip is hidden, and the account status is 1. Example: stored stopLoss 1.1000,
     * field text 1.1050, tip gone, status 1 gives slChanged true and an enabled button.
     */
    private fun updateConfirmButton() {
        val stopLossValue = DoubleUtil.parseDouble(binding.editStopLoss.getText())
        val takeProfitValue = DoubleUtil.parseDouble(binding.editTakeProfit.getText())
        val tpChanged = (orderModel.takeProfit != takeProfitValue &&
                binding.editTakeProfit.isRightTipsGone())
        val slChanged = (orderModel.stopLoss != stopLossValue &&
                binding.editStopLoss.isRightTipsGone())
        val enabled = (tpChanged || slChanged) &&
                AccountManager.currentAccountStatus == 1
        // The enabled and disabled states use different drawables as well as isEnabled, so both
        // must be changed together.
        if (enabled) {
            binding.tvSave.background = ResUtils.getDrawable(com.selveria.componenttrade.R.drawable.trade_shape_rect_primary_44)
        } else {
            binding.tvSave.background = ResUtils.getDrawable(com.selveria.componenttrade.R.drawable.trade_shape_rect_primary_bg_44)
        }
        binding.tvSave.isEnabled = enabled
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_activity_position_order_detail

    override fun isEventBusEnabled(): Boolean = true


    @Suppress("DEPRECATION")
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The toast helper is kept in a field because showTopToast reuses it for every presenter
        // failure.
        toastUtils = CustomTopPopToastUtils.getInstance().init(this)
        binding.tvCmd.text = orderModel.titleText
        binding.tvCmd.setTextColor(orderModel.backgroundColor)
        binding.tvCmd.setBackgroundResource(orderModel.iconRes)
        binding.tvSymbol.text = orderModel.orderNo
        binding.tvLots.text = orderModel.volumeText
        // The range label joins orderModel.swap and orderModel.openPrice, each formatted with
        // priceDigits; the price event handler rebuilds the same text when openPrice changes.
        binding.tvRange.text = SpanUtils()
            .append(StringUtils.getStringByDigits(orderModel.swap, orderModel.priceDigits))
            .append(" - ")
            .append(StringUtils.getStringByDigits(orderModel.openPrice, orderModel.priceDigits))
            .create()
        binding.tvProfit.text = DoubleUtil.formatDecimalDown(orderModel.commission, orderModel.volumeDigits)
        binding.tvProfit.setTextColor(orderModel.profitColor)
        binding.tvDelta.text = orderModel.commentText
        binding.tvDelta.setTextColor(orderModel.profitLabelColor)
        binding.ticketValue.text = "#" + orderModel.ticket
        binding.swapValue.text = DoubleUtil.formatDecimalDown(
            orderModel.closePrice,
            orderModel.volumeDigits
        )

        // The open time is converted from epoch millis to a Date, then reformatted from the device
        // time zone via UTC into the account's trade time zone.
        binding.openTimeValue.text = TimeUtils.transGMTtoUtcTime(
            com.blankj.utilcode.util.TimeUtils.millis2Date(orderModel.openTime),
            TimeZone.getDefault(),
            TimeZone.getTimeZone("UTC"),
            AccountManager.getTradeTimezone()
        )
        binding.commissionValue.text = DoubleUtil.setCommaDouble(orderModel.margin)

        // The lot input is configured only when the symbol is known locally; otherwise it keeps
        // its defaults and gets no change listener.
        OnlineOrderDataManager.findSymbol(orderModel.symbolName)?.let { symbol ->
            val minOfVol = if (symbol.minNum.coerceAtLeast(symbol.stepNum) == 0.0)
                0.01
            else symbol.minNum.coerceAtLeast(symbol.stepNum)

            binding.etLot.setKeepFormat(true)
            binding.etLot.setDecimalDigits(DoubleUtil.getNumberDigits(minOfVol))
            binding.etLot.setStepSize(minOfVol)
            binding.etLot.setMinLot(symbol.minNum)
            // The maximum and initial text are both the full position volume, so the field starts
            // at a full close and cannot go above it.
            binding.etLot.setMaxLot(OrderDataHelper.formatVolume(orderModel.rawVolume))
            binding.etLot.setText(OrderDataHelper.formatVolume(orderModel.rawVolume))
            // Editing the lot size changes the stop-loss and take-profit amounts and the close
            // button label, so both are refreshed on every change.
            binding.etLot.setOnTextChangeListener(object : TradingEditText.OnTextChangeListener {
                override fun onTextChange(s: CharSequence) {
                    refreshProfit()
                    refreshCloseVolume()
                }
            })
        }

        binding.editStopLoss.setFormatEnabled(true)
        binding.editStopLoss.setPrecision(orderModel.priceDigits)
        // One step equals one price tick. Example: priceDigits 5 gives 10^-5 = 0.00001.
        binding.editStopLoss.setStepSize(10.0.pow(-orderModel.priceDigits))
        binding.editTakeProfit.setFormatEnabled(true)
        binding.editTakeProfit.setPrecision(orderModel.priceDigits)
        binding.editTakeProfit.setStepSize(10.0.pow(-orderModel.priceDigits))

        // Existing levels are loaded with focus-on-check turned off, so enabling the switch here
        // does not focus the field; a level of 0 or below is treated as not set.
        if (orderModel.stopLoss > 0) {
            binding.editStopLoss.setFocusOnCheck(false)
            binding.editStopLoss.setSwitchChecked(orderModel.stopLoss > 0)
            binding.editStopLoss.setInputText(
                DoubleUtil.formatDecimal(
                    orderModel.stopLoss,
                    SymbolUtils.getSymbolDigits(orderModel.symbolName)
                )
            )
        }

        if (orderModel.takeProfit > 0) {
            binding.editTakeProfit.setFocusOnCheck(false)
            binding.editTakeProfit.setSwitchChecked(orderModel.takeProfit > 0)
            binding.editTakeProfit.setInputText(
                DoubleUtil.formatDecimal(
                    orderModel.takeProfit,
                    SymbolUtils.getSymbolDigits(orderModel.symbolName)
                )
            )
        }
        // Amounts are computed up front only when a level already exists; with none, the first
        // edit or toggle triggers the calculation.
        if (orderModel.stopLoss > 0 || orderModel.takeProfit > 0) {
            updateProfitLoss()
        }
        // Listeners are attached after the fields are pre-filled, so the setup above does not fire
        // the activity's text or check callbacks.
        bindListeners()
        updateCloseVolume()
    }

    private fun refreshProfit() {
        updateProfitLoss()
    }

    private fun refreshCloseVolume() {
        updateCloseVolume()
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for every click, before any action is taken.
        KeyboardUtils.hideSoftInput(this)
        when (v?.id) {
            com.selveria.componenttrade.R.id.tv_close -> finish()
            com.selveria.componenttrade.R.id.tv_confirm -> {
                // With the "quick_position" setting on, the position closes immediately with the
                // entered lots; otherwise a new popup is built and the user confirms there.
                if (SPUtils.getInstance("setting", Context.MODE_PRIVATE)
                        .getBoolean(
                            "quick_position",
                            false
                        )
                ) {
                    // Entered lots are converted to the raw volume unit expected by closeOrder;
                    // blank text parses to 0. The price sent is openPrice, which price events keep
                    // overwriting with the latest bid or ask.
                    val lots = binding.etLot.getText().parseDoubleOrZero()
                    val volume = OrderDataHelper.toRawVolume(lots)
                    presenter.closeOrder(
                        symbol = orderModel.symbolName,
                        id = orderModel.ticket,
                        side = orderModel.side,
                        volume = volume,
                        price = orderModel.openPrice
                    )
                } else {
                    closePopup = ClosePositionPopup(this@PositionOrderDetailActivity)
                    showClosePopup()
                }
            }
            com.selveria.componenttrade.R.id.tv_save -> {
                // The texts are read before focus is cleared, so the values sent are exactly what
                // is shown at the moment of the tap.
                val stopLossText = binding.editStopLoss.getText()
                val takeProfitText = binding.editTakeProfit.getText()
                binding.editStopLoss.clearFocus()
                binding.editTakeProfit.clearFocus()
                binding.tvSave.requestFocus()
                presenter.updatePositionOrder(
                    symbol = orderModel.symbolName,
                    id = orderModel.ticket,
                    priceSL = DoubleUtil.parseDouble(stopLossText),
                    priceTP = DoubleUtil.parseDouble(takeProfitText)
                )
            }
        }
    }

    /**
     * Used for both a successful close and a successful stop-loss/take-profit update: the popup is
     * dismissed if present and the screen is closed.
     */
    override fun showSuccess() {
        closePopup?.dismiss()
        finish()
    }

    /**
     * Failure is shown as a top toast with the title and message, an empty third line and the
     * failure sound.
     */
    override fun showFailed(title: String, msg: String) {
        showTopToast(false, title, msg, "")
    }

    /**
     * Plus, minus and text changes from either price field all go through the same refresh.
     */
    override fun onPlusClick() {
        updateProfitLoss()
    }

    override fun onMiusClick() {
        updateProfitLoss()
    }

    override fun onTextChange(text: CharSequence) {
        updateProfitLoss()
    }

    /**
     * The quote subscription is re-sent every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        subscribeQuote()
    }

    /**
     * A socket connecting or connected event re-sends the subscription, so quotes resume after a
     * reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(showSocketConnectingProgressEvent: ShowSocketConnectingProgressEvent) {
        subscribeQuote()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        subscribeQuote()
    }

    companion object {
        /**
         * Opens this screen through ARouter, carrying the position as the serializable
         * "orderModel" extra that the injector reads back.
         */
        fun openDetail(orderModel: BasePositionModel) {
            ARouter.getInstance()
                .build("/trade/position/order/detail")
                .withSerializable("orderModel", orderModel)
                .withTransition(com.selveria.basic.R.anim.translate_alpha_push_in, com.selveria.basic.R.anim.not)
                .navigation()
        }
    }


    /**
     * Looks up the symbol and returns whether SymbolUtils.validateVolume yields a non-empty string
     * for the entered volume.
     */
    private fun isVolumeValid(): Boolean {
        val orderVolume = DoubleUtil.parseDouble(binding.etLot.getText())
        val orderTicket = orderModel.symbolName
        val orderSymbol = OnlineOrderDataManager.findSymbol(orderTicket)
        return !TextUtils.isEmpty(SymbolUtils.validateVolume(orderSymbol, orderVolume))
    }

    @SuppressLint("SetTextI18n")
    private fun updateCloseVolume() {
        // Close volume fallback chain: non-blank lot text, then the symbol's minNum, then "0".
        // Example: empty text and minNum 0.01 give "0.01" in the label.
        val orderVolume = binding.etLot.getText()?.takeIf { it.isNotBlank() }
            ?: OnlineOrderDataManager.findSymbol(orderModel.symbolName)?.minNum?.toString()
            ?: "0"
        // When the account status is not 1, the close button is dimmed to 0.2 alpha and disabled.
        if (AccountManager.currentAccountStatus
            != 1
        ) {
            binding.tvConfirm.alpha = 0.2f
            binding.tvConfirm.isEnabled = false
        }
        // The placeholder in the localized label is replaced by the parsed close volume.
        binding.tvConfirm.text = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume)
            .replaceFirstCharsNumber(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume_placeholder_volumme),
                dest = DoubleUtil.parseDouble(orderVolume)
            )
    }

    /**
     * Builds and shows the popup held in closePopup; the caller must assign closePopup first,
     * because every step here goes through that field.
     */
    private fun showClosePopup() {
        val builder = XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeShow() {
                    var closeVolume = binding.etLot.getText()
                    // A blank lot field is filled with the symbol minimum (or "0") before showing,
                    // so the popup and the field show the same volume that onCloseClick later
                    // reads.
                    if (closeVolume.isNullOrBlank()) {
                        closeVolume = OnlineOrderDataManager.findSymbol(orderModel.symbolName)?.minNum?.toString()
                            ?: "0"
                        binding.etLot.setText(closeVolume)
                    }
                    closePopup?.showPosition(orderModel, closeVolume)
                }
            })
        // The popup's close action repeats the quick-close request, reading the lot field at the
        // moment of the tap.
        builder.asCustom(closePopup?.setOnPopListener(object : ClosePositionPopup.OnPopListener {
            override fun onCloseClick() {
                val lots = binding.etLot.getText().parseDoubleOrZero()
                val volume = OrderDataHelper.toRawVolume(lots)
                presenter.closeOrder(
                    symbol = orderModel.symbolName,
                    id = orderModel.ticket,
                    side = orderModel.side,
                    volume = volume,
                    price = orderModel.openPrice
                )
            }
        })).show()
    }

    private fun showTopToast(
        isSuccess: Boolean,
        title: CharSequence?,
        title2: CharSequence?,
        title3: CharSequence?
    ) {

        // The sound plays only when the "is_open_sound" setting is on, which it is by default; the
        // toast is shown either way.
        val isOpenRemind = SPUtils.getInstance("setting").getBoolean(
                "is_open_sound", true
            )
        if (isOpenRemind) if (isSuccess) ActivityTools.playSound(
            this,
            com.selveria.libtrade.R.raw.do_success
        ) else ActivityTools.playSound(this, com.selveria.libtrade.R.raw.do_failed)

        // The builder calls are null-safe, so no toast appears if initData has not yet created the
        // helper.
        toastUtils?.setFirstViewTitle(title)
            ?.setShowPopIsSuccess(isSuccess)
            ?.setSecondViewTitle(title2)
            ?.setThirdViewTitle(title3)
            ?.showTopPop()
    }


    /**
     * Each field is updated with the same cached amounts, lot size and side; only the entered
     * price, the label and the target view differ.
     */
    private fun updateStopLossTakeProfit() {
        // Update stop-loss
        ProfitAndLossHelper.updateProfitLoss(
            orderModel.symbolName,
            orderModel.swap,
            DoubleUtil.parseDouble(binding.editStopLoss.getText()),
            DoubleUtil.parseDouble(binding.etLot.getText()),
            stopLossAmount,
            takeProfitAmount,
            orderModel.side,
            "STOP LOSS",
            binding.editStopLoss
        )

        // Update take-profit
        ProfitAndLossHelper.updateProfitLoss(
            orderModel.symbolName,
            orderModel.swap,
            DoubleUtil.parseDouble(binding.editTakeProfit.getText()),
            DoubleUtil.parseDouble(binding.etLot.getText()),
            stopLossAmount,
            takeProfitAmount,
            orderModel.side,
            "TAKE PROFIT",
            binding.editTakeProfit
        )
    }

    /**
     * Returns the result of with(binding), so the listener calls use the binding as receiver, and
     * the activity is passed explicitly as the handler.
     */
    private fun bindListeners() = with(binding) {
        closeView.setOnClickListener(this@PositionOrderDetailActivity)
        tvConfirm.setOnClickListener(this@PositionOrderDetailActivity)
        tvSave.setOnClickListener(this@PositionOrderDetailActivity)

        editStopLoss.setClickListener(this@PositionOrderDetailActivity)
        editStopLoss.setTextListener(this@PositionOrderDetailActivity)
        editTakeProfit.setClickListener(this@PositionOrderDetailActivity)
        editTakeProfit.setTextListener(this@PositionOrderDetailActivity)

        // Toggling either switch recomputes the amounts, because an unchecked field no longer
        // counts.
        editStopLoss.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) {
                refreshProfit()
            }
        })
        editTakeProfit.setCheckedChangeListener(object : TradingEditText.OnCheckedChangeListener {
            override fun onCheckedChangeListener(isChecked: Boolean) {
                refreshProfit()
            }
        })
    }

    /**
     * Priority 10 delivers this before lower-priority subscribers on the same thread mode. POSTING
     * runs it on the sender's thread, so only orderModel is changed here and all view work is
     * posted.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(priceEventResponse: PriceEventResponse) {
        val offersymb = priceEventResponse.offersymb

        if (offersymb == orderModel.symbolName) {
            // For the Buy side, the live price is the bid; for any other side it is the ask. Both
            // are stored in openPrice.
            if (orderModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
                val bid = priceEventResponse.bid
                orderModel.openPrice = DoubleUtil.parseDouble(bid)
            } else {
                val ask = priceEventResponse.ask
                orderModel.openPrice = DoubleUtil.parseDouble(ask)
            }

            orderModel.priceText = SpanUtils()
                .append(StringUtils.getStringByDigits(orderModel.swap, orderModel.priceDigits))
                .append(" - ")
                .append(StringUtils.getStringByDigits(orderModel.openPrice, orderModel.priceDigits))
                .create()

            // The point difference between swap and the new openPrice is stored both in orderType
            // and in the "△=" label, and it also sets the label colour.
            val ordersOfFollowTrade = OrderDataHelper.diffPoints(
                orderModel.swap,
                orderModel.openPrice,
                orderModel.priceDigits,
                orderModel.side
            )

            orderModel.orderType = (ordersOfFollowTrade)

            orderModel.commentText = "△=$ordersOfFollowTrade"
            orderModel.profitLabelColor =
                NumberColorUtils.getProfitLabelColor(ordersOfFollowTrade)

            // Views are updated on the main thread by posting to a view, because this handler may
            // run on a background thread.
            binding.tvRange.post { applyPriceText() }

        }

        // The popup check and the amount refresh run for every price event, including events for
        // other symbols.
        updateClosePopupPrice(priceEventResponse)

        binding.editTakeProfit.post { applyProfitLoss() }
    }

    /**
     * Copies the values prepared in the price handler into the range and delta views on the main
     * thread.
     */
    private fun applyPriceText() = with(binding) {
        tvRange.text = orderModel.priceText
        tvDelta.text = orderModel.commentText
        tvDelta.setTextColor(orderModel.profitLabelColor)
    }

    private fun applyProfitLoss() {
        updateProfitLoss()
    }

    /**
     * Applies the profit text and colour set by the position profit handler; it must run on the
     * main thread.
     */
    private fun applyProfitText() = with(binding) {
        tvProfit.text = orderModel.profitText
        tvProfit.setTextColor(orderModel.profitColor)
    }

    /**
     * A price event refreshes the popup's volume view only while the popup is showing a position
     * with the same symbol.
     */
    private fun updateClosePopupPrice(priceEventResponse: PriceEventResponse) {
        if (closePopup?.isShow == true && closePopup?.getPositionModel() != null) {
            val offersymb = priceEventResponse.offersymb
            val positionModelSymbol = closePopup?.getPositionModel()?.symbolName
            if (offersymb == positionModelSymbol) {
                closePopup?.post { refreshClosePopup() }
            }
        }
    }

    private fun refreshClosePopup() {
        closePopup?.updateVolumeView()
    }

    /**
     * Applies live profit only to this position, matched by positionID against ticket; the profit
     * is stored in commission, the field initData formats into tvProfit.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
    fun onEvent(positionProfitBean: AssetsResponse.PositionProfitBean) {
        if (positionProfitBean.positionID == orderModel.ticket) {
            orderModel.commission = positionProfitBean.profit
            orderModel.profitText =
                DoubleUtil.formatDecimalDown(
                    positionProfitBean.profit,
                    orderModel.volumeDigits
                )
            orderModel.profitColor = NumberColorUtils.getProfitLabelColor(positionProfitBean.profit)
            binding.tvProfit.post { applyProfitText() }
        }
        // 实时更新平仓弹窗盈亏
        updateClosePopupProfit(positionProfitBean)
    }

    /**
     * A profit event refreshes the popup's profit view only while it is showing the position with
     * the same ticket, posted to the popup's thread.
     */
    private fun updateClosePopupProfit(positionProfitBean: AssetsResponse.PositionProfitBean) {
        if (closePopup?.isShow == true && closePopup?.getPositionModel() != null) {
            val isPosition = positionProfitBean.positionID ==
                    closePopup?.getPositionModel()?.ticket
            if (isPosition) {
                closePopup?.post { refreshClosePopupProfit() }
            }
        }
    }

    private fun refreshClosePopupProfit() {
        closePopup?.updateProfitView()
    }

    /**
     * Replaces the popup reference that the price and profit handlers check; passing null stops
     * their popup refreshes.
     */
    fun setClosePopup(popup: ClosePositionPopup?) {
        closePopup = popup
    }

    fun getClosePopup(): ClosePositionPopup? = closePopup
}
