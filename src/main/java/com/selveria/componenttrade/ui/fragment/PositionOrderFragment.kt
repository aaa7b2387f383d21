/*
 * Shows the account's open positions in a RecyclerView and keeps each row's price, point
 * difference and profit current from socket events. A presenter supplies the rows through setData
 * and setOrderCount, either as PositionNodeModel groups per symbol with PositionChildModel
 * children (sort type 0) or as flat PositionOrderModel rows (sort type 1). Price and profit events
 * change the shared model objects in place, then post notifyItemChanged calls, offset by the
 * adapter's header count, to the main thread. Close taps either call the presenter at once, when
 * the quick_position setting is on, or first open a reused confirmation popup.
 */
package com.selveria.componenttrade.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.slidelayout.SlideLayout
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ActivityTools
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.PositionChildModel
import com.selveria.componenttrade.bean.datamodel.PositionNodeModel
import com.selveria.componenttrade.bean.datamodel.PositionOrderModel
import com.selveria.componenttrade.bean.viewmodel.OrderViewModel
import com.selveria.componenttrade.databinding.TradeFragmentPositionOrderBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.PositionOrderDetailActivity
import com.selveria.componenttrade.ui.adapter.buzz.position.PositionOrderAdapter
import com.selveria.componenttrade.ui.presenter.PositionOrderPresenter
import com.selveria.componenttrade.ui.widget.pop.CloseMultiPositionPopup
import com.selveria.componenttrade.ui.widget.pop.ClosePositionPopup
import com.selveria.componenttrade_export.bean.datamodel.BasePositionModel
import com.selveria.componenttrade_export.utils.NumberColorUtils
import com.selveria.libtrade.constants.TradeConstants
import com.selveria.libtrade.manager.OrderManager
import com.selveria.libtrade.manager.UserInfoManager
import com.selveria.libtrade.model.http.response.AssetsResponse
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.utils.OrderDataHelper
import com.selveria.libtrade.websocket.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 持仓单
 */
class PositionOrderFragment : MFragment<PositionOrderPresenter, TradeFragmentPositionOrderBinding>(), PositionOrderPresenter.View {
  /**
   * Shared with the hosting activity; stays null until initData runs, so guide and count updates
   * before that do nothing.
   */
  private var viewModel: OrderViewModel? = null
  private var toastUtils: CustomTopPopToastUtils? = null// 平仓完成后的弹窗
  private var closePositionPopup: ClosePositionPopup? = null// 关闭持仓检查框
  private var closeMultiPositionPopup: CloseMultiPositionPopup? = null// 关闭多个持仓检查框

  // 子布局数据
  private var nodeList = ArrayList<BaseNode>()
  /**
   * Built around the same nodeList instance, so setData refills nodeList before handing it back to
   * the adapter.
   */
  private var adapter = PositionOrderAdapter(nodeList)
  /**
   * Inflated on first use with no parent, then set as the adapter's empty view in
   * initRecyclerView.
   */
  private val mEmptyView: View by lazy {
    LayoutInflater.from(context).inflate(R.layout.trade_view_empty_layout, null, false)
  }
  /**
   * 0 gives symbol groups and 1 gives flat per-position rows; initData overwrites it from the
   * saved choice.
   */
  private var orderSortType = 1
  /**
   * Each entry is marked selected by comparing the stored key_of_buzz_cut value, default 1, with
   * its type, so with nothing stored the type 1 entry is preselected. A stored value other than 0
   * or 1 leaves both unselected.
   */
  private val orderByList: List<TimeSelectorBean> by lazy {
    val list: MutableList<TimeSelectorBean> = mutableListOf()

    list.add(
      TimeSelectorBean(
        title = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_sort_by_ticket),
        isSelected = SPUtils.getInstance("buzz_cut_name_new").getInt("key_of_buzz_cut", 1) == 1,
        type = 1
      )
    )
    list.add(
      TimeSelectorBean(
        title = ResUtils.getString(com.fenberix.resources.R.string.accounts_order_sort_by_symbol),
        isSelected = SPUtils.getInstance("buzz_cut_name_new").getInt("key_of_buzz_cut", 1) == 0,
        type = 0
      )
    )

