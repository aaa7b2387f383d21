/*
 * Base for member activities whose presenter comes from Dagger: initView injects through the
 * shared ActivityComponent, and createPresenter returns the result.
 */
package com.selveria.componentmember.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

/**
 * MActivity
 */
abstract class MActivity<P : IPresenter,B:ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? {
        // Returns null, rather than throwing, when injection has not run yet.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)
}
