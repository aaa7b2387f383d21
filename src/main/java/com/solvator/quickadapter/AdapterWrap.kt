package com.solvator.quickadapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseQuickAdapter over one item layout that takes any List as its data (the list itself when it
 * is mutable, so the caller's later changes show after notifyDataSetChanged).
 */
abstract class AdapterWrap<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    data: List<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data.asMutable())

@Suppress("UNCHECKED_CAST")
internal fun <T> List<T>?.asMutable(): MutableList<T>? = this as? MutableList<T> ?: this?.toMutableList()
