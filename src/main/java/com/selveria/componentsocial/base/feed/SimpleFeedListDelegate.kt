/*
 * Gives feed list screens one shared RecyclerView setup: each subclass gets a FeedAdapter for its
 * rows and a FeedLoadMoreView as the paging footer, leaving only model-specific work to the
 * subclass.
 */
package com.selveria.componentsocial.base.feed

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.delegate.RecyclerViewDelegate
import com.selveria.componentsocial.ui.adapter.FeedAdapter
import com.selveria.componentsocial_export.ui.widget.FeedLoadMoreView
import com.solvator.quickadapter.LoadMoreView

abstract class SimpleFeedListDelegate<Model>(context: Context) : RecyclerViewDelegate<Model>(context) {

    override fun getListAdapter(): BaseQuickAdapter<Model, BaseViewHolder> {
        // The cast is unchecked, so Model must be a type FeedAdapter can bind.
        return FeedAdapter() as BaseQuickAdapter<Model, BaseViewHolder>
    }

    override fun getLoadMoreView(): LoadMoreView? {
        return FeedLoadMoreView()
    }
}
