/*
 * Hosts two tabs, the swap record list and the swap-free page, in a ViewPager driven by a
 * MagicIndicator. initData builds the pager once, and the titles and fragments lists must stay in
 * the same order, so that each title matches its page.
 */
package com.selveria.componenttrade.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.databinding.TradeActivitySwapBinding
import com.selveria.componenttrade.inject.ActivityComponent
import com.selveria.componenttrade.inject.MActivity
import com.selveria.componenttrade.ui.fragment.SwapFreeFragment
import com.selveria.componenttrade.ui.fragment.SwapRecordFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * swap界面
 */
@Route(path = "/trade/swap", name = "SWAP_ACTIVITY")
class SwapActivity : MActivity<EPresenter, TradeActivitySwapBinding>() {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_activity_swap
    }

    override fun initData() {
        initViewPager()
    }

    private fun initViewPager() {
        val titles = listOf(
            ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_label_record),
            ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_tab_swap_free)
        )
        val fragments = listOf(
            SwapRecordFragment.create(),
            SwapFreeFragment.newInstance()
        )

        // Tapping a title moves the pager, and ViewPagerHelper.bind keeps the indicator in step
        // when the user swipes.
        indicatorHelper(binding.indicator, titles) { binding.viewPager.currentItem = it }
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        // The offscreen limit equals the fragment count, so both pages stay created while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter =
            DcPagerAdapter(supportFragmentManager, fragments.toList(), titles)
    }

    companion object {
        /**
         * Opens the route with no extras.
         */
        fun start() {
            ARouter.getInstance().build("/trade/swap").navigation()
        }
    }
}
