/*
 * Drives a two-level deposit and withdrawal list with paged loading: DepositWithdrawalNodeModel
 * group rows span the full width, and DepositWithdrawalChildModel rows use the normal item layout.
 * getItemType turns each row's class into a type number, and that number picks which of the two
 * providers registered in init draws the row.
 */
package com.selveria.componentmember.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChildModel
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalNodeModel
import com.selveria.componentmember.provider.FoundsDetailNodeProvider
import com.selveria.componentmember.provider.FundsDetailChildProvider
import com.solvator.quickadapter.NodeAdapterWrap

class FundsListAdapter(data: List<BaseNode>) : NodeAdapterWrap(data), LoadMoreModule {
    companion object {
        const val TYPE_NODE = 0
        const val TYPE_CHILD = 1
    }

    init {
        addFullSpanNodeProvider(FoundsDetailNodeProvider())// 占满一行的布局
        addNodeProvider(FundsDetailChildProvider())// 普通item布局
    }

    /**
     * Only the concrete class of the row decides the type. For example, [node, child, child]
     * yields 0, 1, 1, while any other BaseNode yields -1, which matches neither constant.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is DepositWithdrawalNodeModel -> return TYPE_NODE
            is DepositWithdrawalChildModel -> TYPE_CHILD
            else -> return -1
        }
    }
}
