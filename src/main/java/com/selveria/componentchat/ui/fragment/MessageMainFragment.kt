/*
 * Sets up the message center's two tabs: a pager over the chats and notifications fragments, tied
 * to a tab indicator. It opens on the tab named by the "fragmentType" argument. The fragment has
 * no connection view of its own, so onConnectionChanged does nothing.
 */
package com.selveria.componentchat.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ChatFragmentMessageMainBinding
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.presenter.MessageMainPresenter
import com.selveria.componentchat.ui.widget.ChatTabNavigator

/**
 * 消息中心的两个标签: chats (MessageFragment) and system notifications (NotificationFragment).
 */
class MessageMainFragment : MFragment<MessageMainPresenter, ChatFragmentMessageMainBinding>(), MessageMainPresenter.View {

    companion object {
        private const val ARG_TYPE = "fragmentType"

        /**
         * Stores the tab index in the arguments, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int): MessageMainFragment = MessageMainFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    override fun getLayoutId(): Int = R.layout.chat_fragment_message_main

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        val binding = binding ?: return
        val titles = listOf(
            ResUtils.getString(com.fenberix.resources.R.string.im_main_tab_live_chat),
            ResUtils.getString(com.fenberix.resources.R.string.notification_title)
        )
        val fragments = listOf<Fragment>(MessageFragment.newInstance(), NotificationFragment.newInstance())
        // Uses childFragmentManager because the pages are nested inside this fragment; only the
        // visible page is resumed.
        @Suppress("DEPRECATION")
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // A missing argument gives 0, and values out of range are clamped: 5 becomes 1 and -1
        // becomes 0.
        binding.viewPager.currentItem = (arguments?.getInt(ARG_TYPE) ?: 0).coerceIn(0, fragments.size - 1)
        ChatTabNavigator.bind(requireContext(), binding.indicator, binding.viewPager, titles)
    }

    override fun onConnectionChanged(connected: Boolean) = Unit
}
