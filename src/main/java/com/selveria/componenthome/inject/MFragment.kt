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

    /** True once the fragment has shown and loaded its data the first time. */
    var isLoaded = false
        private set

    /** The first time the fragment shows, its data is loaded. */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!isLoaded) {
            isLoaded = true
            loadData()
        }
    }

    /** Loads the screen's data; screens that fetch override it. */
    open fun loadData() {}
}
