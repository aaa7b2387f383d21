/*
 * Keeps one lazily built ActivityComponent and one FragmentComponent. Each is created from the
 * AppComponent the first time it is requested.
 */
package com.selveria.componenttrade.inject

import com.selveria.basic.inject.BaseComponentHelper

/**
 * @Description: 获取管理器,使用懒加载
 */
object ComponentHelper {

    /**
     *创建ActivityComponent
     */
    private val activityComponentLazy: Lazy<ActivityComponent> = lazy {
        // Kotlin's default lazy is synchronized, so threads that race on first use still get one
        // instance. The AppComponent must be available by then.
        DaggerActivityComponent.builder().setAppComponent(BaseComponentHelper.getAppComponent())
            .build()
    }

    /**
     *获取ActivityComponent
     */
    fun getActivityComponent(): ActivityComponent {
        return activityComponentLazy.value
    }

    /**
     *创建FragmentComponent
     */
    private val fragmentComponentLazy: Lazy<FragmentComponent> = lazy {
        // Built separately from the activity component, with the same AppComponent dependency.
        DaggerFragmentComponent.builder().setAppComponent(BaseComponentHelper.getAppComponent())
            .build()
    }

    /**
     *获取FragmentComponent
     */
    fun getFragmentComponent(): FragmentComponent {
        return fragmentComponentLazy.value
    }
}
