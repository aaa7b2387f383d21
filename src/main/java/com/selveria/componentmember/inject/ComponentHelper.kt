/*
 * Keeps one ActivityComponent and one FragmentComponent for the module, each built on first read
 * and then reused. The fragment component is built from the activity component, so reading
 * fragmentComponent first builds both, and both need BaseComponentHelper's AppComponent to be
 * ready by then.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    private val activityComponentInitializer: () -> ActivityComponent = {
        DaggerActivityComponent.newBuilder()
            .setAppComponent(BaseComponentHelper.getAppComponent())
            .build()
    }
    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still build a single
     * component.
     */
    private val activityComponentLazy: Lazy<ActivityComponent> = lazy(activityComponentInitializer)

    val activityComponent: ActivityComponent
        get() = activityComponentLazy.value

    private val fragmentComponentInitializer: () -> FragmentComponent = {
        DaggerFragmentComponent.newBuilder()
            .setActivityComponent(activityComponent)
            .build()
    }
    private val fragmentComponentLazy: Lazy<FragmentComponent> =
        lazy(fragmentComponentInitializer)

    val fragmentComponent: FragmentComponent
        get() = fragmentComponentLazy.value
}
