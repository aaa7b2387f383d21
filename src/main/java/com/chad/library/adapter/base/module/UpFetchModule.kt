/*
 * Declares a mixin interface whose default method wraps the given adapter in a new
 * BaseUpFetchModule on every call.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [UpFetchModule]
 *
 */
interface UpFetchModule {
    /**
     * addUpFetchModule
     *
     * @param baseQuickAdapter BaseQuickAdapter<*, *>
     */
    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
