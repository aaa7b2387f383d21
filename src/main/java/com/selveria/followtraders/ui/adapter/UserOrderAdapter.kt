/*
 * Shows a tree of order rows, their expandable detail nodes and balance rows. Each node's type
 * comes from its ListBaseDataModel and selects one of the three providers registered in init.
 * DetailProvider, type 2, builds the detail lines at bind time.
 */
package com.selveria.followtraders.ui.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.followtraders.R
import com.selveria.followtraders.bean.datamodel.usershow.UserPositionChildDataModel
import com.selveria.followtraders.ui.provider.UserHistoryOrderBalanceProvider
import com.selveria.followtraders.ui.provider.UserHistoryOrderProvider

/**
 * A trader's positions or history: order rows (type 1) that expand into their details (type 2),
 * and balance operations (type 3).
 */
class UserOrderAdapter : BaseNodeAdapter(), LoadMoreModule {

    init {
        addNodeProvider(UserHistoryOrderProvider())
        addNodeProvider(DetailProvider())
        addNodeProvider(UserHistoryOrderBalanceProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        (data[position] as? ListBaseDataModel)?.getItemType() ?: 1

    /**
     * The details of an order, one "label  value" line each.
     */
    private class DetailProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = 2
        override val layoutId: Int get() = R.layout.follow_trader_item_order_child

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val container = helper.getView<LinearLayout>(R.id.ll_items)
            // Row views are reused, so lines from a previous binding are cleared before the new
            // ones are added.
            container.removeAllViews()
            (item as? UserPositionChildDataModel)?.items?.forEach { (label, value) ->
                val line = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, container, false)
                line.findViewById<TextView>(android.R.id.text1)?.text = label
                line.findViewById<TextView>(android.R.id.text2)?.text = value
                container.addView(line)
            }
        }
    }
}
