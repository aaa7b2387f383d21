/*
 * Serves a fixed list of fragments as pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * page on screen is resumed.
 */
package com.selveria.componenttrade.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fixed fragments with their tab titles, in the same order. */
class SimpleFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * If the title list is shorter than the fragment list, the extra pages get null titles instead
     * of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
