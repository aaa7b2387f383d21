/*
 * Base fragment that injects its presenter through FragmentComponent in initView. Subclasses
 * implement injectComponent with their own inject overload.
 */
package com.selveria.componentuser.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P
    val mBinding: B? get() = binding

    override fun getPresenter(): P? {
        // Returns null until injection has filled mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.fragmentComponent)
    }

    abstract fun injectComponent(fragmentComponent: FragmentComponent)
}
