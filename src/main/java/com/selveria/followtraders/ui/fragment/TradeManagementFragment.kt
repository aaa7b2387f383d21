/*
 * Shows the signal traders a user follows, but only when the user has a real account, and shows an
 * open-account prompt otherwise. showAccountUi picks which layout is visible. For a real account
 * it attaches a header and starts loading through the RecyclerViewDelegate, whose refresh asks the
 * presenter for management data. Results come back through loadedData, which passes them to the
 * delegate and re-adds the end-of-list footer. EventBus events either rerun the account check or
 * update one row's favorite flag in place.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.event.RefreshFavoriteEvent
import com.selveria.basic.bean.event.RefreshSignalEvent
import com.selveria.basic.controller.FragmentController
import com.selveria.basic.controller.MainController
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.databinding.FollowTraderFragmentTradeManagementBinding
import com.selveria.followtraders.databinding.FollowTraderManagementHeaderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.SignalTraderAdapter
import com.selveria.followtraders.ui.presenter.SignalFollowersPresenter
import com.solvator.quickadapter.LoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeManagementFragment : MFragment<SignalFollowersPresenter, FollowTraderFragmentTradeManagementBinding>(),
    SignalFollowersPresenter.View, OnRefresh<Boolean> {

    private val headerBinding by lazy {
        FollowTraderManagementHeaderBinding.inflate(layoutInflater, binding?.recyclerView, false)
    }

    /**
     * List delegate with load-more off and pull-to-refresh on, so every reload comes from
     * refresh() calling the presenter. It builds a new SignalTraderAdapter for the list.
     */
    private val delegate: RecyclerViewDelegate<SignalUserModel> by lazy {
        object : RecyclerViewDelegate<SignalUserModel>(activityInstance) {

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? =
                binding?.swipeRefresh

            override fun getRecyclerView(): RecyclerView {
                return binding!!.recyclerView
            }

            override fun getListAdapter(): BaseQuickAdapter<SignalUserModel, BaseViewHolder> {
                return SignalTraderAdapter()
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun enableRefresh(): Boolean {
                return true
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(
                    R.layout.follow_trader_layout_management_empty,
                    mRecyclerView, false
                )?.apply {
                    // The empty state's browse button asks the parent fragment to select child tab
                    // "0". It does nothing when the parent is not a FragmentController.
                    findViewById<View>(R.id.tv_browse_signals)?.setThrottledClickListener {
                        (parentFragment as? FragmentController)?.onChildTabSelected(0.toString())
                    }
                }
            }

            override fun refresh() {
                mPresenter.reqManagementData()
            }

            override fun getLoadMoreView(): LoadMoreView =
                FeedLoadMoreView()

            override fun isRefreshToTop(): Boolean =
                false

        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_fragment_trade_management
    }

    override fun onRefresh(data: Boolean?) {
        // Refresh requests are dropped until the view is initialized.
        if (!mViewInitialized) {
            return
        }
        // Runs the delegate's pull-to-refresh path, which ends in refresh() and
        // reqManagementData().
        delegate.onRefresh()
    }

    fun initViews() {
    }

    override fun initData() {
        // Reruns the account check on every account change for as long as this fragment's
        // lifecycle is active.
        AccountManager.getUserLiveData().observe(this) { showAccountUi() }

        // The explicit call covers the case where the LiveData holds no value yet, because observe
        // delivers nothing until a value is set.
        showAccountUi()
    }

    private fun showAccountUi() {
        val hasRealAccount = AccountManager.hasRealAccount()
        binding?.openAccountBinding?.openAccountLayout?.setVisibleOrGone(!hasRealAccount)
        binding?.swipeRefresh?.setVisibleOrGone(hasRealAccount)
        if (hasRealAccount) {
            // The header is added before loading, so list rows sit one header count below their
            // data index. The favorite event handler relies on this offset.
            delegate.addHeaderView(headerBinding.root)
            delegate.onLoadData()
            headerBinding.root.setThrottledClickListener {
                // Opens the signal-open page for the current account number in the app's web view.
                WebViewUrlHelper.handlerWebViewUrl(activityInstance, url = UrlManager.signalOpenUrl(AccountManager.currentAccountNumber))
            }
        } else {
            binding?.openAccountBinding?.tvOpenAccountButton?.setThrottledClickListener {
                (activityInstance as? MainController)?.getAccountStatusModel().let {
                    if (it is QuoteTopStateDataModel) it.listener()
                }
            }
        }
    }

    override fun loadedData(key: String, data: MutableList<SignalUserModel>, firstPage: Boolean) {
        delegate.dataFinished(data, firstPage)
        // Removing all footers first keeps exactly one end-of-list footer, however many times data
        // loads.
        delegate.mAdapter.removeAllFooterView()
        delegate.mAdapter.addFooterView(footerView)
    }

    override fun setResult(totalData: String) {

    }

    private val footerView by lazy {
        // Inflated once and reused across loads. The swipe layout is passed only for layout
        // params, since attachToRoot is false.
        layoutInflater.inflate(com.selveria.basic.R.layout.basic_feed_load_more_end, binding?.swipeRefresh, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshSignalEvent) {
        // Rechecks the account and, for a real account, reloads the list on the main thread.
        showAccountUi()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshFavoriteEvent) {
        // Finds the first row whose userId matches the event. Duplicate entries beyond it keep
        // their old flag.
        val position = delegate.mAdapter.data.indexOfFirst {
            it.userId == event.userId
        }
        if (position != -1) {
            delegate.mAdapter.data[position].isFavorite = event.isFavorite
            // Converts the data index to an adapter position. For example, with one header, data
            // index 2 becomes adapter position 3.
            delegate.mAdapter.notifyItemChanged(position + delegate.mAdapter.headerLayoutCount)
        }
    }

}
