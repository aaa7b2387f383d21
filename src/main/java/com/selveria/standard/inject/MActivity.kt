/*
 * Base activity that gets its presenter from Dagger. initView injects the subclass through the
 * shared activity component, and createPresenter returns null until that injection has set
 * mPresenter.
 */
package com.selveria.standard.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P
    val presenter: P @JvmName("presenter") get() = mPresenter

    override fun createPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }



    override fun initView() {
        injectComponent(ComponentHelper.activityComponent)
    }

    abstract fun injectComponent(component: ActivityComponent)
}
