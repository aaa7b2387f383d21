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

    private var firstLoaded = false

    /** The first time the page shows, its data is loaded. */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!firstLoaded) {
            firstLoaded = true
            loadData()
            requestData()
        }
    }

    /** Loads the page's data; pages that fetch override it. */
    open fun loadData() {}

    /** Asks for the page's data; pages that request it override it. */
    open fun requestData() {}

    /** Called when the page stops being visible: paused or hidden. */
    open fun onInvisible() {}

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onInvisible()
    }

    override fun getPresenter(): P? {
        // Returns null instead of throwing UninitializedPropertyAccessException when asked before
        // injection.
        return if (this::mPresenter.isInitialized) mPresenter else null
    }
}
