/*
 * Base activity that injects its presenter through ActivityComponent during initView. Subclasses
 * implement injectComponent to call their matching inject overload.
 */
package com.selveria.componentuser.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P
    val presenter: P @JvmName("presenter") get() = mPresenter

    override fun createPresenter(): P? {
        // Returns null rather than throwing when injection has not run yet.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(activityComponent: ActivityComponent)

}
