/*
 * Shows a user's volume chart above a two-page pager of IBPositionHistoryFragment instances,
 * switched by a tab strip. initData must run first: it reads userId from the arguments, then
 * builds the pager and tab navigator, then wires the chart listeners. Chart requests go through
 * the presenter, which answers through getVolumeChart. onRefresh reloads the chart and asks the
 * page now shown in the pager to refresh itself.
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
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.R
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.databinding.MemberIbVolumeBinding
import com.selveria.componentmember.inject.FragmentComponent
import com.selveria.componentmember.inject.MFragment
import com.selveria.componentmember.ui.presenter.MemberVolumePresenter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MemberVolumeFragment :
    MFragment<MemberVolumePresenter, MemberIbVolumeBinding>(), MemberVolumePresenter.View,
    OnRefresh<Boolean> {

    /**
     * Stays 0 until initData reads the arguments; the page fragments copy whatever value it holds
     * when they are first built.
     */
    private var userId = 0

    private var commonNavigator: CommonNavigator? = null

    /**
     * The tab index doubles as the pager position, so this order must match the order of
     * fragments.
     */
    private val titles by lazy {
        listOf(
            ResUtils.getString(com.fenberix.resources.R.string.common_label_history),
            ResUtils.getString(com.fenberix.resources.R.string.common_label_position)
        )
    }

    /**
     * Lazy, so the pages are created on first access inside initFragment, after userId is set; any
     * earlier access would build them with userId 0.
     */
    private val fragments by lazy {
        listOf(
            IBPositionHistoryFragment.newInstance(userId, 1),
            IBPositionHistoryFragment.newInstance(userId, 2),
        )
    }

    private fun initFragment() {

        // With this behaviour only the current page is moved to the resumed state; the other page
        // stays started.
        binding?.viewPager?.adapter =
            object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    // Hands back the same cached instances every time; pages restored from saved
                    // state are not created here, so callers look them up through pageAt.
                    return fragments[position]
                }

            }

        commonNavigator = CommonNavigator(context)

        commonNavigator?.isAdjustMode = false

        commonNavigator?.leftPadding = ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt()

        commonNavigator?.rightPadding = ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt()

        commonNavigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each tab gets an x20 right gap except the last one, so with two tabs index 0
                // gets x20 and index 1 gets 0, and the strip ends flush.
                commonPagerTitleView.setPadding(
                    0,
                    0,
                    if (index == titles.size - 1) {
                        0
                    } else {
                        ResUtils.getDimension(com.solvator.widget.R.dimen.x20).toInt()
                    },
                    0
                )
                val titleTv = TextView(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    setPadding(
                        ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
                        0,
                        ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
                        0
                    )
                    gravity = Gravity.CENTER

                    isSingleLine = true

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
                commonPagerTitleView.setContentView(titleTv)

                titleTv.text = titles[index]

                // Gives tab 0 the selected look before any pager callback arrives, matching the
                // pager's default first page.
                applyTitleStyle(titleTv, index == 0, index)

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        override fun onSelected(index: Int, totalCount: Int) {
                            applyTitleStyle(titleTv, true, index)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            applyTitleStyle(titleTv, false, index)
                        }

                        // Left empty, so styles switch only on selection and do not blend while
                        // the user swipes.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                    }

                commonPagerTitleView.setOnClickListener {
                    // isPendingFlag is read before the page switch, so the value reflects the
                    // page's state before it becomes current; only then is an explicit refresh
                    // sent.
                    val targetFragment = pageAt(index) as WFragment<*, *>
                    val pendingRequest = targetFragment.isPendingFlag
                    binding?.viewPager?.setCurrentItem(index, false)
                    if (pendingRequest) {
                        (targetFragment as? OnRefresh<Boolean>)?.onRefresh(true)
                    }
                }

                commonPagerTitleView.tag = index
                return commonPagerTitleView
            }

            // No indicator is drawn; the selected tab is marked only by its background, colour and
            // bold text.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            private fun applyTitleStyle(titleTv: TextView?, isSelected: Boolean, index: Int = 0) {
                if (titleTv == null) return
                val targetTypeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                val targetBackground = ResUtils.getDrawable(
                    if (isSelected) R.drawable.basic_shape_level_tab_select else R.drawable.basic_shape_level_tab_normal
                )
                val targetColor = ResUtils.getColor(if (isSelected) R.color.main_text_color else R.color.secondary_text_color)
                // Only typeface and colour are compared; when both already match, the background
                // is left as it is.
                val alreadyStyled = titleTv.typeface == targetTypeface && titleTv.currentTextColor == targetColor
                if (alreadyStyled) {
                    return
                }
                titleTv.setTextColor(targetColor)
                titleTv.background = targetBackground
                titleTv.typeface = targetTypeface
            }
        }

        // Forwards the pager's scroll and selection events to the indicator, which then calls the
        // title listeners above.
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
        // With a limit equal to the page count (2), both pages stay attached instead of being
        // destroyed when off screen.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.indicator?.navigator = commonNavigator
    }

    /**
     * Between startUpdate and finishUpdate, instantiateItem returns the fragment the adapter
     * already holds for that position, or calls getItem and adds it. It returns null when the
     * binding or a FragmentStatePagerAdapter is absent.
     */
    private fun pageAt(position: Int): Fragment? {
        val pager = binding?.viewPager ?: return null
        val adapter = pager.adapter as? FragmentStatePagerAdapter ?: return null
        adapter.startUpdate(pager)
        val page = adapter.instantiateItem(pager, position)
        adapter.finishUpdate(pager)
        return page as? Fragment
    }

    private fun initListener() {
        binding?.volumeChart?.let { chart ->
            chart.setTimeSelectedListener {
                // Only a time selection shows the loading state; a plain click below re-requests
                // without it.
                chart.showLoadingState()
                // Passes the newly chosen item straight to the presenter instead of reading it
                // back from the chart.
                presenter.getVolumeChart(it, userId)
            }
            chart.setClickHandler {
                presenter.getVolumeChart(chart.getSelectedBean(), userId)
            }
        }
    }

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Returns early while the view is not yet set up, so no chart or page call is made before
     * binding exists.
     */
    override fun onRefresh(param: Boolean?) {
        if (!isViewInitialized) return
        refreshChart()
        // pageAt returns the attached instance, including one restored from saved state, so the
        // refresh reaches the visible page; before a page is chosen this falls back to page 0.
        val currentFragment = pageAt(binding?.viewPager?.currentItem ?: 0)
        (currentFragment as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    /**
     * A refresh binds the new data; otherwise the chart only recomputes its max and min with what
     * it already holds.
     */
    override fun getVolumeChart(data: BarDataModel, isRefresh: Boolean) {
        if (isRefresh) {
            binding?.volumeChart?.bindData(data)
        } else {
            binding?.volumeChart?.setMaxMin()
        }
    }

    /** The first time the page shows, its chart loads. */
    override fun loadData() = refreshChart()

    fun refreshChart() {
        binding?.volumeChart?.let {
            it.showLoadingState()
            // The request uses the chart's currently selected bean, so a refresh repeats the last
            // chosen selection.
            presenter.getVolumeChart(binding?.volumeChart?.getSelectedBean()!!, userId)
        }
    }

    override fun getLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_ib_volume
    }

    override fun initData() {
        // A missing key gives 0, the same value userId starts with.
        userId = arguments?.getInt("userId") ?: 0
        initFragment()
        initListener()
    }

    /**
     * This and the next two callbacks are part of the presenter's View contract and do nothing on
     * this screen.
     */
    override fun setTotalCount(totalCount: Int) {
    }

    override fun setProfitLots(profitLots: Pair<Double, Double>) {

    }

    override fun getOrderHistoryData(data: List<BaseNode>, isRefresh: Boolean) {
    }

    companion object {

        /**
         * 获取 fragment 的实例
         */
        fun newInstance(userId: Int): MemberVolumeFragment {
            // Stores userId under the "userId" key, the same key initData reads back.
            val fragment = MemberVolumeFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
