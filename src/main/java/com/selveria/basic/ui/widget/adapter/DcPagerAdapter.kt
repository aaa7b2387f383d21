package com.selveria.basic.ui.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager adapter over a fixed list of fragments, titled by the list of titles (same order).
 * Only the current page is resumed.
 */
open class DcPagerAdapter(
    fm: FragmentManager?,
    private val fragments: List<Fragment>?,
    private val titles: List<String>? = null
) : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
