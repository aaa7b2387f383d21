/*
 * Shows the user's watched symbols in a draggable list with a header row. The rows come from
 * OnlineOrderDataManager and are kept live by socket price events received over EventBus.
 * setupList builds the adapter and skeleton, loads the rows, then calls refreshData, which sets or
 * clears each row's refreshing flag depending on the socket state and toggles the skeleton. Socket
 * events rerun refreshData, order-type changes reload the whole list on the main thread, and price
 * events replace a single row and redraw it with a payload. Ending a drag passes symbolList to the
 * presenter, and subscribeVisibleSymbols sends the row names to WebSocketManager while the
 * fragment is visible.
 */
package com.selveria.componenttrade.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.OrderTypeDataChangeDeal
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.databinding.BasicRecyclerTopLineBinding
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.VibratorUtil
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade.bean.event.RefreshQuoteEvent
import com.selveria.componenttrade.databinding.TradeFragmentOptionalSymbolBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.adapter.AttentionSymbolAdapter
import com.selveria.componenttrade.ui.presenter.AttentionSymbolFragmentPresenter
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own drag listener for reordering and its own child-click listener for opening a
 * symbol.
 */
class AttentionSymbolFragment : MFragment<AttentionSymbolFragmentPresenter, TradeFragmentOptionalSymbolBinding>(), SwipeRefreshLayout.OnRefreshListener, OnItemDragListener, OnItemChildClickListener {
    private var skeletonScreen: SkeletonScreen? = null
    private var adapter: AttentionSymbolAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private val orderDataManager by lazy { OnlineOrderDataManager }
    /**
     * Holds the fragment's row models. It is cleared and refilled in place rather than reassigned,
     * because the adapter is built from this same instance.
     */
    private var symbolList: ArrayList<AttentionSymbolDataModel> = ArrayList()
    /**
     * Inflated on first use against the recycler as parent without attaching, then added to the
     * adapter as a header. Adapter positions are therefore shifted by the header count.
     */
    private val mHeaderBinding by lazy { BasicRecyclerTopLineBinding.inflate(layoutInflater, binding?.recyclerView, false) }

    /**
     * A reused buffer of names for WebSocketManager.setSymbols. It is cleared before each fill, so
     * names do not pile up across calls.
     */
    private val symbolNames: MutableList<String> = mutableListOf()

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    private fun setupList() {
        val itemAnimator = binding?.recyclerView?.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            //解决刷新闪动问题
            itemAnimator.supportsChangeAnimations = false
        }
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager

        adapter = AttentionSymbolAdapter(symbolList)
        adapter?.addHeaderView(mHeaderBinding.root)
        adapter?.draggableModule?.isDragEnabled = true
        adapter?.draggableModule?.setOnItemDragListener(this)

        adapter?.draggableModule?.itemTouchHelperCallback?.setSwipeMoveFlags(48)

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.setHasFixedSize(true)

        adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list)
        adapter?.setOnItemChildClickListener(this)

        // The skeleton is shown straight away. This matches skeletonShowing starting as true, so
        // updateSkeleton only acts once the list's emptiness changes.
        skeletonScreen = Skeleton.bind(binding?.recyclerView)
            .adapter(adapter)
            .q(false)
            .o(true)
            .m(5)
            .p(com.selveria.componenttrade_export.R.layout.trade_export_view_trade_main_symbol_loading)
            .show()

        // The initial load reads the manager synchronously on the calling thread. Later reloads go
        // through reloadSymbolData.
        val newSymbolList = orderDataManager.getOptionalSymbolList()
        val converList = AttentionSymbolDataModel.convert(newSymbolList)
        symbolList.clear()
        symbolList.addAll(converList)
        refreshData(true)
    }

    /**
     * Returns the row index whose model was replaced, or -1. For example, with rows [A, B] and
     * offersymb B, the result is 1.
     */
    private fun updateSymbolPrice(priceResponse: PriceEventResponse): Int {
        val index = symbolList.indexOfFirst {
            it.symbolName == priceResponse.offersymb
        }.takeIf {
            it >= 0
        }
        if (index != null) {
            // The price event only picks the row. The new model is rebuilt from the manager's
            // current entry for that symbol, and -1 is returned if the manager no longer lists it.
            val optionalSymbolList = orderDataManager.getOptionalSymbolList()
            val symbol =  optionalSymbolList.find { it.symbolName == priceResponse.offersymb } ?: return -1
            symbolList[index] = AttentionSymbolDataModel.convert(symbol)
            return index
        }
        return -1
    }

    /**
     * With the socket open, the refreshing flags are cleared, which also resubscribes and redraws.
     * Otherwise non-empty rows are marked refreshing and redrawn. The skeleton is shown only while
     * the list is empty.
     */
    private fun refreshData(refreshAll: Boolean = false) {
        if (WebSocketManager.isOpen) {
            clearRefreshingState()
        } else {
            if (symbolList.isNotEmpty()) {
                markAllRefreshing()
            }
        }
        if (refreshAll) {
            adapter?.notifyDataSetChanged()
        }
        updateSkeleton(symbolList.isEmpty())
    }

    /**
     * Records what updateSkeleton last applied, so that repeated calls with the same value do not
     * re-show or re-hide the skeleton.
     */
    var skeletonShowing = true

    override fun getLayoutId(): Int = R.layout.trade_fragment_optional_symbol

    override fun initData() {
        setupList()
    }

    override fun isEventBusEnabled(): Boolean = true

    fun initListener() {
    }

    override fun lazyLoad() {
        if (mViewInitialized) {
            // The 100 ms delay on the recycler's queue lets a just-shown page settle before its
            // symbols are subscribed. The call is skipped until mViewInitialized is set.
            binding?.recyclerView?.postDelayed({ subscribeVisibleSymbols() }, 100)
        }
        super.lazyLoad()
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(connectingEvent: ShowSocketConnectingProgressEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(method: SocketOnConnectEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(method: SocketOnDisconnectEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(method: RefreshQuoteEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(orderTypeDataChangeDeal: OrderTypeDataChangeDeal) {
        Log.e("AttentionSymbolFragment-----", "AttentionSymbolFragment---------OrderTypeDataChangeDeal")
        // This runs on the posting thread. reloadSymbolData reads the manager there and posts only
        // the list swap to the main thread.
        reloadSymbolData()
    }

    /**
     * This runs on the posting thread with priority 10, so it is delivered ahead of lower-priority
     * subscribers. Unless the event is forced, updates are dropped while the list is hidden or not
     * idle, to avoid redrawing during scrolls. The row update and its notification are posted to
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 10)
    fun onEvent(priceResponse: PriceEventResponse) {
        if (symbolList.isEmpty()) {
            return
        }
        if (!priceResponse.isForceRefresh) {
            if (!isVisibleToUser()) return
            if (binding?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
        }
        binding?.recyclerView?.post {
            val index = updateSymbolPrice(priceResponse)
            // The -1 returned for an unknown symbol fails this check. The check also covers the
            // list changing between the post and this run.
            if (index in symbolList.indices) {
                notifyPriceChanged(index)
            }
        }
    }

    private fun notifyPriceChanged(index: Int) {
        // Offsets past the header. With one header, row 1 becomes adapter position 2. The payload
        // lets the adapter rebind only the price part instead of the whole row.
        adapter?.notifyItemChanged(index + (adapter?.headerLayoutCount ?: 0), "payload_price")
    }

    private fun reloadSymbolData() {
        val optionalSymbolList = orderDataManager.getOptionalSymbolList()
        val converList = AttentionSymbolDataModel.convert(optionalSymbolList)
        binding?.recyclerView?.post { applyListData(converList) }
    }

    override fun onRefresh() {
    }

    /**
     * Replaces the rows in place and forces a full refresh, which also decides the skeleton from
     * the new size.
     */
    private fun applyListData(listData: List<AttentionSymbolDataModel>) {
        symbolList.clear()
        symbolList.addAll(listData)
        refreshData(true)
    }

    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, position: Int) {
        val baseViewHolder = holder as? BaseViewHolder ?: return
        // The dragged row is highlighted and raised by the x20 dimension, then lowered back to 0
        // in onItemDragEnd.
        setItemBackground(baseViewHolder, ResUtils.getColor(com.selveria.basic.R.color.select_background_color), ResUtils.getDimension(com.solvator.widget.R.dimen.x20).toInt())
        // Casts context to Activity, so this needs the fragment to be attached to an Activity.
        VibratorUtil.Vibrate(context as Activity, 70L)
    }


    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
    }

    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, position: Int) {
        val baseViewHolder = holder as? BaseViewHolder ?: return
        setItemBackground(baseViewHolder, ResUtils.getColor(com.selveria.basic.R.color.background_light_color), 0)
        // Sends the fragment's symbolList to the presenter as the new watch order once the drop
        // ends.
        mPresenter.updateAttentionSymbols(symbolList)
    }

    private fun setItemBackground(holder: BaseViewHolder, color: Int, translationZ: Int) {
        holder.itemView.setBackgroundColor(color)
        holder.itemView.translationZ = translationZ.toFloat()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes symbolList directly.
        val data = symbolList[position]
        when (view.id) {
            com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list -> {
                // Expired accounts get a dismissible popup and never open trading. Its open option
                // depends on whether the account is limited.
                if (AccountManager.isCurrentExpired()) {
                    XPopup.Builder(activityInstance)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(DemoExpiredTipPopupView(activityInstance).setShowOpen(AccountManager.isLimitedAccount()))
                        .show()
                    return
                }
                // Account status 2 blocks opening the symbol without any message.
                if (AccountManager.currentAccountStatus == 2) return
                SymbolTradeActivity.start(data.symbolName, "15")
            }
        }
    }

    /**
     * 设置标记为正在加载
     */
    private fun markAllRefreshing() {
        // Only the first row's flag is checked. If it is already set, the whole pass and its full
        // redraw are skipped, so repeated disconnect or progress events cost nothing.
        if (symbolList.isNotEmpty() && !symbolList[0].isRefreshing) {
            symbolList.forEach {
                it.isRefreshing = true
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Unlike markAllRefreshing, this always clears every flag, resubscribes and redraws, even when
     * the flags were already false.
     */
    private fun clearRefreshingState() {
        symbolList.forEach {
            it.isRefreshing = false
        }
        subscribeVisibleSymbols()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 显示/隐藏骨架屏
     * @param show 显示/隐藏
     */
    private fun updateSkeleton(show: Boolean = true) {
        // Acts only on a change. For example, if the list was empty and is still empty, show is
        // true, equal to skeletonShowing, and nothing happens.
        if (skeletonShowing != show) {
            if (show) {
                skeletonScreen?.show()
            } else {
                skeletonScreen?.hide()
            }
        }
        skeletonShowing = show
    }

    /**
     * Does nothing while the fragment is hidden or the list is empty. In that case the socket
     * keeps its previous symbol set.
     */
    private fun subscribeVisibleSymbols() {
        if (isVisibleToUser()) {
            if (symbolList.isNotEmpty()) {
                symbolNames.clear()
                symbolList.forEach {
                    // A null symbol name is sent as an empty string, so the name list stays the
                    // same length as symbolList.
                    symbolNames.add(it.symbolName ?: "")
                }
                WebSocketManager.setSymbols(symbolNames)
            }
        }
    }

}
