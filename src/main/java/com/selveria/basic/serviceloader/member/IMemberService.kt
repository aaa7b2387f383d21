/*
 * Declares the member feature service: fragments, referral screens and level names, colors, icons
 * and markup. getInstance looks it up through loadService on its first call and then returns the
 * same cached result, which may be null. findService skips that cache and looks it up again.
 */
package com.selveria.basic.serviceloader.member

import androidx.fragment.app.Fragment
import com.selveria.basic.bean.response.MemberMarkupBean
import com.selveria.basic.serviceloader.loadService

interface IMemberService {

    companion object {
        fun getInstance(): IMemberService? {
            return lazyInstance.value
        }

        private val lazyInstance = lazy { findService() }

        fun findService(): IMemberService? {
            return loadService(IMemberService::class.java)
        }
    }

    fun getMemberFragment(): Fragment

    fun initFilterData()

    fun initLevelList()

    fun toReferFriendActivity()

    fun toReferralDetailActivity(id: Int)

    /**
     * Deprecated: use the global level control MemberLevelView directly.
     */
    @Deprecated("直接使用全局level 控件 MemberLevelView")
    fun getLevelIcon(levelName: String, isGray: Boolean = false): Int

    fun getLevelColor(levelName: String): Int

    fun getMemberLevelName(levelName: String): String

    fun getMemberStatusP0(): String

    fun getMemberMarkupBean(levelName: String): MemberMarkupBean?
}
