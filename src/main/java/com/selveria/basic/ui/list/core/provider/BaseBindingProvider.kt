/*
 * Base item provider that binds list rows through data binding. onCreateViewHolder wraps the
 * inflated layoutId in a BaseDataBindingHolder, and both convert overloads cast the holder back to
 * reach its binding before calling the subclass. Exceptions are printed and passed to
 * onConvertError. They are rethrown only when FollowMeApp.instance.canChangeHost() returns true;
 * otherwise they are swallowed and the row keeps what it showed.
 */
package com.selveria.basic.ui.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

abstract class BaseBindingProvider<T, BD: ViewDataBinding> : BaseItemProvider<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(parent.getItemView(layoutId))
    }

    override fun convert(helper: BaseViewHolder, data: T) {
        try {
            val binding: BD? = (helper as BaseDataBindingHolder<BD>).dataBinding
            // dataBinding is null when layoutId is not a data binding layout. The !! then throws
            // inside the try and takes the same error path.
            convertBinding(binding!!, data, helper)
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
            val binding: BD? = (helper as BaseDataBindingHolder<BD>).dataBinding
            // The payload path does not fall back to convertBinding. With the empty default below,
            // partial updates change nothing unless a subclass overrides
            // convertBindingWithPayloads.
            convertBindingWithPayloads(binding!!, item, payloads, helper)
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
     * @param binding
     * @param data
     * @param holder
     */
    protected abstract fun convertBinding(binding: BD, data: T, holder: BaseViewHolder)

    /**
     * 更新布局内容
     *
     * @param binding
     * @param data
     * @param payloads
     * @param holder
     */
    open fun convertBindingWithPayloads(binding: BD, data: T, payloads: List<Any>, holder: BaseViewHolder) {}

    /**
     * 当[.convert] 发生异常的时候在此处理异常
     *
     * @param exception
     */
    open fun onConvertError(exception: Exception) {}
}
