/*
 * Shows one account's profit-sharing records as an expandable, paged list under a header with
 * totals. The account, and whether it is a signal, come from a UserShowAccountViewModel shared
 * through the host activity, and both are sent on every request. loadData asks
 * UserProfitSharingPresenter for the first page, and loadMore asks for later pages. The presenter
 * answers through the two setData overloads, which fill the header and hand the page to the list
 * delegate. onRefresh, reached through OnRefresh, reloads only once the view is initialised.
 */
package com.selveria.followtraders.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.viewmodel.UserShowAccountViewModel
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.followtraders.R
import com.selveria.followtraders.databinding.FollowTraderHeaderProfitSharingBinding
import com.selveria.followtraders.databinding.FollowTraderUserFragmentPositionOrderBinding
import com.selveria.followtraders.inject.FragmentComponent
import com.selveria.followtraders.inject.MFragment
import com.selveria.followtraders.ui.presenter.UserProfitSharingPresenter
import com.selveria.followtraders.ui.provider.UserProfitSharingChildProvider
import com.selveria.followtraders.ui.provider.UserProfitSharingProvider
import com.solvator.quickadapter.LoadMoreView

/**
 * The profit-sharing tab of a profile: the account's total shared, then its records, each
 * expanding into its details. A signal account lists what it received, a follower what it paid.
 */
class ProfitSharingFragment : MFragment<UserProfitSharingPresenter, FollowTraderUserFragmentPositionOrderBinding>(),
    UserProfitSharingPresenter.View, OnRefresh<Boolean> {

    private val userViewModel: UserShowAccountViewModel by lazy {
        // Scoped to the activity under this key, so every screen that asks for the same key on
        // that activity sees the same account data.
        ViewModelProviders.of(requireActivity()).get("user_show_view_model", UserShowAccountViewModel::class.java)
    }

    private val headerBinding: FollowTraderHeaderProfitSharingBinding by lazy {
        // Inflated with the recycler view as parent only for layout params; it is attached later
        // as the list header.
        FollowTraderHeaderProfitSharingBinding.inflate(layoutInflater, binding?.recyclerView, false)
    }

    override val account: String
        get() = userViewModel.userShowAccountDataModel.account

    private val listDelegate by lazy {
        object : RecyclerViewDelegate<BaseNodeDataModel>(activityInstance) {
            @Suppress("UNCHECKED_CAST")
            override fun getListAdapter(): BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder> =
                ProfitSharingAdapter() as BaseQuickAdapter<BaseNodeDataModel, BaseViewHolder>

            /**
             * Throws if binding is null, so the delegate may ask for it only while the fragment's
             * view exists.
             */
            override fun getRecyclerView(): RecyclerView = binding!!.recyclerView

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

            override fun getLoadMoreView(): LoadMoreView = FeedLoadMoreView()

            override fun getEmptyView(): View =
                LayoutInflater.from(context).inflate(R.layout.follow_trader_layout_empty_120, mRecyclerView, false)

            override fun refresh() {
                // A pull-to-refresh reloads the first page the same way the initial load does.
                loadData()
            }

            override fun loadMore(page: Int) {
                // Later pages carry the page number the delegate supplies, along with the same
                // isSignal flag and account as the first load.
                mPresenter.reqData(userViewModel.userShowAccountDataModel.isSignal, account, page)
            }

            override fun isRefreshToTop(): Boolean = false
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.follow_trader_user_fragment_position_order

    override fun initData() {
        // The header goes in before the first load, so it is present when the first page lands.
        listDelegate.addHeaderView(headerBinding.root)
        loadData()
    }

    override fun loadData() {
        mPresenter.reqData(userViewModel.userShowAccountDataModel.isSignal, account)
    }

    override fun onRefresh(t: Boolean?) {
        // Refresh requests that arrive before the view is initialised are dropped; the argument
        // itself is never read.
        if (!mViewInitialized) return
        listDelegate.onRefresh(true)
    }

    override fun setData(text: CharSequence, isVipUser: Boolean) {
        // Only the total line of the header is set; isVipUser changes nothing here.
        headerBinding.tvTotalProfitSharing.text = text
    }

    override fun setData(list: List<BaseNodeDataModel>, tag: CharSequence, totalProfitSharingAmount: CharSequence, isVipUser: Boolean) {
        // tag and totalProfitSharingAmount fill the header's result and sum lines before the page
        // reaches the list.
        headerBinding.tvResult.text = tag
        headerBinding.tvSum.text = totalProfitSharingAmount
        // isVipUser is false when the page failed to load; an empty page ends the list.
        listDelegate.dataFinished(list, isVipUser)
    }

    /**
     * Records (type 0) and, under an expanded record, its details (type 1).
     */
    private class ProfitSharingAdapter : BaseNodeAdapter(), LoadMoreModule {
        init {
            addNodeProvider(UserProfitSharingProvider())
            addNodeProvider(UserProfitSharingChildProvider())
        }

        override fun getItemType(data: List<BaseNode>, position: Int): Int =
            (data[position] as? BaseNodeDataModel)?.getItemType() ?: 0
    }
}
