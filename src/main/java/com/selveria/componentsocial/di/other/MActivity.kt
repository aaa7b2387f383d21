/*
 * Base activity whose presenter comes from Dagger field injection: initView passes the shared
 * activity component to the subclass's inject. createPresenter checks isInitialized, so it returns
 * null instead of throwing when called before mPresenter has been injected.
 */
package com.selveria.componentsocial.di.other

import androidx.databinding.ViewDataBinding
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.componentsocial.inject.ActivityComponent
import com.selveria.componentsocial.inject.ComponentHelper
import javax.inject.Inject

abstract class MActivity<P : IPresenter, B : ViewDataBinding> : M_WebActivity<P, B>() {
    @Inject
    lateinit var mPresenter: P

    override fun createPresenter(): P? = if (this::mPresenter.isInitialized) mPresenter else null

    override fun initView() {
        inject(ComponentHelper.activityComponent)
    }

    /**
     * 将依赖注入放到抽象方法中,强制子类重写进行依赖注入
     */
    abstract fun inject(activityComponent: ActivityComponent)
}
