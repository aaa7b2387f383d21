package com.selveria.followtraders.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of the profile tabs. The tabs are rebuilt when the profile reloads, so no page is kept:
 * every position is reported changed and the pager asks for the pages again.
 */
class DcPagerAdapterStateless(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
