/*
 * Shows the followers page of a copy-trade signal: three charts above a two-page pager of follower
 * lists. Each chart request goes through mPresenter with the sid and account held in the
 * activity-scoped UserShowAccountViewModel. Results come back through the three get...Chart view
 * callbacks, which pass the model to the matching chart. A refresh reloads all three charts and
 * the visible list page, while an indicator tap switches pages and refreshes a page only if its
 * pending flag is set. Each list page reports a count back through a callback, and this can change
 * the indicator titles.
 */
package com.selveria.followtraders.ui.fragment.signal

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.expand.bindViewPager
import com.selveria.basic.expand.indicatorHelper
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.mvp.WFragment
import com.selveria.basic.mvp.isPendingFlag
import com.selveria.basic.ui.widget.adapter.ViewPager2Adapter
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.followtraders.bean.datamodel.usershow.FollowAmountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.FollowCountChartDataModel
import com.selveria.followtraders.bean.datamodel.usershow.SignalFollowProfitChartDataModel
import com.selveria.followtraders.callback.BackToTopCallBack
import com.selveria.followtraders.databinding.FollowTraderFragmentFollowersMainBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.presenter.SignalFollowingMainPresenter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * @description 跟单的跟随者主页
 */
class SignalFollowersMainFragment : MFragment<SignalFollowingMainPresenter, FollowTraderFragmentFollowersMainBinding>(),
  BackToTopCallBack, SignalFollowingMainPresenter.View, OnRefresh<Boolean>{

  /**
   * Scoped to the activity under a fixed key, so this fragment reads the same instance as any
   * other holder of that key in the activity; it is resolved on the first chart request.
   */
  private val userViewModel by lazy {
    ViewModelProviders.of(requireActivity()).get("user_show_view_model", UserShowAccountViewModel::class.java)
  }

  /**
   * Mutable so the title updaters can replace entries; index 0 pairs with the followers page and
   * index 1 with the history page, matching the page order in initFragments.
   */
  private val titles : MutableList<String> by lazy {
    mutableListOf(
      ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followers_segmented_title),
      ResUtils.getString(com.fenberix.resources.R.string.common_label_history)
    )
  }
  /**
   * Empty until initFragments replaces it, which is why backToTop checks for an empty list before
   * indexing.
   */
  private var fragments: MutableList<Fragment> = ArrayList()

  override fun inject(component: FragmentComponent) {
    component.inject(this)
  }

  override fun initData() {
    initFragments()
    initListeners()

    // Charts start in a placeholder state until refreshData (first show, refresh) or a time
    // selection brings their data.
    binding?.followCountChart?.selectTimeType(0)
    binding?.followCountChart?.showEmpty()
    binding?.followAmountChart?.selectTimeType(0)
    binding?.followAmountChart?.showEmpty()
    binding?.profitChart?.showError()
  }

  private fun initFragments(){
    fragments = mutableListOf(
      FollowersListFragment.newInstance(FollowersListFragment.TYPE_FOLLOWERS),
      FollowersListFragment.newInstance(FollowersListFragment.TYPE_FOLLOWING)
    )
    // The tap handler reads the page's pending flag before switching, then refreshes that page
    // only when the flag was set, so revisiting an already loaded page does not reload it.
    activityInstance.indicatorHelper(binding?.indicator, titles, ResUtils.getDimensionPixelOffset(
      com.solvator.widget.R.dimen.x20), showMoreFlag = true){
      val fragment = fragments[it] as WFragment<*, *>
      val pendingFlag = fragment.isPendingFlag
      binding?.pager?.setCurrentItem(it, false)
      if (pendingFlag) {
        (fragment as? OnRefresh<Boolean>)?.onRefresh(true)
      }
    }

    binding?.indicator?.bindViewPager(binding?.pager)
    // Pages change only through indicator taps; with offscreenPageLimit equal to the page count,
    // both pages are kept alive after creation.
    binding?.pager?.isUserInputEnabled = false
    binding?.pager?.offscreenPageLimit = fragments.size
    binding?.pager?.adapter = ViewPager2Adapter(this, fragments)

    (fragments[0] as? FollowersListFragment)?.responseCallback = object : FollowersListFragment.onResponseCallback{
      // The followers page count feeds the first title; the history page's count goes to
      // updateHistoryTitle below.
      override fun onResponseCallback(count: Int) {
        updateFollowersTitle(count)
      }
    }
    (fragments[1] as? FollowersListFragment)?.responseCallback = object : FollowersListFragment.onResponseCallback{
      override fun onResponseCallback(count: Int) {
        updateHistoryTitle(count)
      }
    }
  }

  private fun initListeners(){
    // One shared listener vibrates the device whenever a point is selected on any of the three
    // charts.
    val valueSelected = object : ChartValueSelectedImpl(){
      override fun onValueSelected(wrapper: ConstraintLayout) {
        VibratorUtil.Vibrate(activityInstance, 10)
      }
    }
    binding?.followCountChart?.setOnChartValueSelectedImpl(valueSelected)
    binding?.followAmountChart?.setOnChartValueSelectedImpl(valueSelected)
    binding?.profitChart?.setChartSelectionImpl(valueSelected)

    // A new time range resets the chart to its placeholder and re-requests only that chart; the
    // selected item itself is not passed to the presenter.
    binding?.followCountChart?.setOnTimeCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener{
      override fun onCheckedChanged(item: TimeSelectorBean) {
        // 获取当前的交易账户数据
        binding?.followCountChart?.showEmpty()
        with(userViewModel.userShowAccountDataModel){
          mPresenter.requestFollowingCountChart(this.sid, this.account)
        }
      }
    })
    binding?.followCountChart?.setOnRetryClick {
      with(userViewModel.userShowAccountDataModel){
        mPresenter.requestFollowingCountChart(this.sid, this.account)
      }
    }
    binding?.followAmountChart?.setOnTimeCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener{
      override fun onCheckedChanged(item: TimeSelectorBean) {
        binding?.followAmountChart?.showEmpty()
        // 获取当前的交易账户数据
        with(userViewModel.userShowAccountDataModel){
          mPresenter.requestFollowingAmountChart(this.sid, this.account)
        }
      }
    })
    // The profit chart is reset with showError and re-requested with 0 as the third argument, the
    // same value refreshData uses.
    binding?.profitChart?.setTimeListener(object : TimeSelectorPop.OnCheckedChangeListener{
      override fun onCheckedChanged(item: TimeSelectorBean) {
        binding?.profitChart?.showError()
        // 获取当前的交易账户数据
        with(userViewModel.userShowAccountDataModel){
          mPresenter.requestFollowingProfitChart(this.sid, this.account,0)
        }
      }
    })
    binding?.followCountChart?.setOnRetryClick {
      with(userViewModel.userShowAccountDataModel){
        mPresenter.requestFollowingCountChart(this.sid, this.account)
      }
    }
    // Retry handlers re-request only their own chart, using whatever account the view model holds
    // at click time.
    binding?.followAmountChart?.setOnRetryClick {
      with(userViewModel.userShowAccountDataModel){
        mPresenter.requestFollowingAmountChart(this.sid, this.account)
      }
    }
    // For the profit chart the retry hook is setClickAction rather than setOnRetryClick.
    binding?.profitChart?.setClickAction {
      with(userViewModel.userShowAccountDataModel){
        mPresenter.requestFollowingProfitChart(this.sid, this.account,0)
      }
    }
  }

  /**
   * Reloads all three charts, then refreshes only the page currently shown; the page index falls
   * back to 0 when the binding is gone.
   */
  override fun onRefresh(check: Boolean?) {
    refreshData()

    (fragments[binding?.pager?.currentItem ?: 0] as? OnRefresh<Boolean>)?.onRefresh(true)
  }

  /**
   * The modulo keeps the index inside the list, e.g. currentItem 1 with two fragments gives 1; the
   * takeIf guard skips the call on an empty list, so size zero is never a divisor.
   */
  override fun backToTop() {
    (fragments.takeIf { it.isNotEmpty() }?.get((binding?.pager?.currentItem ?: 0) % fragments.size) as? BackToTopCallBack)?.backToTop()
    binding?.scrollLayout?.let { // 向滚动布局分发一个按下事件
      // A synthetic touch-down at the layout's left edge plus 5 and y 0 is dispatched to the
      // layout before it is scrolled.
      val obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, (binding?.scrollLayout?.left ?: 0) + 5.0f, 0f, 0)
      it.dispatchTouchEvent(obtain)
    }
    // Then jumps to the origin and ends any nested scroll in progress.
    binding?.scrollLayout?.scrollTo(0, 0)
    binding?.scrollLayout?.stopNestedScroll()
  }

  override fun isCanScrollToTop(): Boolean {
    return true
  }

  @SuppressLint("SetTextI18n")
  fun updateFollowersTitle(count: Int){
    // Example: count 12 gives the followers label followed by " 12"; a count of 0 or below shows
    // the bare label.
    val newTitle = if (count > 0) {
      "${ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followers_segmented_title)} $count"
    }else {
      ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followers_segmented_title)
    }

    // Stored in titles as well as written to the view, so both hold the same text.
    titles[0] = newTitle

    if (binding?.indicator?.navigator is CommonNavigator) {
      // Child 0 of the title container is the first tab's CommonPagerTitleView, and its first
      // child is expected to be the TextView; if either cast fails, only titles is updated.
      val titleView = ((binding?.indicator?.navigator as? CommonNavigator)?.titleContainer?.getChildAt(0) as? CommonPagerTitleView)?.getChildAt(0)
      if (titleView is TextView) {
        titleView.text = newTitle
        // 通知刷新导航指示器
        binding?.indicator?.navigator?.notifyDataSetChanged()
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun updateHistoryTitle(count: Int){
    // The history label is written without the count, and the navigator is not notified
    // afterwards.
    titles[1] =  ResUtils.getString(com.fenberix.resources.R.string.common_label_history)
    if (binding?.indicator?.navigator is CommonNavigator) {
      val titleView = ((binding?.indicator?.navigator as? CommonNavigator)?.titleContainer?.getChildAt(1) as? CommonPagerTitleView)?.getChildAt(0)
      if (titleView is TextView) {
        titleView.text = ResUtils.getString(com.fenberix.resources.R.string.common_label_history)
      }
    }
  }

  /**
   * Each result replaces the chart's data; isNext is not read by any of the three callbacks.
   */
  override fun getFollowingAmountChart(model: FollowAmountChartDataModel, isNext: Boolean) {
    binding?.followAmountChart?.setData(model)
  }

  override fun getFollowingCountChart(model: FollowCountChartDataModel, isNext: Boolean) {
    binding?.followCountChart?.setData(model)
  }

  override fun getFollowingProfitChart(model: SignalFollowProfitChartDataModel, isNext: Boolean) {
    binding?.profitChart?.bindData(model)
  }

  /** The first time the tab shows, its charts are loaded (the lists load themselves). */
  override fun loadData() {
    refreshData()
  }

  /**
   * Sends three independent requests for the account currently in userViewModel; each result
   * arrives through its own get...Chart callback, in no order that this code fixes.
   */
  fun refreshData() {
    with(userViewModel.userShowAccountDataModel){
      mPresenter.requestFollowingCountChart(this.sid, this.account)
      mPresenter.requestFollowingAmountChart(this.sid, this.account)
      mPresenter.requestFollowingProfitChart(this.sid, this.account,0)
    }
  }

  override fun getLayoutId(): Int {
    return com.selveria.followtraders.R.layout.follow_trader_fragment_followers_main
  }
}
