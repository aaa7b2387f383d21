/*
 * Dagger component that builds on AppComponent bindings in activity scope and fills the injected
 * fields of PromotionsActivity.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componenthome.ui.activity.PromotionsActivity
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class]
)
interface ActivityComponent {
    fun inject(activity: PromotionsActivity)
}
