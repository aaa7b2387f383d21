package com.solvator.quickadapter

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/**
 * The load-more footer of a list: a layout with loading, complete, end and failed states.
 */
abstract class LoadMoreView : BaseLoadMoreView()
