/*
 * Declares a mixin interface whose default method wraps the given adapter in a new
 * BaseLoadMoreModule on every call.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [BaseLoadMoreModule]
 *
 */
interface LoadMoreModule {

    /**
     * addLoadMoreModule
     *
     * @param baseQuickAdapter BaseQuickAdapter<*, *>
     */
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
