/*
 * Footer for the feed lists that takes its layout and state views from the quick-adapter library's
 * load-more layout.
 */
package com.selveria.componentsocial_export.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.quickadapter.LoadMoreView

/**
 * The load-more footer of the feed lists: loading, complete, end and failed states.
 */
class FeedLoadMoreView : LoadMoreView() {

    /**
     * Inflated without attaching to parent, so the adapter adds it itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(com.chad.library.R.layout.brvah_quick_view_load_more, parent, false)

    /**
     * Each state getter looks up its view by id inside the inflated footer.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(com.chad.library.R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(com.chad.library.R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(com.chad.library.R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(com.chad.library.R.id.load_more_load_fail_view)
}
