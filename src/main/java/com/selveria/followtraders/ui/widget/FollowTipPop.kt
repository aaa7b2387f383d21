/*
 * Shows a bottom popup with a tip text, an open-account button and a dismiss icon. The text
 * defaults to a string resource. onCreate writes tips into tvTips and wires throttled click
 * listeners: the button passes the open-account route and URL from UrlManager to WebViewUrlHelper
 * and then dismisses, while the icon only dismisses.
 */
package com.selveria.followtraders.ui.widget

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.widget.xpop.BottomPopupBindingView
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderLayoutPopFollowCreateRealAccountBinding

class FollowTipPop(context: Context, var tips: String = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_openAccount_tips)) : BottomPopupBindingView<FollowTraderLayoutPopFollowCreateRealAccountBinding>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.follow_trader_layout_pop_follow_create_real_account
    }

    override fun onCreate() {
        super.onCreate()

        // tips is read only here, so assigning it after onCreate does not change the displayed
        // text.
        mBinding.tvTips.text = tips

        mBinding.btnOpen.setThrottledClickListener {
            WebViewUrlHelper.handlerWebViewUrl(
                context,
                UrlManager.getOpenAccountRoute(),
                UrlManager.accountOrOpenAccountUrl(),
                "",
                false,
                null
            )
            // Dismissal follows the navigation call, so the popup closes once the web view request
            // has been handed off.
            dismiss()
        }
        mBinding.ivDismiss.setThrottledClickListener {
            dismiss()
        }

    }
}
