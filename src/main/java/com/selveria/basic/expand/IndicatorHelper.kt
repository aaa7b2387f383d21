package com.selveria.basic.expand

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.selveria.basic.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Fills the indicator with one text tab per title; a tap on tab i calls callback(i). The selected
 * tab is in the primary colour (bold when isBold), the others in the secondary text colour; with
 * dyColor the colour blends along with the swipe. fullScreen shares the width among the tabs,
 * unless showMoreFlag keeps the strip scrolling; padding is each tab's side padding (px), by default
 * x20 where the strip scrolls and none where the tabs share the width, whose titles shrink to one line.
 */
fun Context.indicatorHelper(
    magicIndicator: MagicIndicator?,
    titleArray: List<String>,
    padding: Int? = null,
    textSize: Float = 15f,
    isBold: Boolean = true,
    dyColor: Boolean = false,
    showMoreFlag: Boolean = false,
    fullScreen: Boolean = false,
    callback: (Int) -> Unit
) {
    val indicator = magicIndicator ?: return
    val selectedColor = ContextCompat.getColor(this, R.color.primary_color)
    val normalColor = ContextCompat.getColor(this, R.color.secondary_text_color)
    val navigator = CommonNavigator(this)
    navigator.isAdjustMode = fullScreen && !showMoreFlag
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titleArray.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val text = TextView(context).apply {
                text = titleArray[index]
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                setTextColor(normalColor)
                val side = padding ?: if (navigator.isAdjustMode) 0 else resources.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)
                setPadding(side, 0, side, 0)
                if (navigator.isAdjustMode) {
                    maxLines = 1
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, textSize.toInt(), 1, TypedValue.COMPLEX_UNIT_SP)
                }
            }
            titleView.setContentView(text)
            titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    text.setTextColor(selectedColor)
                    if (isBold) text.typeface = Typeface.DEFAULT_BOLD
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    text.setTextColor(normalColor)
                    text.typeface = Typeface.DEFAULT
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    if (dyColor) text.setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, leavePercent))
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    if (dyColor) text.setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, enterPercent))
                }
            })
            titleView.setOnClickListener { callback(index) }
            return titleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? = null
    }
    indicator.navigator = navigator
}

/**
 * Keeps the indicator in step with a ViewPager2's paging.
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2?) {
    viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }
    })
}
