/*
 * Bottom popup inflated from trade_pop_swap_free_guide, limited to 90 percent of the app screen
 * height and closed through its ivDismiss view.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopSwapFreeGuideBinding
import kotlin.math.roundToInt

class SwapFreeGuidePop(context: Context) : BottomPopupBindingView<TradePopSwapFreeGuideBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.trade_pop_swap_free_guide
    }

    override fun getMaxHeight(): Int {
        // For example, an app screen height of 2001 px gives 1800.9, which rounds to 1801 px.
        return (ScreenUtils.getAppScreenHeight() * 0.90).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The listener is wired after super.onCreate(), so the base class setup runs first.
        mBinding.ivDismiss.setThrottledClickListenerWithDefaults { dismiss() }
    }
}
