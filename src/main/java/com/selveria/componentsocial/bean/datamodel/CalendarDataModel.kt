/*
 * Converts financial calendar responses into display models for the calendar list.
 * convertToCalenderData maps each response to a CalendarDataModel. It first normalizes the same
 * response in place through convertToFlutterData and keeps that as toFlutterModel. The importance
 * string "1", "2" or "3" picks the level icon and colours. The previous, forecast, actual and
 * revised values are combined into one styled contentValue span. The isAddSchedule setter copies
 * its value onto toFlutterModel, so both layers stay in step after conversion.
 */
package com.selveria.componentsocial.bean.datamodel

import android.text.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.FinancialCalendarResponse

class CalendarDataModel {
    /**
     * 等级小icon
     */
    var level = 0

    /**
     * 标题文字颜色
     */
    var titleColor = 0

    /**
     * 时间背景
     */
    var timeBg = 0

    /**
     * 时间文字颜色
     */
    var timeColor = 0

    /**
     * 国家icon
     */
    var country = ""

    /**
     * 修正数据
     */
    var revised = ""

    var eventId = 0L      //经济日历数据id
    var dataType = ""
    var dataTypeName = ""
    var unit = ""         //单位
    var contentValue: CharSequence = ""   //数据
    var currencyCode = "" // 币种
    var countryName = ""  // 国家名称
    var content = ""      // 指标名称
    var publishTime = 0L   // 发布时间戳
    var columnCode = ""    //栏目code
    /**
     * Stays 1 when the response carries an importance string other than "2" or "3".
     */
    var weightiness = 1  //重要性
    var isAddSchedule = false         //是否有添加到日程
        set(value) {
            field = value
            // toFlutterModel is null until conversion, so setting this earlier forwards nothing.
            toFlutterModel?.setAddSchedule(field)
        }
    var isShowAddSchedule = false  //根据当前时间 判断是否能再添加到日程  & 日历列表需要显示日程按钮

    /**
     * 调用flutter的一个层级
     */
    var toFlutterModel: FinancialCalendarResponse? = null

