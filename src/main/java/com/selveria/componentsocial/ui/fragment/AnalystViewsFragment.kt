/*
 * Shows a paged list of analyst views and lets the user filter it by symbol. A
 * RecyclerViewDelegate handles refresh and load-more by calling the presenter with the shared
 * offset and symbol fields. The presenter replies through getOffset, onAnalystViewsSuccess and
 * onAnalystViewsFailed, and those replies feed pages back into the delegate. The symbol changes
 * from two places: the filter popup and the calendar view model's symbolLiveData, which also
 * updates the checked state of the shared symbol list.
 */
package com.selveria.componentsocial.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.basic.ui.widget.xpop.SimpleCallback
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.selveria.componentsocial.bean.viewmodel.CalendarViewModel
import com.selveria.componentsocial.databinding.SocialFragmentAnalystViewsBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.AnalystViewsAdapter
import com.selveria.componentsocial.ui.presenter.AnalystPresenter
import com.selveria.componentsocial.ui.widget.HoverItemDecoration
import com.selveria.componentsocial.ui.widget.pop.StrategySymbolFilterPop
import com.selveria.componentsocial.utils.getSymbolList
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.solvator.quickadapter.LoadMoreView

class AnalystViewsFragment : MFragment<AnalystPresenter, SocialFragmentAnalystViewsBinding>(),
    AnalystPresenter.View, OnRefresh<Boolean> {
    /**
     * Paging cursor for the next request; it is reset to 0 on refresh and on a calendar symbol
     * change, and otherwise set only by the presenter through getOffset.
     */
    private var offset = 0
    /**
     * Either a comma-joined list of names from the filter popup or the single value sent by the
     * calendar LiveData.
     */
    private var symbol: String = ""
    // 品种筛选框
    var symbolFilterPop: StrategySymbolFilterPop? = null

    private val calendarViewModel: CalendarViewModel by lazy {
        FollowMeApp.getViewModel(CalendarViewModel::class.java)
    }

    private val delegate: RecyclerViewDelegate<AnalystDataModel> by lazy {
        object: RecyclerViewDelegate<AnalystDataModel>(activityInstance){
            /**
             * Supplies the label for each row's hover header; returns "" when the index is out of
             * range or the item's data is null, so with 3 items index 3 yields "".
             */
            fun getItemData(index: Int): String{
                val lists = mAdapter.data
                if (lists.size > 0 && index < lists.size && index >= 0){
                    return lists[index].data ?: ""
                }
                return ""
            }

            override fun createDecorations(): MutableList<RecyclerView.ItemDecoration> {
                val list = mutableListOf<RecyclerView.ItemDecoration>()
                list.add(HoverItemDecoration(context){index ->
                    getItemData(index)
                })
                return list
            }

            override fun getListAdapter(): BaseQuickAdapter<AnalystDataModel, BaseViewHolder> = AnalystViewsAdapter()

            override fun getLoadMoreView(): LoadMoreView? {
                return FeedLoadMoreView()
            }

            override fun getRecyclerView(): RecyclerView {
                return binding?.recyclerAnalyst!!
            }

            override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
                return binding?.refreshLayout!!
            }

            /**
             * currentPage is ignored; paging depends entirely on the offset last reported by the
             * presenter.
             */
            override fun loadMore(currentPage: Int) {
                val presenter = mPresenter
                mPresenter.getAnalystViewsData(offset, symbol)
            }

            override fun refresh() {
                // Resetting offset before the request makes a pull-to-refresh start again from the
                // first page with the current symbol.
                offset = 0
                val presenter = mPresenter
                mPresenter.getAnalystViewsData(offset, symbol)
            }

            override fun enableRefresh(): Boolean {
                return true
            }
        }
    }

    override fun inject(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Called by the presenter after a page loads, so the next loadMore continues from where that
     * page ended.
     */
    override fun getOffset(offset: Int) {
        this.offset = offset
    }

    override fun onRefresh(data: Boolean?) {
        // Refreshes that arrive before the view exists are dropped, because the delegate reads its
        // RecyclerView and SwipeRefreshLayout from the binding.
        if (!mViewInitialized) {
            return
        }
        delegate.onRefresh()
    }

    override fun loadData() {
        // Requests the symbol list and then starts the delegate's first page load.
        mPresenter.getSymbols()

        delegate.onLoadData()
    }

    override fun onAnalystDetailSuccess(data: AnalystDataModel?) {

    }

    override fun onAnalystViewsFailed(message: String?) {
        // Posted to the refresh layout so the failure handling runs on its UI message queue rather
        // than inside the presenter callback.
        binding?.refreshLayout?.post {
            showFailure(message)
        }
    }

    override fun onAnalystViewsSuccess(list: List<AnalystDataModel>, hasMore: Boolean) {
        // The filter entry becomes visible once any result arrives, whether it succeeds here or
        // fails in showFailure.
        binding?.viewFilterClick?.setVisibleOrGone(true)
        delegate.dataFinished(list, hasMore)
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_analyst_views
    }

    override fun initData() {
        delegate.mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        binding?.viewFilterClick?.setThrottledClickListener {
            // The popup is created once and reused, but its confirm listener is assigned again on
            // every click.
            if (symbolFilterPop == null) {
                symbolFilterPop = StrategySymbolFilterPop(activityInstance, requireActivity().supportFragmentManager)
            }
            symbolFilterPop?.setOnConfirmClick {
                // 获取选中的filter
                val list = getSymbolList().filter { it.isChecked }
                // For example, checked names A and B become "A,B", and no checked names give "".
                symbol = list.map { it.standardName }.joinToString(",")
                delegate.onRefresh(true)
            }

            XPopup.Builder(activityInstance)
                .moveUpToKeyboard(false)
                .setPopupCallback(object : SimpleCallback() {
                    /**
                     * 消失
                     */
                    override fun onDismiss() {
                        // Hides the soft keyboard whenever the popup closes.
                        KeyboardUtils.hideSoftInput(activityInstance)
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(symbolFilterPop)
                .show()
        }

        // 监听日历tab选择的品种回调
        calendarViewModel.symbolLiveData.observeData(this, {
            // 刷新页面内容
            symbol = it!!
            // The calendar path calls the presenter directly with offset 0 instead of going
            // through delegate.onRefresh.
            offset = 0
            // 更新筛选框状态
            getSymbolList().forEach { symbolResponse -> symbolResponse.isChecked=false }
            // Only entries whose standardName equals the whole received symbol string are marked
            // checked, after all entries have been cleared.
            val selectSymbols: List<SymbolResponse> = getSymbolList().filter {
                it.standardName == symbol
            }
            selectSymbols.forEach { symbolResponse -> symbolResponse.isChecked=true }
            mPresenter.getAnalystViewsData(offset, symbol)
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast depends on the delegate's adapter holding AnalystDataModel items.
        val data: AnalystDataModel = adapter.data[position] as AnalystDataModel
        showWebFragment(
            activityInstance,
            true,
            UrlManager.analystDetailUrl(data.id),
            "ssr-broker-content.analystDetail"
        )
    }

    private fun showFailure(message: String?) {
        binding?.viewFilterClick?.setVisibleOrGone(true)
        // Ends the loading state with no new items and no further paging, so load-more stops until
        // the next refresh.
        delegate.dataFinished(emptyList(), false)
        // A null or empty message finishes the list quietly without showing a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message)
        }
    }
}
