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

    /** The page's binding, under the name the member pages use. */
    val mBinding: B?
        get() = binding

    /** True once the fragment's view and binding exist. */
    val isViewCreated: Boolean
        get() = mViewInitialized && binding != null

    private var firstLoaded = false

    /** The first time the fragment shows, its data is loaded. */
    override fun onLazyLoad() {
        super.onLazyLoad()
        if (!firstLoaded) {
            firstLoaded = true
            loadData()
        }
    }

    /** Loads the screen's data; screens that fetch override it. */
    open fun loadData() {}

}
