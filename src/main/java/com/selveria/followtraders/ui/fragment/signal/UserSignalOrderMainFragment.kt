/*
 * Hosts two child pages, a position list and a history list, in a ViewPager2 whose swiping is
 * turned off, so the page changes only through the two-item feed selector built in initTabs.
 * initData must run first, since it fills fragments, which onRefresh and backToTop index by the
 * pager's current item. Selector changes, refresh requests and back-to-top requests are forwarded
 * to the child fragment on screen. The tab titles can carry a count through setPositionNum and
 * setHistoryNum.
 */
package com.selveria.followtraders.ui.fragment.signal

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop
import com.selveria.followtraders.R
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentOrderMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment

class UserSignalOrderMainFragment : MFragment<EPresenter, FollowTraderFragmentOrderMainBinding>(), BackToTopCallBack,
    OnRefresh<Boolean> {
    /**
     * Child pages in selector order, so each index matches the selector item with that position;
     * the list stays empty until initTabs runs.
     */
    private var fragments: List<Fragment> = arrayListOf()

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_order_main
    }

    override fun initData() {
        initTabs()
        initEvents()
    }

    private fun initEvents() {}

    override fun onLazyLoad() {}

    private fun initTabs() {
        // Item positions 0 and 1 must match the order of fragments below; the first item is
        // created checked so it agrees with the pager's starting page.
        val itemRecord =
            FeedSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_label_position), 0, true)
        val itemHistory = FeedSelectorBean(ResUtils.getString(com.fenberix.resources.R.string.common_label_history), 1)
        binding?.feedSelector?.setItems(listOf(itemRecord, itemHistory))
            ?.setShowArrow(false)
            ?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
                override fun onCheckedChanged(pos: Int, item: FeedSelectorBean) {
                    LogUtils.e("mSelectorView===$pos  " + item.title)
                    // Reads fragments when the user taps, so assigning the list after registering
                    // this listener still works; the pending flag is read before the page switch
                    // and decides whether the newly shown page is told to refresh.
                    val fragment = fragments[pos] as WFragment<*, *>
                    val flag = fragment.isPendingFlag
                    // Passing false switches pages without the scroll animation.
                    binding?.viewPager?.setCurrentItem(pos, false)
                    if (flag) {
                        if (fragment is OnRefresh<*>)
                            (fragment as OnRefresh<Boolean>).onRefresh(true)
                    }
                }
            })

        fragments = listOf(
            UserPositionOrderFragment.newInstance(),
            UserHistoryOrderFragment.newInstance()
        )
        // With touch swiping off, the selector listener is the only path in this class that
        // changes pages.
        binding?.viewPager?.isUserInputEnabled = false
        // A limit equal to the page count keeps both pages created, so neither is rebuilt when
        // switching tabs.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = ViewPager2Adapter(this, fragments)
    }

    @SuppressLint("SetTextI18n")
    private fun setHistoryNum(nums: Int) {
        // Index 1 is the history item; a zero or negative count restores the plain label, while a
        // positive count is appended after a space, formatted by DoubleUtil.setCommaDouble.
        if (nums > 0)
            binding?.feedSelector?.setItemTitle(
                1,
                ResUtils.getString(com.fenberix.resources.R.string.common_label_history) + " " + DoubleUtil.setCommaDouble(nums.toDouble())
            )
        else
            binding?.feedSelector?.setItemTitle(1, ResUtils.getString(com.fenberix.resources.R.string.common_label_history))
    }

    @SuppressLint("SetTextI18n")
    private fun setPositionNum(nums: Int) {
        // Same rule as setHistoryNum, applied to the position item at index 0.
        if (nums > 0)
            binding?.feedSelector?.setItemTitle(
                0,
                ResUtils.getString(com.fenberix.resources.R.string.common_label_position) + " " + DoubleUtil.setCommaDouble(nums.toDouble())
            )
        else
            binding?.feedSelector?.setItemTitle(0, ResUtils.getString(com.fenberix.resources.R.string.common_label_position))
    }

    override fun onRefresh(needRefresh: Boolean?) {
        // Falls back to page 0 when the binding is gone, and always asks the page for a refresh
        // whatever needRefresh holds.
        val fragment = fragments[binding?.viewPager?.currentItem ?: 0]
        if (fragment is OnRefresh<*>) (fragment as OnRefresh<Boolean>).onRefresh(true)
    }

    override fun backToTop() {
        if (fragments.isNotEmpty()) {
            // rem keeps the index inside the list; for example, a current item of 2 with two pages
            // gives index 0.
            val fragment = fragments[(binding?.viewPager?.currentItem ?: 0).rem(fragments.size)]
            if (fragment is BackToTopCallBack) fragment.backToTop()
        }
        // Dispatch a synthetic ACTION_DOWN to the scroll layout before resetting its position
        binding?.nestedScrollLayout?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                (binding?.nestedScrollLayout?.left ?: 0) + 5f, 0f, 0
            )
        )
        // Moves the outer scroll layout back to its origin, then stopNestedScroll ends any nested
        // scroll it had started.
        binding?.nestedScrollLayout?.scrollTo(0, 0)
        binding?.nestedScrollLayout?.stopNestedScroll()
    }

    /**
     * Always reports that scrolling to the top is possible.
     */
    override fun isCanScrollToTop(): Boolean {
        return true
    }

    /**
     * Callback contract that receives a position.
     */
    interface onResponseCallback {
        fun onResponseCallback(pos: Int)
    }
}
