package com.selveria.basic.ui.list.core.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Binder adapter (one item binder per item class, added with addItemBinder) with load-more.
 */
open class BaseLoadMoreBinderAdapter : BaseBinderAdapter(), LoadMoreModule
