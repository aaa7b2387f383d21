/*
 * Declares the home module's fragment and promotions entry points, reached through a lazily cached
 * instance that may be null.
 */
package com.selveria.basic.serviceloader.home

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

interface IHomeService {
    fun getHomeFragment(): Fragment

    fun toPromotionsActivity()

    companion object {
        val instance: IHomeService? by lazy { loadService() }

        fun loadService() = IHomeService::class.java.loadService()
    }
}
