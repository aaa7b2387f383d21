/*
 * Hosts the top title bar layout inside a ConstraintLayout and gives callers access to its icons.
 * The init block inflates member_view_top_bar as child 0. The binding is attached to that child
 * only on first access, so every getter and visibility setter goes through that one lazily created
 * binding. A second set of icon references can be passed in through the setters and is kept in
 * private fields, apart from the binding's own views.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componentmember.R
import com.selveria.componentmember.databinding.MemberViewTopBarBinding

/**
 * 顶部 标题栏
 */
class MemberTopBarWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Runs before any binding access. Because attachToRoot is true, the inflated root becomes
     * child 0, which is the view the lazy binding binds to.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.member_view_top_bar, this, true)
    }

    /**
     * Renames the generated getter so that on the JVM it does not clash with the public
     * getBinding().
     */
    @get:JvmName("bindingLazy")
    private val binding: MemberViewTopBarBinding by lazy {
        DataBindingUtil.bind<MemberViewTopBarBinding>(getChildAt(0))!!.apply {
            initBinding(this)
        }
    }


    /**
     * Set only through setMessageIcon. It is separate from binding.ivHeaderMessage, which is the
     * view getMessageIcon returns.
     */
    private var messageIcon: ImageView? = null

    private var backIcon: ImageView? = null
    private var moreIcon: ImageView? = null
    private var extraIcon: ImageView? = null

    private fun initBinding(binding: MemberViewTopBarBinding) {

    }

    fun setMessageVisible(show: Boolean) {
        binding.ivHeaderMessage.setVisibleOrGone(show)
    }

    fun setMoreVisible(show: Boolean) {
        binding.ivHeaderMore.setVisibleOrGone(show)
    }

    fun getExtraIcon(): ImageView? {
        return binding.ivHeaderExtra
    }

    fun getMessageIcon(): ImageView? {
        return binding.ivHeaderMessage
    }

    fun getMoreIcon(): ImageView? {
        return binding.ivHeaderMore
    }

    fun getTopIcon(): ImageView? {
        return binding.topIcon
    }

    fun getBinding(): MemberViewTopBarBinding {
        return binding
    }

    fun setBackIcon(icon: ImageView?) {
        backIcon = icon
    }

    fun setMessageIcon(icon: ImageView?) {
        messageIcon = icon
    }

    fun setExtraIcon(icon: ImageView?) {
        extraIcon = icon
    }

    fun setMoreIcon(icon: ImageView?) {
        moreIcon = icon
    }
}
