package com.selveria.componentmember.net

import com.selveria.basic.bean.basemodel.Response
import com.selveria.basic.bean.basemodel.ResponsePage
import com.selveria.basic.net.BasicHttpManager
import com.selveria.basic.net.NetManager
import io.reactivex.functions.Function

/**
 * The member module's API over the two Retrofit setups; there is no fallback one.
 */
object HttpManager : BasicHttpManager<MemberModuleApi>() {

    private val primaryApi: MemberModuleApi = NetManager.baseRetrofit.create(MemberModuleApi::class.java)

    private val secondaryApi: MemberModuleApi = NetManager.fallbackRetrofit.create(MemberModuleApi::class.java)

    override fun getPrimaryApi(): MemberModuleApi? {
        return primaryApi
    }

    override fun getSecondaryApi(): MemberModuleApi? {
        return secondaryApi
    }

    override fun getFallbackApi(): MemberModuleApi? {
        return null
    }

    /**
     * Drops the null items of an answer's list (a Response's list data, a ResponsePage's page list), so the step
     * after it reads non-null items; the answer itself passes on.
     */
    class RemoveNullDataFunction<T : Any, R : Any> : Function<T, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(t: T): R {
            when (t) {
                is Response<*> -> (t.data as? List<*>)?.let { (t as Response<Any?>).data = it.filterNotNull() }
                is ResponsePage<*> -> t.data?.list?.let { (t.data as ResponsePage.ResponsePageData<Any?>).list = it.filterNotNull() }
            }
            return t as R
        }
    }
}
