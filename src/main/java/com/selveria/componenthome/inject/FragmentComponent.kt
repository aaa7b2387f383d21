/*
 * Dagger component in fragment scope that extends ActivityComponent's bindings and fills
 * HomeMainFragment's injected fields.
 */
package com.selveria.componenthome.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [ActivityComponent::class]
)
interface FragmentComponent {
    fun inject(fragment: HomeMainFragment)
}
