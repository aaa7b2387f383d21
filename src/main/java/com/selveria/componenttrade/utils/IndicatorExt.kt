package com.selveria.componenttrade.utils

import android.content.Context
import com.selveria.basic.expand.indicatorHelper
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Fills the tab strip with the titles, sharing its width; a tap on a tab calls
 * onTabClickListener with its index.
 */
fun Context.setupIndicator(
    indicator: MagicIndicator?,
    titles: List<CharSequence>,
    onTabClickListener: (Int) -> Unit
) {
    indicatorHelper(indicator, titles.map { it.toString() }, fullScreen = true, callback = onTabClickListener)
}
