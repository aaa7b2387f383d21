package com.selveria.componenthome.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    /**
     * Returns null until injection has run, instead of throwing on the uninitialized lateinit.
     */
    override fun providePresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    /**
     * Subclasses that override initView must call super, or mPresenter is never injected.
     */
    override fun initView() {
        injectComponent(ComponentHelper.fragmentComponent)
    }

    abstract fun injectComponent(component: FragmentComponent)
}