    list
  }

  companion object {
    fun newInstance(): PositionOrderFragment {
      return PositionOrderFragment()
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.trade_fragment_position_order
  }

  override fun injectComponent(component: FragmentComponent) {
    component.inject(this)
  }

  fun initPresenter() {
    // Runs before viewModel is assigned, so any data the presenter delivers at once has no guide
    // or count LiveData to update.
    presenter?.observeOrders(mActivity)
  }

  /**
   * Exposes the current sort type through the presenter's View interface.
   */
  override fun getOrderSortType(): Int {
    return orderSortType
  }

  override fun setData(list: ArrayList<BaseNode>) {
    nodeList.clear()
    nodeList.addAll(list)

    // isUseEmpty is only ever set to true here; a later non-empty list does not reset it.
    if (nodeList.isEmpty()) {
      adapter.isUseEmpty = true
    }
    adapter.setList(nodeList)

    updateGuideVisibility()
  }


  override fun setOrderCount(count: Int) {
    // postValue lets other observers of the shared view model read the count, even when called off
    // the main thread.
    viewModel?.positionListCount?.postValue(count)
    binding?.tvTotal?.text = "${ResUtils.getString(com.fenberix.resources.R.string.common_label_total)} $count"
    binding?.selectPosition?.setVisibleOrGone(count > 0)
  }

  override fun initData() {
    initPresenter()
    viewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    // The guide shows only when the flag is true and there are rows to point at.
    viewModel?.isShowGuide?.observe(this) { isShowGuide ->
      binding?.tvUserGuide?.setVisibleOrGone(isShowGuide!! && nodeList.isNotEmpty())
    }

    val selectItem = orderByList.firstOrNull { it.isSelected }
    // If no entry is selected, sorting falls back to type 1 and the label is left blank.
    orderSortType = selectItem?.type ?: 1
    binding?.tvTypeOfSort?.text = (selectItem?.title ?: "")
    initPop()

    initRefreshLayout()
    initRecyclerView()

    // true also reloads the account list, unlike the reconnect path in
    // onEvent(SocketOnConnectEvent).
    refreshAccountData(true)
  }

  /**
   * 接收socket传递的价格，刷新持仓单列表价格
   */
  @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
  fun onEvent(response: PriceEventResponse) {
    // POSTING runs on the sender's thread. Models are changed here, and adapter notifications are
    // posted to the RecyclerView. Ticks that arrive while the page is hidden or the list is
    // scrolling are dropped, not queued.
    if (!isVisibleToUser) return
    if (nodeList.isNotEmpty() && binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      presenter?.updatePrices(response.offersymb, response.ask, response.bid)

      updateNodePrices(response)
      updateClosePopPrice(response)
    }
  }

  /**
   * 接收socket传递的持仓盈亏，刷新持仓单列表
   */
  @Subscribe(priority = 10, threadMode = ThreadMode.POSTING)
  fun onEvent(response: AssetsResponse.PositionProfitBean) {
    if (!isVisibleToUser) return
    if (nodeList.isNotEmpty() && binding?.recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
      // The presenter is given the new profit first; the matching visible row is then changed in
      // place below.
      presenter?.updateProfit(response.positionID, response.profit)

      if (nodeList.isNotEmpty()) {
        if (orderSortType == 0) {
          val node = nodeList.firstOrNull { it is PositionNodeModel && !it.childList.isNullOrEmpty() && it.symbol == response.symbol }
          if (node is PositionNodeModel) {
            val childNode = node.childList.firstOrNull {
              it is PositionChildModel && it.positionModel.ticket == response.positionID
            }
            if (childNode is PositionChildModel) {
              // Swaps the child's old contribution for the new one so the group total stays the
              // sum of its children. For example, a group total of 10 with old child value 4 and
              // new profit 6 becomes 10 - 4 + 6 = 12.
              node.profit = ArithUtils.sub(node.profit, childNode.positionModel.commission)
              updateModelProfit(childNode.positionModel, response.profit)
              node.profit = ArithUtils.add(node.profit, childNode.positionModel.commission)

              node.profitString = StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaDouble(node.profit), 15, 15, false, false)
              node.profitColor = NumberColorUtils.colorOf(node.profit)

              // This is the flat row position in the adapter's data, where expanded children follow
              // their parent. A collapsed child has no row.
              val childIndex = adapter.data.indexOf(childNode)
              binding?.recyclerView?.post {
                // The parent row is always refreshed, but the child row only when its group is
                // expanded.
                if (childIndex in adapter.data.indices) {
                  adapter.notifyItemChanged(adapter.headerLayoutCount + childIndex)
                }
                adapter.notifyItemChanged(adapter.headerLayoutCount + adapter.data.indexOf(node))
              }
            }
          }
        } else { // OrderModel
          // Flat mode matches the row by ticket, and its row index is the element's place in
          // nodeList.
          val node = nodeList.firstOrNull { it is PositionOrderModel && it.positionModel.ticket == response.positionID }
          if (node is PositionOrderModel) {
            updateModelProfit(node.positionModel, response.profit)

            val index = nodeList.indexOf(node)
            if (index in nodeList.indices) {
              binding?.recyclerView?.post {
                adapter.notifyItemChanged(adapter.headerLayoutCount + index)
              }
            }
          }
        }

        // Runs in both sort modes, so an open close popup shows the new profit.
        updatePopupsProfit(response)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: SocketOnConnectEvent) {
    // Reconnecting refreshes user info and limits but skips reloading the account list.
    refreshAccountData(false)
  }

  /**
   * 根据价格刷新持仓及所有子项持仓
   */
  private fun updateNodePrices(response: PriceEventResponse) {
    // Price ticks are matched by symbol: one group in mode 0, every matching row in mode 1.
    if (nodeList.isEmpty()) {
      return
    }
    if (orderSortType == 0) {
      val node = nodeList.firstOrNull { it is PositionNodeModel && it.symbol == response.offersymb }
      if (node is PositionNodeModel) {
        // The group's delta is reset and summed again from each child's orderType after its price
        // update. For example, children at +12 and -5 give △=7.
        node.delta = 0
        for (model in node.childList) {
          if (model is PositionChildModel) {
            val positionModel = model.positionModel
            updateModelPrice(positionModel, response.bid, response.ask)
            node.delta += model.positionModel.orderType

            val childIndex = adapter.data.indexOf(model)
            if (childIndex in adapter.data.indices) {
              binding?.recyclerView?.post {
                adapter.notifyItemChanged(adapter.headerLayoutCount + childIndex)
              }
            }
          }
          // Text and colour follow the running delta, and the parent row is notified again after
          // each child.
          node.deltaString = "\u25B3=${node.delta}"
          node.deltaColor = NumberColorUtils.colorOf(node.delta)
          binding?.recyclerView?.post {
            adapter.notifyItemChanged(adapter.headerLayoutCount + adapter.data.indexOf(node))
          }
        }
      }
    } else { // OrderModel
      val nodes = nodeList.filter { it is PositionOrderModel && it.positionModel.symbolName == response.offersymb }
      for (node in nodes) {
        val positionModel = (node as PositionOrderModel).positionModel

        updateModelPrice(positionModel, response.bid, response.ask)

        // Rows are refreshed one at a time, each through its own posted notification.
        val index = nodeList.indexOf(node)
        if (index in nodeList.indices) {
          binding?.recyclerView?.post {
            adapter.notifyItemChanged(adapter.headerLayoutCount + index)
          }
        }
      }
    }
  }

  private fun subscribeIfVisible() {
    if (!isVisibleToUser) {
      return
    }
    WebSocketManager.refreshSymbols()
  }

  private fun updatePopupsProfit(event: AssetsResponse.PositionProfitBean) {
    // Only a shown popup for the same ticket is refreshed, through the popup's own message queue.
    if (closePositionPopup?.isShow == true) {
      val positionModel = closePositionPopup?.getPositionModel()
      if (positionModel != null && event.positionID == positionModel.ticket) {
        closePositionPopup?.post {
          closePositionPopup?.updateProfitView()
        }
      }
    }

    // The multi-close popup is matched by symbol, since it covers a whole group.
    if (closeMultiPositionPopup?.isShow == true) {
      val node = closeMultiPositionPopup?.getPositionNode()
      if (node != null && event.symbol == node.symbol) {
        closeMultiPositionPopup?.post {
          closeMultiPositionPopup?.updateProfitView()
        }
      }
    }
  }

  private fun updateModelPrice(positionModel: BasePositionModel, bid: String, ask: String) {

    // openPrice is overwritten with the current quote: bid for the Buy side, ask for the other
    // side.
    positionModel.openPrice = if (positionModel.side == TradeConstants.OrdersOfFollowTrade.TradeReply.Buy.code) {
      DoubleUtil.parseDouble(bid)
    } else { // 卖出
      DoubleUtil.parseDouble(ask)
    }

    // The price text reads swap, then " - ", then the new openPrice, both to priceDigits decimals.
    positionModel.priceText = SpanUtils()
      .append(StringUtils.getStringByDigits(positionModel.swap, positionModel.priceDigits))
      .append(" - ")
      .append(StringUtils.getStringByDigits(positionModel.openPrice, positionModel.priceDigits))
      .create()

    // orderType stores the point difference between swap and the new openPrice for this side;
    // commentText and profitLabelColor are taken from it.
    positionModel.orderType = OrderDataHelper.diffPoints(positionModel.swap, positionModel.openPrice, positionModel.priceDigits, positionModel.side)
    positionModel.commentText = "\u25B3=${positionModel.orderType}"

    positionModel.profitLabelColor = NumberColorUtils.colorOf(positionModel.orderType)
  }

  private fun updateModelProfit(positionModel: BasePositionModel, profit: Double) {
    // commission holds the latest socket profit, which the grouped profit handler subtracts and
    // adds again.
    positionModel.commission = profit
    positionModel.profitText = StringUtils.getChangeAccountNetValueTextStyle(DoubleUtil.setCommaDouble(profit), 15, 15, false, false)
    positionModel.profitColor = NumberColorUtils.colorOf(profit)
  }


  /**
   * 平仓
   */
  private fun showCloseMultiPop(b: PositionNodeModel) {
    // One popup instance is created lazily and reused for every later show.
    if (closeMultiPositionPopup == null) {
      closeMultiPositionPopup = CloseMultiPositionPopup(context)
    }
    XPopup.Builder(context)
      .moveUpToKeyboard(false)
      .dismissOnTouchOutside(true)
      .setPopupCallback(object : SimpleCallback() {
        // The node is bound in beforeShow so each display shows the group that was tapped this
        // time.
        override fun beforeShow() {
          closeMultiPositionPopup?.bindPositionNode(b)
        }
      })
      .asCustom(closeMultiPositionPopup?.setOnPopListener(object : CloseMultiPositionPopup.OnPopListener {
        override fun onCloseClick() {
          val positionList = b.childList.filterIsInstance<PositionChildModel>()
          // A group with one child closes by ticket; larger groups go through the batch call.
          if (positionList.size == 1) {
            val bean = positionList[0]
            presenter?.closeOrder(
              bean.positionModel.symbolName, bean.positionModel.ticket,
              bean.positionModel.side, OrderDataHelper.toLongExact(bean.positionModel.rawVolume), bean.positionModel.openPrice
            )
          } else {
            presenter?.closeBatchOrder(positionList)
          }
        }
      }))
      .show()
  }

  /**
   * 平仓确认弹窗
   */
  private fun showClosePop(b: BasePositionModel) {
    // Created once and reused; showPosition in beforeShow loads the tapped position with its
    // formatted volume.
    if (closePositionPopup == null) {
      closePositionPopup = ClosePositionPopup(context)
    }
    XPopup.Builder(context)
      .moveUpToKeyboard(false)
      .dismissOnTouchOutside(true)
      .setPopupCallback(object : SimpleCallback() {
        override fun beforeShow() {
          closePositionPopup?.showPosition(
            b,
            OrderDataHelper.formatVolume(b.rawVolume)
          )
        }
      })
      .asCustom(closePositionPopup?.setOnPopListener(object : ClosePositionPopup.OnPopListener {
        override fun onCloseClick() {
          presenter?.closeOrder(
            b.symbolName, b.ticket, b.side,
            OrderDataHelper.toLongExact(b.rawVolume), b.openPrice
          )
        }
      }))
      .show()
  }

  private fun showTopToast(isSuccess: Boolean, title: CharSequence, subTitle: CharSequence, content: CharSequence) {
    // The success or failure sound plays unless the is_open_sound setting is off; it is on by
    // default.
    if (SPUtils.getInstance("setting").getBoolean("is_open_sound", true)) {
      ActivityTools.playSound(context, if (isSuccess) com.selveria.libtrade.R.raw.do_success else com.selveria.libtrade.R.raw.do_failed)
    }
    // Each setter returns the toast builder, so a null toastUtils, before initPop runs, skips the
    // whole chain.
    toastUtils?.setFirstViewTitle(title)
      ?.setShowPopIsSuccess(isSuccess)
      ?.setSecondViewTitle(subTitle)
      ?.setThirdViewTitle(content)
      ?.showTopPop()
  }

  override fun closeOrderSuccess() {
    // Both popups are dismissed, since a single close can come from either one.
    closePositionPopup?.dismiss()
    closeMultiPositionPopup?.dismiss()
  }

  override fun closeOrderFailed(title: String, message: String) {
    showTopToast(false, title, message, "")
  }

  /**
   * Batch closes come only from groups, so just the multi popup is dismissed before the success
   * toast.
   */
  override fun closeBatchOrderSuccess(title: String, subTitle: String, content: String) {
    closeMultiPositionPopup?.dismiss()

    showTopToast(true, title, subTitle, content)
  }

  /**
   * 初始化持仓单排序列表
   */
  private fun initPop() {
    // The toast helper is initialised here; showTopToast does nothing before this runs.
    toastUtils = CustomTopPopToastUtils.getInstance()
      .init(context)

    binding?.tvTypeOfSort?.setThrottledClickListenerWithDefaults {
      XPopup.Builder(activityInstance)
        .asCustom(
          TimeSelectorPop(activityInstance)
            .setList(orderByList)
            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
              override fun onCheckedChanged(item: TimeSelectorBean) {
                binding?.tvTypeOfSort?.text = item.title //设置当前的值
                // The new type takes effect at once and is saved under key_of_buzz_cut, which
                // orderByList reads at start.
                orderSortType = item.type //记录选择的順序
                VibratorUtil.Vibrate(context, 20)
                SPUtils.getInstance("buzz_cut_name_new").put("key_of_buzz_cut", item.type)
                // With an empty list no re-sort is requested; the saved type applies to the next
                // data.
                if (nodeList.isNotEmpty()) {
                  presenter?.getListBySort(item.type)
                }
              }
            })
        )
        .show()
    }
  }

  // 初始化内容
  private fun initRecyclerView() {
    // Stops touches from being split between two children, so two rows cannot be tapped or swiped
    // at once.
    binding?.recyclerView?.isMotionEventSplittingEnabled = false
    binding?.recyclerView?.adapter = adapter
    binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
    (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

    adapter.setEmptyView(mEmptyView)

    adapter.addChildClickViewIds(R.id.cl_parent_first, R.id.tv_close)
    adapter.setOnItemChildClickListener { _, view, position ->
      when (view.id) {
        R.id.cl_parent_first -> {
          when (val item = adapter.getItem(position)) {
            is PositionNodeModel -> {
              if (item.isExpanded) {
                // position is the data index; expandAndCollapseOther keeps at most one group open.
                adapter.collapse(position, false)
              } else {
                adapter.expandAndCollapseOther(position, animate = false)
                val rvManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager
                if (rvManager != null) {
                  val headerCount = adapter.headerLayoutCount
                  // The last fully visible adapter position is turned into a data index by
                  // removing headers. For example, tapping group 5 with one header when adapter
                  // position 7 is last fully visible gives 6, which is within one of 5, so the
                  // list scrolls.
                  val dataPosition =
                    rvManager.findLastCompletelyVisibleItemPosition() - headerCount
                  //最后一个完全展示的item是否是正在操作的那个
                  if (dataPosition == position || dataPosition - 1 == position || dataPosition + 1 == position) {
                    val moveY = 300  //强行滚动300
                    binding?.recyclerView?.smoothScrollBy(0, moveY)
                  }
                }
              }
            }
            is PositionChildModel ->
              PositionOrderDetailActivity.openDetail(item.positionModel)
            is PositionOrderModel ->
              PositionOrderDetailActivity.openDetail(item.positionModel)
          }
        }

        R.id.tv_close -> {
          // The close button sits two levels inside the row's SlideLayout, which is closed before
          // any action so the row does not stay swiped open.
          val parent = view.parent.parent
          if (parent is SlideLayout && parent.isOpen) {
            parent.close()
          }
          when (val item = adapter.getItem(position)) {
            is PositionNodeModel -> {
              // With quick_position on, default off, closes run without a confirmation popup.
              val isQuickPosition = SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false)

              if (isQuickPosition) {
                val positionList = item.childList.filterIsInstance<PositionChildModel>()
                if (positionList.size == 1) {
                  val bean = positionList[0]
                  presenter?.closeOrder(
                    bean.positionModel.symbolName, bean.positionModel.ticket,
                    bean.positionModel.side, OrderDataHelper.toLongExact(bean.positionModel.rawVolume), bean.positionModel.openPrice
                  )
                } else {
                  presenter?.closeBatchOrder(positionList)
                }
              } else {
                val positionList = item.childList.filterIsInstance<PositionChildModel>()
                if (positionList.size == 1) {
                  // A one-child group uses the single-position popup, not the group popup.
                  showClosePop(positionList[0].positionModel)
                } else {
                  showCloseMultiPop(item)
                }
              }
            }
            is PositionChildModel -> {
              val isQuickPosition = SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false)
              if (isQuickPosition) {
                presenter?.closeOrder(
                  item.positionModel.symbolName, item.positionModel.ticket, item.positionModel.side,
                  OrderDataHelper.toLongExact(item.positionModel.rawVolume), item.positionModel.openPrice
                )
              } else {
                showClosePop(item.positionModel)
              }
            }
            is PositionOrderModel -> {
              val isQuickPosition = SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean("quick_position", false)
              if (isQuickPosition) {
                presenter?.closeOrder(
                  item.positionModel.symbolName, item.positionModel.ticket, item.positionModel.side,
                  OrderDataHelper.toLongExact(item.positionModel.rawVolume), item.positionModel.openPrice
                )
              } else {
                showClosePop(item.positionModel)
              }
            }
          }
        }
      }
    }
  }

  // 初始化下拉界面
  private fun initRefreshLayout() {
    binding?.swipeRefreshLayout?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
    // The swipe gesture is disabled here; the listener reloads the account list whenever a refresh
    // is triggered.
    binding?.swipeRefreshLayout?.isEnabled = false
    binding?.swipeRefreshLayout?.setOnRefreshListener { refreshAccountData(true) }
  }

  private fun refreshAccountData(isRefreshAccount: Boolean) {
    // Only the full refresh reloads the account list; user info and limits always refresh.
    if (isRefreshAccount) {
      AccountManager.loadAccountListFromNet()
    }
    UserInfoManager.getInstance().refresh()
    OrderManager.refreshLimits()
  }

  private fun updateClosePopPrice(response: PriceEventResponse) {
    // Only the single-close popup reacts to price ticks, and only when the tick's symbol matches
    // its position.
    if (closePositionPopup?.isShow == true) {
      val positionModel = closePositionPopup?.getPositionModel()
      if (positionModel != null && response.offersymb == positionModel.symbolName) {
        closePositionPopup?.post {
          closePositionPopup?.updateVolumeView()
        }
      }
    }
  }

  private fun updateGuideVisibility() {
    // This can only keep the guide on or turn it off: it posts true just when the flag is already
    // true and the list has rows.
    if (nodeList.isNotEmpty() && viewModel?.isShowGuide?.value == true) {
      viewModel?.isShowGuide?.postValue(true)
    } else {
      viewModel?.isShowGuide?.postValue(false)
    }
  }

  override fun isEventBusEnabled(): Boolean {
    // Turns on event bus registration so the @Subscribe handlers above receive events.
    return true
  }
}
