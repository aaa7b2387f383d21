/*
 * Base activity whose presenter comes from Dagger. initView injects through the shared
 * ActivityComponent, and createPresenter returns the injected presenter.
 */
package com.selveria.componenttrade.inject

import androidx.databinding.ViewDataBinding

import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity

import javax.inject.Inject

/**
 * @Description: 子类 Activity
 */
abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P
    val presenter: P @JvmName("presenter") get() = mPresenter

    override fun createPresenter(): P? {
        // Before injection the lateinit field is unset, so this returns null instead of throwing.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.getActivityComponent())
    }

    abstract fun injectComponent(component: ActivityComponent)
}
