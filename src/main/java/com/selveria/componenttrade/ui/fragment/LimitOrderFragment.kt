/*
 * Shows the user's pending orders in a list, keeps each row's displayed price current from
 * incoming price events, and lets the user open an order's details or cancel it after
 * confirmation. `initData` wires up the view models, list and guide observer, asks the account,
 * user and order managers to refresh, and has the presenter observe orders. The presenter reports
 * back through the View callbacks, which replace the contents of `orderList`. `orderList` is the
 * shared state: the adapter shows it, price events patch its rows in place, and click handlers
 * index into it. A socket reconnect refreshes user info and orders again.
 */
package com.selveria.componenttrade.ui.fragment

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.selveria.componenttrade.databinding.TradeFragmentLimitOrderBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.LimitOrderDetailActivity
import com.selveria.componenttrade.ui.adapter.buzz.limit.LimitOrderAdapter
import com.selveria.componenttrade.ui.presenter.LimitOrderFragmentPresenter
import com.selveria.componenttrade_export.bean.datamodel.LimitOrderModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 挂单
 */
class LimitOrderFragment : MFragment<LimitOrderFragmentPresenter, TradeFragmentLimitOrderBinding>(),
  LimitOrderFragmentPresenter.View {
  companion object {
    fun newInstance(): LimitOrderFragment {
      val fragment = LimitOrderFragment()
      return fragment
    }
  }

  override fun injectComponent(mFragmentComponent: FragmentComponent) {
    mFragmentComponent.inject(this)
  }

  private var toastUtils: CustomTopPopToastUtils? = null
  private var mainViewModel: MainViewModel? = null
  private var orderViewModel: OrderViewModel? = null
  /**
   * Row indexes in this list do not count adapter headers, so `notifyItemChanged` adds the header
   * count before telling the adapter.
   */
  private val orderList = ArrayList<LimitOrderModel>()
  private val adapter = LimitOrderAdapter(orderList)
  /**
   * Inflated only on first access, with no parent; it is reused every time the list is empty or
   * loading fails.
   */
  private val emptyView by lazy {
    LayoutInflater.from(activityInstance)
        .inflate(R.layout.trade_view_empty_layout, null, false)
  }
  /**
   * Rebuilt from scratch on each call to `subscribeVisibleSymbols`.
   */
  private val visibleSymbols = mutableListOf<String>()

  override fun getLayoutId(): Int = R.layout.trade_fragment_limit_order

  override fun isEventBusEnabled(): Boolean = true

  override fun needsWrapperLayout(): Boolean = false

  override fun lazyLoad() {
    super.lazyLoad()
  }

  override fun initData() {
    mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
    orderViewModel = ViewModelProvider(requireActivity())[OrderViewModel::class.java]
    // Saves the guide flag in the "guide" preferences and shows the guide label only when the flag
    // is true and there is at least one order.
    orderViewModel?.isShowGuide()?.observe(this) {
      SPUtils.getInstance("guide").put("trade_order_user_guide", it)
      binding?.tvUserGuide?.setVisibleOrGone(it && orderList.isNotEmpty())
    }
    updateAccountVisibility()
    initToast()
    initRecyclerView()
    refreshData()
    attachPresenter2()
  }

  fun attachPresenter2() {
    presenter?.observeOrders(this)
  }

  /**
   * Runs on whichever thread posts the price, before lower-priority subscribers, so the update
   * is posted to the RecyclerView and made on the main thread.
   */
  @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
  fun onEvent(response: PriceEventResponse) {
    binding?.recyclerView?.post {
    // The posted block can run after the view is torn down or before it is ready, so it checks
    // again here.
    if (mViewInitialized) {
      val isIdle = binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE
      // Ticks that arrive while hidden or scrolling are dropped, not queued; the next tick for
      // that symbol brings the row up to date.
      if (isVisibleToUser() && isIdle) {
        // Matching orders are gathered first, so the update loop below only touches rows for this
        // event's symbol.
        val currentList = ArrayList<LimitOrderModel>()
        orderList.forEach {
          if (it.symbolName == response.offersymb) {
            currentList.add(it)
          }
        }
        currentList.forEach {
          var margin: Double
          // The three buy-side types show and compare against the ask; every other side uses the
          // bid.
          if (it.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyLimit.code
              || it.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStop.code
              || it.side == TradeConstants.OrdersOfFollowTrade.TradeReply.BuyStopLimit.code) {
            // Despite its name, `margin` holds the price shown this tick and is stored on the
            // model for the next comparison.
            margin = DoubleUtil.parseDouble(response.ask)
            it.profitText = StringUtils.getChangeAccountNetValueTextStyle(
                StringUtils.getStringByDigits(response.ask, it.priceDigits),
                15, 15, false, false
            )
          } else {
            margin = DoubleUtil.parseDouble(response.bid)
            it.profitText = StringUtils.getChangeAccountNetValueTextStyle(
                StringUtils.getStringByDigits(response.bid, it.priceDigits),
                15, 15, false, false
            )
          }
          // The colour comes from the new price minus the last stored one: for example 1.1005 -
          // 1.1000 = 0.0005.
          it.priceColor = NumberColorUtils.getColorByValue(ArithUtils.sub(margin, it.margin))
          // Stored only after the colour is computed, so the next tick compares against this
          // price.
          it.margin = margin
          // The index is looked up and applied on the main thread.
          val indexOf = orderList.indexOf(it)
          // `indexOf` returns -1 when the row is missing, so the range check stops an invalid
          // notify.
          if (indexOf in orderList.indices) {
            notifyItemChanged(indexOf)
          }
        }
      }
    }
    }
  }

  /**
   * 初始化Toast
   */
  private fun initToast() {
    toastUtils = CustomTopPopToastUtils.getInstance().init(context)
  }

  /**
   * 初始化recyclerView
   */
  private fun initRecyclerView() {
    // Stops touches from splitting across rows, so two rows cannot be pressed at once.
    binding?.recyclerView?.setMotionEventSplittingEnabled(false)
    binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
    // Pull-to-refresh starts disabled, so the listener below only fires once something enables it.
    binding?.swipeRefreshLayout?.isEnabled = false
    binding?.swipeRefreshLayout?.setOnRefreshListener {
      refreshData()
    }

    binding?.recyclerView?.adapter = adapter
    binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
    val itemAnimator = binding?.recyclerView?.itemAnimator
    // Turning off change animations stops rows from cross-fading on every price tick.
    if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
      itemAnimator.supportsChangeAnimations = false
    }
    adapter.addChildClickViewIds(R.id.cl_parent_first, R.id.tv_delete)
    adapter.setOnItemChildClickListener { _, view, position ->
      when (view.id) {
        R.id.cl_parent_first -> {
          val orderModel = orderList[position]
          LimitOrderDetailActivity.start(orderModel)
        }
        R.id.tv_delete -> {
          // The delete button sits two levels inside a `SlideLayout`; it is closed before the
          // confirm dialog opens, so the row does not stay swiped open.
          if (view.parent.parent is SlideLayout) {
            val parentSlide = view.parent.parent
            val slideLayout = parentSlide as SlideLayout
            if (slideLayout.isOpen) {
              slideLayout.close()
            }
          }

          val orderModel = orderList[position]
          showDeleteConfirm(orderModel)
        }
      }
    }
  }

  private fun showDeleteConfirm(orderModel: LimitOrderModel) {
    // Builds the two-line dialog text: title, volume and lot label, then order number and price.
    val secondTextStr = TextUtils.concat(
        orderModel.titleText, "  ",
        orderModel.volumeText, "  ",
        ResUtils.getString(com.fenberix.resources.R.string.common_label_lot),
        "\n",
        orderModel.orderNo, "  ",
        orderModel.priceText
    )

    XPopup.Builder(context).asCustom(
        ConfirmPopupView(context)
            .setTitleContent(
                ResUtils.getString(com.fenberix.resources.R.string.accounts_order_title_confirm_delete),
                secondTextStr
            )
            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
            .setOnClickListener(OnPopupListener { view ->
              view.dismiss()
              // The dialog is dismissed before the cancel request; the outcome comes back through
              // `cancelPendingSuccess` or `cancelPendingFailed`.
              presenter?.cancelPending(
                  orderModel.orderTime,
                  orderModel.symbolName,
                  orderModel.side
              )
            })
    ).show()
  }

  private fun updateList(list: List<LimitOrderModel>) {
    // Ends any load-more state, then replaces the list in place so the adapter's backing list
    // stays the same object.
    adapter.loadMoreModule.loadMoreComplete()
    orderList.clear()
    orderList.addAll(list)
    adapter.setList(orderList)
    // The empty view is only set when there are no orders; the guide state is then checked again
    // against the new list.
    if (orderList.isEmpty() && emptyView != null) {
      adapter.setEmptyView(emptyView)
    }
    updateGuideState()
  }

  private fun notifyItemChanged(position: Int) {
    // For example, list index 2 with one header becomes adapter position 3.
    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
  }

  override fun getLimitOrderListSuccess(mutableList: List<LimitOrderModel>) {
    // Shows "Total N" and hides the label when there are no orders; the count also goes to the
    // shared view model.
    binding?.tvTotal?.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_total)} ${mutableList.size}"
    binding?.tvTotal?.setVisibleOrGone(mutableList.isNotEmpty())
    orderViewModel?.getLimitListCount()?.postValue(mutableList.size)
    updateList(mutableList)
  }

  override fun getLimitOrderListFailed(it: Throwable) {
    // On failure the current rows are kept and only the empty view is set.
    emptyView?.let { adapter.setEmptyView(it) }
    updateGuideState()
  }


  override fun cancelPendingSuccess() {

  }

  override fun cancelPendingFailed(title: String, msg: String) {
    // Failure toasts from cancel and modify share `showToast` with `bo` set to false.
    showToast(false, title, msg)
  }

  override fun modifyPendingOrderSlTpFailed(title: String, msg: String) {
    showToast(false, title, msg)
  }

  private fun showToast(bo: Boolean, title: CharSequence?, errorMsg: CharSequence?) {
    // A sound plays unless the "is_open_sound" setting is off; it defaults to on, and `bo` picks
    // the success or failure sound.
    val isOpenSound = SPUtils.getInstance("setting").getBoolean("is_open_sound", true)
    if (isOpenSound) {
      ActivityTools.playSound(
          context,
          if (bo) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed
      )
    }
    // The toast's colour or style comes from `bo`, with `title` as the first line and `errorMsg`
    // as the second.
    toastUtils?.setFirstViewTitle(title)?.setShowPopIsSuccess(bo)?.setSecondViewTitle(errorMsg)
        ?.showTopPop()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: SocketOnConnectEvent) {
    // After a reconnect, the account list is not reloaded; only user info and orders are
    // refreshed.
    refreshData(refreshUser = false)
  }

  // 刷新数据
  private fun refreshData(refreshUser: Boolean = true) {
    if (refreshUser) {
      // Only a full refresh reloads the account list from the network.
      AccountManager.loadAccountListFromNet()
    }
    UserInfoManager.getInstance().refresh()
    // 订单
    OrderManager.refreshPositions()
  }

  // 订阅当前可见订单的品种行情
  private fun subscribeVisibleSymbols() {
    if (!isVisibleToUser()) {
      return
    }

    val layout = binding?.recyclerView?.layoutManager
    var firstVisiblePos = -1
    var lastVisiblePos = -1

    if (layout is LinearLayoutManager) {
      // Header count is subtracted so visible adapter positions map to `orderList` indexes.
      firstVisiblePos = layout.findFirstVisibleItemPosition() - adapter.headerLayoutCount
      lastVisiblePos = layout.findLastVisibleItemPosition() - adapter.headerLayoutCount
    } else {
      return
    }

    // An empty layout reports -1, and minus a header that gives -2, so nothing is subscribed.
    if (firstVisiblePos < -1) {
      return
    }

    visibleSymbols.clear()
    for (i in firstVisiblePos..lastVisiblePos) {
      // Positions outside the order list, such as the header or footer, are skipped.
      if (i in orderList.indices) {
        visibleSymbols.add(orderList[i].symbolName)
      }
    }

    if (visibleSymbols.size > 0) {
      // Removes duplicates but keeps first-seen order: visible symbols A, B, A give [A, B].
      val set = mutableSetOf<String>()
      val newList = mutableListOf<String>()
      visibleSymbols.forEach { s ->
        if (set.add(s)) {
          newList.add(s)
        }
      }
      val deduplicatedList = newList.toMutableList()
      WebSocketManager.setSymbols(deduplicatedList)
    }
  }

  private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // The listener removes itself on its first layout pass, so each registration subscribes only
      // once.
      binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
      subscribeVisibleSymbols()
    }
  }

  private fun updateAccountVisibility() {
    // The blocking overlay shows when the current account is expired or its status equals 2;
    // otherwise it is removed from layout.
    binding?.viewOfDisable?.visibility =
      if (AccountManager.isCurrentExpired() || AccountManager.currentAccountStatus == 2) {
        View.VISIBLE
      } else {
        View.GONE
      }
  }

  private fun updateGuideState() {
    // The guide stays on only if there are orders and it is already on; any other case turns it
    // off. Posting the value runs the observer in `initData`, which saves it to preferences.
    if (orderList.isNotEmpty() && orderViewModel?.isShowGuide()?.value == true) {
      orderViewModel?.isShowGuide()?.postValue(true)
    } else {
      orderViewModel?.isShowGuide()?.postValue(false)
    }
  }
}
