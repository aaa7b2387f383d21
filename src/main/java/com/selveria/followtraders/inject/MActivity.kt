/*
 * Base activity that has the shared ActivityComponent fill its presenter in initView.
 * createPresenter hands that presenter to the base class, or null while the field is still unset.
 */
package com.selveria.followtraders.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {

    @Inject
    lateinit var mPresenter: P

    override fun initView() {
        inject(ComponentHelper.getActivityComponent())
    }

    public abstract fun inject(component: ActivityComponent)

    override fun createPresenter(): P? {
        return if (this::mPresenter.isInitialized) mPresenter else null
    }
}
