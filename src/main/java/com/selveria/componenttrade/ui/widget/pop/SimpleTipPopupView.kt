/*
 * Shows a centered tip popup inflated from trade_popup_simple_tip, whose button dismisses it.
 * setTitle only stores the text in a field, and initPopupContent later copies it into tvTitle, so
 * setTitle must be called before the content is initialized.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.databinding.TradePopupSimpleTipBinding

class SimpleTipPopupView(context: Context) : CenterPopupBindingView<TradePopupSimpleTipBinding>(context) {
    private var title: CharSequence = ""

    override fun getImplLayoutId(): Int {
        return R.layout.trade_popup_simple_tip
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    fun setTitle(title: CharSequence): SimpleTipPopupView {
        this.title = title
        return this
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.btn.setThrottledClickListenerWithDefaults { dismiss() }
        // An empty or whitespace-only title leaves the layout's own tvTitle text in place.
        if (title.isNotBlank()) mBinding.tvTitle.text = title
    }
}
