/*
 * Builds the header of a symbol overview screen: a rotating banner of economic-calendar entries, a
 * signal feed list and a strategy list, plus titles that route into the news module. The host
 * passes data in through setCalendarList, setSignalList and setStrategyList, and each call
 * refreshes its list and shows or hides the matching titles. Calendar entries live in one mutable
 * previewList that the banner and the calendar-event helpers share. Those helpers read the device
 * calendar on a worker thread and mark the entries whose event already exists. Tapping an entry's
 * schedule control adds or deletes a device calendar event once both calendar permissions are
 * granted.
 */
package com.selveria.componentsocial.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.expand.requestPermissions
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showNeverAskPermissionDialog
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.serviceloader.social.ISocialService
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentsocial.R
import com.selveria.componentsocial.base.feed.SimpleFeedListDelegate
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarQuoteModel
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.bean.viewmodel.CalendarViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentSymbolOverviewHeaderBinding
import com.selveria.componentsocial.ui.adapter.FeedSignalNodeAdapter
import com.selveria.componentsocial.ui.adapter.OverviewBannerAdapter
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.presenter.SymbolOverviewPresenter
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeDataModel
import com.selveria.componenttrade_export.bean.viewmodel.SymbolTradeViewModel
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.SymbolUtils
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.zhpan.bannerview.BannerViewPager

/**
 * The context must be an RxAppCompatActivity that is also a LifecycleOwner and an Activity,
 * because the lazy fields and click handlers cast it to each of these. The tag selects which
 * SymbolTradeViewModel instance is read.
 */
