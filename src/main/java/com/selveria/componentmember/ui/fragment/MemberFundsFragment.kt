/*
 * Shows a member's funds screen: a deposit/withdrawal chart above a two-page pager of detail
 * fragments that the tab titles switch between. newInstance stores the user id in the arguments.
 * initData reads that id, builds the pager and tab navigator, and then wires the chart listeners.
 * Chart requests go from the chart's selected bean to presenter.getDepositWithdrawalChart, and
 * results come back through the View callback getDepositWithdrawalChart. A refresh reloads the
 * chart and also refreshes the fragment on the current page.
 */
package com.selveria.componentmember.ui.fragment

import com.selveria.basic.mvp.isViewInitialized
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.selveria.basic.R
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChartModel
import com.selveria.componentmember.databinding.MemberIbFundsBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.MemberFundsPresenter

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MemberFundsFragment : MFragment<MemberFundsPresenter, MemberIbFundsBinding>(),
    MemberFundsPresenter.View, OnRefresh<Boolean> {
    /**
     * Tab labels. Their order must match fragments, because title i is bound to page i.
     */
    private val titles: List<String> by lazy {
        listOf(
            ResUtils.getString(com.fenberix.resources.R.string.common_label_deposit),
            ResUtils.getString(com.fenberix.resources.R.string.common_label_withdrawal)
        )
    }
    /**
     * Built lazily, so it reads userId on first access. The page at index 0 is created with 1 and
     * sits under the deposit title; index 1 is created with 2 under the withdrawal title.
     */
    private val fragments: List<DepositWithdrawalFundsFragment> by lazy {
        listOf(
            DepositWithdrawalFundsFragment.newInstance(userId, 1),
            DepositWithdrawalFundsFragment.newInstance(userId, 2)
        )
    }

    /**
     * Stays 0 until initData reads the argument, and remains 0 when no arguments were set.
     */
    private var userId: Int = 0
    private var navigator: CommonNavigator? = null

    override fun getLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_ib_funds
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Order matters here: userId must be set before initFragment first reads the lazy fragments
     * list, or both pages would be created with 0.
     */
    override fun initData() {
        userId = arguments?.getInt("userId") ?: 0
        initFragment()
        initListener()
    }

    private fun initFragment() {
        binding?.viewPager?.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                // Returns the same cached instances on every call, which lets onRefresh reach the
                // live page fragment through getItem.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }

        navigator = CommonNavigator(context).apply { v(false) }
        navigator?.B(ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt())
        navigator?.z(ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt())
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView =
                    CommonPagerTitleView(context).apply {
                        // Adds right spacing between titles but drops it on the last one; with two
                        // titles, index 0 gets the gap and index 1 gets 0.
                        setPadding(0, 0, if (index == this@MemberFundsFragment.titles.size - 1) 0 else ResUtils.getDimension(
                            com.solvator.widget
                                .R.dimen.x20).toInt(), 0)
                    }
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the label is as wide as its text
                // and fills the title's height.
                val linePagerIndicatorLayoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(-2, -1)
                val linePagerIndicator: TextView =
                    TextView(context).apply {
                        setPadding(ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(), 0, ResUtils.getDimension(
                            com.solvator.widget.R.dimen.x30).toInt(), 0)
                        gravity = Gravity.CENTER
                        this.setSingleLine(true)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        layoutParams = linePagerIndicatorLayoutParams
                        text = titles[index]
                    }
                commonPagerTitleView.setContentView(linePagerIndicator)
                // Marks the first title as selected at creation because the pager starts on page
                // 0. Later changes come from the listener below.
                setTitleSelected(linePagerIndicator, index == 0, index)
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        setTitleSelected(linePagerIndicator, true, index)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        setTitleSelected(linePagerIndicator, false, index)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                })
                commonPagerTitleView.setOnClickListener {
                    val fragment = fragments[index] as WFragment<*, *>
                    // The pending flag is read before switching pages, so a refresh is sent only
                    // if the page was already flagged when its title was tapped.
                    val hasTouched = fragment.isPendingFlag
                    // Passing false jumps to the page without the scroll animation.
                    binding?.viewPager?.setCurrentItem(index, false)
                    if (hasTouched) {
                        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
                    }
                }
                commonPagerTitleView.tag = index
                return commonPagerTitleView
            }

            // No indicator is supplied, so selection is shown only through the title's background
            // and text style.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        })
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
        // Keeps every page (two here) attached while offscreen, so switching tabs reuses the
        // cached fragments.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.indicator?.navigator = navigator
    }

    /**
     * Styles a title as selected (bold, select background, main text color) or as normal (regular
     * weight, normal background, secondary color).
     */
    private fun setTitleSelected(view: TextView?, selected: Boolean, position: Int = 0) {
        val tv = view ?: return
        val style = if (selected) Typeface.BOLD else Typeface.NORMAL
        val bg = ResUtils.getDrawable(if (selected) R.drawable.basic_shape_level_tab_select else R.drawable.basic_shape_level_tab_normal)
        val color = ResUtils.getColor(if (selected) R.color.main_text_color else R.color.secondary_text_color)
        // Skips the update when the typeface and color already match, so repeated calls for the
        // same state change nothing.
        if (tv.typeface != Typeface.defaultFromStyle(style) || tv.currentTextColor != color) {
            tv.setTextColor(color)
            tv.background = bg
            tv.typeface = Typeface.defaultFromStyle(style)
        }
    }

    private fun initListener() {
        binding?.depositWithdrawalChart?.apply {
            // Picking a time range shows the loading state before requesting. The plain click
            // handler below re-requests with the current selection but without the loading state.
            setTimeSelectedListener {
                showLoadingState()
                presenter.getDepositWithdrawalChart(it, userId)
            }

            setClickListener {
                presenter.getDepositWithdrawalChart(getSelectedBean(), userId)
            }
        }
    }

    /**
     * Does nothing until the view exists. It reloads the chart, then refreshes whichever page is
     * showing; with currentItem 1, the fragment created with type 2 receives onRefresh(true).
     */
    override fun onRefresh(o: Boolean?) {
        if (!isViewInitialized) return
        lazyLoad()
        ((binding?.viewPager?.adapter as? FragmentStatePagerAdapter)?.getItem(binding?.viewPager?.currentItem
            ?: 0) as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    /**
     * Presenter callback: on success the model is drawn, on failure the chart is hidden.
     */
    override fun getDepositWithdrawalChart(model: DepositWithdrawalChartModel, success: Boolean) {
        if (success) {
            binding?.depositWithdrawalChart?.setData(model)
        } else {
            binding?.depositWithdrawalChart?.hideChart()
        }
    }

    /**
     * Shows the loading state and requests data for the chart's current selection; this is skipped
     * when the binding or chart is absent.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        binding?.depositWithdrawalChart?.let {chart ->
            chart.showLoadingState()
            presenter.getDepositWithdrawalChart(chart.getSelectedBean(), userId)
        }
    }

    companion object {
        /**
         * Stores userId under the same key that initData reads back.
         */
        fun newInstance(userId: Int): MemberFundsFragment {
            return MemberFundsFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                }
            }
        }
    }
}
