/*
 * Shows a load-more footer that swaps its text for a spinning refresh icon when the text is
 * tapped, then tells the registered listener. showLoading and hideLoading switch the loading
 * group, the text and the icon to opposite visibilities. hideLoading also stops the rotation and
 * drops it, so the next showLoading builds a fresh one. Detaching from the window calls
 * hideLoading, so the spin does not outlive the view.
 */
package com.selveria.componenttrade.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.selveria.componenttrade.R

class CustomFooterView : LinearLayout, View.OnClickListener {

    private var loadMoreText: TextView? = null
    private var refreshIcon: ImageView? = null
    private var rotateAnimation: RotateAnimation? = null
    private var loadingGroup: Group? = null
    private var loadMoreListener: OnLoadMoreClickListener? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    private fun initView(view: Context) {
        val contentView = LayoutInflater.from(view).inflate(R.layout.trade_footer_of_load_more, this)
        loadMoreText = contentView?.findViewById(R.id.custom_tv_right)
        loadingGroup = contentView?.findViewById(R.id.group_refresh)
        refreshIcon = contentView?.findViewById(R.id.iv_refreshing)
        // Only the text gets this listener, so onClick only ever sees that id.
        loadMoreText?.setOnClickListener(this)
    }

    private fun showLoading() {
        loadingGroup?.visibility = View.VISIBLE
        loadMoreText?.visibility = View.GONE
        refreshIcon?.visibility = View.VISIBLE
        if (rotateAnimation == null) {
            rotateAnimation = RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        }
        rotateAnimation?.fillAfter = true
        rotateAnimation?.duration = 1500L
        rotateAnimation?.interpolator = LinearInterpolator()
        refreshIcon?.startAnimation(rotateAnimation)
        // No repeat count is set, so each 1500 ms turn ends and this listener starts it again,
        // which keeps the icon spinning. Once hideLoading has nulled the field, the check skips
        // the restart.
        rotateAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                if (rotateAnimation != null) {
                    refreshIcon?.startAnimation(rotateAnimation)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
    }

    override fun onDetachedFromWindow() {
        hideLoading()
        super.onDetachedFromWindow()
    }

    fun setOnLoadMoreClickListener(listener: OnLoadMoreClickListener) {
        loadMoreListener = listener
    }

    fun hideLoading() {
        loadingGroup?.visibility = View.GONE
        loadMoreText?.visibility = View.VISIBLE
        refreshIcon?.visibility = View.GONE
        rotateAnimation?.cancel()
        refreshIcon?.clearAnimation()
        // Nulling the field also makes showLoading create a new animation next time instead of
        // reusing this one.
        rotateAnimation = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.custom_tv_right -> {
                // Loading is shown before the listener runs, so a listener that finishes at once
                // can call hideLoading and end it.
                showLoading()
                loadMoreListener?.onLoadMoreClickListener(v)
            }
        }
    }

    interface OnLoadMoreClickListener {
        fun onLoadMoreClickListener(v: View)
    }

}
