/*
 * Dagger component that fills the @Inject fields of the member module's activities under
 * ActivityScope, on top of the app-wide AppComponent graph. ComponentHelper builds one shared
 * instance and MActivity passes it to each subclass in initView.
 */
package com.selveria.componentmember.inject

import com.selveria.basic.inject.AppComponent
import com.selveria.basic.inject.scope.ActivityScope
import com.selveria.componentmember.ui.activity.IBAccountDetailActivity
import com.selveria.componentmember.ui.activity.ReferFriendActivity
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.activity.ReferralsFilterActivity
import com.selveria.componentmember.ui.activity.ReferralsIntroductionActivity
import com.selveria.componentmember.ui.activity.ReferralsSearchActivity
import com.selveria.componentmember.ui.activity.TradingAccountActivity
import dagger.Component

/**
 * ActivityComponent
 */
@ActivityScope
@Component(
    dependencies = arrayOf(AppComponent::class)
)
interface ActivityComponent {

    /**
     * Dagger picks the overload by the argument's static type, so each activity must call the
     * overload for its own class.
     */
    fun inject(activity: TradingAccountActivity)

    fun inject(activity: IBAccountDetailActivity)

    fun inject(activity: ReferFriendActivity)

    fun inject(activity: ReferralsFilterActivity)

    fun inject(activity: ReferralDetailActivity)

    fun inject(activity: ReferralsIntroductionActivity)

    fun inject(activity: ReferralsSearchActivity)
}
