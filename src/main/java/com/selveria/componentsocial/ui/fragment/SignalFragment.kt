/*
 * Shows pages of signals in a node adapter, fetched through SignalPresenter by page number and
 * signal type. Pull-to-refresh, the position/history selector, onRefresh and the first load all
 * restart at page 1. Scrolling to the end asks for pageIndex + 1. load records the requested page
 * before calling the presenter, and loadedSignalData uses that page to decide whether to replace
 * or append and how to set the load-more state.
 */
package com.selveria.componentsocial.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenberix.resources.R as ResR
import com.selveria.basic.listener.OnRefresh
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.feed.FeedSignalSymbolDataModel
import com.selveria.componentsocial.databinding.SocialFragmentSignalBinding
import com.selveria.componentsocial.inject.FragmentComponent
import com.selveria.componentsocial.inject.MFragment
import com.selveria.componentsocial.ui.adapter.FeedSignalNodeAdapter
import com.selveria.componentsocial.ui.presenter.SignalPresenter
import com.selveria.componentsocial_export.bean.other.FeedSelectorBean
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.selveria.componentsocial_export.ui.widget.FeedSelectorPop

/**
 * The signal tab: open signals (each opens to its price chart) or closed ones (each opens to its
 * open and close), refreshed by pulling and paged by scrolling.
 */
class SignalFragment : MFragment<SignalPresenter, SocialFragmentSignalBinding>(), SignalPresenter.View, OnRefresh<Boolean> {

    private val adapter by lazy { FeedSignalNodeAdapter() }
    /**
     * Type sent to the presenter: 0 for positions and 1 for history, taken from the picked
     * selector item.
     */
    private var signalType = 0
    /**
     * Page of the latest request. After a failed load-more it is stepped back, so the same page is
     * requested again.
     */
    private var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.social_fragment_signal

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun initData() {
        // The binding exists from here on (the layout is inflated after initView).
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityInstance)
        binding?.recyclerView?.adapter = adapter
        adapter.loadMoreModule.loadMoreView = FeedLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener { load(pageIndex + 1) }
        binding?.refreshLayout?.setOnRefreshListener { load(1) }
        binding?.feedSelector?.setItems(
            listOf(
                FeedSelectorBean(ResUtils.getString(ResR.string.common_label_position), 0, true),
                FeedSelectorBean(ResUtils.getString(ResR.string.common_label_history), 1)
            )
        )?.setShowArrow(false)?.setOnCheckedChangeListener(object : FeedSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(position: Int, item: FeedSelectorBean) {
                signalType = item.type
                load(1)
            }
        })
        load(1)
    }

    override fun onRefresh(data: Boolean?) {
        load(1)
    }

    private fun load(page: Int) {
        pageIndex = page
        // Only a first-page load shows the pull spinner; loadedSignalData always hides it.
        if (page == 1) binding?.refreshLayout?.isRefreshing = true
        presenter?.loadSignals(page, signalType)
    }

    override fun loadedSignalData(dataItems: MutableList<FeedSignalSymbolDataModel>, isSuccess: Boolean) {
        binding?.refreshLayout?.isRefreshing = false
        @Suppress("UNCHECKED_CAST")
        val items = dataItems as MutableList<BaseNode>
        // Page 1 replaces the list even on failure; a later page is appended only on success.
        if (pageIndex == 1) {
            adapter.setList(items)
        } else if (isSuccess) {
            adapter.addData(items)
        }
        when {
            // Example: page 3 fails, so pageIndex drops to 2 and loadMoreFail is shown, and the
            // next scroll requests page 3 again. An empty page ends paging, and any other result
            // allows another load.
            !isSuccess && pageIndex > 1 -> {
                pageIndex--
                adapter.loadMoreModule.loadMoreFail()
            }
            dataItems.isEmpty() -> adapter.loadMoreModule.loadMoreEnd()
            else -> adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
