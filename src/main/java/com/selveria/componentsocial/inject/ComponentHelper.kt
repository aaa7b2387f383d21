/*
 * Lazily builds one activity component from BasicHelper.appComponent, then one fragment component
 * on top of it; reading fragmentComponent first also builds activityComponent.
 */
package com.selveria.componentsocial.inject

object ComponentHelper {
    val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(BasicHelper.appComponent)
            .build()
    }

    val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }
}
