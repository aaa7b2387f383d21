/*
 * Shows a bottom sheet that summarises a grouped position (symbol, total lots, child order count
 * and live profit) and lets the user close it or toggle one-click closing. bindPositionNode fills
 * every view from a PositionNodeModel and keeps it, so updateProfitView can later refresh only the
 * profit row. The one-click flag is stored under "quick_position" in the "setting" preferences,
 * and both onCreate and bindPositionNode read it. Turning the switch on needs a confirmation
 * dialog, while turning it off is stored at once. Tapping Close is passed to the OnPopListener.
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
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.databinding.TradePopCloseMultiPositionBinding
import com.selveria.componenttrade_export.utils.NumberColorUtils

class CloseMultiPositionPopup @JvmOverloads constructor(
    context: Context
) : BottomPopupBindingView<TradePopCloseMultiPositionBinding>(context), CompoundButton.OnCheckedChangeListener {
    /**
     * Receives the Close tap. While null, the Close button does nothing.
     */
    private var popListener: OnPopListener? = null
    /**
     * Set by bindPositionNode. Until then updateProfitView and getPositionNode have no node to
     * work with.
     */
    private var positionNode: PositionNodeModel? = null

    /**
     * 主按钮操作
     * 关闭持仓
     */
    interface OnPopListener {

        fun onCloseClick()
    }


    override fun getImplLayoutId(): Int = com.selveria.componenttrade.R.layout.trade_pop_close_multi_position


    fun getPositionNode(): PositionNodeModel? = positionNode


    /**
     * Rewrites only the profit text and its sign colour from the stored node, so a caller can push
     * price updates without rebinding the whole sheet. It does nothing before bindPositionNode.
     */
    fun updateProfitView() {
        positionNode?.let {
            mBinding.tvProfit.text = it.profitString
            mBinding.tvProfit.setTextColor(NumberColorUtils.getNumberColor(it.profit))
        }
    }

    fun bindPositionNode(model: PositionNodeModel) {
        this.positionNode = model
        mBinding.tvProfit.text = model.profitString
        mBinding.tvSymbolName.text = model.symbolName
        mBinding.tvLots.text = model.lotString
        // The count is the size of childList. For example, three child orders show "3 " followed
        // by the localized orders label.
        mBinding.tvOrders.text = "${model.childList.size} ${ResUtils.getString(com.fenberix.resources.R.string.accounts_order_label_orders)}"
        mBinding.tvProfit.setTextColor(NumberColorUtils.getNumberColor(model.profit))
        // Reads the stored flag again on every bind, so the switch matches a value that the
        // single-position close sheet may have changed under the same key.
        mBinding.switchQuickOrder.setCheckedNoEvent(SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false))
        // Builds the button label by replacing the volume placeholder in the close-volume string
        // with the lots value, formatted to two decimals by DoubleUtil.formatDecimalDown.
        mBinding.btnClose.text = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume)
            .replaceFirstChars(ResUtils.getString(com.fenberix.resources.R.string.accounts_order_close_volume_placeholder_volumme), DoubleUtil.formatDecimalDown(model.lots, 2))
    }

    /**
     * Returns this so the listener can be set in the same chain that builds the popup.
     */
    fun setOnPopListener(popListener: OnPopListener): CloseMultiPositionPopup {
        this.popListener = popListener
        return this
    }

    /**
     * Moves the switch and writes the flag to the shared "setting" preferences, so the next open
     * of either close popup starts in this state.
     */
    private fun setQuickPosition(isChecked: Boolean) {
        mBinding.switchQuickOrder.isChecked = isChecked
        SPUtils.getInstance("setting", Context.MODE_PRIVATE).put("quick_position", isChecked)
    }


    /**
     * Only the change to off is stored here. Turning on goes through the confirmation dialog in
     * the touch listener, which stores true itself.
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
                // When the switch is already on, returning false lets it handle the touch
                // normally. A tap turns it off, and onCheckedChanged stores false.
                return@setOnTouchListener false
            }
            // When the switch is off, each event is consumed (see the final true), so the switch
            // never flips by itself. On finger lift a confirmation dialog opens instead.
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
                                // Setting isChecked to true fires onCheckedChanged with true,
                                // which stores nothing, so this call's own put is what saves the
                                // flag.
                                setQuickPosition(true)
                                it.dismiss()
                            })
                    )
                    .show()
            }
            // Consuming the event keeps an off switch from toggling without confirmation.
            true
        }
        mBinding.btnCancel.setThrottledClickListenerWithDefaults {
            dismiss()
        }
        // Only notifies the listener. The sheet does not dismiss itself here.
        mBinding.btnClose.setThrottledClickListenerWithDefaults {
            popListener?.onCloseClick()
        }
    }


}
