/*
 * Shows one symbol category from OnlineOrderDataManager as a list with a header row, keeps each
 * row's price current from websocket price events, and opens the trade screen when a row is
 * tapped. The symbols list is shared with the adapter, so loadSymbols refills it in place.
 * stopRefreshing then clears the refresh flags, redraws the list and, while the fragment is
 * visible, sends every shown symbol name to WebSocketManager. Disconnect and connecting events
 * mark all rows as refreshing, a connect event clears them, and a load-success event reloads the
 * list. A price event replaces one row's model and notifies only that row with a payload.
 */
package com.selveria.componenttrade.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selveria.basic.bean.event.ShowSocketConnectingProgressEvent
import com.selveria.basic.bean.event.SocketLoadDataSucccessEvent
import com.selveria.basic.bean.event.SocketOnConnectEvent
import com.selveria.basic.bean.event.SocketOnDisconnectEvent
import com.selveria.basic.databinding.BasicRecyclerTopLineBinding
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.bean.datamodel.AttentionSymbolDataModel
import com.selveria.componenttrade.databinding.TradeFragmentOtherSymbolBinding
import com.selveria.componenttrade.inject.FragmentComponent
import com.selveria.componenttrade.inject.MFragment
import com.selveria.componenttrade.ui.activity.SymbolTradeActivity
import com.selveria.componenttrade.ui.adapter.AttentionSymbolAdapter
import com.selveria.componenttrade.ui.widget.pop.DemoExpiredTipPopupView
import com.selveria.libtrade.manager.OnlineOrderDataManager
import com.selveria.libtrade.model.websocket.PriceEventResponse
import com.selveria.libtrade.websocket.WebSocketManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 其他交易品种列表
 */
class OtherSymbolFragment: MFragment<EPresenter, TradeFragmentOtherSymbolBinding>(), OnItemChildClickListener {
    /**
     * Inflated against the list without being attached to it; once added as the adapter header, it
     * shifts every adapter position by headerLayoutCount.
     */
    private val headBinding by lazy { BasicRecyclerTopLineBinding.inflate(layoutInflater, binding?.recyclerView, false) }
    private var adapter: AttentionSymbolAdapter ?= null
    /**
     * 品种类别
     */
    var symbolCategory: String = ""
    /**
     * 数据管理器
     */
    private val dataManager by lazy { OnlineOrderDataManager }
    /**
     * symbols
     */
    private val symbols = ArrayList<AttentionSymbolDataModel>()
    /**
     * symbolNames
     */
    private val symbolNames = mutableListOf<String>()

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * 是否支持EventBus
     *
     * @return 是否支持
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun getLayoutId(): Int {
        return com.selveria.componenttrade.R.layout.trade_fragment_other_symbol
    }

