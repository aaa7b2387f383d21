/*
 * Declares a mixin interface whose default method wraps the given adapter in a new
 * BaseDraggableModule on every call.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [BaseDraggableModule]
 *
 */
interface DraggableModule {

    /**
     * addDraggableModule
     *
     * @param baseQuickAdapter BaseQuickAdapter<*, *>
     */
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

}
