/*
 * Shows a user's position orders in a list, with a header carrying the floating P/L text and a
 * fixed end footer. initData attaches the header, reads the signal flag from the activity-scoped
 * view model, marks the view as ready and asks the presenter for data. The presenter answers
 * through setData, which fills the list, updates the header, reports the row count to the optional
 * callback and re-adds the footer. External onRefresh calls are ignored until initData has run.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionDataModel
import com.selveria.followtraders.databinding.FollowTraderOrderHeaderProfitPlBinding
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.adapter.UserOrderAdapter
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import com.selveria.followtraders.ui.presenter.UserPositionOrderPresenter
import com.solvator.quickadapter.LoadMoreView

class UserPositionOrderFragment : MFragment<UserPositionOrderPresenter, FollowTraderUserFragmentPositionOrderBinding>(), UserPositionOrderPresenter.View, OnRefresh<Boolean?> {

    companion object {
        fun newInstance(): UserPositionOrderFragment {
            return UserPositionOrderFragment()
        }
    }

    /**
     * Told the number of rows each time setData receives a list.
     */
    private var responseCallback: UserSignalOrderMainFragment.onResponseCallback? = null
    /**
     * Inflated with the RecyclerView as parent for layout params but not attached, so it must
     * first be touched after the view binding exists.
     */
    private val headerBinding: FollowTraderOrderHeaderProfitPlBinding by
            lazy { FollowTraderOrderHeaderProfitPlBinding.inflate(layoutInflater, binding?.recyclerView!!, false) }
    private val userViewModel: UserShowAccountViewModel by
            lazy { ViewModelProviders.of(requireActivity()).get("user_show_view_model", UserShowAccountViewModel::class.java) }

    /**
     * One instance is reused on every setData, which is why footers are cleared before it is added
     * again.
     */
    private val footerView: View by lazy { layoutInflater.inflate(com.selveria.basic.R.layout.basic_feed_load_more_end, binding?.recyclerView, false) }
    /**
     * Stays true until initData copies the view model's value; later loads reuse that copy.
     */
    private var signal = true
    /**
     * Pull-to-refresh, load-more and the first-show spinner are all switched off, so new data
     * arrives only through loadData calls.
     */
    private val listDelegate by lazy {
        object : RecyclerViewDelegate<UserPositionDataModel>(activityInstance) {
            override fun getListAdapter(): BaseQuickAdapter<UserPositionDataModel, BaseViewHolder> {
                return UserOrderAdapter() as BaseQuickAdapter<UserPositionDataModel, BaseViewHolder>
            }

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getEmptyView(): View? {
                return LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerView!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
                return binding?.swipeRefreshLayout
            }

            override fun initRecyclerView(
                    recyclerView: RecyclerView,
                    mAdapter: BaseQuickAdapter<UserPositionDataModel, BaseViewHolder>
            ) {
                super.initRecyclerView(recyclerView, mAdapter)
                // Stops one gesture from being split across several rows at once.
                recyclerView.setMotionEventSplittingEnabled(false)
                // With an empty list only the empty view shows, so the floating P/L header is
                // hidden too.
                mAdapter.headerWithEmptyEnable = false
            }

            override fun refresh() {
                loadData()
            }

            override fun isFirstShowRefreshing(): Boolean {
                return false
            }

            override fun enableRefresh(): Boolean {
                return false
            }

            override fun enableLoadMore(): Boolean {
                return false
            }

            override fun isRefreshToTop(): Boolean {
                return false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.follow_trader_user_fragment_position_order
    }

    override fun initData() {
        listDelegate.addHeaderView(headerBinding.root)
        doNothing()

        signal = userViewModel.userShowAccountDataModel.isSignal

        // Set before loading so that onRefresh calls arriving from now on are honoured.
        mViewInitialized = true
        loadData()
    }

    override fun loadData() {
        // When the shared model holds no account data, no request is made and the list stays as it
        // is.
        userViewModel.userShowAccountDataModel?.let {
            mPresenter.getPositionListData(it.currency, signal, it.sid, it.account, it.tradeSid, it.tradeAccount)
        }
    }

    override fun onRefresh(b: Boolean?) {
        // Refreshes that arrive before initData are dropped, not queued.
        if (!mViewInitialized) {
            return
        }
        // Hands off to the delegate's refresh handling; the overridden refresh above routes to
        // loadData.
        listDelegate.onRefresh(true)
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun setData(
            list: List<UserPositionDataModel>,
            floatingPL: CharSequence,
            isEnd: Boolean
    ) {
        // isEnd tells the delegate whether more pages exist, although load-more is disabled here.
        listDelegate.dataFinished(list, isEnd)
        headerBinding.floatingPl.text = floatingPL

        // 调用次函数刷新订单数量
        responseCallback?.onResponseCallback(list.size)
        //设置footerView
        listDelegate.mAdapter.apply {
            // Clearing first keeps repeated results from stacking footers, since the same footer
            // view would otherwise be added again while it already has a parent.
            removeAllFooterView()
            addFooterView(footerView)
        }
    }

    /**
     * May be set at any time; a null value simply stops count reports.
     */
    fun setResponseCallback(responseCallback: UserSignalOrderMainFragment.onResponseCallback?) {
        this.responseCallback = responseCallback
    }


    fun getResponseCallback() = responseCallback

    private fun doNothing() {
    }

}
