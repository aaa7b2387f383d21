/*
 * Applies the same data binding scheme as BaseBindingProvider, but to tree nodes. Each BaseNode is
 * cast to T and passed with the holder's binding to the subclass. Attach and detach of the row's
 * view are forwarded as onBindingAttached and onBindingDetached. Each of the four hooks wraps its
 * work in a try that prints the exception and rethrows it only when
 * FollowMeApp.instance.canChangeHost() returns true. There is no onConvertError hook, so swallowed
 * errors leave no other trace.
 */
package com.selveria.basic.ui.list.core.provider

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.application.FollowMeApp

/**
 * @Description 实现某一个节点的数据和视图绑定
 *
 */
abstract class BaseNodeBindingProvider<T, BD : ViewDataBinding> : BaseNodeProvider() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseDataBindingHolder<ViewDataBinding>(parent.getItemView(layoutId))
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        try {
            val binding: BD = (helper as BaseDataBindingHolder<BD>).dataBinding!!
            // item as T is unchecked under erasure. A node of the wrong type therefore fails no
            // earlier than the call into convertBinding, which is still inside the try.
            convertBinding(binding, item as T, helper)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.canChangeHost()) {
                throw e
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode, payloads: List<Any>) {
        try {
            val binding: BD = (helper as BaseDataBindingHolder<BD>).dataBinding!!
            // The parameter order here is binding, data, holder, payloads, unlike
            // BaseBindingProvider. The default below does nothing, so payload updates need an
            // override.
            convertBindingWithPayloads(binding, item as T, helper, payloads)
        } catch (e: Exception) {
            e.printStackTrace()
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
     * @param holder
     * @param payloads
     */
    protected open fun convertBindingWithPayloads(binding: BD, data: T, holder: BaseViewHolder, payloads: List<Any>) {}

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // super runs before the binding hook. A layout without data binding makes the !! throw
        // into the catch.
        super.onViewAttachedToWindow(holder)
        try {
            val binding: BD = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            onBindingAttached(holder, binding)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.canChangeHost()) {
                throw e
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            val binding: BD = (holder as BaseDataBindingHolder<BD>).dataBinding!!
            onBindingDetached(holder, binding)
        } catch (e: Exception) {
            e.printStackTrace()
            if (FollowMeApp.instance.canChangeHost()) {
                throw e
            }
        }
    }

    /**
     * [.onViewAttachedToWindow]
     */
    open fun onBindingAttached(holder: BaseViewHolder, binding: BD) {}

    /**
     * [.onViewDetachedFromWindow]
     */
    open fun onBindingDetached(holder: BaseViewHolder, binding: BD) {}
}
