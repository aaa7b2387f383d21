/*
 * Bottom popup inflated from trade_pop_swap_free, with its height capped at 90 percent of the app
 * screen and an ivDismiss view that closes it.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopSwapFreeBinding
import kotlin.math.roundToInt

class SwapFreePop(context: Context) : BottomPopupBindingView<TradePopSwapFreeBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.trade_pop_swap_free
    }

    override fun getMaxHeight(): Int {
        // An app screen height of 1600 px caps the popup at 1440 px, and a fractional result is
        // rounded to the nearest pixel.
        return (ScreenUtils.getAppScreenHeight() * 0.90).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.ivDismiss.setThrottledClickListenerWithDefaults { dismiss() }
    }
}
