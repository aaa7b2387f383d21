/*
 * Fragment version of MActivity. initView injects through the shared FragmentComponent, and
 * getPresenter returns the injected presenter, or null if injection has not happened yet.
 */
package com.selveria.componenttrade.inject

import androidx.databinding.ViewDataBinding

import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment

import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P
    val mBinding: B? get() = binding

    override fun getPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.getFragmentComponent())
    }

    abstract fun injectComponent(component: FragmentComponent)
}
