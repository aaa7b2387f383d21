/*
 * Declares a Dagger component, scoped with ActivityScope, that takes its outside bindings from
 * AppComponent and fills the injected members of four follow-trader activities. Each activity
 * passes itself to the matching inject overload.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity
import com.selveria.followtraders.ui.activity.SearchSignalActivity
import com.selveria.followtraders.ui.activity.SignalFavoritesActivity
import com.selveria.followtraders.ui.activity.UserShowActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class]
)
interface ActivityComponent {
    fun inject(activity: HistoryFollowsActivity)

    fun inject(activity: SearchSignalActivity)

    fun inject(activity: SignalFavoritesActivity)

    fun inject(activity: UserShowActivity)
}
