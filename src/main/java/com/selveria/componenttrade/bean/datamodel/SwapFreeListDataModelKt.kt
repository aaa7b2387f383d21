/*
 * Maps a SwapFreeListResponse to the swap-free list model. The header sums are formatted first.
 * Then each item becomes a SwapFreeItemDataModel with its raw start and end dates, a formatted
 * duration range, its preferential amount as profit, and a level label, colour and background
 * chosen by swapType. A null items list yields an empty list.
 */
@file:JvmName("SwapFreeListDataModelKt")

package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.response.SwapFreeListResponse
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun SwapFreeListResponse.convertSwapFreeListDataModel(): SwapFreeListDataModel{
    val data = SwapFreeListDataModel()
    data.swap = DoubleUtil.format2DecimalAndSetComma(amountSummary)
    data.swapFree = DoubleUtil.format2DecimalAndSetComma(preferentialAmountSummary)
    data.total = totalCount
    if (items != null) {
        val resultList = mutableListOf<SwapFreeItemDataModel>()
        items!!.forEach {
            val itemDataModel = SwapFreeItemDataModel()
            itemDataModel.id ="${it.id}"
            itemDataModel.startDate =  it.startDate
            itemDataModel.endDate = it.endDate

            // Both dates are parsed as yyyyMMdd and joined as "dd/MM/yyyy - dd/MM/yyyy" using the
            // English locale. If either date fails to parse, the whole duration becomes "--",
            // while startDate and endDate still hold the raw strings.
            itemDataModel.duration = try {
                val startMillis = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(it.startDate).millis
                val endMillis = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(it.endDate).millis
                DateTime(startMillis).toString("dd/MM/yyyy", Locale.ENGLISH
                ) + " - " + DateTime(endMillis).toString("dd/MM/yyyy",Locale.ENGLISH)
            } catch (e: Throwable) {
                e.printStackTrace()
                "--"
            }
            itemDataModel.profit = DoubleUtil.format2DecimalAndSetComma(it.preferentialAmount)

            // Same mapping as the detail header, plus a background: 0 is advanced with the success
            // colour and the complete background, and 1 is regular with the error colour and the
            // error background. Other values show "--" and leave levelBg null.
            when (it.swapType) {
                0 -> {
                    //premium
                    itemDataModel.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_advanced)
                    itemDataModel.levelTextColor = ResUtils.getColor(R.color.success_color)
                    itemDataModel.levelBg = ResUtils.getDrawable(com.selveria.componenthome_export.R.drawable.member_funds_ststus_complete_bg)
                }
                1 -> {
                    //regular
                    itemDataModel.level = ResUtils.getString(com.fenberix.resources.R.string.accounts_swap_type_regular)
                    itemDataModel.levelTextColor = ResUtils.getColor(R.color.error_color)
                    itemDataModel.levelBg = ResUtils.getDrawable(com.selveria.componenthome_export.R.drawable.member_funds_ststus_error_bg)
                }
                else -> {
                    itemDataModel.level ="--"
                    itemDataModel.levelTextColor = ResUtils.getColor(R.color.main_text_color)
                }
            }

            resultList.add(itemDataModel)
        }
        data.list = resultList
    } else {
        data.list = emptyList()
    }
    return data
}
