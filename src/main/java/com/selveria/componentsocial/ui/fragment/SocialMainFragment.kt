/*
 * Shows the social/news main screen as a ViewPager of tab fragments, with a MagicIndicator title
 * strip built from the same tabDataModels list. initData first builds the pager, the indicator and
 * any pending tab jump, then adds the search and "more" click handlers, the live-animation
 * observer and the page-change refresh hook. shownFragments records the instances the pager really
 * attaches, so refresh calls reach those first and fall back to the list entries.
 * onChildTabSelected lets outside code pick a tab by its stringType; an index the pager cannot
 * show yet is kept in pendingTabIndex and applied later by applyPendingTab.
 */
package com.selveria.componentsocial.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.selveria.basic.R
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.FmDrawerLayout
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.bean.datamodel.SocialMainTabDataModel
import com.selveria.componentsocial.bean.viewmodel.LiveLottieViewModel
import com.selveria.componentsocial.databinding.SocialFragmentMainBinding
import com.selveria.componentsocial.databinding.SocialLiveLottielBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.activity.SearchActivity
import com.selveria.componentsocial.ui.widget.pop.ComBottomSocialPop
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 资讯主页
 */
class SocialMainFragment : MFragment<EPresenter, SocialFragmentMainBinding>(), FmDrawerLayout.DrawerConsumer,
    FragmentController, OnRefresh<Boolean> {

    /**
     * Built once on first access. Tab order and membership follow the GlobalConfig flags at that
     * moment, and later flag changes do not alter them. Each fragment instance here is the one the
     * pager shows, unless the pager restored saved instances; those are kept in shownFragments.
     */
    private val tabDataModels by lazy {
        // The order of adds is the tab order, and the pager, indicator and shownFragments all
        // index into it. For example, with only the video and calendar flags on, Video is position
        // 0 and Calendar is position 1.
        val models = mutableListOf<SocialMainTabDataModel>()
        //市场分析
        if (GlobalConfig.isHeadlineShown()) {
            val headlineTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_market_analysis)
            val headlineFragment = HeadlineFragment()
            // The third argument is the stringType that onChildTabSelected compares with its
            // tabString, so a caller must pass exactly "Headline" to reach this tab.
            models.add(SocialMainTabDataModel(headlineTitle, headlineFragment, "Headline"))
        }

        if (GlobalConfig.isVideoShown()) {
            val videoTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_video)
            val videoFragment = VideoFragment()
            models.add(SocialMainTabDataModel(videoTitle, videoFragment, "Video"))
        }

        //直播
        if (GlobalConfig.isLiveShown()) {
            val liveTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_live)
            val liveFragment = LiveFragment()
            models.add(SocialMainTabDataModel(liveTitle, liveFragment, "Live"))
        }
        //信号
        if (GlobalConfig.isSignalShown()) {
            val signalTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_signal)
            val signalFragment = SignalFragment()
            models.add(SocialMainTabDataModel(signalTitle, signalFragment, "Signal"))
        }
        if (GlobalConfig.isAnalystShown()) {
            val analyseTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_analysis)
            val analyseFragment = AnalystViewsFragment()
            // The tag for this tab is "Strategies", not the fragment's name, and callers of
            // onChildTabSelected must use that string.
            models.add(SocialMainTabDataModel(analyseTitle, analyseFragment, "Strategies"))
        }
        //财经快讯
        if (GlobalConfig.isFireNewsShown()) {
            val headlineTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_newsflash)
            val headlineFragment = FireNewsFragment()
            models.add(SocialMainTabDataModel(headlineTitle, headlineFragment, "FireNews"))
        }
        //财经日历
        if (GlobalConfig.isCalendarShown()) {
            val calendarTitle = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_calendar)
            val calendarFragment = CalendarFragment()
            models.add(SocialMainTabDataModel(calendarTitle, calendarFragment, "Calendar"))
        }
        // If every flag is off, the list is empty, both adapters report zero pages, and onRefresh
        // returns at once.
        models
    }

    //直播动画
    private var liveLottieBinding: SocialLiveLottielBinding? = null

    //直播动画状态的viewmodel
    private val liveLottieViewModel by lazy {
        // Scoped to the host activity under the "view_model_search" key, so any other code that
        // asks that activity's provider for this key and class gets the same LiveLottieViewModel
        // instance.
        ViewModelProviders.of(activityInstance as FragmentActivity)["view_model_search", LiveLottieViewModel::class.java]
    }
    //更多的弹窗
    private val popup: ComBottomSocialPop by lazy {
        // Built on first access, which is either the first "more" click or the isShow check in
        // onDestroy.
        ComBottomSocialPop(context)
            .replaceItems(
                mutableListOf(
                    ComBottomSocialPop.CommonBottomModel(
                        com.selveria.componentsocial.R.drawable.social_icon_social_collected,
                        ResUtils.getString(com.fenberix.resources.R.string.news_popup_label_saved),
                        type = 0,
                    ),
                    ComBottomSocialPop.CommonBottomModel(
                        com.selveria.componentsocial.R.drawable.social_icon_history,
                        ResUtils.getString(com.fenberix.resources.R.string.news_popup_label_history),
                        type = 1,
                    ),
                ),
            )
            .withChildClickListener(object : ComBottomSocialPop.OnItemChildClickListener {
                override fun onItemChildClick(adapter: Int, position: Int) {
                    // Branches on the values 0 and 1, the same numbers as the two items' type
                    // fields: 0 opens the saved page and 1 opens the history page in a web
                    // fragment. Any other value does nothing.
                    when (adapter) {
                        0 -> {
                            //收藏
                            showWebFragment(activityInstance, true, UrlManager.savedUrl(), "ssr-broker-content.saved")
                        }
                        1 -> {
                            //历史
                            showWebFragment(activityInstance, true, UrlManager.historyUrl(), "ssr-broker-content.history")
                        }
                    }
                }
            })
    }

    /**
     * Null until initMagicIndicator runs; after that it is the navigator handed to
     * binding.indicator.
     */
    private var navigator: CommonNavigator? = null

    /**
     * A tab index asked for before the pager could show it. applyPendingTab applies it and resets
     * it to 0. Zero means "no jump" because page 0 is already the pager's default.
     */
    private var pendingTabIndex = 0

    /**
     * Maps a position to the fragment instance the adapter actually returned. After state restore,
     * FragmentStatePagerAdapter can reattach saved fragments instead of calling getItem, so these
     * can differ from tabDataModels. Each instantiateItem overwrites the entry for its position,
     * and nothing here removes entries.
     */
    private val shownFragments = mutableMapOf<Int, Fragment>()

    private fun initPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches RESUMED.
        // Off-screen pages stop at STARTED.
        binding?.viewPager?.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        ) {
            override fun getCount(): Int {
                return tabDataModels.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the stored instance for the position rather than a new fragment, so
                // every page built here matches its entry in tabDataModels.
                return tabDataModels.map { it.fragment }[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Records whatever instance the superclass produced, whether new or restored, so
                // onPageSelected and onRefresh talk to the attached fragment.
                return super.instantiateItem(container, position).also { shownFragments[position] = it as Fragment }
            }
        }

        // Runs after the pager adapter is set, because the indicator counts tabs from the same
        // list and binds to this pager.
        initMagicIndicator()

        // Runs last, so the pager already has its adapter and page count when currentItem is
        // changed.
        applyPendingTab()
    }

    private fun initMagicIndicator() {
        navigator = CommonNavigator(context)

        navigator?.run {
            v(false)
            B(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40))
            z(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40))

            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return tabDataModels.size
                }

                override fun getTitleView(
                    context: Context?,
                    index: Int,
                ): IPagerTitleView {
                    val titleView = CommonPagerTitleView(context)
                    // Holds the tab count, not a width. Only the last index, count - 1, gets zero
                    // right padding, and every other tab gets an x10 gap. With 4 tabs, indices 0
                    // to 2 get the gap and index 3 gets 0.
                    val barWidth = tabDataModels.size
                    titleView.setPadding(
                        0,
                        0,
                        if (index == barWidth - 1) {
                            0
                        } else {
                            ResUtils.getDimension(com.solvator.widget.R.dimen.x10).toInt()
                        },
                        0,
                    )
                    val customLayout = TextView(context).apply {
                        setPadding(
                            ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
                            0,
                            ResUtils.getDimension(com.solvator.widget.R.dimen.x30).toInt(),
                            0,
                        )
                        gravity = Gravity.CENTER
                        isSingleLine = true
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        text = tabDataModels.map { it.title }[index]
                    }

                    titleView.setContentView(customLayout)

                    //直播特殊处理
                    if (tabDataModels[index].fragment is LiveFragment) {
                        // The live binding is inflated at most once, into the live tab's title
                        // view. Later calls keep the first binding, and updateLiveAnimation drives
                        // that one.
                        if (liveLottieBinding == null) {
                            liveLottieBinding =
                                SocialLiveLottielBinding.inflate(
                                    layoutInflater,
                                    titleView,
                                    true,
                                )
                        }
                    }

                    // Styles index 0 as selected at build time. A later jump to another tab
                    // restyles through onSelected and onDeselected.
                    updateTitleStyle(customLayout, index == 0, index)
                    titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            updateTitleStyle(customLayout, true, index)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            updateTitleStyle(customLayout, false, index)
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }
                    })
                    // A click only moves the pager. The indicator follows through the
                    // ViewPagerHelper binding below.
                    titleView.setOnClickListener { onTabClick(index, it) }
                    titleView.tag = index
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    // No indicator is drawn, so the selected tab shows only through its
                    // background, bold font and primary colour.
                    return null
                }

                private fun onTabClick(
                    position: Int,
                    view: View,
                ) {
                    // Uses the single-argument setCurrentItem, so the pager's own default decides
                    // whether the move animates.
                    this@SocialMainFragment.binding?.viewPager?.currentItem = position
                }

                private fun updateTitleStyle(
                    customLayout: TextView?,
                    isSelected: Boolean,
                    position: Int = 0,
                ) {
                    if (customLayout == null) {
                        return
                    }

                    val typeface = Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                    val bg = ResUtils.getDrawable(
                        if (isSelected) {
                            R.drawable.basic_shape_tab_select
                        } else {
                            R.color.background_light_color
                        },
                    )
                    val textColor = ResUtils.getColor(
                        if (isSelected) {
                            R.color.primary_color
                        } else {
                            R.color.secondary_text_color
                        },
                    )
                    // Returns early when the typeface and text colour already match. The
                    // background is not compared, so in that case it is left as it is.
                    if (customLayout.typeface == typeface && customLayout.currentTextColor == textColor) {
                        return
                    }
                    customLayout.background = bg
                    customLayout.typeface = typeface
                    customLayout.setTextColor(textColor)
                }
            }
        }

        // Forwards the pager's scroll and selection events to the indicator, which drives
        // onSelected and onDeselected on the title views.
        ViewPagerHelper.bind(binding?.indicator, binding?.viewPager)

        // The limit equals the tab count, so once created, no page is destroyed by swiping. With 5
        // tabs the limit is 5.
        binding?.viewPager?.offscreenPageLimit = tabDataModels.size
        binding?.indicator?.navigator = navigator
    }

    private fun initListeners() {
        //搜索点击
        binding?.searchView?.setThrottledClickListenerWithDefaults {
            SearchActivity.start()
        }
        //更多点击
        binding?.moreView?.setThrottledClickListenerWithDefaults {
            // Each click shows the same lazily built popup instance.
            XPopup
                .Builder(activity)
                .asCustom(popup)
                ?.show()
        }
        //watch livelivedata是否直播
        liveLottieViewModel.getLiveLottieLiveData().observe(
            this,
            Observer {
                updateLiveAnimation(it.showIsLiving)
            },
        )

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Prefers the attached instance and falls back to the list entry. A page is
                // refreshed only when isPendingFlag is true, and a page that is not an
                // OnRefresh<Boolean> is skipped.
                val fragment = (shownFragments[position] ?: tabDataModels.map { it.fragment }[position]) as WFragment<*, *>
                if (fragment.isPendingFlag) {
                    (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Every branch goes through liveLottieBinding. If there is no live tab, or its title has not
     * been built yet, the binding is null and nothing changes.
     */
    private fun updateLiveAnimation(showIsLiving: Boolean) {
        if (showIsLiving) {
            liveLottieBinding?.lottieView?.setVisibleOrGone(true)
            liveLottieBinding?.lottieView?.playAnimation()
            liveLottieBinding?.staticImage?.setVisibleOrGone(false)
        } else {
            liveLottieBinding?.lottieView?.setVisibleOrGone(false)
            liveLottieBinding?.lottieView?.cancelAnimation()
            liveLottieBinding?.staticImage?.setVisibleOrGone(true)
        }
    }

    private fun applyPendingTab() {
        val count = tabDataModels.size
        // The range 1 until count excludes 0, which is already showing, and also -1 and any
        // out-of-range index. With count 4, pending 3 jumps to page 3, while pending 4 or -1 is
        // ignored. In every case the value is then reset.
        if (pendingTabIndex in 1 until count) {
            binding?.viewPager?.currentItem = pendingTabIndex
        }
        pendingTabIndex = 0
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun drawerAble(): Boolean {
        // The drawer is allowed only on the first tab. A null binding gives null == 0, which is
        // false, so the drawer is refused.
        return binding?.viewPager?.currentItem == 0
    }

    override fun initData() {
        // The pager is set up before the listeners are added, so the pending-tab jump made
        // during initPager does not reach onPageSelected and does not trigger a refresh.
        initPager()

        initListeners()
    }

    override fun loadData() {
    }

    /**
     * Whatever silent is, the current page always receives onRefresh(true).
     */
    override fun onRefresh(silent: Boolean?) {
        //刷新当前tab
        if (tabDataModels.isEmpty()) {
            return
        }
        // A missing binding falls back to page 0, which exists because the list was checked to be
        // non-empty.
        val currentIndex = binding?.viewPager?.currentItem ?: 0
        ((shownFragments[currentIndex] ?: tabDataModels.map { it.fragment }[currentIndex]) as WFragment<*, *>)
            .let { it as? OnRefresh<Boolean> }
            ?.onRefresh(true)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Sets the status bar colour again on each lazyLoad, since other screens may have changed
        // it.
        activityInstance.window.statusBarColor = ResUtils.getColor(R.color.tabbar_background_color)
    }

    override fun onChildTabSelected(tabString: String) {
        if (tabString.isNotEmpty()) {
            // childCount counts the page views the pager has attached so far, not the adapter
            // count, so a tab that is not yet attached is stored in pendingTabIndex and selected
            // after the pager lays out. A tag with no match gives -1, which is stored too.
            val size = binding?.viewPager?.childCount ?: 0
            // Returns -1 when no tab has this stringType.
            val index = tabDataModels.indexOfFirst { it.stringType == tabString }
            //防止未加载子fragment时崩溃
            if (index in 0 until size) {
                // Jumps without animation.
                binding?.viewPager?.setCurrentItem(index, false)
            } else {
                pendingTabIndex = index
                // The post runs only once the adapter exists, so the jump happens after pending
                // layout. Before initPager there is no adapter, and initPager's own
                // applyPendingTab picks up the stored index instead.
                binding?.viewPager?.takeIf { it.adapter != null }?.post { applyPendingTab() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading popup here creates it if "more" was never clicked. A shown popup is dismissed so
        // it does not outlive the fragment.
        if (popup.isShow()) {
            popup.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume. When the track service instance is null, nothing
        // is sent.
        ITrackService.instance
            ?.fireBaseScreenView(context, "news", "MainActivity")
    }

    override fun getLayoutId() = com.selveria.componentsocial.R.layout.social_fragment_main

    companion object {
        /**
         * Takes no arguments. Tabs depend only on the GlobalConfig flags read when tabDataModels
         * is first used.
         */
        fun create(): SocialMainFragment {
            val fragment = SocialMainFragment()
            return fragment
        }
    }
}
