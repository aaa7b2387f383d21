/*
 * Wraps a RecyclerView inflated from home_recycler_view together with error and empty views, and
 * switches among list, skeleton, error and empty states. showSkeleton passes the adapter stored by
 * bindAdapter, so bindAdapter goes first. showLoading, showContent, showEmpty and showError then
 * toggle visibilities, and skeletonShown records whether the skeleton still has to be hidden. When
 * isInterceptTouch is false, dispatchTouchEvent keeps the parent from taking over mostly
 * horizontal drags.
 */
package com.selveria.componenthome.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componenthome.R
import com.selveria.componenthome.databinding.HomeRecyclerViewBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solvator.quickadapter.AdapterWrap
import kotlin.math.abs

/**
 * Home 页面自定义的 RecyclerView 容器类
 */
class HomeRecyclerView<T, VH : BaseViewHolder> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Last raw pointer position in whole pixels, used to measure the movement between consecutive
     * events.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var adapter: AdapterWrap<T, VH>? = null
    /**
     * Starts true, so the first showContent, showEmpty or showError hides the skeleton. Only
     * showLoading sets it back to true.
     */
    private var skeletonShown = true
    private var binding: HomeRecyclerViewBinding? = null

    var viewListener: ViewListener? = null
    /**
     * When true (the default), the touch handling in dispatchTouchEvent is skipped and the parent
     * may intercept as usual.
     */
    var isInterceptTouch: Boolean = true

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_recycler_view, this, true)
        initRecyclerView()
    }

    /**
     * 初始化 RecycleView 相关信息
     */
    private fun initRecyclerView() {
        binding?.recyclerView?.setHasFixedSize(true)

        (binding?.recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun bindAdapter(layoutManager: RecyclerView.LayoutManager, adapter: AdapterWrap<T, VH>) {
        this.adapter = adapter
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = this.adapter

        // The button click is wired here rather than in init, so no click reaches viewListener
        // until an adapter is bound.
        binding?.tvButton?.setOnClickListener {
            viewListener?.onButtonClick()
        }
    }

    /**
     * 不拦截时，横向滑动为主则禁止父布局拦截触摸事件，并记录上次的坐标
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isInterceptTouch) {
            val curX = ev.rawX.toInt()
            val curY = ev.rawY.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On down, the parent is always barred from intercepting, so the gesture
                    // starts in this view before its direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastRawX = curX
                    lastRawY = curY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = abs(curX - lastRawX)
                    val dy = abs(curY - lastRawY)
                    // Direction is judged per move event, not from the down point. A move from
                    // (100,200) to (130,210) gives dx 30 and dy 10, so the parent stays barred. A
                    // tie also counts as horizontal, and a mostly vertical step lets the parent
                    // intercept again.
                    parent.requestDisallowInterceptTouchEvent(dx >= dy)
                    lastRawX = curX
                    lastRawY = curY
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 显示内容（正常列表）
     */
    fun showContent() {
        if (skeletonShown) {
            skeletonScreen?.hide()
            skeletonShown = false
        }
        // Visibility is changed only when it differs from the target.
        if (binding?.recyclerView?.visibility != View.VISIBLE) {
            binding?.recyclerView?.setVisibleOrGone(true)
        }

        if (binding?.clError?.visibility != View.GONE) {
            binding?.clError?.setVisibleOrGone(false)
        }
        if (binding?.clEmpty?.visibility != View.GONE) {
            binding?.clEmpty?.setVisibleOrGone(false)
        }

        // Clears the empty-view flag that showEmpty set before refreshing, so the adapter renders
        // its items again.
        if (adapter?.isUseEmpty == true) {
            adapter?.isUseEmpty = false
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 显示骨架
     */
    fun showSkeleton(count: Int, resId: Int) {
        binding?.recyclerView
            ?.let {
                // Replaces any earlier skeleton screen. count and resId go straight into the
                // builder, and show() displays the skeleton immediately.
                skeletonScreen = Skeleton.bind(it)
                    .adapter(adapter)
                    .q(false)
                    .o(true)
                    .m(count)
                    .p(resId)
                    .show()
            }
    }

    /**
     * 显示空数据状态
     */
    fun showEmpty() {
        if (skeletonShown) {
            skeletonScreen?.hide()
            skeletonShown = false
        }
        binding?.recyclerView?.setVisibleOrGone(false)
        binding?.clError?.setVisibleOrGone(false)
        binding?.clEmpty?.setVisibleOrGone(true)

        // Unlike showError, this also turns on the adapter's empty-view use, and showContent turns
        // it off again.
        adapter?.isUseEmpty = true
    }

    /**
     * 显示错误状态
     */
    fun showError() {
        if (skeletonShown) {
            skeletonScreen?.hide()
            skeletonShown = false
        }

        binding?.recyclerView?.setVisibleOrGone(false)
        binding?.clError?.setVisibleOrGone(true)
        binding?.clEmpty?.setVisibleOrGone(false)
    }

    /**
     * 显示加载中（骨架状态）
     */
    fun showLoading() {
        skeletonShown = true

        binding?.recyclerView?.setVisibleOrGone(true)
        binding?.clError?.setVisibleOrGone(false)
        binding?.clEmpty?.setVisibleOrGone(false)

        // Does nothing if showSkeleton was never called, although the list is still made visible.
        skeletonScreen?.show()
    }


    interface ViewListener {
        fun onButtonClick()
    }
}
