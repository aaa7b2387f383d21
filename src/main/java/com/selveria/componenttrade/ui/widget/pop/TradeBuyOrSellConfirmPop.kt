/*
 * Shows a bottom sheet where the user confirms a buy or sell order. The sheet lists title/value
 * rows from TradeBuyOrSellPopViewModel items and offers a switch for one-click trading. Callers
 * set it up through chained setters before showing it, and onCreate then binds the views, builds
 * the adapter over dataList and applies the hidden flag and title. Confirm notifies the listener
 * and dismisses, while cancel and the close icon only dismiss. The switch state is read from the
 * "setting" SPUtils store under "quick_position" when the sheet is created, and is written back
 * whenever the user confirms or turns off one-click trading.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.recyclerview.MaxHeightRecyclerView
import com.selveria.basic.ui.widget.switchbutton.SwitchButton
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.TradeBuyOrSellPopViewModel
import com.solvator.quickadapter.AdapterWrap

class TradeBuyOrSellConfirmPop(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Called only from the confirm button, before dismiss(); when null, confirm just closes the
     * sheet.
     */
    var confirmListener: OnConfirmClickListener? = null


    private var dismissIcon: ImageView? = null
    private var titleView: TextView? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var switchTitleView: TextView? = null
    private var quickSwitch: SwitchButton? = null
    private var switchGroup: Group? = null
    private var recyclerView: MaxHeightRecyclerView? = null
    private var adapter: TradeBuyOrSellConfirmPopAdapter? = null

    /**
     * Stays one instance for the sheet's life: onCreate hands it to the adapter, and setData and
     * updateValue change it in place and then notify the adapter.
     */
    private var dataList: ArrayList<TradeBuyOrSellPopViewModel> = arrayListOf()

    /**
     * Read only in onCreate, so withTitle must run before the sheet is created for the text to
     * appear.
     */
    private var title: String = ""
    private var tradeType = 1
    /**
     * When true, onCreate hides the switch group and updateValue ignores every update.
     */
    private var switchHidden = false

    override fun getImplLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_layout_buy_or_sell_confirm_pop
    }

    /**
     * Before onCreate the adapter is still null, so only the list is filled, and onCreate later
     * builds the adapter over it.
     */
    fun setData(list: ArrayList<TradeBuyOrSellPopViewModel>):TradeBuyOrSellConfirmPop {
        this.dataList.clear()
        this.dataList.addAll(list)
        adapter?.notifyDataSetChanged()
        return this
    }

    fun setTradeType(type: Int):TradeBuyOrSellConfirmPop {
        tradeType = type
        return this
    }

    fun setSwitchHidden(switchHidden: Boolean):TradeBuyOrSellConfirmPop {
        this.switchHidden = switchHidden
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The cancel button and the close icon take one path: dismiss without calling
            // confirmListener.
            com.selveria.componenttrade.R.id.btnCancel, com.selveria.componenttrade.R.id.ivDismiss -> {
                dismiss()
            }
            com.selveria.componenttrade.R.id.btnConfirm -> {
                // The listener runs before dismiss(), not after it.
                confirmListener?.onConfirmClick()
                dismiss()
            }
            else->{}
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        dismissIcon = findViewById(com.selveria.componenttrade.R.id.ivDismiss)
        titleView = findViewById(com.selveria.componenttrade.R.id.stvTitle)
        cancelButton = findViewById(com.selveria.componenttrade.R.id.btnCancel)
        confirmButton = findViewById(com.selveria.componenttrade.R.id.btnConfirm)
        switchTitleView = findViewById(com.selveria.componenttrade.R.id.stvSwitchBtnTitle)
        quickSwitch = findViewById(com.selveria.componenttrade.R.id.switchBtn)
        switchGroup = findViewById(com.selveria.componenttrade.R.id.switchBtnGroup)

        recyclerView = findViewById(com.selveria.componenttrade.R.id.mRecyclerview)
        // Caps the list height at 80% of the screen height, e.g. a 2400 px screen gives 1920 px.
        recyclerView?.setMaxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = TradeBuyOrSellConfirmPopAdapter(context, dataList)
        recyclerView?.adapter = adapter
        // Visibility is applied only here, so setSwitchHidden takes effect only if called before
        // creation.
        switchGroup?.visibility = if (switchHidden) GONE else VISIBLE
        titleView?.text = title

        dismissIcon?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        // The initial state comes from the stored preference and defaults to off when nothing is
        // saved.
        quickSwitch?.isChecked = SPUtils.getInstance("setting")
            .getBoolean("quick_position", false)

        // Switching one-click trading on needs a confirmation first
        quickSwitch?.setOnTouchListener { view, motionEvent ->
            if (quickSwitch?.isChecked == true) {
                // When the switch is already on, returning false lets the switch handle the touch
                // itself, so turning it off needs no confirmation and is saved by the
                // checked-change listener below.
                return@setOnTouchListener false
            }
            // While the switch is off, the popup opens only on finger release, and returning true
            // consumes every event of the gesture so the switch cannot turn itself on.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                XPopup.Builder(context)
                    .asCustom(
                        ConfirmPopupView(context)
                            .setTitleContent(
                                ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_title),
                                ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_tip)
                            )
                            .setCancelTextColor(ResUtils.getColor(R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(R.color.primary_color))
                            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                            .setOnClickListener(OnPopupListener { popupView ->
                                onQuickTradingConfirmed(popupView)
                            })
                    )
                    .show()
            }
            true
        }
        quickSwitch?.setOnCheckedChangeListener { switchButton, isChecked ->
            if (!isChecked) {
                // Only the change to off is saved here; the change to on is saved by
                // onQuickTradingConfirmed.
                onQuickTradingCancelled()
            }
        }
    }

    /**
     * Runs when the user accepts the confirmation popup: it turns the switch on, saves true, then
     * closes only that popup and leaves this sheet open.
     */
    private fun onQuickTradingConfirmed(popupView: CenterPopupView) {
        setQuickPosition(true)
        popupView.dismiss()
    }

    private fun onQuickTradingCancelled() {
        setQuickPosition(false)
    }

    /**
     * Keeps the switch and the stored preference in step; both the confirm path and the turn-off
     * path go through here.
     */
    private fun setQuickPosition(quick: Boolean) {
        quickSwitch?.isChecked = quick
        val sp = SPUtils.getInstance("setting")
        sp.put("quick_position", quick)
    }

    fun withConfirmListener(listener: OnConfirmClickListener): TradeBuyOrSellConfirmPop{
        confirmListener = listener
        return this
    }

    fun withTitle(title: String):TradeBuyOrSellConfirmPop {
        this.title = title
        return this
    }

    fun interface OnConfirmClickListener {
        fun onConfirmClick()
    }


    class TradeBuyOrSellConfirmPopAdapter(context: Context, list: List<TradeBuyOrSellPopViewModel>) :
        AdapterWrap<TradeBuyOrSellPopViewModel, BaseViewHolder>(com.selveria.componenttrade.R.layout.trade_item_trade_buy_or_sell_pop, list) {

        override fun convert(helper: BaseViewHolder, item: TradeBuyOrSellPopViewModel) {
            // A missing title or value shows as empty text, and a missing colour falls back to
            // main_text_color.
            helper.setText(com.selveria.componenttrade.R.id.title, item?.title?:"")
                .setText(com.selveria.componenttrade.R.id.value, item?.value?:"")
                .setTextColor(com.selveria.componenttrade.R.id.value, item?.valueColor?:ResUtils.getColor(R.color.main_text_color))
        }
    }

    /**
     * Replaces one row's value text, such as a live price, and redraws only that row.
     */
    fun updateValue(price: String, position: Int) {
        // A sheet shown without the switch takes no value updates.
        if (switchHidden) {
            return
        }

        if (dataList.size <= 0) {
            return
        }

        // Skips positions past the last row: with 3 rows, position 3 gives 3 - 1 < 3 and returns.
        if (dataList.size - 1 < position) {
            return
        }

        dataList[position].value = price
        adapter?.notifyItemChanged(position)
    }
}
