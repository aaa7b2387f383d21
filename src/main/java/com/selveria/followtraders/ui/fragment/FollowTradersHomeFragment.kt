/*
 * Hosts a two-page ViewPager (signal list and trade management) under an indicator tab strip, with
 * search and favorites buttons above it. initData first builds the indicator, binds it to the
 * pager and attaches the adapter, then wires the click and page listeners. Child pages refresh
 * through OnRefresh, either when they are selected while their pending flag is set or when this
 * fragment is asked to refresh. Tab switches arrive as a string index, directly or through a
 * SignalManagementEvent on the EventBus, which is enabled by isEventBusEnabled.
 */
package com.selveria.followtraders.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.bean.event.SignalManagementEvent
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.adapter.DcPagerAdapter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowTradersHomeBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.activity.SearchSignalActivity
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity
import com.selveria.followtraders.ui.widget.SignalFavoritesPop
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowTradersHomeFragment : MFragment<EPresenter, FollowTraderFragmentFollowTradersHomeBinding>(), FragmentController, OnRefresh<Boolean> {

    /**
     * Titles and fragments are index-aligned: position 0 is the signal page and 1 is the
     * management page, and the 0..1 range check in onChildTabSelected relies on there being
     * exactly these two.
     */
    private val titles: List<String> by lazy {
        listOf(
            ResUtils.getString(com.fenberix.resources.R.string.copytrade_segment_signal_title),
            ResUtils.getString(com.fenberix.resources.R.string.copytrade_segment_management_title)
        )
    }
    private val fragments by lazy {
        listOf<Fragment>(
            USDUSCSignalFragment(),
            TradeManagementFragment()
        )
    }
    override fun getLayoutId() =  com.selveria.followtraders.R.layout.follow_trader_fragment_follow_traders_home

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun initData() {
        initFragments()
        initListener()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun onFirstVisible() {

    }

    /**
     * 初始化ViewPage
     */
    private fun initFragments() {
        activityInstance.indicatorHelper(binding?.indicator, titles, callback = { index: Int ->
            binding?.viewPager?.currentItem = index
        })
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)
        // With the limit equal to the page count (2), both pages stay alive, so
        // fragments[position] in the listeners refers to a page that has been created.
        binding?.viewPager?.offscreenPageLimit = fragments.size
        binding?.viewPager?.adapter = DcPagerAdapter(childFragmentManager, fragments, titles)
    }

    /**
     * 初始化事件
     */
    private fun initListener() {
        binding?.searchIcon?.setThrottledClickListenerWithDefaults {
            SearchSignalActivity.openSearchPage()
        }
        binding?.favoritesIcon?.setThrottledClickListenerWithDefaults {
            // Popup items map by position: 0 opens the favorites screen, and 1 to 3 open the
            // landing, signal and sharing pages in a web view. Any other index does nothing.
            SignalFavoritesPop(context).setListener { index ->
                when (index) {
                    0 -> {
                        SignalFavoritesActivity.start()
                    }
                    1 -> {
                        WebViewUrlHelper.handlerWebViewUrl(activityInstance, url = UrlManager.landingPageUrl())
                    }
                    2 -> {
                        WebViewUrlHelper.handlerWebViewUrl(activityInstance,  url = UrlManager.landingSignalPageUrl())
                    }
                    3 -> {
                        WebViewUrlHelper.handlerWebViewUrl(activityInstance, url = UrlManager.landingSharingUrl())
                    }
                }
            }.let {
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .asCustom(it).show()
            }
        }
        binding?.viewPager?.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The cast is unchecked, so every entry in fragments must extend WFragment, or
                    // selecting that page throws ClassCastException.
                    val fragment = fragments[position] as WFragment<*, *>
                    // Only a page flagged as pending is refreshed on selection, and it always
                    // receives true.
                    if (fragment.isPendingFlag) {
                        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    /**
     * Forwards to the current page, or to page 0 when the binding is null. The incoming value is
     * not passed on; the child always receives true.
     */
    override fun onRefresh(refresh: Boolean?) {
        (fragments[binding?.viewPager?.currentItem
            ?: 0] as WFragment<*, *> as? OnRefresh<Boolean>)?.onRefresh(true)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Sets the status bar to the tab bar background color whenever lazyLoad runs.
        activityInstance.window.statusBarColor = ResUtils.getColor(com.selveria.basic.R.color.tabbar_background_color)
    }

    override fun onChildTabSelected(tabString: String) {
        // A non-numeric string such as "abc" prints the stack trace and falls back to 0, which
        // selects the first page. Numbers outside 0..1, such as "5", change nothing.
        val index = try {
            tabString.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if (index in 0..1) {
            binding?.run {
                // Passing false switches the page without the scroll animation.
                viewPager?.setCurrentItem(index, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SignalManagementEvent) {
        // The index is converted to a string so that it goes through the same parsing and range
        // check as direct callers.
        onChildTabSelected("${event.index}")
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view under "copytrade" each time the fragment resumes.
        ITrackService.instance?.fireBaseScreenView(context, "copytrade", "MainActivity")
    }


    companion object {

        fun newInstance(): FollowTradersHomeFragment {
            return FollowTradersHomeFragment()
        }

    }

}
