/*
 * Shows a date-based list of calendar news items, filtered by impact flags and region selections
 * stored in SPUtils, and lets the user add or remove each item as an event in the device's system
 * calendar. A date tap, filter confirm, swipe, view-model update or lazyLoad leads to loadData,
 * which asks the presenter for data; onNewsDataSuccess replaces dataList and, once calendar
 * permission is granted, loads system events on a background thread and marks rows that match an
 * existing event. dataList is the adapter's own list, selectedDate is kept in seconds, and
 * systemEvents is written on a worker thread and read back on the main thread.
 */
package com.selveria.componentsocial.ui.fragment

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.requestPermissions
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.selveria.componentsocial.bean.datamodel.CalendarQuoteModel
import com.selveria.componentsocial.bean.datamodel.CalendarRegionDataModel
import com.selveria.componentsocial.bean.viewmodel.CalendarViewModel
import com.selveria.componentsocial.calendar.CalendarEvent
import com.selveria.componentsocial.calendar.CalendarProviderManager
import com.selveria.componentsocial.databinding.SocialFragmentCalendarBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.CalendarAdapter
import com.selveria.componentsocial.ui.presenter.CalendarPresenter
import com.selveria.componentsocial.ui.widget.CalendarView
import com.selveria.componentsocial.ui.widget.pop.CalendarFilterPop
import com.selveria.libtrade.model.mt.MT4Symbol
import com.selveria.libtrade.utils.SymbolUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import java.io.IOException
import java.nio.charset.Charset

/**
 * Receives presenter results, date-selector clicks, filter-pop confirmations and external refresh
 * requests.
 */
