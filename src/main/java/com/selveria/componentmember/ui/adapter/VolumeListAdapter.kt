/*
 * Drives a two-level trading history list with paged loading: HistoryDetailNodeModel group rows
 * span the full width, and HistoryDetailChildModel rows use the normal item layout. Each row's
 * type number picks which provider registered in init draws it.
 */
package com.selveria.componentmember.ui.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.componentmember.bean.datamodel.HistoryDetailChildModel
import com.selveria.componentmember.bean.datamodel.HistoryDetailNodeModel
import com.selveria.componentmember.provider.HistoryDetailChildProvider
import com.selveria.componentmember.provider.HistoryDetailNodeProvider
import com.solvator.quickadapter.NodeAdapterWrap

class VolumeListAdapter(data: List<BaseNode>) : NodeAdapterWrap(data), LoadMoreModule {
    companion object {
        const val TYPE_NODE = 0
        const val TYPE_CHILD = 1
    }

    init {
        addFullSpanNodeProvider(HistoryDetailNodeProvider())// 占满一行的布局
        addNodeProvider(HistoryDetailChildProvider())// 普通item布局
    }

    /**
     * For example, [node, child] yields 0, 1; any other BaseNode yields -1, which matches neither
     * constant.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is HistoryDetailNodeModel -> return TYPE_NODE
            is HistoryDetailChildModel -> TYPE_CHILD
            else -> return -1
        }
    }
}
