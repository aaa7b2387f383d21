/*
 * Bottom popup inflated from trade_pop_swap_free_record. It may grow to 90 percent of the app
 * screen height, and tapping ivDismiss closes it.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopSwapFreeRecordBinding
import kotlin.math.roundToInt

class SwapFreeRecordPop(context: Context) : BottomPopupBindingView<TradePopSwapFreeRecordBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.trade_pop_swap_free_record
    }

    override fun getMaxHeight(): Int {
        // The cap follows the app screen height, so a height of 2400 px gives a cap of 2160 px.
        return (ScreenUtils.getAppScreenHeight() * 0.90).roundToInt()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.ivDismiss.setThrottledClickListenerWithDefaults { dismiss() }
    }
}
