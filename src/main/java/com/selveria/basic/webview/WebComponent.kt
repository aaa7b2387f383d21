package com.selveria.basic.webview

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.BaseComponentHelper
import com.selveria.basic.inject.scope.ActivityScope
import dagger.Component

/** Component of the basic module's own web screens. */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface WebComponent {
    fun inject(activity: NormalWebActivity)
}

private val webComponent: WebComponent by lazy {
    DaggerWebComponent.builder().appComponent(BaseComponentHelper.getAppComponent()).build()
}

/** The component that injects NormalWebActivity. */
fun BaseComponentHelper.instance(): WebComponent = webComponent
