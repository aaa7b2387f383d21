/*
 * Extends a provider-based multi-type adapter so that row taps and long presses go to the item
 * provider registered for the row's view type. bindClick installs these listeners per view holder,
 * only when no adapter-level listener is set. The companion helpers turn the holder's adapter
 * position into a data index by subtracting the header count. They then pass the item and that
 * index to the provider. registerProvider accepts providers whose type parameter is not T.
 */
package com.selveria.basic.serviceloader.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.quickadapter.ProviderMultiAdapterWrap

@Suppress("UNCHECKED_CAST", "unused")
abstract class ProviderMultiAdapterWrapFixed<T>:ProviderMultiAdapterWrap<T>() {
    companion object{
        private fun <T> dispatchClick(
            viewHolder: BaseViewHolder,
            adapter: ProviderMultiAdapterWrapFixed<T>,
            v: View
        ) {
            val position = viewHolder.adapterPosition

            // A holder whose position is not known yet, or whose item was removed, is ignored.
            if (position == RecyclerView.NO_POSITION) return

            // 添加头布局的时候会导致位置错乱 所以需要减去头布局的数量
            val positionWithHeader = position - adapter.headerLayoutCount

            // With no provider for this view type, the tap is dropped. Example: one header and
            // adapter position 3 give data[2] and index 2.
            val provider = adapter.getItemProvider(viewHolder.itemViewType)
            provider?.onClick(viewHolder, v, adapter.data[positionWithHeader], positionWithHeader)
        }

        private fun <T> dispatchLongClick(
            viewHolder: BaseViewHolder,
            adapter: ProviderMultiAdapterWrapFixed<T>,
            v: View
        ): Boolean {

            val position = viewHolder.adapterPosition

            if (position == RecyclerView.NO_POSITION) return false

            // 添加头布局的时候会导致位置错乱 所以需要减去头布局的数量
            val positionWithHeader = position - adapter.headerLayoutCount

            val provider = adapter.getItemProvider(viewHolder.itemViewType)

            // A null provider yields false, so the long press is reported as not consumed.
            return provider?.onLongClick(
                viewHolder, v, adapter.data[positionWithHeader], positionWithHeader
            ) == true
        }
    }
    /**
     * An adapter-level item listener takes precedence; provider dispatch is installed only when
     * that listener is null.
     */
    override fun bindClick(viewHolder: BaseViewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v ->dispatchClick(viewHolder, this, v)}
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v -> dispatchLongClick(viewHolder, this, v)}
        }
    }

    /**
     * The cast is unchecked because generics are erased, so a provider for another item type fails
     * only when it handles an item.
     */
    fun registerProvider(provider:BaseItemProvider<*>){
        super.addItemProvider(provider as BaseItemProvider<T>)
    }
}