    /**
     * The category is read from the arguments before reloadSymbols runs, because loadSymbols uses
     * it to pick which symbols to fetch.
     */
    override fun initData() {
        arguments?.let {
            symbolCategory = it.getString(categoryKey, "")
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AttentionSymbolAdapter(symbols).apply {
            addHeaderView(headBinding.root)
        }
        binding?.recyclerView?.adapter = adapter
        // Only taps on this child view reach onItemChildClick; taps elsewhere on a row are
        // ignored.
        adapter?.addChildClickViewIds(com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list)
        adapter?.setOnItemChildClickListener(this)
        reloadSymbols()
    }

    override fun lazyLoad() {
        if (mViewInitialized) {
            // After the 100 ms delay, subscribeSymbols checks visibility again, so names are sent
            // only if the fragment is still shown then.
            binding?.recyclerView?.postDelayed({ subscribeSymbols() }, 100)
        }
        super.lazyLoad()
    }

    fun onDataLoaded() {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val symbol = symbols[position]
        when (view.id) {
            com.selveria.componenttrade_export.R.id.cl_item_trade_main_new_list -> {
                // An expired account gets the tip popup, and the trade screen is not opened.
                if (AccountManager.isCurrentExpired()) {
                    XPopup.Builder(activityInstance)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(DemoExpiredTipPopupView(activityInstance).setShowOpen(AccountManager.isLimitedAccount()))
                        .show()
                } else {
                    // When the account status is 2, the tap does nothing.
                    if (AccountManager.currentAccountStatus == 2) {
                        return
                    }
                    SymbolTradeActivity.start(symbol.symbolName, "15")
                }
            }
        }
    }

    /**
     * Runs on the main thread, where the list is cleared and refilled. Priority 10 delivers this
     * before lower-priority subscribers on the same thread.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onEvent(priceEvent: PriceEventResponse) {
        if (symbols.isEmpty()) {
            return;
        }
        // Events without the force flag are dropped while the fragment is hidden or the list is
        // moving, so that row keeps its old price until a later event for it or a reload.
        if (!priceEvent.isForceRefresh && (!isVisibleToUser() || binding?.recyclerView?.scrollState != RecyclerView.SCROLL_STATE_IDLE)) {
            return;
        }
        val updatedIndex = refreshSymbol(priceEvent)
        // refreshSymbol returns -1 on any miss, so this check also rejects failed lookups.
        if (updatedIndex in 0 until symbols.size) {
            // The notify is posted to the list's queue.
            binding?.recyclerView?.post {
                notifyPriceChanged(updatedIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnConnectEvent) {
        stopRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowSocketConnectingProgressEvent) {
        startRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketOnDisconnectEvent) {
        startRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketLoadDataSucccessEvent) {
        reloadSymbols()
    }

    private fun refreshSymbol(priceEvent: PriceEventResponse): Int {
        // Example: with rows [A, B, C] and offersymb B, the index is 1. If no row matches, or the
        // manager has no B, -1 is returned and no row changes.
        val updatedIndex = symbols.indexOfFirst { it.symbolName == priceEvent.offersymb }.takeIf { it >= 0 } ?: return -1
        val updatedSymbol = dataManager.findSymbol(priceEvent.offersymb) ?: return -1
        symbols[updatedIndex] = AttentionSymbolDataModel.convert(updatedSymbol)
        return updatedIndex
    }

    private fun notifyPriceChanged(position: Int) {
        // The header is added to the data index. With one header, data index 1 becomes adapter
        // position 2, and the payload lets the adapter rebind only the price part.
        adapter?.let { it.notifyItemChanged(position + it.headerLayoutCount, "payload_price") }
    }

    private fun reloadSymbols() {
        loadSymbols()
    }

    private fun subscribeSymbols() {
        if (isVisibleToUser() && symbols.isNotEmpty()) {
            symbolNames.clear()
            // A null name is sent as an empty string, so the list of names stays as long as the
            // list of rows.
            symbolNames.addAll(symbols.map { it.symbolName ?: "" })
            WebSocketManager.setSymbols(symbolNames);
        }
    }

    private fun loadSymbols() {
        // symbols is cleared and refilled, not replaced, because the adapter holds this same list
        // object.
        val list = AttentionSymbolDataModel.convert(dataManager.getSymbolsByCategory(symbolCategory))
        symbols.clear()
        symbols.addAll(list)
        stopRefreshing()
    }

    private fun startRefreshing() {
        // All flags are always set together, so the first row stands for the whole list; a
        // repeated disconnect event then causes no second full redraw.
        if (symbols.isNotEmpty() && !symbols[0].isRefreshing) {
            symbols.forEach {
                it.isRefreshing = true
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun stopRefreshing() {
        if(symbols.isNotEmpty()){
            symbols.forEach {
                it.isRefreshing = false
            }
        }
        // The redraw happens even for an empty list so that a cleared list is shown, and then the
        // new names are subscribed.
        adapter?.notifyDataSetChanged()
        subscribeSymbols()
    }

    companion object {
        /**
         * The key can be changed at any time. newInstance writes with the value current at
         * creation and initData reads with the value current then, so if the key changes in
         * between, the category falls back to an empty string.
         */
        private var categoryKey = "symbol_category"

        fun getCategoryKey(): String {
            return categoryKey
        }

        fun setCategoryKey(categoryKey: String) {
            Companion.categoryKey = categoryKey
        }

        fun newInstance(category: String): OtherSymbolFragment {
            val args = Bundle()
            args.putString(categoryKey, category)
            val fragment = OtherSymbolFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
