/*
 * Exposes this module's copy-trading screens through IFollowTraderService, so other modules can
 * open them without depending on these classes. Each method only forwards its arguments to a
 * fragment factory or an activity starter.
 */
package com.selveria.followtraders.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.followtrade.IFollowTraderService
import com.selveria.followtraders.ui.activity.HistoryFollowsActivity
import com.selveria.followtraders.ui.activity.UserShowActivity
import com.selveria.followtraders.ui.fragment.FollowTradersHomeFragment
import com.google.auto.service.AutoService

/**
 * AutoService generates the service-loader registration that lets IFollowTraderService lookups
 * find this class.
 */
@AutoService(IFollowTraderService::class)
class FollowTraderImpl : IFollowTraderService {
    override fun getFollowTradeFragment(): Fragment {
        return FollowTradersHomeFragment.newInstance()
    }

    override fun toHistoryFollows(serverId: Int, account: String, userId: Int) {
        HistoryFollowsActivity.start(serverId, account, userId)
    }

    override fun toUserShowActivity(
        serverId: Int,
        account: String,
        position: Int,
        tradeCurrency: String,
        isFollower: Boolean
    ) {
        UserShowActivity.start(serverId, account, position, tradeCurrency,isFollower)
    }
}
