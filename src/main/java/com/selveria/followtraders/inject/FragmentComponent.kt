/*
 * Declares the fragment-level Dagger component. It is built on ActivityComponent, so only the
 * bindings that component exposes are reachable. MFragment passes it to each fragment's inject
 * during initView.
 */
package com.selveria.followtraders.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment
import com.selveria.followtraders.ui.fragment.ProfitSharingFragment
import com.selveria.followtraders.ui.fragment.SignalSearchResultFragment
import com.selveria.followtraders.ui.fragment.TradeManagementFragment
import com.selveria.followtraders.ui.fragment.TradeSignalFragment
import com.selveria.followtraders.ui.fragment.USDUSCSignalFragment
import com.selveria.followtraders.ui.fragment.UserHistoryOrderFragment
import com.selveria.followtraders.ui.fragment.UserPositionOrderFragment
import com.selveria.followtraders.ui.fragment.follow.FollowerFollowingMainFragment
import com.selveria.followtraders.ui.fragment.signal.FollowersListFragment
import com.selveria.followtraders.ui.fragment.signal.SignalFollowersMainFragment
import com.selveria.followtraders.ui.fragment.signal.UserSignalOrderMainFragment
import dagger.Component

/**
 * ComponentHelper keeps one instance of this component, so FragmentScope bindings are shared by
 * every fragment injected through it.
 */
@FragmentScope
@Component(
    dependencies = [ActivityComponent::class]
)
interface FragmentComponent {

    /**
     * There is one overload per concrete fragment because Dagger injects the declared parameter
     * type, which fixes the generic presenter field to a real class; a fragment missing from this
     * list cannot be injected here.
     */
    fun inject(mFragment: FollowTradersHomeFragment)

    fun inject(mFragment: TradeSignalFragment)

    fun inject(mFragment: UserSignalOrderMainFragment)

    fun inject(mFragment: UserHistoryOrderFragment)

    fun inject(mFragment: UserPositionOrderFragment)

    fun inject(mFragment: FollowerFollowingMainFragment)

    fun inject(mFragment: TradeManagementFragment)

    fun inject(mFragment: USDUSCSignalFragment)

    fun inject(mFragment: SignalSearchResultFragment)

    fun inject(mFragment: FollowersListFragment)

    fun inject(mFragment: SignalFollowersMainFragment)

    fun inject(mFragment: ProfitSharingFragment)

}
