package com.solvator.quickadapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseMultiItemQuickAdapter (layout per item type, added with addItemType) over any List.
 */
abstract class MultiAdapterWrap<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    data: List<T>? = null
) : BaseMultiItemQuickAdapter<T, VH>(data.asMutable())
