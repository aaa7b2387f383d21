/*
 * Holds one lazily built ActivityComponent and one FragmentComponent for the whole process. The
 * fragment component is built on top of the activity component, so first reading it also builds
 * the activity one.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {

    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads still build a single
     * component, and every activity injecting through it shares its ActivityScope bindings.
     */
    private val activityComponentLazy: Lazy<ActivityComponent> = lazy {
        DaggerActivityComponent.builder()
            .setAppComponent(BaseComponentHelper.getAppComponent())
            .build()
    }

    val activityComponent get() = activityComponentLazy.value

    private val fragmentComponentLazy: Lazy<FragmentComponent> = lazy {
        DaggerFragmentComponent.builder()
            .setActivityComponent(activityComponent)
            .build()
    }

    val fragmentComponent get() = fragmentComponentLazy.value

}
