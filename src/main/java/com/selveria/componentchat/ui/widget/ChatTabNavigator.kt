/*
 * bind builds a CommonNavigator whose adapter makes one title view per entry in titles and
 * attaches it to the indicator. ViewPagerHelper then forwards the pager's scroll and selection
 * events, which drive the onSelected and onDeselected restyling. setTitle later finds a title in
 * the navigator's title container by index. It only works on an indicator set up by bind, where
 * each title is a CommonPagerTitleView whose first child is the TextView.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.util.ResUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The text tabs of the chat screens over a ViewPager: a tap selects the page, the selected title is bold
 * in the main text colour.
 */
object ChatTabNavigator {

    fun bind(context: Context, indicator: MagicIndicator, viewPager: ViewPager, titles: List<String>) {
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read from titles each time the adapter is asked, so it follows that
            // list's size.
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val text = TextView(context).apply {
                    gravity = Gravity.CENTER
                    isSingleLine = true
                    textSize = 16f
                    // Only horizontal padding is added, which spaces the tabs apart; the height
                    // comes from the navigator.
                    val pad = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30)
                    setPadding(pad, 0, pad, 0)
                    this.text = titles[index]
                }
                titleView.setContentView(text)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        text.setTypeface(null, Typeface.BOLD)
                        text.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        text.setTypeface(null, Typeface.NORMAL)
                        text.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                    }

                    // Leave and enter do nothing, so the style switches at once on selection
                    // instead of blending while the page is swiped.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) = Unit

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) = Unit
                }
                // A tap only moves the pager; the indicator follows through the ViewPagerHelper
                // binding.
                titleView.setOnClickListener { viewPager.currentItem = index }
                return titleView
            }

            // No indicator line is drawn, so bold text and colour are the only marks of the
            // selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, viewPager)
        // ViewPagerHelper reports only later page changes, so this call makes the current page's
        // title start out bold.
        indicator.onPageSelected(viewPager.currentItem)
    }

    /** Changes a tab's title text. */
    fun setTitle(indicator: MagicIndicator, index: Int, title: String) {
        // Returns quietly if bind was not used or the index is out of range, because getChildAt
        // gives null for a missing child.
        val navigator = indicator.navigator as? CommonNavigator ?: return
        val titleView = navigator.titleContainer?.getChildAt(index) as? CommonPagerTitleView ?: return
        (titleView.getChildAt(0) as? TextView)?.text = title
    }
}
