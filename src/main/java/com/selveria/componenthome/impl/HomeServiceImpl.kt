/*
 * Exposes the home module to other modules through the IHomeService contract. AutoService
 * registers it as a ServiceLoader provider, and it hands out the shared home fragment and opens
 * promotions by route.
 */
package com.selveria.componenthome.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.home.IHomeService
import com.selveria.componenthome.ui.activity.PromotionsActivity
import com.selveria.componenthome.ui.fragment.HomeMainFragment
import com.google.auto.service.AutoService

@AutoService(IHomeService::class)
class HomeServiceImpl : IHomeService {
    override fun getHomeFragment(): Fragment {
        return HomeMainFragment.instance
    }

    override fun toPromotionsActivity() {
        PromotionsActivity.openPromotions()
    }

}
