/*
 * Keeps one Dagger ActivityComponent and one FragmentComponent, each built on first request and
 * reused afterwards. The fragment component is built on the activity component, which takes the
 * app component from BaseComponentHelper.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    private val activityComponentLazy = lazy { DaggerActivityComponent.createBuilder().setAppComponent(BaseComponentHelper.getAppComponent()).build() }
    private val fragmentComponentLazy = lazy { DaggerFragmentComponent.createBuilder().setActivityComponent(getActivityComponent()).build() }

    fun getActivityComponent() : ActivityComponent{
        return activityComponentLazy.value
    }

    fun getFragmentComponent(): FragmentComponent{
        return fragmentComponentLazy.value
    }
}
