package com.selveria.followtraders.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    override fun initView() {
        // Injection happens here, so mPresenter is unset until initView runs.
        inject(ComponentHelper.getFragmentComponent())
    }

    public abstract fun inject(component: FragmentComponent)

    override fun getPresenter(): P? {
        // Returns null instead of throwing UninitializedPropertyAccessException when asked before
        // injection.
        return if (this::mPresenter.isInitialized) mPresenter else null
    }
}
