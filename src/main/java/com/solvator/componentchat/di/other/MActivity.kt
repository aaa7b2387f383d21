package com.solvator.componentchat.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.inject.ComponentHelper
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P

    /**
     * Null until initView has run injection, instead of throwing on the unset lateinit.
     */
    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.activityComponent)
    }

    /** The screens of this module set themselves up in initViews, then initEventAndData. */
    override fun initData() {
        initViews()
        initEventAndData()
    }

    open fun initViews() {}

    open fun initEventAndData() {}

    val presenter: P
        @JvmName("chatPresenter") get() = mPresenter

    abstract fun injectComponent(activityComponent: ActivityComponent)
}
