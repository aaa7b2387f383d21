/*
 * Shows signal data as a tree of nodes. FeedSignalProvider rows span the full width in a grid, and
 * the line chart and history providers render the other node types. Each node's itemType selects
 * its provider.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.basic.ui.list.core.datamodel.BaseNodeDataModel
import com.selveria.componentsocial.ui.provider.FeedSignalHistoryProvider
import com.selveria.componentsocial.ui.provider.FeedSignalLineChartProvider
import com.selveria.componentsocial.ui.provider.FeedSignalProvider

/**
 * The cast lets a list of BaseNodeDataModel be passed where the base class expects
 * MutableList<BaseNode>.
 */
@Suppress("UNCHECKED_CAST")
class FeedSignalNodeAdapter(var items: MutableList<BaseNodeDataModel> = mutableListOf()) :
    BaseNodeAdapter(items as MutableList<BaseNode>), LoadMoreModule {

    init {
        addFullSpanNodeProvider(FeedSignalProvider())
        addNodeProvider(FeedSignalLineChartProvider())
        addNodeProvider(FeedSignalHistoryProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any node that is not a BaseNodeDataModel throws ClassCastException here.
        val dataModel = data[position] as BaseNodeDataModel
        return dataModel.itemType
    }
}
