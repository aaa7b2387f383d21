/*
 * Builds the option lists for the member chart filters and keeps them in module-level lists that
 * other code reads after calling initFilters. The lists are created empty by lazy initialisation
 * and stay empty until initFilters runs. Each call clears and refills the five lists it touches
 * with newly built FilterBean entries, so any earlier checked state is dropped. Time ranges use
 * fixed resource strings with numeric codes, and verification uses string codes. The markup and
 * country options are read from MemberManager, GlobalConfig and AreaCodeUtil at the moment of the
 * call, and the JvmName annotation makes these functions visible to Java under FilterUtilsKt.
 */
@file:JvmName("FilterUtilsKt")

package com.selveria.componentmember.chart

import com.selveria.basic.R
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.util.AreaCodeUtil
import com.selveria.basic.util.ResUtils

/**
 * The lazy block creates this list only once. initFilters then clears and refills that same
 * instance, so anyone holding the reference sees the new entries after a refresh.
 */
val sinceList by lazy {
    mutableListOf<FilterBean>()
}
/**
 * Holds the same twelve time-range options as sinceList, but each entry is its own FilterBean
 * object, so checking an entry in one list leaves the other list unchanged.
 */
val activityList by lazy {
    mutableListOf<FilterBean>()
}
val verificationList by lazy {
    mutableListOf<FilterBean>()
}
val levelList by lazy {
    mutableListOf<FilterBean>()
}
val markupList by lazy {
    mutableListOf<FilterBean>()
}

/**
 * Holds an All entry followed only by the configured countries that AreaCodeUtil can resolve, in
 * the order GlobalConfig returns them.
 */
val countryList by lazy {
    mutableListOf<FilterBean>()
}

/**
 * Nothing else here fills these lists, so this must run before they are shown. Because each list
 * is cleared first, repeated calls do not duplicate entries.
 */
fun initFilters() {
    sinceList.clear()
    // Only the first time option, All with code 0, starts checked and gets the selected-circle
    // icon. Every later entry uses the unselected icon.
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_selected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_all), 0, checked = true
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_today), 1, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_yesterday), 2, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_week), 3, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_week), 4, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days), 5, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_month), 6, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_month), 7, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_30_days), 8, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_90_days), 9, checked = false
        )
    )
    // Codes are not list positions. Last 180 days carries 11 but comes before this year with 10,
    // so index 10 holds code 11 and index 11 holds code 10.
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_180_days), 11, checked = false
        )
    )
    sinceList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_year), 10, checked = false
        )
    )

    activityList.clear()
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_selected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_all), 0, checked = true
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_today), 1, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_yesterday), 2, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_week), 3, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_week), 4, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days), 5, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_month), 6, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_month), 7, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_30_days), 8, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_90_days), 9, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_last_180_days), 11, checked = false
        )
    )
    activityList.add(
        FilterBean(
            ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle),
            ResUtils.getString(com.fenberix.resources.R.string.common_time_this_year), 10, checked = false
        )
    )


    // Verification options are told apart by typeString instead of a numeric code. None of them
    // starts checked, unlike the time lists, where All is preselected.
    verificationList.clear()
    verificationList.add(
        FilterBean(
            ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
            ResUtils.getString(com.fenberix.resources.R.string.common_label_filter_all)
                ,typeString = "ALL", checked = false
        )
    )
    verificationList.add(
        FilterBean(
            ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
            ResUtils.getString(com.fenberix.resources.R.string.member_referral_filter_verification)
                ,typeString = "Verified", checked = false
        )
    )
    verificationList.add(
        FilterBean(
            ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
            ResUtils.getString(com.fenberix.resources.R.string.member_referral_filter_not_verified)
                ,typeString = "NotVerified", checked = false
        )
    )

    markupList.clear()

    // If the member markup list is null or empty, nothing is added, not even All, so markupList
    // stays empty.
    MemberManager.memberMarkupList?.takeIf { it.isNotEmpty() }?.let {
        // The All entry gets code -1 and a fixed English label. Each markup then follows in
        // MemberManager's order, with its own name and its id as the code.
        markupList.add(
            FilterBean(
                ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
                "All", -1, checked = false
            )
        )
        MemberManager.memberMarkupList?.forEach {
            markupList.add(
                FilterBean(
                    ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
                    it.name, it.id, checked = false
                )
            )
        }
    }

    countryList.clear()
    countryList.add(
        FilterBean(
            ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
            "All",
            typeString = "ALL",
            checked = false
        )
    )
    // Each configured country is matched to the raw area-code list by twoCode, and a country with
    // no match is skipped. A match is listed by its enName with twoCode as typeString, and a
    // country configured twice appears twice.
    GlobalConfig.getCommonFilterCountries().forEach { country ->
        AreaCodeUtil.getListFromRaw().find { country.twoCode == it.twoCode }?.let {
            countryList.add(
                FilterBean(
                    ResUtils.getDrawable(com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default),
                    it.enName,
                    typeString = it.twoCode,
                    checked = false
                )
            )
        }
    }
}
