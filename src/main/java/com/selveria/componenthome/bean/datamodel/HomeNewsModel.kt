/*
 * Turns news article responses into list items, reducing each push time to a locale-formatted
 * day/month/year string.
 */
package com.selveria.componenthome.bean.datamodel

import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.TimeUtils
import com.selveria.componenthome.bean.response.NewsArticleResponse

class HomeNewsModel {
    var id: Long = 0
    var image = ""
    var title = ""
    var time = ""

    companion object {

        fun convertToNewsModel(list: List<NewsArticleResponse>): List<HomeNewsModel> {
            val tempList = ArrayList<HomeNewsModel>()
            list.forEach {
                val bean = HomeNewsModel()
                bean.id = it.id
                bean.title = it.title
                // Push times shorter than 13 digits are in seconds
                val millis = if (it.pushTime.toString().length < 13) it.pushTime * 1000 else it.pushTime
                // For example, a pushTime of 1700000000 has 10 digits and becomes 1700000000000
                // milliseconds. A value that already has 13 digits is passed through unchanged
                // before formatting with the current app locale.
                bean.time = TimeUtils.millis2String(millis, "dd/MM/yyyy", MultiLanguageUtil.getCurrentLocale())
                bean.image = it.cover
                tempList.add(bean)
            }
            return tempList
        }
    }
}
