/*
 * Dagger component, scoped per activity and depending on AppComponent, that fills the @Inject
 * fields of the three activities listed.
 */
package com.selveria.standard.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.MaintenancePageActivity
import com.selveria.standard.ui.SplashActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
@ActivityScope
interface ActivityComponent {
    fun inject(activity: MainActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: MaintenancePageActivity)
}
