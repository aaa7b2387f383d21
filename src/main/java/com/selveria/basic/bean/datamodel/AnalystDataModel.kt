/*
 * Holds one analyst view entry ready for display, and builds a list of them from server responses.
 * For each response, the converter turns the publish timestamp into milliseconds, then formats it
 * twice in the English locale: once as day/month and once as hour:minute. The icons, isShowLine
 * and star fields are not copied from the response, so they keep their defaults.
 */
package com.selveria.basic.bean.datamodel

import com.selveria.basic.bean.response.AnalystViewsResponse
import com.selveria.basic.util.TimeUtils
import java.util.Locale

class AnalystDataModel {
    var id: Int = 0
    var title: String = ""
    var summary: String = ""
    var symbol: String = ""
    var content: String = ""
    var data: String? = null
    var time: String = ""
    var trend: Int = 0
    var icons: MutableList<String>? = null
    var imageUrl: String = ""
    var isShowLine: Boolean = true
    var star: Boolean = false

    companion object {
        fun convertToAnalystList(src: List<AnalystViewsResponse>): List<AnalystDataModel> {
            return ArrayList<AnalystDataModel>().apply {
                src.forEach {
                    val model = AnalystDataModel()
                    // Publish times shorter than 13 digits are in seconds
                    val time = if (it.publishTime.toString().length < 13) {
                        // For example, a 10-digit value is multiplied by 1000, which gives the 13
                        // digits expected for milliseconds.
                        it.publishTime * 1000
                    } else {
                        it.publishTime
                    }
                    model.run {
                        id = it.id
                        title = it.title
                        summary = it.summary
                        content = it.content
                        symbol = it.symbol
                        data = TimeUtils.millis2String(time, "dd/MM", Locale.ENGLISH)
                        // Inside run, a bare time means the local millisecond value, so this.time
                        // is needed to assign the property.
                        this.time = TimeUtils.millis2String(time, "HH:mm", Locale.ENGLISH)
                        trend = it.trend
                        imageUrl = it.imageUrl
                    }

                    this.add(model)
                }
            }
        }
    }
}
