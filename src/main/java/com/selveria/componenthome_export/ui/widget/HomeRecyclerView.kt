/*
 * Switches one area between the list, an empty panel and an error panel, and can lay a skeleton
 * over the list while loading. setup has to run first, because it supplies the adapter that
 * showLoading wraps and showContent refreshes. Every state method except showLoading first drops
 * any skeleton. Each then calls showOnly, so exactly one of the three views is visible.
 */
package com.selveria.componenthome_export.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componenthome_export.databinding.HomeExportRecyclerViewBinding

/**
 * A list with its own loading (skeleton), empty and error states; the error state's button asks
 * the listener to load again.
 */
class HomeRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HomeExportRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: BaseQuickAdapter<*, *>? = null
    private var viewListener: ViewListener? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Skeleton settings from setLoadingLayout; a layout of 0 means no skeleton is drawn.
     */
    private var loadingCount = 0
    private var loadingLayout = 0

    /**
     * Turning off change animations stops updated rows from cross-fading. The retry button reads
     * the listener at tap time, so setViewListener may come later.
     */
    init {
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.tvErrorButton.setOnClickListener { viewListener?.onButtonClick() }
    }

    fun setup(layoutManager: RecyclerView.LayoutManager, adapter: BaseQuickAdapter<*, *>) {
        this.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    fun setViewListener(listener: ViewListener?) {
        viewListener = listener
    }

    /**
     * The skeleton shown while loading: count items of the given layout.
     */
    fun setLoadingLayout(count: Int, layoutRes: Int) {
        loadingCount = count
        loadingLayout = layoutRes
    }

    fun setButtonVisible(visible: Boolean) {
        binding.tvErrorButton.setVisibleOrGone(visible)
    }

    fun addDecoration(decoration: RecyclerView.ItemDecoration) {
        binding.recyclerView.addItemDecoration(decoration)
    }

    fun setNestedScrollEnabled(enabled: Boolean) {
        binding.recyclerView.isNestedScrollingEnabled = enabled
    }

    fun refreshData() {
        showContent()
    }

    fun showLoading() {
        showOnly(binding.recyclerView)
        // Without an adapter, or with a layout of 0, the plain list is left showing and no
        // skeleton is made.
        val a = adapter ?: return
        if (loadingLayout == 0) return
        // A skeleton still showing is hidden before a new one is bound, so repeated calls don't
        // stack them.
        skeletonScreen?.hide()
        // The skeleton wraps the real adapter; after setLoadingLayout(5, layout), for example, 5
        // is passed to m and the layout to p.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(a)
            .q(false)
            .o(true)
            .m(loadingCount)
            .p(loadingLayout)
            .show()
    }

    fun showContent() {
        hideSkeleton()
        showOnly(binding.recyclerView)
        // Runs after the skeleton is gone, so the real adapter's rows are redrawn.
        adapter?.notifyDataSetChanged()
    }

    fun showEmpty() {
        hideSkeleton()
        showOnly(binding.clEmpty)
    }

    fun showError() {
        hideSkeleton()
        showOnly(binding.clError)
    }

    private fun hideSkeleton() {
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    private fun showOnly(view: android.view.View) {
        // Identity checks; passing a view other than these three hides all of them.
        binding.recyclerView.setVisibleOrGone(view === binding.recyclerView)
        binding.clEmpty.setVisibleOrGone(view === binding.clEmpty)
        binding.clError.setVisibleOrGone(view === binding.clError)
    }

    interface ViewListener {
        fun onButtonClick()
    }
}
