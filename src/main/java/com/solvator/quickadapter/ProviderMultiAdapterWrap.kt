package com.solvator.quickadapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * BaseProviderMultiAdapter (one item provider per item type) over any List.
 */
abstract class ProviderMultiAdapterWrap<T> @JvmOverloads constructor(
    data: List<T>? = null
) : BaseProviderMultiAdapter<T>(data.asMutable())
