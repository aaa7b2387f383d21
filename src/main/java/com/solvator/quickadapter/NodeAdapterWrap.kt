package com.solvator.quickadapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * BaseNodeAdapter (tree of nodes drawn by node providers) over any List.
 */
abstract class NodeAdapterWrap @JvmOverloads constructor(
    data: List<BaseNode>? = null
) : BaseNodeAdapter(data.asMutable())
