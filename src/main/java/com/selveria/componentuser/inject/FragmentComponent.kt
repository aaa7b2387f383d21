/*
 * Dagger component with fragment scope that takes its bindings from ActivityComponent and injects
 * the fields of DrawerMineNewFragment.
 */
package com.selveria.componentuser.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentuser.ui.fragment.DrawerMineNewFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(fragment: DrawerMineNewFragment)
}
