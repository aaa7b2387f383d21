/*
 * Fragment-scoped Dagger component layered on ActivityComponent, offering member injection for
 * twelve fragment classes; MFragment.initView hands ComponentHelper.fragmentComponent to each
 * subclass's inject. Dagger takes bindings from a component dependency only through that
 * dependency's provision methods, so anything a fragment needs from the layers above must be
 * exposed as a provision method on ActivityComponent.
 */
package com.selveria.componentsocial.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentsocial.ui.fragment.AnalystViewsFragment
import com.selveria.componentsocial.ui.fragment.CalendarFragment
import com.selveria.componentsocial.ui.fragment.FireNewsFragment
import com.selveria.componentsocial.ui.fragment.HeadlineFragment
import com.selveria.componentsocial.ui.fragment.LiveFragment
import com.selveria.componentsocial.ui.fragment.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.SearchResultFragment
import com.selveria.componentsocial.ui.fragment.SignalFragment
import com.selveria.componentsocial.ui.fragment.SocialMainFragment
import com.selveria.componentsocial.ui.fragment.SymbolFilterFragment
import com.selveria.componentsocial.ui.fragment.SymbolOverviewFragment
import com.selveria.componentsocial.ui.fragment.VideoFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {

    /**
     * Each overload matches its exact declared class, and Dagger injects only the fields known for
     * that type, so every new fragment needs its own overload here.
     */
    fun inject(fragment: SearchResultFragment)

    fun inject(fragment: LiveFragment)

    fun inject(fragment: CalendarFragment)

    fun inject(fragment: SignalFragment)

    fun inject(fragment:SymbolOverviewFragment)

    fun inject(fragment: SymbolFilterFragment)

    fun inject(fragment: VideoFragment)

    fun inject(fragment: SocialMainFragment)

    fun inject(fragment: FireNewsFragment)

    fun inject(fragment: HeadlineFragment)

    fun inject(fragment: SearchRecommendFragment)

    fun inject(fragment: AnalystViewsFragment)
}
