/*
 * Base item provider without data binding. Both convert overloads call convertItem or
 * convertItemWithPayloads inside a try that prints the exception and passes it to onConvertError.
 * The exception is rethrown only when FollowMeApp.instance.canChangeHost() returns true.
 */
package com.selveria.basic.ui.list.core.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

abstract class BaseProvider<T> : BaseItemProvider<T>() {
    override fun convert(holder: BaseViewHolder, data: T) {
        try {
            convertItem(holder, data)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.canChangeHost()) {
                throw e
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        try {
            // The payload overload passes the item and payloads to convertItemWithPayloads.
            convertItemWithPayloads(helper, item, payloads)
        } catch (e: Exception) {
            e.printStackTrace()
            onConvertError(e)
            if (FollowMeApp.instance.canChangeHost()) {
                throw e
            }
        }
    }

    /**
     * 更新布局内容
     *
     * @param helper
     * @param item
     */
    protected abstract fun convertItem(helper: BaseViewHolder, item: T)

    /**
     * 更新布局内容，单条更新
     *
     * @param helper
     * @param item
     * @param payloads
     */
    open fun convertItemWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any?>) {
        // By default a payload update redraws the whole row through convertItem and ignores the
        // payloads. Subclasses override this only to apply partial changes.
        convertItem(helper, item)
    }

    /**
     * 当[.convert] 发生异常的时候在此处理异常
     *
     * @param exception
     */
    open fun onConvertError(exception: Exception) {}
}
