/*
 * Base activity that gets its presenter by field injection instead of constructing it. initView
 * runs the injection, and subclasses pass the component to their own inject method.
 */
package com.selveria.componenthome.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Returns null rather than throwing when injection has not yet filled mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)
}
