/*
 * Activity-scoped Dagger component built on AppComponent's exposed bindings, with member injection
 * for SearchActivity and AnalystViewsActivity; any other activity needs its own overload added
 * here.
 */
package com.selveria.componentsocial.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity
import com.selveria.componentsocial.ui.activity.SearchActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {

    fun inject(activity: SearchActivity)

    fun inject(activity: AnalystViewsActivity)
}
