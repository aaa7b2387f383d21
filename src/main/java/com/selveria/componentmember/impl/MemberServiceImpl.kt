/*
 * Implements the member service contract for other modules: it maps partner level codes to colours
 * and icon drawables, resolves level names and markup entries from cached config, builds the level
 * filter list and opens referral screens. Lookups read GlobalConfig and MemberManager, so they
 * find nothing until those caches are filled. initLevelList rewrites the shared levelList from the
 * chart package, which other code reads after the call.
 */
package com.selveria.componentmember.impl

import androidx.fragment.app.Fragment
import com.selveria.basic.bean.response.MemberMarkupBean
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.chart.FilterBean
import com.selveria.componentmember.chart.initFilters
import com.selveria.componentmember.chart.levelList
import com.selveria.componentmember.ui.activity.ReferFriendActivity
import com.selveria.componentmember.ui.activity.ReferralDetailActivity
import com.selveria.componentmember.ui.fragment.IBProgramMainFragment
import com.google.auto.service.AutoService

/**
 * AutoService writes a service registration for IMemberService, so a ServiceLoader can create this
 * class without callers depending on it directly.
 */
@AutoService(IMemberService::class)
class MemberServiceImpl : IMemberService {
    override fun getLevelColor(levelCode: String): Int {
        // Matching is exact and case-sensitive; Affiliate, Client and any unknown or empty code
        // all resolve to the basic primary colour.
        return when (levelCode) {
            "Master" -> ResUtils.getColor(R.color.partner_level_master_color)
            "Affiliate" -> ResUtils.getColor(com.selveria.basic.R.color.primary_color)
            "BM" -> ResUtils.getColor(R.color.partner_level_bm_color)
            "RM" -> ResUtils.getColor(R.color.partner_level_rm_color)
            "SM" -> ResUtils.getColor(R.color.partner_level_sm_color)
            "Admin" -> ResUtils.getColor(R.color.partner_level_admin_color)
            "Director" -> ResUtils.getColor(R.color.partner_level_director_color)
            "Internal" -> ResUtils.getColor(R.color.partner_level_internal_color)
            "Client" -> ResUtils.getColor(com.selveria.basic.R.color.primary_color)
            else -> ResUtils.getColor(com.selveria.basic.R.color.primary_color)
        }
    }

    @Deprecated("直接使用全局level 控件 MemberLevelView")
    override fun getLevelIcon(levelCode: String, flag: Boolean): Int {
        // Any code not listed, such as "p3" or "", falls back to the client icon.
        return when (levelCode) {
            "Master" -> com.selveria.componentmember_export.R.drawable.member_icon_level_master_small
            "Affiliate" -> com.selveria.componentmember_export.R.drawable.member_icon_level_affi
            "BM" -> com.selveria.componentmember_export.R.drawable.member_icon_level_bm
            "RM" -> com.selveria.componentmember_export.R.drawable.member_icon_level_rm_small
            "SM" -> com.selveria.componentmember_export.R.drawable.member_icon_level_sm
            "P10" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p10
            "Admin" -> com.selveria.componentmember_export.R.drawable.member_icon_level_admin
            "Director" -> com.selveria.componentmember_export.R.drawable.member_icon_level_director
            "Internal" -> com.selveria.componentmember_export.R.drawable.member_icon_level_internal
            "Client" -> com.selveria.componentmember_export.R.drawable.member_icon_level_client
            "P0" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p0
            "P1" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p1
            "P2" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p2
            "P3" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p3
            "P4" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p4
            "P5" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p5
            "P6" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p6
            "P7" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p7
            "P8" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p8
            "P9" -> com.selveria.componentmember_export.R.drawable.member_icon_level_p9
            else -> com.selveria.componentmember_export.R.drawable.member_icon_level_client
        }
    }

    override fun getMemberFragment(): Fragment {
        // Each call returns a new fragment instance, so callers own its lifecycle.
        return IBProgramMainFragment()
    }

    override fun getMemberLevelName(levelCode: String): String {
        // find takes the first level whose code matches; if the levels list is null or has no
        // match, the name lookup yields null.
        val levelBean = GlobalConfig.getMemberLevels()?.find { it.code == levelCode }
        // Falls back to the raw code, e.g. "P3" with no configured entry returns "P3".
        return levelBean?.name ?: levelCode
    }

    override fun getMemberMarkupBean(markupName: String): MemberMarkupBean? {
        // Returns null when the markup list is null or no name matches; with duplicate names the
        // first entry wins.
        return MemberManager.memberMarkupList?.find { it.name == markupName }
    }

    /**
     * Delegates to the chart package's initFilters.
     */
    override fun initFilterData() = initFilters()
    override fun initLevelList() {
        // Clearing first keeps repeated calls from stacking duplicate entries in the shared list.
        levelList.clear()
        // The All entry with code "ALL" is always first; all entries use the same default icon and
        // start unselected.
        levelList.add(
            FilterBean(
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
                "All", null, "ALL", false
            )
        )
        // Adds one entry per user IB level in list order; if that list is null only All remains,
        // and two levels give three entries.
        MemberManager.userIBLevelList?.forEach {
            levelList.add(
                FilterBean(
                    ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
                    it.name, null, it.code, false
                )
            )
        }
    }

    override fun toReferFriendActivity() {
        ReferFriendActivity.navigate()
    }

    override fun toReferralDetailActivity(id: Int) {
        ReferralDetailActivity.navigate(id)
    }

    /**
     * Returns the fixed code "P0", which getLevelIcon maps to the P0 icon.
     */
    override fun getMemberStatusP0(): String {
        return "P0"
    }
}
