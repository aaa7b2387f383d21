/*
 * Shows an order-entry popup for one symbol and finishes the activity when the popup goes away, so
 * the activity lasts only as long as the popup. initData subscribes the symbol over the websocket
 * and sets up the status bar. If OnlineOrderDataManager does not know the symbol, the activity
 * finishes at once. Otherwise it shows an OrderTradePopup configured with the routed type, guide
 * mode and symbol name. In guide mode, dismissing the popup after an order was placed sets
 * RESULT_OK for the caller of start. Each SocketOnConnectEvent subscribes the symbol again.
 */
package com.selveria.componenttrade.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradeActivitySymbolOrderBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.widget.pop.OrderTradePopup
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.websocket.WebSocketManager
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/trade/symbol_order", name = "下单操作页面")
class SymbolOrderActivity : MActivity<EPresenter, TradeActivitySymbolOrderBinding>() {

    /**
     * Filled from the "symbolName" extra that start puts; an empty value skips subscription.
     */
    @Autowired
    @JvmField
    var symbolName: String = ""

    /**
     * Handed to the popup through setTradeType; it is 1 when no extra is given.
     */
    @Autowired
    @JvmField
    var type: Int = 1

    /**
     * When true, the popup runs in place-order mode and dismissal may report RESULT_OK.
     */
    @Autowired
    @JvmField
    var isGuide: Boolean = false

    companion object {

        /**
         * Launches for a result with SymbolTradeActivity.REQUEST_CODE, so the caller's
         * onActivityResult sees the guide outcome.
         */
        fun start(context: Activity, symbolName: String?, type: Int, isGuide: Boolean) {
            ARouter.getInstance()
                .build("/trade/symbol_order")
                .withString("symbolName", symbolName)
                .withInt("type", type)
                .withBoolean("isGuide", isGuide)
                .navigation(context, SymbolTradeActivity.REQUEST_CODE)
        }

    }

    private fun currentSymbol(): MT4Symbol? = OnlineOrderDataManager.findSymbol(symbolName)

    /**
     * 订阅品种
     */
    private fun subscribeSymbol() {
        // Guards against subscribing an empty name; a non-empty one is sent as a one-element list.
        if (symbolName.isNotEmpty()) {
            WebSocketManager.setSymbols(mutableListOf(symbolName))
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.trade_activity_symbol_order
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Every exit path, including the early finish in initData and popup dismissal, gets the same
     * exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(com.selveria.basic.R.anim.not, com.selveria.basic.R.anim.translate_alpha_push_out)
    }

    override fun initData() {
        subscribeSymbol()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()

        // The subscription has already been sent by this point; an unknown symbol just closes the
        // screen before any popup is built.
        if (currentSymbol() == null) {
            finish()
            return
        }
        val popup = OrderTradePopup(this, supportFragmentManager)
        XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .isMoveUpHalfOfKeyboard(false)
            .isAutoFocusFixHidePopBug(true)
            .setPopupCallback(object : SimpleCallback() {
                // Consuming back here routes it through popup dismissal, whose onDismiss then
                // finishes the activity.
                override fun onBackPressed(): Boolean {
                    popup.dismiss()
                    return true
                }

                override fun onDismiss() {
                    // Without both conditions no result is set, so the caller gets Android's
                    // default RESULT_CANCELED.
                    if (isGuide && popup.mIsPlaceOrder) {
                        setResult(Activity.RESULT_OK)
                    }
                    finish()
                }
            })
            .dismissOnTouchOutside(true)
            .asCustom(popup.setTradeType(type).setPlaceOrderMode(isGuide).setSymbolName(symbolName))
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread, so the subscription is renewed after each socket connect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        subscribeSymbol()
    }

}
