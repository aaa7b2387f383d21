/*
 * Shows the IM home screen. A title bar's back, search and settings buttons finish the screen or
 * open other routes, and a pager holds the chats and contacts fragments under a tab indicator.
 * Each time the screen resumes, the presenter counts unread chats and calls back onUnreadCount,
 * which relabels the first tab.
 */
package com.selveria.componentchat.ui.activity

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ActivityImMainBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.ContactsFragment
import com.selveria.componentchat.ui.fragment.MessageFragment
import com.selveria.componentchat.ui.presenter.MessageActPresenter
import com.selveria.componentchat.ui.widget.ChatTabNavigator
import com.solvator.componentchat.di.other.MActivity

/**
 * IM 首页: the chats and the contacts, with search and settings.
 */
@Route(name = "IM_MAIN_ACTIVITY", path = "/chat/im_main_activity")
class ImMainActivity : MActivity<MessageActPresenter, ActivityImMainBinding>(), MessageActPresenter.View {

    /**
     * Lazy, so the strings are read once, on first use. Index 0 is the chats tab and index 1 the
     * contacts tab, in the same order as the fragments built in initData.
     */
    private val titles by lazy {
        listOf(
            ResUtils.getString(com.fenberix.resources.R.string.im_main_tab_live_chat),
            ResUtils.getString(com.fenberix.resources.R.string.im_main_tab_contacts)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_im_main

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initData() {
        mBinding.ivTitle.text = ResUtils.getString(com.fenberix.resources.R.string.im_title_message)
        mBinding.ivBack.setThrottledClickListenerWithDefaults { finish() }
        mBinding.btnSearch.setThrottledClickListenerWithDefaults {
            ARouter.getInstance().build("/chat/im_search_activity").navigation(this)
        }
        mBinding.btnSettings.setThrottledClickListenerWithDefaults {
            ARouter.getInstance().build("/chat/im_settings_activity").navigation(this)
        }
        // The fragments are made once here and held by the list, so getItem returns the same
        // instances each time the adapter asks.
        val fragments = listOf<Fragment>(MessageFragment.newInstance(), ContactsFragment.newInstance())
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other stays started.
        @Suppress("DEPRECATION")
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        ChatTabNavigator.bind(this, mBinding.indicator, mBinding.viewPager, titles)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab count is fetched again after returning from the search,
        // settings or chat screens opened from here.
        mPresenter.loadUnreadCount()
    }

    /** The chats tab shows its unread count, e.g. "Live chat (3)". */
    override fun onUnreadCount(count: Int) {
        ChatTabNavigator.setTitle(mBinding.indicator, 0, if (count > 0) "${titles[0]} ($count)" else titles[0])
    }
}
