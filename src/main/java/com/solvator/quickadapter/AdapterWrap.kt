package com.solvator.quickadapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseQuickAdapter over one item layout that takes any List as its data (the list itself when it
 * is an ArrayList, so the caller's later changes show after notifyDataSetChanged; else a copy).
 */
abstract class AdapterWrap<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int,
    data: List<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data.asMutable())

@Suppress("UNCHECKED_CAST")
internal fun <T> List<T>?.asMutable(): MutableList<T>? =
    if (this is java.util.ArrayList<*>) this as MutableList<T> else this?.toMutableList()
