package com.selveria.componentsocial.inject

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.M_WebFragment
import javax.inject.Inject

abstract class MFragment<P : IPresenter, B : ViewDataBinding> : M_WebFragment<P, B>() {
    @Inject
    lateinit var mPresenter: P

    /**
     * Null until inject has run, rather than throwing from the lateinit.
     */
    override fun getPresenter(): P? = if (this::mPresenter.isInitialized) mPresenter else null

    /**
     * One process-wide fragmentComponent serves every fragment. Overrides of initView must call
     * super so injection still runs.
     */
    override fun initView() {
        inject(ComponentHelper.fragmentComponent)
    }

    private var firstLoaded = false

    /** The first time the fragment shows, its data is loaded. */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!firstLoaded) {
            firstLoaded = true
            loadInitialData()
        }
    }

    /** Loads the screen's data the first time it shows; loadData unless a screen says otherwise. */
    open fun loadInitialData() = loadData()

    open fun loadData() {}

    /**
     * 将依赖注入放到抽象方法中,强制子类重写进行依赖注入
     */
    abstract fun inject(fragmentComponent: FragmentComponent)
}
