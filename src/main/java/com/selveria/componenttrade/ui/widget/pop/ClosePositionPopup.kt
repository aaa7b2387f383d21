/*
 * Shows a bottom sheet with the details of a single open position and lets the user close it or
 * toggle one-click closing. showPosition stores a BasePositionModel and fills the order type
 * badge, order number, volume, prices, profit, comment, ticket and open time. The caller's volume
 * string goes into the Close button label. updateVolumeView and updateProfitView later refresh a
 * few rows from the same stored model. The one-click switch shares the "quick_position" flag in
 * "setting" preferences with the multi-position sheet: turning it on needs a confirmation dialog,
 * turning it off is stored at once, and Close is passed to the OnPopListener.
 */
package com.selveria.componenttrade.ui.widget.pop

import com.selveria.basic.ui.widget.xpop.OnPopupListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.replaceFirstChars
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.databinding.TradePopClosePositionBinding
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel
import com.selveria.libtrade.utils.OrderDataHelper
import java.util.TimeZone

class ClosePositionPopup @JvmOverloads constructor(
    context: Context,
) : BottomPopupBindingView<TradePopClosePositionBinding>(context), CompoundButton.OnCheckedChangeListener {
    /**
     * Receives the Close tap. While null, the Close button does nothing.
     */
    private var popListener: OnPopListener? = null
    /**
     * Written by showPosition or setPositionModel. Every bind and update method reads from it and
     * skips its work while it is null.
     */
    private var positionModel: BasePositionModel? = null

    /**
     * 主按钮操作
     * 关闭持仓
     */
    interface OnPopListener {

        fun onCloseClick()
    }

    override fun getImplLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_pop_close_position

    @SuppressLint("SetTextI18n")
    private fun bindPositionDetails(volumeValue: String) {
        // Returns early when no model is stored, so the model has to be set first, as showPosition
        // does before calling this.
        if (mBinding == null || positionModel == null) return
        mBinding.tvOrderType.text = positionModel!!.titleText.toString()
        mBinding.tvOrderType.setTextColor(positionModel!!.backgroundColor)
        mBinding.tvOrderType.setBackgroundResource(positionModel!!.iconRes)
        mBinding.tvOrderNo.text = positionModel!!.orderNo

        // The volume row formats rawVolume through OrderDataHelper, while the button label uses
        // the caller's volumeValue. The two are formatted independently.
        mBinding.tvVolume.text = OrderDataHelper.formatVolume(positionModel!!.rawVolume)
        mBinding.tvPrice.text = positionModel!!.priceText
        mBinding.tvProfit.text = positionModel!!.profitText
        mBinding.tvProfit.setTextColor(positionModel!!.profitColor)
        mBinding.tvComment.text = positionModel!!.commentText
        mBinding.tvComment.setTextColor(positionModel!!.profitLabelColor)
        // Prefixes the ticket with '#'. For example, ticket 12345 shows "#12345".
        mBinding.tvTicket.text = StringBuilder().append('#').append(positionModel!!.ticket).toString()
        mBinding.tvCurrentPrice.text = DoubleUtil.formatDecimalDown(positionModel!!.closePrice, positionModel!!.volumeDigits)
        // Turns the open time in milliseconds into a Date, then passes it to transGMTtoUtcTime
        // with the device zone, UTC and the account's trade timezone. The shown text is whatever
        // that helper returns.
        mBinding.tvOpenTime.text = TimeUtils.transGMTtoUtcTime(
            com.blankj.utilcode.util.TimeUtils.millis2Date(positionModel!!.openTime),
            TimeZone.getDefault(),
            TimeZone.getTimeZone("UTC"),
            AccountManager.getTradeTimezone()
        )
        // Reads the stored one-click flag again on every bind, since the multi-position sheet
        // shares the same key.
        mBinding.switchQuickOrder.setCheckedNoEvent(SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false))
        mBinding.btnClose.text = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume)
            .replaceFirstChars(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume_placeholder_volumme), volumeValue)
    }

    /**
     * Refreshes only the price and comment rows. The volume row and button label keep what
     * bindPositionDetails wrote.
     */
    fun updateVolumeView() {
        positionModel?.let {
            mBinding.tvPrice.text = it.priceText
            mBinding.tvComment.text = it.commentText
            mBinding.tvComment.setTextColor(it.profitLabelColor)
        }
    }

    /**
     * Refreshes only the profit text and colour, and does nothing while no model is stored.
     */
    fun updateProfitView() {
        positionModel?.let {
            mBinding.tvProfit.text = it.profitText
            mBinding.tvProfit.setTextColor(it.profitColor)
        }
    }

    fun getPositionModel(): BasePositionModel? = positionModel
    /**
     * Stores the model without rebinding. Views keep their old values until showPosition or one of
     * the update methods runs.
     */
    fun setPositionModel(positionModel: BasePositionModel?) {
        this.positionModel = positionModel
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the popup.
     */
    fun setOnPopListener(popListener: OnPopListener): ClosePositionPopup {
        this.popListener = popListener
        return this
    }


    /**
     * Moves the switch and writes the flag to the shared "setting" preferences that both close
     * popups read.
     */
    private fun setQuickPosition(isChecked: Boolean) {
        mBinding.switchQuickOrder.isChecked = isChecked
        SPUtils.getInstance("setting", Context.MODE_PRIVATE).put("quick_position", isChecked)
    }


    /**
     * Only the change to off is stored here. Turning on is confirmed and stored by the touch
     * listener's dialog.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(!isChecked) {
            setQuickPosition(false)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        mBinding.switchQuickOrder.setCheckedNoEvent(SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false))
        mBinding.switchQuickOrder.setOnCheckedChangeListener(this)
        mBinding.switchQuickOrder.setOnTouchListener { _, event ->
            if (mBinding.switchQuickOrder.isChecked) {
                // When the switch is already on, the touch passes through, so a tap turns it off
                // and onCheckedChanged stores false.
                return@setOnTouchListener false
            }
            // When the switch is off, the touch is consumed and finger lift opens a confirmation
            // dialog instead of toggling.
            if (event.action == MotionEvent.ACTION_UP) {
                XPopup.Builder(context)
                    .asCustom(
                        ConfirmPopupView(context)
                            .setTitleContent(ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_title), ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_tip))
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                            .setOnClickListener(OnPopupListener {
                                //震动
                                VibratorUtil.Vibrate(context as Activity, 20L)
                                // The resulting change event carries true, which onCheckedChanged
                                // ignores, so this call's put is what saves the flag.
                                setQuickPosition(true)
                                it.dismiss()
                            })
                    )
                    .show()
            }
            // Consuming the event keeps an off switch from turning on without confirmation.
            true
        }
        mBinding.btnCancel.setThrottledClickListenerWithDefaults {
            dismiss()
        }
        mBinding.btnClose.setThrottledClickListenerWithDefaults {
            // Only notifies the listener. The sheet does not dismiss itself here.
            popListener?.onCloseClick()
        }
    }

    /**
     * Returns the same field as getPositionModel.
     */
    fun getCurrentPositionModel(): BasePositionModel? {
        return positionModel
    }

    /**
     * Main entry point: stores the model first, because bindPositionDetails returns without
     * filling anything while the model is null.
     */
    fun showPosition(basePositionModel: BasePositionModel, volumeValue: String) {
        this.positionModel = basePositionModel
        bindPositionDetails(volumeValue)
    }

}
