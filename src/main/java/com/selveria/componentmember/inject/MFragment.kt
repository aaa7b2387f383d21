package com.selveria.componentmember.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

/**
 * MFragment
 */
abstract class MFragment<P : IPresenter,B:ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun providePresenter(): P? {
        // Returns null, rather than throwing UninitializedPropertyAccessException, when
        // injectComponent never set mPresenter.
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        // mPresenter is assigned only through this call. Until it runs, providePresenter returns
        // null.
        injectComponent(ComponentHelper.fragmentComponent)
    }

    abstract fun injectComponent(component: FragmentComponent)

}
