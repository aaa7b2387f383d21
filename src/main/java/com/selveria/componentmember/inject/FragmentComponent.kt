/*
 * Dagger component that fills the @Inject fields of the member module's fragments under
 * FragmentScope. It depends on ActivityComponent, so a fragment can receive only what the activity
 * component, and through it AppComponent, exposes. ComponentHelper builds one instance from the
 * shared activity component, and MFragment passes it to subclasses in initView.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.scope.FragmentScope
import com.selveria.componentmember.ui.fragment.DepositWithdrawalFundsFragment
import com.selveria.componentmember.ui.fragment.IBAccountsFragment
import com.selveria.componentmember.ui.fragment.IBDashboardFragment
import com.selveria.componentmember.ui.fragment.IBPositionHistoryFragment
import com.selveria.componentmember.ui.fragment.IBProgramMainFragment
import com.selveria.componentmember.ui.fragment.MemberFundsFragment
import com.selveria.componentmember.ui.fragment.MemberPersonalFragment
import com.selveria.componentmember.ui.fragment.MemberReferralsFragment
import com.selveria.componentmember.ui.fragment.MemberVolumeFragment
import com.selveria.componentmember.ui.fragment.PositionHistoryVolumeFragment
import com.selveria.componentmember.ui.fragment.ReferralsSearchResultFragment
import dagger.Component

/**
 * FragmentComponent
 */
@FragmentScope
@Component(
    dependencies = arrayOf(ActivityComponent::class)
)
interface FragmentComponent {

    /**
     * Each overload injects exactly the named fragment class, including the mPresenter field it
     * inherits from MFragment. A fragment that is not listed here has to be added before its
     * injectComponent can use this component.
     */
    fun inject(fragment: IBProgramMainFragment)

    fun inject(fragment: ReferralsSearchResultFragment)

    fun inject(fragment: IBAccountsFragment)

    fun inject(fragment: MemberReferralsFragment)

    fun inject(fragment: MemberPersonalFragment)

    fun inject(fragment: IBDashboardFragment)

    fun inject(fragment: MemberFundsFragment)

    fun inject(fragment: DepositWithdrawalFundsFragment)

    fun inject(fragment: PositionHistoryVolumeFragment)

    fun inject(fragment: IBPositionHistoryFragment)

    fun inject(fragment: MemberVolumeFragment)
}
