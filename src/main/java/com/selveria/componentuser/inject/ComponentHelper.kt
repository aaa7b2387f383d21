/*
 * Holds lazily built, process-wide Dagger components. The fragment component is built from the
 * activity one, and BaseComponentHelper must already hold the app component on first access.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.BaseComponentHelper

object ComponentHelper {
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder().appComponent(BaseComponentHelper.getAppComponent()).build()
    }

    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().activityComponent(activityComponent).build()
    }
}
