/*
 * Shows a followed trader's profit chart above two tabbed child pages, open positions and order
 * history, hosted in a ViewPager2 that cannot be swiped. initData builds the tabs, pager and chart
 * retry listener, and reads account identifiers from an activity-scoped view model. requestData
 * passes those identifiers to the presenter, which answers through getFollowingProfitChart to fill
 * the chart. onRefresh reloads the chart and the visible child page, and backToTop forwards to the
 * current child before resetting this screen's scroll.
 */
package com.selveria.followtraders.ui.fragment.follow

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fenberix.resources.R
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.bindViewPager
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFollowingMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders.ui.presenter.FollowerFollowingMainPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FollowerFollowingMainFragment : MFragment<FollowerFollowingMainPresenter, FollowTraderFollowingMainBinding>(), BackToTopCallBack, FollowerFollowingMainPresenter.View, OnRefresh<Boolean> {

    /**
     * Starts empty and is filled by initFragments. Its order must match the tab titles, since tab
     * 0 is positions and tab 1 is history.
     */
    private var fragments: List<Fragment> = arrayListOf()

    private fun initFragments() {
        val titles = arrayOf(
            ResUtils.getString(R.string.common_label_position),
            ResUtils.getString(R.string.common_label_history)
        ).toList()
        fragments = listOf(UserPositionOrderFragment(), UserHistoryOrderFragment())
        this.activityInstance.indicatorHelper(
            binding?.indicator,
            titles
        ) { index ->
            val fragment = fragments[index] as WFragment<*, *>
            // A page still flagged as pending gets a refresh when its tab is tapped; other pages
            // keep their loaded data.
            val isCurrentLoad = fragment.isPendingFlag
            // Passing false jumps straight to the page with no scroll animation.
            binding?.viewPager?.setCurrentItem(index, false)
            // Refresh the selected page when it is flagged
            if (isCurrentLoad) {
                (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
            }
        }
        binding?.indicator?.bindViewPager(binding?.viewPager)
        // With swiping off, the page changes only through indicator taps.
        binding?.viewPager?.isUserInputEnabled = false
        // A limit equal to the page count keeps both pages created, so switching tabs does not
        // rebuild them.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = ViewPager2Adapter(this, fragments)
    }

    private fun initChartListener() {
        // Repeats the same profit request that requestData makes when the empty chart's retry is
        // used.
        binding?.profitLineChart?.setEmptyRetryListener {
            val userShowAccountModel = userViewModel.userShowAccountDataModel
            mPresenter.reqFollowingProfit(
                userShowAccountModel.sid,
                userShowAccountModel.account,
                userShowAccountModel.tradeSid,
                userShowAccountModel.tradeAccount
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePositionTabTitle(totalPosOrderCount: Int) {
        // Requires initFragments to have run, so the indicator holds a CommonNavigator whose first
        // title view is the position tab.
        val commonNavigator = binding?.indicator?.navigator as CommonNavigator
        val positionTabView = commonNavigator.titleContainer.getChildAt(0) as TextView
        // A count of 0 or less shows the bare label; a positive count is appended after a space,
        // formatted by DoubleUtil.setCommaDouble.
        if (totalPosOrderCount > 0) {
            positionTabView.text =
                ResUtils.getString(R.string.common_label_position) + " " + DoubleUtil.setCommaDouble(
                    totalPosOrderCount
                )
        } else {
            positionTabView.text = ResUtils.getString(R.string.common_label_position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateHistoryTabTitle(totalHisOrderCount: Int) {
        val commonNavigator = binding?.indicator?.navigator as CommonNavigator
        // Index 1 is the history tab, matching the order of titles in initFragments.
        val historyTabView = commonNavigator.titleContainer.getChildAt(1) as TextView
        if (totalHisOrderCount > 0) {
            historyTabView.text =
                ResUtils.getString(R.string.common_label_history) + " " + DoubleUtil.setCommaDouble(
                    totalHisOrderCount
                )
        } else {
            historyTabView.text = ResUtils.getString(R.string.common_label_history)
        }
    }


    /**
     * Lazily scoped to the activity under a fixed key, so code in the same activity asking with
     * that key gets this same instance.
     */
    private val userViewModel by lazy {
        return@lazy ViewModelProviders.of(requireActivity())
            .get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    companion object {
        fun createInstance() = FollowerFollowingMainFragment()
    }

    override fun inject(fragComponent: FragmentComponent) {
        fragComponent.inject(this)
    }

    override fun getLayoutId(): Int {
        return com.selveria.followtraders.R.layout.follow_trader_following_main
    }

    override fun initData() {
        initFragments()
        initChartListener()
        binding?.profitLineChart?.setTradeName(userViewModel.userShowAccountDataModel.tradeName)
    }

    /**
     * Always reports that this screen can scroll to top.
     */
    override fun isCanScrollToTop(): Boolean =
        true

    override fun backToTop() {
        if (fragments.isNotEmpty()) {
            // Falls back to page 0 when the binding is gone, and the modulo keeps the index inside
            // the list.
            val currentIndex: Int = binding?.viewPager?.currentItem ?: 0

            (fragments[currentIndex % fragments.size] as? BackToTopCallBack)?.backToTop()
        }
        // A synthetic ACTION_DOWN 5px right of the scroll view's left edge lets it see a touch,
        // which halts a running fling before scrollTo resets the position.
        val time = SystemClock.uptimeMillis()
        binding?.scrollLayout?.dispatchTouchEvent(
            MotionEvent.obtain(
                time,
                SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN,
                (binding?.scrollLayout?.left ?: 0) + 5f,
                0f,
                0
            )
        )
        (binding?.scrollLayout as? NestedScrollView)?.scrollTo(0, 0)
        (binding?.scrollLayout as? NestedScrollView)?.stopNestedScroll()
    }

    override fun getFollowingProfitChart(
        result: FollowingProfitChartDataModel,
        isRefresh: Boolean
    ) {
        binding?.profitLineChart?.bindData(result)
    }

    override fun onRefresh(isRefresh: Boolean?) {
        requestData()

        // Looks up the visible page by the "f" plus item id tag used by FragmentStateAdapter. If
        // the adapter is not a ViewPager2Adapter, the tag ends in "null", no fragment matches, and
        // only the chart reloads.
        val fragment = childFragmentManager.findFragmentByTag(
            "f" + ((binding?.viewPager?.adapter as? ViewPager2Adapter)?.getItemId(
                binding?.viewPager?.currentItem ?: 0
            ))
        )
        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    override fun requestData() {
        // Fetches the ids on every call, so a retry or refresh uses whatever account the shared
        // view model holds at that moment.
        val userShowAccountModel = userViewModel.userShowAccountDataModel
        mPresenter.reqFollowingProfit(
            userShowAccountModel.sid,
            userShowAccountModel.account,
            userShowAccountModel.tradeSid,
            userShowAccountModel.tradeAccount
        )
    }


}
