/*
 * Builds each chat Dagger component once, on first access. The fragment component needs the
 * activity component, which needs the app component.
 */
package com.selveria.componentchat.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder().setAppComponent(BaseComponentHelper.getAppComponent()).build()
    }

    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().setActivityComponent(activityComponent).build()
    }
}
