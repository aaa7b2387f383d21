/*
 * Supplies the load-more footer for a list adapter: it inflates basic_layout_load_more and gives
 * the library one child view for each loading state. When the list reaches its end, it also writes
 * a tips string into that view, by default the shared load-end resource text.
 */
package com.selveria.basic.ui.list.core.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.solvator.quickadapter.LoadMoreView

/**
 * @param tipsContent 底部提示语
 */
class BasicLoadMoreView(tipsContent: String = ResUtils.getString(com.fenberix.resources.R.string.common_tip_load_end)) : LoadMoreView() {
    private var tipsText = tipsContent

    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.basic_layout_load_more, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        // super.convert runs first, so the library has already chosen the view for the status.
        // Only the End state then gets its text. If tv_tips is missing or is not a TextView, the
        // layout's own text stays.
        if (loadMoreStatus == LoadMoreStatus.End) {
            (getLoadEndView(holder).findViewById<View>(R.id.tv_tips) as? TextView)?.let {
                it.text = tipsText
            }
        }
    }
}