    companion object {
        /**
         * Mutates the given response and returns the same object rather than a copy. Unknown
         * importance strings fall back to the green icon. previous, predict and currentValue get
         * thousands formatting only when non-empty, and empty or null text becomes "". publishTime
         * is in seconds, so it is multiplied by 1000 before comparing with the clock. An event 31
         * minutes ahead can be scheduled, but one exactly 30 minutes ahead or already past cannot.
         */
        private fun convertToFlutterData(data: FinancialCalendarResponse): FinancialCalendarResponse {
            when(data.weightiness){
                "1" -> {
                    data.level = R.mipmap.social_icon_level_green
                }
                "2" -> {
                    data.level = R.mipmap.social_icon_level_yellow
                }
                "3" -> {
                    data.level = R.mipmap.social_icon_level_red
                }else -> {
                    data.level = R.mipmap.social_icon_level_green
                }
            }


            data.country = data.countryIcon
            data.previous = if (TextUtils.isEmpty(data.previous)) "" else DoubleUtil.getThousandStr(data.previous)
            data.predict = if (TextUtils.isEmpty(data.predict)) "" else DoubleUtil.getThousandStr(data.predict)
            data.currentValue = if (TextUtils.isEmpty(data.currentValue)) "" else DoubleUtil.getThousandStr(data.currentValue)
            data.revised = if (TextUtils.isEmpty(data.revised)) "" else data.revised
            data.dataType = if (TextUtils.isEmpty(data.dataType)) "" else data.dataType
            data.dataTypeName = if (TextUtils.isEmpty(data.dataTypeName)) "" else data.dataTypeName
            data.unit = if (TextUtils.isEmpty(data.unit)) "" else data.unit

            //处理是否显示添加日程按钮;添加到日程的按钮,需要距离当前时间至少大于30分钟以后才能被添加到日程当中
            data.setShowAddSchedule(data.publishTime * 1000 > System.currentTimeMillis() + 30 * 60 * 1000)
            return data
        }

        /**
         * Returns a new list in input order, one model per response; an empty input gives an empty
         * list.
         */
        fun convertToCalenderData(list: List<FinancialCalendarResponse>): List<CalendarDataModel> {
            return list.mapTo(ArrayList(list.size)) { data ->
                CalendarDataModel().apply {
                    // Runs first and rewrites data in place, so every later read of data in this
                    // block sees the normalized fields.
                    toFlutterModel = convertToFlutterData(data)
                    // Only importance "3" gets the error title colour, the red time background and
                    // reversed time text. Every other case has no background (0) and main text
                    // colours.
                    when(data.weightiness){
                        "1" -> {
                            weightiness = 1
                            level = R.mipmap.social_icon_level_green
                            titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                            timeBg = 0
                            timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        }
                        "2" -> {
                            weightiness = 2
                            level = R.mipmap.social_icon_level_yellow
                            titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                            timeBg = 0
                            timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        }
                        "3" -> {
                            weightiness = 3
                            level = R.mipmap.social_icon_level_red
                            titleColor = ResUtils.getColor(com.selveria.basic.R.color.error_color)
                            timeBg = R.drawable.social_shape_error_4
                            timeColor = ResUtils.getColor(com.selveria.basic.R.color.button_reverse_text_color)
                        }else -> {
                            level = R.mipmap.social_icon_level_green
                            titleColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                            timeBg = 0
                            timeColor = ResUtils.getColor(com.selveria.basic.R.color.main_text_color)
                        }
                    }

                    // previous and forecast fall back to "0 " plus their label when blank, while a
                    // blank actual becomes "". So whether an actual value exists decides which
                    // layout is built below.
                    country = data.countryIcon
                    //上期值 previous
                    val previousStr = data.previous.takeIf { !it.isNullOrBlank() }?.let {
                        "${DoubleUtil.getThousandStr(it)} ${ResUtils.getString(com.fenberix.resources.R.string.news_calendar_label_previous)}"
                    } ?: "0 ${ResUtils.getString(com.fenberix.resources.R.string.news_calendar_label_previous)}"
                    //预测值  predict
                    val forecastStr = data.predict.takeIf { !it.isNullOrBlank() }?.let {
                        "${DoubleUtil.getThousandStr(it)} ${ResUtils.getString(com.fenberix.resources.R.string.news_calendar_label_forecast)}"
                    } ?: "0 ${ResUtils.getString(com.fenberix.resources.R.string.news_calendar_label_forecast)}"
                    //本期值 currentValue
                    val actualStr = data.currentValue.takeIf { !it.isNullOrBlank() }?.let {
                        "${DoubleUtil.getThousandStr(it)} ${ResUtils.getString(com.fenberix.resources.R.string.news_calendar_label_actual)} "
                    } ?: ""

                    // Takes the localized "revised from" text and replaces its placeholder with
                    // the raw revised value. A blank revision gives "".
                    val revisedStr = data.revised.takeIf { !it.isNullOrBlank() }?.let {
                        ResUtils.getString(com.fenberix.resources.R.string.news_calendar_revised_from).replaceResFirstChars(
                            com.fenberix.resources.R.string.news_calendar_revised_from_placeholder_value, it
                        ).toString()
                    } ?: ""

                    // 如果数据修正前端就存个值
                   revised = revisedStr

                    // With an actual value the span starts with the bold actual and its label,
                    // then grey bracketed context. With a revision that context goes on a new line
                    // as "(forecast, previous - revised)"; otherwise it follows directly as
                    // "(forecast, previous)". For example, actual present, forecast blank and no
                    // revision gives bold "<actual> <actual label> " then grey "(0 <forecast
                    // label>, <previous> <previous label>)".
                    contentValue = SpanUtils().append(actualStr).setBold().apply {
                        // The same grey colours every bracketed part, so the actual value stands
                        // out.
                        val grey = ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
                        if (actualStr.isNotBlank()) {
                            // revised here is the formatted revisedStr assigned just above, not
                            // the raw response field.
                            if (!forecastStr.isNullOrBlank() && !previousStr.isNullOrBlank() && revised.isNotBlank()) {
                                //本期值(预测值, 上期值 - 修正值)
                                append("\n(" + forecastStr + ", " + previousStr + " - " + revised + ")").setForegroundColor(grey)
                            } else if (!forecastStr.isNullOrBlank() && !previousStr.isNullOrBlank()) {
                                //本期值(预测值, 上期值)
                                append("($forecastStr, $previousStr)").setForegroundColor(grey)
                            } else if (!forecastStr.isNullOrBlank()) {
                                //本期值(预测值)
                                append("($forecastStr)").setForegroundColor(grey)
                            } else if (!previousStr.isNullOrBlank()) {
                                //本期值(上期值)
                                append("($previousStr)").setForegroundColor(grey)
                            }
                        } else {
                            // Without an actual value, the forecast is bold with a trailing space
                            // and the previous value follows in grey brackets.
                            append("$forecastStr ").setBold().append("($previousStr)").setForegroundColor(grey)
                        }
                    }.create()

                    // Repeats the empty-to-"" handling of convertToFlutterData so the display
                    // model never holds null text here.
                    dataType = if (TextUtils.isEmpty(data.dataType)) "" else data.dataType
                    dataTypeName = if (TextUtils.isEmpty(data.dataTypeName)) "" else data.dataTypeName
                    unit = if (TextUtils.isEmpty(data.unit)) "" else data.unit
                    //处理是否显示添加日程按钮;添加到日程的按钮,需要距离当前时间至少大于30分钟以后才能被添加到日程当中
                    isShowAddSchedule = data.publishTime * 1000 > System.currentTimeMillis() + 30 * 60 * 1000

                    // The remaining fields are copied from the response unchanged.
                    currencyCode = data.currencyCode
                    countryName = data.countryName
                    content = data.content
                    publishTime = data.publishTime
                    columnCode = data.columnCode
                }
            }.toList()
        }
    }
}