class SymbolOverviewHeaderView @JvmOverloads constructor(
    context: Context,
    tag: String,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        val TAG = "SymbolOverviewHeaderView"
    }

    /**
     * Scoped to the host activity and keyed by tag, so views built with the same tag share one
     * SymbolTradeViewModel. The cast throws ClassCastException for any other kind of context.
     */
    private val symbolTradeViewModel: SymbolTradeViewModel by lazy {
        ViewModelProvider(context as RxAppCompatActivity)[tag, SymbolTradeViewModel::class.java]
    }

    /**
     * Read once, on first access. Later values posted to symbolTradeDataModel are not seen here,
     * and this stays null if the LiveData held no value at that moment.
     */
    val symbolTradeDataModel: SymbolTradeDataModel? by lazy { symbolTradeViewModel.symbolTradeDataModel.value }
    private val calendarViewModel: CalendarViewModel by lazy {
        FollowMeApp.getViewModel(
            CalendarViewModel::class.java
        )
    }

    /**
     * Binds the first child, so it must not be touched before the init block inflates the layout
     * into this view. The !! throws if that child carries no data binding.
     */
    private val mBinding: SocialFragmentSymbolOverviewHeaderBinding by lazy { DataBindingUtil.bind(getChildAt(0))!! }

    /**
     * The same list instance is handed to the banner and later cleared and refilled in place by
     * setCalendarList, so its indexes are also the banner's positions.
     */
    private val previewList: MutableList<CalendarDataModel> by lazy {
        arrayListOf()
    }

    /**
     * Paging and pull-to-refresh are off for the signal list, and the swipe layout returned below
     * is a fresh instance that is never added to the view tree.
     */
    private val signalListDelegate by lazy {
        val listContext = context
        object : SimpleFeedListDelegate<BaseNodeDataModel>(listContext) {

            @Suppress("UNCHECKED_CAST")
            override fun getListAdapter(): BaseProviderMultiAdapter<BaseNodeDataModel> {
                return FeedSignalNodeAdapter() as BaseProviderMultiAdapter<BaseNodeDataModel>
            }

            override fun getRecyclerView(): RecyclerView {
                return mBinding.rvSignal
            }

            override fun loadMore(page: Int) {
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun refresh() {
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return SwipeRefreshLayout(listContext)
            }

            override fun getSkeleton(): SkeletonScreen? {
                return Skeleton.a(mRecyclerView)
                    .j(mAdapter)
                    .q(false)
                    .o(true)
                    .m(1)
                    .p(R.layout.social_skeleton_headline)
                    .r()
            }
        }
    }

    /**
     * The strategy list has load-more disabled. Its empty view is inflated against the root only
     * to get layout params and is not attached. The adapter comes from ISocialService, and the !!
     * throws on first access if the service or its adapter is absent.
     */
    private val listDelegateStrategy: RecyclerViewDelegate<AnalystDataModel> by lazy {
        RecyclerViewDelegate.Builder<AnalystDataModel>(context)
            .enableLoadMore2(false)
            .recyclerView(mBinding.rvStrategy)
            .emptyView(
                LayoutInflater.from(context).inflate(
                    com.selveria.basic.R.layout.basic_layout_status_error,
                    mBinding.root as ViewGroup, false
                )
            )
            .adapter(ISocialService.getInstance()?.getStrategyAdapter(arrayListOf())!!)
            .build()
    }

    private var hasCalendarAccess = false
    /**
     * Incremented once per non-empty setCalendarList call, whether or not a permission request was
     * actually made.
     */
    private var permissionRequestCount = 0
    /**
     * Written on the worker thread in queryAccountEvents and read by the main-thread callbacks
     * posted after that write. It starts empty, so matching is skipped until a query finishes.
     */
    private var calendarEvents: List<CalendarEvent> = emptyList()

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Attaches the layout as child 0. This must come before initCalendarBanner and the
        // listDelegateStrategy access below, because both resolve mBinding from that child.
        LayoutInflater.from(context)
            .inflate(R.layout.social_fragment_symbol_overview_header, this, true)
        initCalendarBanner()
        // A tapped strategy item opens its analyst detail page, whose URL is built from the item's
        // id.
        listDelegateStrategy.mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as AnalystDataModel
            NormalWebActivity.openWithBackground(
                UrlManager.analystDetailUrl(item.id),
                "ssr-broker-content.analystDetail"
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initCalendarBanner() {
        // The banner is typed to CalendarDataModel here, and this unchecked cast is why the
        // function carries the suppression.
        val bannerView = mBinding.bannerView as BannerViewPager<CalendarDataModel>
        bannerView.T(object : OverviewBannerAdapter() {
            override fun onItemClick(model: CalendarDataModel) {
                openCalendarDetail(model)
            }

            override fun onAddScheduleClick(model: CalendarDataModel) {
                //1. 判断是否有权限，没有提示授权
                if (!PermissionUtils.isGranted(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    )
                ) {
                    (bannerView.context as Activity).showNeverAskPermissionDialog(
                        ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)
                    )
                    // Without both calendar permissions nothing is added or removed, and
                    // CalendarFragment's pending reload is left unchanged.
                    return
                }
                //2.存在就删除事项，不存在就添加事项
                addOrDeleteCalendar(model)
                // Set as soon as addOrDeleteCalendar returns, whatever the outcome of the later
                // add or delete, since that result is never passed back here.
                CalendarFragment.setPendingReload(true)
            }
        })

        // Casts the banner's context to LifecycleOwner, so the host must implement it.
        bannerView.n0((bannerView.context as LifecycleOwner).lifecycle)
        bannerView.m0(5000)
        bannerView.d0(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y10))
        bannerView.Z(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y10))
        bannerView.h0(
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20),
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y40)
        )
        bannerView.a0(
            0, 0, 0,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y30)
        )
        // Passes previewList itself, which setCalendarList later refills before refreshing the
        // banner.
        bannerView.k(previewList)
        mBinding.tvColumnCalendar.setThrottledClickListener {
            // Collects the codes handed to the calendar screen. Three titles, matched
            // case-insensitively, get fixed codes; any other title gets country codes derived from
            // the symbol's currencies.
            val curSymbolArray = arrayListOf<String>()
            when (symbolTradeDataModel?.model?.title?.lowercase()) {
                "dax" -> {
                    curSymbolArray.add("10011")
                }

                "nikkei" -> {
                    curSymbolArray.add("10002")
                }

                "hsi" -> {
                    curSymbolArray.add("10008")
                    curSymbolArray.add("10003")
                }
            }
            // For an MT4Symbol, quotedCurrency and contractSizeUnit are compared
            // case-insensitively with each rawList entry's currencyCode, and matching entries
            // contribute their countryCode in rawList order, duplicates kept. Example: the values
            // "USD" and "EUR" keep entries whose currencyCode is "usd" or "Eur". A model that is
            // not an MT4Symbol leaves the list empty.
            if (curSymbolArray.isEmpty()) {
                val list = arrayListOf<String>()
                (symbolTradeDataModel?.model as? MT4Symbol)?.also { symbol ->
                    list.add(symbol.quotedCurrency)
                    list.add(symbol.contractSizeUnit)
                }
                val array: List<String> =
                    SymbolOverviewPresenter.rawList.filter { list.map { it.lowercase() }
                        .contains(it.currencyCode.lowercase()) }
                    .map { it.countryCode }
                curSymbolArray.addAll(array)
            }
            // With no codes the click does nothing: no flag change, no LiveData write and no
            // navigation.
            if (curSymbolArray.isNotEmpty()) {
                CalendarFragment.setPendingReload(false)
                // The date is 0 when there are no entries. Otherwise it comes from the entry at
                // the index returned by bannerView.o(): publishTime is multiplied by 1000, passed
                // through normalizeTimestamp, and that result is multiplied by 1000 again.
                val date = if (previewList.isEmpty()) {
                    0L
                } else previewList[bannerView.o()].publishTime.let {
                    SymbolOverviewPresenter.normalizeTimestamp(
                        it * 1000
                    ) * 1000
                }
                // Written before navigating, so the codes and date are already on the shared
                // CalendarViewModel when the Calendar tab opens.
                calendarViewModel.symbolCalendarLiveData.value =
                    Pair(curSymbolArray, date)
                RouterHelper.toMainActivity(
                    context,
                    "app-module/news",
                    "Calendar"
                )
            }
        }
        mBinding.tvColumnNews.setThrottledClickListener {
            RouterHelper.toMainActivity(
                context,
                "app-module/news",
                "Headline"
            )
        }

        mBinding.tvStrategy.setThrottledClickListener {
            //记录Symbol 标识详情页面点击进入的
            calendarViewModel.symbolLiveData.value = symbolTradeDataModel?.symbol
            // The symbol is written even when symbolTradeDataModel is null, in which case null is
            // stored before the Strategies tab opens.
            RouterHelper.toMainActivity(
                context,
                "app-module/news",
                "Strategies"
            )
        }
    }

    private val subscribedSymbols = arrayListOf<String>()
    private fun subscribeSocketSymbols() {
        if (subscribedSymbols.size > 0) {
            val webSocketService = WebSocketManager
            if (webSocketService.isOpen) {
                webSocketService.setSymbols(
                    subscribedSymbols
                )
            } else {
                webSocketService.reconnect()
            }
        }

    }


    /**
     * 打开日历详情
     */
    private fun openCalendarDetail(model: CalendarDataModel) {
        // The detail URL is built from the entry's columnCode.
        NormalWebActivity.openWithBackground(
            UrlManager.newsCalendarDetailUrl(model.columnCode),
            "ssr-broker-content.newsCalenderDetail"
        )
    }

    /**
     * Asks for both calendar permissions and runs dealAddOrDeleteEvent only in the grant callback.
     * Its Boolean result is discarded.
     */
    private fun addOrDeleteCalendar(y: CalendarDataModel) {
        requestPermissions(
            context as Activity,
            listOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR),
            ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar),
            {
                dealAddOrDeleteEvent(y)
            }
        )
    }

    /**
     * 根据报价生成日历报价数据
     */
    private fun createQuoteModel(symbol: MT4Symbol): CalendarQuoteModel {
        val model = CalendarQuoteModel()
        model.symbol = symbol.symbolName
        model.title = symbol.title
        model.spreadValue = "- " + SymbolUtils.formatSpread(symbol) + " -"
        model.curPrice = StringUtils.getStringByDigits(symbol.getBID(), symbol.digits)
        val bidChange = symbol.getBID_CHANGE()
        model.curPriceColor = if (bidChange > 0.0 || bidChange < 0.0) 1 else 0
        model.curPriceBgColor = if (bidChange > 0.0) 1 else if (bidChange < 0.0) -1 else 0
        val diff = if (symbol.getBID().isNotEmpty() && symbol.baseOpen.toDouble() > 0.0) {
            DoubleUtil.parseDouble(symbol.getBID()) - symbol.baseOpen.toDouble()
        } else {
            0.0
        }
        val diffPercentage = if (symbol.baseOpen.toDouble() > 0.0) {
            DoubleUtil.formatPercentage(diff / symbol.baseOpen.toDouble())
        } else {
            "0.00%"
        }
        model.priceRate =
            "${if (diff > 0) "+" else ""}${StringUtils.getStringByDigits(diff, symbol.digits)}($diffPercentage)"
        model.priceRateColor = if (diff > 0.0) 1 else if (diff < 0.0) -1 else 0
        model.icons = symbol.icons
        model.status = AccountManager.userStatus
        return model
    }

    /**
     * 查询日历
     */
    private fun queryAccountEvents(callback: () -> Unit) {
        // Each call starts its own thread for the provider query, and a null query result is
        // stored as an empty list.
        Thread {
            val queryAccountEvent =
                CalendarProviderManager.queryAccountEvent(
                    context as Activity,
                    CalendarProviderManager.getCalendarId(
                        context as Activity
                    )
                )
            calendarEvents =
                queryAccountEvent ?: emptyList()
            // Posted after the assignment so the callback reads the stored list on the main
            // thread, where it can refresh the banner.
            Handler(Looper.getMainLooper()).post {
                callback.invoke()
            }
        }.start()
    }

    /**
     * 添加/删除日历
     */
    private fun dealAddOrDeleteEvent(y: CalendarDataModel): Boolean {
        // On the delete path only a provider return of 0 counts as success. The entry is then
        // reset, and the method returns its new isAddSchedule, which is false. Any other return
        // falls through to the final false with no toast and no reset.
        if (y.isAddSchedule) {//已经存在，删除事项
            if (CalendarProviderManager.deleteEvent(context, y.eventId) == 0) {
                y.eventId = 0
                y.isAddSchedule = false
                mBinding.bannerView.L(previewList)
                ToastUtils.show(ResUtils.getString(context, com.fenberix.resources.R.string.news_calendar_tip_delete_success))
                return y.isAddSchedule
            }
        } else {
            // publishTime is in seconds and event times are in milliseconds. Example: publishTime
            // 1,700,000,000 gives a start of 1,700,000,000,000 and an end of 1,700,003,600,000,
            // one hour later.
            val startTime = y.publishTime * 1000
            val event = CalendarEvent(
                y.content,
                y.countryName,
                "",
                startTime,
                startTime + 60 * 60 * 1000,
                5,
                null
            )
            val result =
                CalendarProviderManager.addEvent(context, event)
            // A successful add returns true at once, while eventId and isAddSchedule are filled in
            // later by the query callback. Until that callback runs, the entry still reads as not
            // added.
            if (result == 0) {
                queryAccountEvents {
                    for (item in calendarEvents) {
                        // The new event is recognised by title, country name and exact start time
                        // in milliseconds, and the first match wins. If nothing matches, the entry
                        // stays unmarked but the banner is still refreshed.
                        if (y.content == item.title && y.countryName == item.countryName && startTime == item.startTime
                        ) {
                            y.eventId = item.id
                            y.isAddSchedule = true
                            break
                        }
                    }
                    mBinding.bannerView.L(previewList)
                }
                ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.news_calendar_tip_add_success))
                return true
            } else {
                ToastUtils.show(ResUtils.getString(context, com.fenberix.resources.R.string.news_calendar_tip_add_failed))
            }
        }
        return false
    }

    /**
     * 将查询到的日历事件与日历列表匹配，标记已添加的日程
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun matchCalendarEventIds() {
        // Returns without refreshing the banner when either list is empty.
        if (previewList.isEmpty() || calendarEvents.isEmpty()) return
        // Only matched entries change. An entry with no matching event keeps its earlier eventId
        // and isAddSchedule rather than being cleared. The key is the same as in
        // dealAddOrDeleteEvent: publishTime 1,700,000,000 matches an event whose startTime is
        // 1,700,000,000,000.
        previewList.forEach { y ->
            calendarEvents.firstOrNull {
                return@firstOrNull y.content == it.title && y.countryName == it.countryName && y.publishTime * 1000 == it.startTime
            }?.also {
                y.eventId = it.id
                y.isAddSchedule = true
            }
        }
        mBinding.bannerView.L(previewList)
    }

    fun onPriceUpdate(priceData: PriceEventResponse) {
    }

    fun setStrategyList(list: List<AnalystDataModel>) {
        // The title and list show only when the list is non-empty and GlobalConfig allows
        // analysts. The data is handed to the delegate either way.
        mBinding.tvStrategy.setVisibleOrGone(list.isNotEmpty() && GlobalConfig.isAnalystShown())
        mBinding.rvStrategy.setVisibleOrGone(list.isNotEmpty() && GlobalConfig.isAnalystShown())
        listDelegateStrategy.dataFinished(list)
    }

    fun setCalendarList(list: List<CalendarDataModel>) {
        // previewList is refilled in place so the banner's reference stays valid; the banner is
        // then refreshed and the calendar section shown or hidden.
        previewList.clear()
        previewList.addAll(list)
        mBinding.bannerView.L(previewList)
        setCalendarVisible(list.isNotEmpty())
        // An empty list stops here, with no permission request, no calendar query and no counter
        // increment.
        if (list.isEmpty()) return
        val service = IPermissionService.getService()
        // A request is made only when the service exists, WRITE_CALENDAR was not denied before,
        // and it is not yet granted. When calendar access is already granted, events are queried and matched.
        if (service != null &&
            !service.hasDeniedPermission(Manifest.permission.WRITE_CALENDAR) &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (permissionRequestCount == 0) {
                requestPermissions(
                    context as Activity,
                    listOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ),
                    //拒绝不再提示弹窗
                    ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar),
                    {
                        // Once access is granted, events are read off the main thread and then
                        // matched against previewList.
                        queryAccountEvents {
                            matchCalendarEventIds()
                        }
                    }

                )


            } else {
                requestPermissions(
                    context as Activity,
                    listOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ),
                    //拒绝不再提示弹窗
                    ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar),
                    {
                        queryAccountEvents {
                            matchCalendarEventIds()
                        }
                    }
                )
            }
        } else if (PermissionUtils.isGranted(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            )
        ) {
            // Reached when the service is absent, WRITE_CALENDAR was denied before, or it is
            // already granted. Events are read and matched only when both calendar permissions are
            // held; otherwise nothing further happens.
            queryAccountEvents {
                matchCalendarEventIds()
            }
        }
        permissionRequestCount++
    }

    fun setSignalList(list: List<FeedSignalSymbolDataModel>) {
        // The signal list and its title are hidden together for an empty list, and the data still
        // goes to the delegate.
        mBinding.rvSignal.setVisibleOrGone(list.isNotEmpty())
        mBinding.tvColumnSignal.setVisibleOrGone(list.isNotEmpty())
        signalListDelegate.dataFinished(list)
    }

    fun setCalendarVisible(show: Boolean) {
        // The four calendar views are shown or hidden together, so the section never appears
        // partly.
        mBinding.bannerView.setVisibleOrGone(show)
        mBinding.tvColumnCalendar.setVisibleOrGone(show)
        mBinding.ivCalendarArrow.setVisibleOrGone(show)
        mBinding.dLine.setVisibleOrGone(show)
    }
}