class CalendarFragment : MFragment<CalendarPresenter, SocialFragmentCalendarBinding>(),
  CalendarPresenter.View, CalendarView.OnCalendarListener, CalendarFilterPop.OnConfirmClickListener,
  OnRefresh<Boolean> {

  private var adapter: CalendarAdapter? = null
  private var filterPop: CalendarFilterPop? = null
  /**
   * Counts successful loads for this instance; onDestroy resets it to zero.
   */
  private var loadCount = 0
  /**
   * One debounce stamp shared by both child-click kinds, so any tap within 1000 ms of the previous
   * handled tap is ignored.
   */
  private var lastClickTime = 0L
  /**
   * Zero means no load has happened yet, which keeps lazyLoad from applying its ten-minute rule
   * before the first request.
   */
  private var lastRefreshTime = 0L
  /**
   * The adapter holds this exact instance, so it is only changed in place with clear/addAll and
   * never reassigned.
   */
  private var dataList = ArrayList<CalendarDataModel>()
  /**
   * Region entries with an isSelected flag, stored as JSON under "calendar_region" and sent with
   * every request.
   */
  private var regionFilters = ArrayList<CalendarFilterDataModel>()
  /**
   * setOnConfirmClickListener writes into this array by index, so the incoming array must not be
   * longer than this one (three entries by default).
   */
  private var impactFilters = arrayOf<Boolean>()
  private var skeletonScreen: SkeletonScreen? = null
  /**
   * Seconds, not millis: 1700000000123 ms becomes 1700000000 here, and that value goes to the
   * presenter.
   */
  private var selectedDate = System.currentTimeMillis() / 1000 // 默认为今天

  // 系统日历事件缓存
  private var systemEvents: List<CalendarEvent> = emptyList()

  /**
   * 获取日历viewModel
   */
  private val calendarViewModel by lazy {
    // Taken from FollowMeApp on first access, so the observer in initData sees values published by
    // other screens.
    FollowMeApp.getViewModel(CalendarViewModel::class.java)
  }

  companion object {
    const val calendarViewModelKey = "view_model_calendar"
    /**
     * Kept in the companion, so it outlives this fragment instance; the next lazyLoad that sees it
     * set reloads the data and clears it.
     */
    private var pendingReload = false
    val tag: String = CalendarFragment::class.java.simpleName
    fun isPendingReload(): Boolean = pendingReload
    fun setPendingReload(value: Boolean) { pendingReload = value }
  }

  override fun getLayoutId(): Int = R.layout.social_fragment_calendar

  override fun inject(component: FragmentComponent) {
    component.inject(this)
  }

  /**
   * initFilterData runs first so impactFilters and regionFilters are filled before the observer or
   * the filter pop reads them.
   */
  override fun initData() {
    // 加载本地存储的筛选数据
    initFilterData()
    binding?.refreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
    binding?.refreshLayout?.setOnRefreshListener { onSwipeRefresh() }

    adapter = CalendarAdapter(dataList)
    binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    binding?.recyclerView?.adapter = adapter
    adapter?.setEmptyView(createEmptyView())
    adapter?.addChildClickViewIds(R.id.iv_add_schedule)
    adapter?.addChildClickViewIds(R.id.csl_root_layout)
    // Both ids registered above arrive here; onItemChildClick tells them apart by view id.
    adapter?.setOnItemChildClickListener { adapter, view, position ->
      this@CalendarFragment.onItemChildClick(adapter,view, position)
    }

    binding?.calendarSelector?.onCalendarListener = this
    updateDateText()
    binding?.tvToday?.setOnClickListener {
      this@CalendarFragment.onTodayClick(it)
    }

    binding?.viewFilterClick?.setOnClickListener {
      this@CalendarFragment.onFilterClick(it)
    }

    // The skeleton layout covers the list until the presenter calls hideSkeleton.
    skeletonScreen = Skeleton.bind(binding?.recyclerView)
      .adapter(adapter)
      .q(false)
      .o(true)
      .m(1)
      .p(R.layout.social_skeleton_calender)
      .show()


    // The pair holds currency codes and a time in millis; a time of zero or less falls back to
    // now.
    calendarViewModel.symbolCalendarLiveData.observe(this) {
      val currencyList = it.first
      val time = it.second
      val date = if (time > 0) org.joda.time.DateTime(time) else org.joda.time.DateTime(System.currentTimeMillis())
      LogUtils.e("calendarViewModel======$currencyList ======time==$time")
      // A null or empty list leaves both filters and the date untouched.
      if (currencyList === null || currencyList.isEmpty()) {
        return@observe
      }
      // Overwrites the impact flags and selects only the regions whose countryCode is in the list;
      // for ["US"], every region except the one with code "US" is deselected.
      impactFilters = arrayOf(false, true, true)
      val iterator = regionFilters.iterator()
      while (iterator.hasNext()) {
        val item = iterator.next()
        item.isSelected = currencyList.contains(item.countryCode)
      }
      // onDateClick reloads with the new filters, which are then stored so initFilterData restores
      // them next time.
      onDateClick(date)
      // 更新本地存储
      val spUtils = SPUtils.getInstance()
      spUtils.put("calendar_impact", Gson().toJson(impactFilters))
      spUtils.put("calendar_region", Gson().toJson(regionFilters))

    }
  }

  private fun onTodayClick(view: View?) {
    val today = org.joda.time.DateTime.now()
    // onDateClick reloads the list for today before the selector is scrolled to its last position.
    onDateClick(today)
    binding?.calendarSelector?.scrollToLast()
  }

  private fun onFilterClick(view: View?) {
    // The pop is built once and then reused for every later click.
    if (filterPop == null) {
      showFilterPop()
    }
    filterPop?.show()
  }

  /**
   * 加载筛选条件
   */
  private fun initFilterData() {
    val spUtils = SPUtils.getInstance()
    val impactStr = spUtils.getString("calendar_impact")
    // With nothing stored, all three impact flags start as true.
    impactFilters = if (TextUtils.isEmpty(impactStr)) arrayOf(true, true, true)
    else Gson().fromJson(impactStr, Array<Boolean>::class.java)!!

    // 国家类型
    val regionStr = spUtils.getString("calendar_region")
    regionFilters.clear()
    // With no stored regions, the list is built from the bundled region JSON with every region
    // selected; an IOException leaves the list empty.
    if (TextUtils.isEmpty(regionStr)) {
      // 加载本地地区数据
      try {
        val inputStream = FollowMeApp.instance.resources.openRawResource(R.raw.region)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val utf8 = String(buffer, Charset.forName("UTF-8"))
        if (!TextUtils.isEmpty(utf8)) {
          val list = Gson()
            .fromJson<ArrayList<CalendarRegionDataModel>>(utf8, object : TypeToken<ArrayList<CalendarRegionDataModel>>() {}.type)
          if (list != null && !list.isEmpty()) {
            for (region in list) {
              CalendarFilterDataModel().let { model ->
                model.icon = AreaCodeUtil.getCalendarNationIcon(region.countryCode)
                model.name = region.countryName
                model.countryCode = region.countryCode
                model.currencyCode = region.currencyCode
                model.isSelected = true
                regionFilters.add(model)
              }
            }
          }
        }
      } catch (ex: IOException) {
        ex.printStackTrace()
      }

    } else {
      // Stored JSON is deserialized as-is, so the saved isSelected flags are kept.
      val list = Gson().fromJson<Collection<CalendarFilterDataModel>>(regionStr, object : TypeToken<List<CalendarFilterDataModel>>() {}.type)
      regionFilters.addAll(list)
    }
  }

  private fun showFilterPop() {
    val calendarFilterPop = CalendarFilterPop(context)
    this@CalendarFragment.filterPop = calendarFilterPop
    calendarFilterPop.confirmListener = this
    XPopup.Builder(context)
      .moveUpToKeyboard(false)
      .setPopupCallback(object : SimpleCallback() {
        // Runs before every showing, so the pop always reflects the current filters, including
        // changes made by the view-model observer.
        override fun beforeShow() {
          filterPop?.restoreFilters(impactFilters, regionFilters)
        }
      })
      .asCustom(calendarFilterPop)
  }

  override fun lazyLoad() {
    // 如果需要重新加载，或者上次刷新时间超过10分钟，则刷新数据
    val needRefresh = isFragmentVisible && lastRefreshTime > 0 && (System.currentTimeMillis() - lastRefreshTime) > 10 * 60 * 1000
    super.lazyLoad()
    if (needRefresh || pendingReload) {
      loadData()
      pendingReload = false
    }
  }

  /**
   * Stops the refresh spinner and replaces the rows; the add-to-calendar flags are then filled in
   * asynchronously after permission is granted.
   */
  override fun onNewsDataSuccess(it: MutableList<CalendarDataModel>) {
    setRefreshState(false)
    dataList.clear()
    dataList.addAll(it)
    adapter?.notifyDataSetChanged()
    if (loadCount == 0) {
      requestPermissions(activityInstance, listOf(WRITE_CALENDAR, READ_CALENDAR), ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)) {
        loadEventsAsync {  // 权限获取成功后同步系统日历
          markAddedEvents()
        }
      }
    } else {
      requestPermissions(activityInstance, listOf(WRITE_CALENDAR, READ_CALENDAR), ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)) {
        loadEventsAsync {  // 权限获取成功后同步系统日历
          markAddedEvents()
        }
      }
    }
    loadCount++
  }

  override fun onNewsDataFailed(str: String?) {
    setRefreshState(false)
    // The toast is posted to the list's message queue rather than shown directly.
    binding?.recyclerView?.post {
      showToast(str)
    }
  }

  private fun setRefreshState(state: Boolean = false) {
    binding?.refreshLayout?.isRefreshing = state
    // Re-enabled whatever the state, so a finished or failed load always leaves swipe-to-refresh
    // usable.
    binding?.refreshLayout?.isEnabled = true
  }

  private fun showToast(str: String?) {
    if (!TextUtils.isEmpty(str)) {
      ToastUtils.show(str)
    }
  }

  /**
   * Item中的子控件的回调
   */
  private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    when (view.id) {
      R.id.iv_add_schedule -> { // 切换添加状态
        // Taps within 1000 ms of the last handled tap are dropped.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
          return
        }
        lastClickTime = System.currentTimeMillis()
        requestPermissions(activityInstance, listOf(WRITE_CALENDAR, READ_CALENDAR), ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)) {
          addOrDeleteWithPermission(i)
        }
      }
      R.id.csl_root_layout -> { // 打开新闻详情
        if (System.currentTimeMillis() - lastClickTime < 1000) {
          return
        }
        lastClickTime = System.currentTimeMillis()
        openNewsDetail(i)
        // If the row is missing, the safe call yields null and toString sends the text "null" as
        // the id.
        trackContentShow(adapter?.getItem(i)?.eventId.toString())
      }
    }
  }

  /**
   * 打开新闻详情
   */
  private fun openNewsDetail(i: Int) {
    // Indexes dataList directly, so the position must be inside the current list.
    val data = dataList[i]
    showWebFragment(activityInstance, true, UrlManager.newsCalendarDetailUrl(data.columnCode), "ssr-broker-content.newsCalenderDetail")
  }

  /**
   * 添加或者删除日历事件
   */
  private fun addOrDeleteWithPermission(y: Int) {
    requestPermissions(activityInstance, listOf(WRITE_CALENDAR, READ_CALENDAR), ResUtils.getString(com.fenberix.resources.R.string.news_calendar_no_access_to_calendar)) {
      addOrDeleteEvent(y)
    }
  }

  /**
   * 由行情数据生成日历报价数据
   */
  private fun buildQuoteModel(symbol: MT4Symbol): CalendarQuoteModel {
    // Builds the display fields for a quote from a symbol's bid, its baseOpen and digit count.
    val model = CalendarQuoteModel()
    model.symbol = symbol.symbolName
    model.title = symbol.title
    model.spreadValue = "- " + SymbolUtils.formatSpread(symbol) + " -"
    model.curPrice = StringUtils.getStringByDigits(symbol.getBID(), symbol.digits)
    val bidChange = symbol.getBID_CHANGE()
    // curPriceColor only shows whether the bid moved at all, while curPriceBgColor also carries
    // the direction as 1 or -1.
    model.curPriceColor = if (bidChange > 0.0 || bidChange < 0.0) 1 else 0
    model.curPriceBgColor = if (bidChange > 0.0) 1 else if (bidChange < 0.0) -1 else 0
    // With bid 1.1050, baseOpen 1.1000 and 4 digits, diff is 0.0050 and the ratio 0.0050/1.1000
    // goes to DoubleUtil.formatPercentage.
    val diff = if (symbol.getBID().isNotEmpty() && symbol.baseOpen.toDouble() > 0.0) {
      DoubleUtil.parseDouble(symbol.getBID()) - symbol.baseOpen.toDouble()
    } else {
      0.0
    }
    val rate = if (symbol.baseOpen.toDouble() > 0.0) {
      DoubleUtil.formatPercentage(diff / symbol.baseOpen.toDouble())
    } else {
      "0.00%"
    }
    // A "+" is added only for gains; losses keep the minus sign from formatting, giving for
    // example "+0.0050(rate)".
    model.priceRate = (if (diff > 0) "+" else "") + StringUtils.getStringByDigits(diff, symbol.digits) + "(" + rate + ")"
    model.priceRateColor = if (diff > 0.0) 1 else if (diff < 0.0) -1 else 0
    model.icons = symbol.icons
    model.status = AccountManager.userStatus
    return model
  }

  /**
   * 添加或者删除日历事件
   */
  private fun addOrDeleteEvent(y: Int): Boolean {
    // Returns true only when an event was added; a successful delete, a failed delete and a failed
    // add all return false.
    val model = dataList[y]
    if (model.isAddSchedule) {//已经添加到日历，点击之后需要移除
      // 添加过了就删除
      if (CalendarProviderManager.deleteCalendarEvent(context, model.eventId) == 0) {
        model.eventId = 0L
        model.isAddSchedule = false
        adapter?.notifyItemChanged(y)
        // 删除日历成功
        ToastUtils.show(ResUtils.getString(activityInstance, com.fenberix.resources.R.string.news_calendar_tip_delete_success))
        return model.isAddSchedule
      }
    } else {
      // publishTime is in seconds, so it is scaled to millis, and the event ends one hour (3600 *
      // 1000 ms) later.
      val time = model.publishTime * 1000L
      val calendarEvent = CalendarEvent(model.content, model.countryName, "", time, time + 3600 * 1000, 5, null)
      if (CalendarProviderManager.addCalendarEvent(activity, calendarEvent) == 0) {
        // The new event's id is not returned here, so system events are reloaded and matched by
        // title, description and start time, the same key used in markAddedEvents.
        loadEventsAsync { // 获取系统日历事件
          for (event in systemEvents) {// 同步添加状态
            if (model.content == event.title
                && model.countryName == event.description
                && time == event.start) {
              model.eventId = event.id
              model.isAddSchedule = true
              break
            }
          }
          adapter?.notifyItemChanged(y)
        }
        // 添加日历成功
        ToastUtils.show(ResUtils.getString(activityInstance, com.fenberix.resources.R.string.news_calendar_tip_add_success))
        return true
      } else {
        // 添加日历失败
        ToastUtils.show(ResUtils.getString(activityInstance, com.fenberix.resources.R.string.news_calendar_tip_add_failed))
      }
    }
    return false
  }

  /**
   * 标记已添加提醒的新闻
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun markAddedEvents() {
    // With nothing to compare, the rows keep whatever flags they already have.
    if (dataList.isEmpty() || systemEvents.isEmpty()) return

    // Only sets flags on matches and never clears them; the first matching event wins for each
    // row.
    for (data in dataList) {
      for (event in systemEvents) {
        val time = data.publishTime * 1000L
        if (data.content == event.title
            && data.countryName == event.description
            && time == event.start
        ) {
          data.eventId = event.id
          data.isAddSchedule = true
          break
        }
      }
    }
    adapter?.notifyDataSetChanged()
  }

  /**
   * 异步获取系统日历事件
   */
  private fun loadEventsAsync(callback: () -> Unit) {
    // A plain worker thread keeps the calendar-provider query off the main thread.
    Thread { // 在后台线程获取日历事件
      fetchEventsInBackground(callback)
    }.start()
  }

  private fun fetchEventsInBackground(callback: () -> Unit) {
    val calendarIds = CalendarProviderManager.getCalendarAccountId(activity)
    // A null query result becomes an empty list, so markAddedEvents then returns early.
    systemEvents = CalendarProviderManager.queryEvents(activity, calendarIds) ?: emptyList()
    // 在主线程执行回调
    Handler(Looper.getMainLooper()).post {
      runCallback(callback)
    }
  }

  private fun runCallback(callback: () -> Unit) {
    callback()

  }

  override fun loadData() {
    // Shows the spinner and records lastRefreshTime before the request so lazyLoad's ten-minute
    // check counts from this moment.
    setRefreshState(true)
    lastRefreshTime = System.currentTimeMillis()
    mPresenter.requestCalendarData(selectedDate, impactFilters, regionFilters, true)
  }

  override fun onDateClick(time: DateTime) {
    LogUtils.e("calendarViewModel9999999999999====== ======time==$time")
    // Updates the selector, the "dd/MM" label and selectedDate in seconds, then reloads for the
    // new day.
    binding?.calendarSelector?.setSelectedDate(time)
    val isToday = time.withTimeAtStartOfDay() == org.joda.time.DateTime.now().withTimeAtStartOfDay()
    if (isToday) {
      binding?.tvToday?.visibility = View.GONE
    } else {
      binding?.tvToday?.visibility = View.GONE
    }
    binding?.tvDate?.text = TimeUtils.millis2String(time.getMillis(), "dd/MM", MultiLanguageUtil.getCurrentLocale())
    selectedDate = time.getMillis() / 1000
    loadData()
  }

  override fun onScrollAway(isLeft: Boolean) {
    if (isLeft) {
      binding?.tvToday?.visibility = View.GONE
    } else {
      binding?.tvToday?.visibility = View.GONE
    }
  }

  private fun updateDateText(isGoBack: Boolean = false) {
    // Always uses the current time, whatever selectedDate holds.
    binding?.calendarSelector?.loadDates(System.currentTimeMillis())
    binding?.tvDate?.text = TimeUtils.millis2String(System.currentTimeMillis(), "dd/MM", MultiLanguageUtil.getCurrentLocale())
  }

  private fun placeholder() {
  }

  /**
   * 创建空视图
   */
  private fun createEmptyView(): View {
    return LayoutInflater.from(context).inflate(com.selveria.basic.R.layout.basic_view_empty_layout, binding?.recyclerView, false)
  }

  override fun onDestroy() {
    // Reset here so a new view of this instance counts loads from zero again.
    loadCount = 0
    super.onDestroy()
  }

  private fun onSwipeRefresh() {
    loadData()
  }

  override fun hideSkeleton() {
    skeletonScreen?.hide()
  }

  override fun showSkeleton() {
    skeletonScreen?.show()
  }

  private fun trackContentShow(newsId: String) {
    // The same event name and bundle go to both tracking services.
    val bundle: MutableMap<String, String> = HashMap()
    bundle["event_category"] = "android"
    bundle["event_label"] = ResUtils.getString(com.fenberix.resources.R.string.news_main_tab_calendar)
    bundle["event_uid"] = UserManager.getUserId().toString()
    bundle["event_value"] = newsId
    ITrackService.instance?.fireBaseTrackEvent(context, "news_content_show", bundle)
    ITrackService.instance?.appsFlyerTrackEvent(context, "news_content_show", bundle)
  }

  override fun setOnConfirmClickListener(impactList: Array<Boolean>, regionList: MutableList<CalendarFilterDataModel>) {
    var i = 0
    // Copies values by index into the existing array rather than replacing it.
    impactList.forEach {
      impactFilters[i] = it
      i++
    }
    regionFilters.clear()
    // Copies each region into a new model so later edits inside the pop do not change the
    // fragment's filters; unlike the observer, this path does not write to SPUtils.
    regionList.forEach {
      CalendarFilterDataModel().let { model ->
        model.name = it.name
        model.icon = it.icon
        model.countryCode = it.countryCode
        model.currencyCode = it.currencyCode
        model.isSelected = it.isSelected
        regionFilters.add(model)
      }
    }
    loadData()
  }

  override fun onRefresh(et: Boolean?) {
    // Sends the same request as loadData but does not turn on the refresh spinner.
    lastRefreshTime = System.currentTimeMillis()
    mPresenter.requestCalendarData(selectedDate, impactFilters, regionFilters, true)
  }
}
