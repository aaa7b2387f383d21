/*
 * Hosts one TradeSignalFragment per currency in a ViewPager. USD is always present, and USC is
 * added when GlobalConfig reports USC support. Titles and pages come from the same check, so their
 * indices match. The tab indicator is shown and bound to the pager only when both pages exist.
 */
package com.selveria.followtraders.ui.fragment

import androidx.fragment.app.Fragment
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderFragmentUsdUscSignalBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 交易信号 usd usc 切换页面
 */
class USDUSCSignalFragment : MFragment<EPresenter, FollowTraderFragmentUsdUscSignalBinding>() {

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_fragment_usd_usc_signal

    override fun initData() {
        val titles = if (GlobalConfig.isUscCurrencySupported()) {
            listOf(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_label_USD), ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_label_USC))
        } else {
            listOf(ResUtils.getString(com.fenberix.resources.R.string.copytrade_list_signal_label_USD))
        }
        // This order must match titles, since DcPagerAdapter pairs page i with title i.
        val fragmentList: List<Fragment> = if (GlobalConfig.isUscCurrencySupported()) {
            listOf(TradeSignalFragment.newInstance("USD"), TradeSignalFragment.newInstance("USC"))
        } else {
            listOf(TradeSignalFragment.newInstance("USD"))
        }
        if(GlobalConfig.isUscCurrencySupported()) {
            binding?.indicator?.setVisibleOrGone(true)
            // Tapping tab i moves the pager to page i, and ViewPagerHelper.bind below moves the
            // indicator when the pager is swiped.
            activityInstance.indicatorHelper(
                magicIndicator = binding?.indicator,
                titleArray = titles,
                textSize = 13f,
                isBold = false,
                dyColor = true,
                callback = {
                    binding?.viewpager?.currentItem = it
                }
            )
            ViewPagerHelper.bind(binding?.indicator, binding?.viewpager)
        } else {
            // With a single USD page there is nothing to switch, so the indicator is hidden.
            binding?.indicator?.setVisibleOrGone(false)
        }

        // Keeps every page alive off screen, one or two of them, so switching tabs does not
        // recreate a list and reload it.
        binding?.viewpager?.offscreenPageLimit = fragmentList.size
        binding?.viewpager?.adapter = DcPagerAdapter(childFragmentManager, fragmentList, titles)
    }

    /**
     * Left empty because each child TradeSignalFragment loads its own list.
     */
    override fun loadData() {
    }
}
