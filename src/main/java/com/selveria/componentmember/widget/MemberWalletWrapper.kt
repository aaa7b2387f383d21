/*
 * Shows the member wallet block: a balance text plus entries that each open a web page. The
 * binding is inflated eagerly as a property, which runs before init, so initListener can attach
 * click handlers straight away. Callers push values through setBalance and show or hide the sales
 * entry with setSalesVisible.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenberix.resources.R
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentmember.databinding.MemberViewWalletBinding

/**
 * 用户钱包
 */
class MemberWalletWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Declared above init, so it is created before initListener runs. Moving it below init would
     * make the listener setup touch an uninitialised binding.
     */
    private val binding = MemberViewWalletBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initListener()
    }

    private fun initListener() {
        // Each entry passes NormalWebActivity.openWithBackground a URL from UrlManager, built
        // where needed from the current user id, together with a fixed tag string. The wallet URL
        // is requested for "USD".
        binding.trackLayout.setThrottledClickListenerWithDefaults {
            NormalWebActivity.openWithBackground(
                UrlManager.trackUrl(UserManager.getUserId()),
                "ssr-broker-ib.track"
            )
        }
        binding.walletLayout.setThrottledClickListenerWithDefaults {
            NormalWebActivity.openWithBackground(
                UrlManager.ibWalletUrl("USD", UserManager.getUserId()),
                "ssr-broker-ib.wallet"
            )
        }
        binding.salesLayout.setThrottledClickListenerWithDefaults {
            NormalWebActivity.openWithBackground(
                UrlManager.salesPipelineUrl(),
                "ssr-broker-ib.salesPipeline"
            )
        }
    }

    fun getBinding(): MemberViewWalletBinding {
        return binding
    }

    /**
     * The pair is read as (dollar amount, IDR amount). The second value follows the IDR label on
     * the first line, and the first follows "$" on a new line, each formatted by its own
     * DoubleUtil helper.
     */
    fun setBalance(pair: Pair<Double, Double>) {
        binding.walletCount.text =
            ResUtils.getString(R.string.common_label_member_wallet_idr) + DoubleUtil.formatNormalWithIDRUpComma(
                pair.second
            ) +
                    "\n$" + DoubleUtil.setCommaDoubleDown(pair.first)
    }

    /**
     * 控制销售线索入口的可见性
     */
    fun setSalesVisible(show: Boolean) {
        binding.salesLayout.setVisibleOrGone(show)
    }
}
