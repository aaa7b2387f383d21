package com.selveria.followtraders.inject

object ComponentHelper {
    /**
     * Both components are built once, on first use, and shared for the whole process.
     */
    private val activityComponentLazy = lazy { DaggerActivityComponent.create() }
    /**
     * The fragment component depends on the activity component, so building it also creates the
     * activity component.
     */
    private val fragmentComponentLazy = lazy { DaggerFragmentComponent.builder().activityComponent(getActivityComponent()).build() }

    fun getActivityComponent() : ActivityComponent{
        return activityComponentLazy.value
    }

    fun getFragmentComponent(): FragmentComponent{
        return fragmentComponentLazy.value
    }
}
