package com.selveria.componentchat.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {

    @Inject
    lateinit var mPresenter: P

    /**
     * Null until initView has run injection, instead of throwing on the unset lateinit.
     */
    override fun getPresenter(): P? {
        return if (::mPresenter.isInitialized) mPresenter else null
    }

    override fun initView() {
        injectComponent(ComponentHelper.fragmentComponent)
    }

    private var firstLoaded = false

    /** Each time the fragment shows: the first time onFirstLoad and loadData, then every time onVisible. */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!firstLoaded) {
            firstLoaded = true
            onFirstLoad()
            loadData()
        }
        onVisible()
    }

    open fun onFirstLoad() {}

    open fun loadData() {}

    open fun onVisible() {}

    abstract fun injectComponent(fragmentComponent: FragmentComponent)
}
