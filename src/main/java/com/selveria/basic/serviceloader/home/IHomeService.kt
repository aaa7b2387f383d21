package com.selveria.basic.serviceloader.home

import androidx.fragment.app.Fragment
import com.selveria.basic.serviceloader.loadService

interface IHomeService {
    fun getHomeFragment(): Fragment

    fun toPromotionsActivity()

    companion object {
        // The other names callers reach the cached implementation by.
        fun getInstance(): IHomeService? = instance

        fun instance(): IHomeService? = instance

        fun get(): IHomeService? = instance

        fun getService(): IHomeService? = instance

        @get:JvmName("serviceValue")
        val service: IHomeService?
            get() = instance

        // Resolved once and cached, including a null result.
        @get:JvmName("instanceValue")
        val instance: IHomeService? by lazy { loadService() }

        fun loadService() = IHomeService::class.java.loadService()
    }
}
