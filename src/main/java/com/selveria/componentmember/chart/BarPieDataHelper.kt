/*
 * Builds chart models for the member dashboard from network responses. The two bar builders map
 * each response item to an MPAndroidChart BarEntry, using its position as x, its value as y and
 * its yyyyMMdd date in milliseconds as entry data. They also keep each raw value in listReal under
 * the same index. The two pie builders turn each item's share of a total into a percentage label.
 * They fill pieList and recyclerList in step, then give slice i and legend row i the same color
 * from marketColors. Each call creates and returns a new model, and text and colors are resolved
 * through ResUtils.
 */
package com.selveria.componentmember.chart

import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.ArithUtils
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.DashboardPieBean
import com.selveria.componentmember.bean.datamodel.PieData
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.bean.response.IBChartItemResponse
import com.selveria.componentmember.bean.response.IBChartResponse
import com.selveria.componentmember.bean.response.MemberChartVolumeResponse
import com.selveria.componentmember.bean.response.PopularSymbolsResponse
import com.selveria.componentmember.bean.response.RankItemBean
import com.selveria.componentmember_export.constants.marketColors
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry

import org.joda.time.format.DateTimeFormat

/**
 * Only "chart_registration" and "chart_verified" set a title, legend, bar color and checkbox
 * drawable; any other chartType leaves those fields as a new BarDataModel has them. The left
 * summary pairs request.title with the period total, and the right pairs the today label with
 * today's count.
 */
fun IBChartResponse.buildBarDataModel(
    request: TimeSelectorBean,
    chartType: String
): BarDataModel {
    val barDataModel = BarDataModel()
    /*获取柱状图数据*/
    barDataModel.barTag = chartType
    /*根据返回的数据，和额外的tag字段，生成数据*/
    if (chartType == "chart_registration") {
        barDataModel.chartTitle = ResUtils.getString(R.string.member_dashboard_registration)
        barDataModel.legendTitle = ResUtils.getString(R.string.member_dashboard_legend_registration)
        barDataModel.barColor = com.selveria.basic.R.color.trade_chart_registration_color
        barDataModel.checkBoxDrawable = com.selveria.basic.R.drawable.basic_selector_chart_registration
    } else if (chartType == "chart_verified") {
        barDataModel.chartTitle = ResUtils.getString(R.string.member_dashboard_verified)
        barDataModel.legendTitle = ResUtils.getString(R.string.member_dashboard_legend_new_verified)
        barDataModel.barColor = com.selveria.basic.R.color.trade_chart_market_color_1
        barDataModel.checkBoxDrawable = com.selveria.basic.R.drawable.basic_selector_chart_verified
    }
    barDataModel.barList.clear()//清空数据
    barDataModel.leftString = request.title//时间
    // toInt() drops the fraction before comma formatting, so a total of 1234.9 is shown from 1234;
    // both counts are treated as whole numbers.
    barDataModel.leftValue = DoubleUtil.setCommaDouble(total.toInt())
    barDataModel.rightString = ResUtils.getString(R.string.common_time_today)//today
    barDataModel.rightValue = DoubleUtil.setCommaDouble(today.toInt())//today
    items.forEachIndexed { index, value ->
        //当前实际值实体
        val barRealDataBean = value as IBChartItemResponse
        //日期(yyyyMMdd)转为毫秒，解析失败为0
        var dateMillis = 0L
        // A date whose text doesn't parse throws, and the exception is caught, so dateMillis stays
        // 0 and the bar is still added at its index instead of the whole model failing.
        try {
            dateMillis = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(barRealDataBean.date.toString()).millis
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //显示的实际数字
        val barRealValue = barRealDataBean.value.toFloat()
        //x轴下标和该值对应好的数值，未显示实际值
        val barChartData = BarEntry(index.toFloat(), barRealValue, dateMillis)
        // The x value is the item's list position, so the bars are spaced evenly and the date
        // travels only as entry data.
        barDataModel.barList.add(barChartData)
        // The full Double is kept under the same index as the entry's x, because the Float y value
        // may lose precision for large values.
        barDataModel.listReal[index] = barRealDataBean.value
    }
    return barDataModel
}

/**
 * Builds the volume bar model with a fixed "chart_volume" tag; the bar color and checkbox drawable
 * can be overridden and otherwise use this module's defaults. Each side is filled twice: once as a
 * styled two-line CharSequence and once as a plain label and value pair.
 */
fun MemberChartVolumeResponse.buildVolumeBarDataModel(
    request: TimeSelectorBean,
    chartBoxBarFokeColorId: Int = com.selveria.componentmember.R.color.color_member_chart_bottom,
    checkBoxDrawableId: Int = com.selveria.componentmember.R.drawable.selector_chart
): BarDataModel {
    val barDataModel = BarDataModel()
    barDataModel.barTag = "chart_volume"
    barDataModel.chartTitle = ResUtils.getString(R.string.member_dashboard_volume)
    barDataModel.legendTitle = ResUtils.getString(R.string.member_dashboard_legend_standard_lots)
    barDataModel.barList.clear()//清空数据
    barDataModel.listReal.clear()
    barDataModel.barColor = chartBoxBarFokeColorId
    barDataModel.checkBoxDrawable = checkBoxDrawableId
    // SpanUtils applies setFontSize and setForegroundColor to the last appended segment, so only
    // the label line becomes 12sp secondary text; the volume value above it keeps the default
    // style. The label is the volume-of-time string with its placeholder replaced by
    // request.title.
    barDataModel.leftCharSequence = SpanUtils().append(DoubleUtil.format1DecimalAndSetCommaEndSmallRound(volume, 17)).appendLine()
        .append(ResUtils.getString(R.string.member_volume_label_volume_of_time).replaceResFirstString(R.string.member_volume_label_volume_of_time_placeholder_volume, request.title))
        .setFontSize(12, true).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)).create()
    barDataModel.leftString = ResUtils.getString(R.string.member_volume_label_volume_of_time).replaceResFirstString(R.string.member_volume_label_volume_of_time_placeholder_volume, request.title)
    barDataModel.leftValue = DoubleUtil.format1DecimalAndSetCommaEndSmallRound(volume, 17)
    barDataModel.rightCharSequence = SpanUtils().append(DoubleUtil.format1DecimalAndSetCommaEndSmallRound(todayVolume, 17)).appendLine()
        .append(ResUtils.getString(R.string.member_volume_label_volume_of_today))
        .setFontSize(12, true).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)).create()
    barDataModel.rightString = ResUtils.getString(R.string.member_volume_label_volume_of_today)
    barDataModel.rightValue = DoubleUtil.format1DecimalAndSetCommaEndSmallRound(todayVolume, 17)
    // Uses the same mapping as the registration and verified builder, reading the date from time
    // instead of date.
    volumeChart.forEachIndexed { index, value ->
        //当前实际值实体
        val barRealDataBean = value as MemberChartVolumeResponse.VolumeChartBean
        //日期(yyyyMMdd)转为毫秒，解析失败为0
        var dateMillis = 0L
        try {
            dateMillis = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(barRealDataBean.time.toString()).millis
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //显示的实际数字
        val barRealValue = barRealDataBean.value.toFloat()
        //x轴下标和该值对应好的数值，未显示实际值
        val barChartData = BarEntry(index.toFloat(), barRealValue, dateMillis)
        barDataModel.barList.add(barChartData)
        barDataModel.listReal[index] = barRealDataBean.value
    }
    return barDataModel
}

/**
 * Sorts tradeItems in place by itemCount, descending, so the response itself is reordered.
 * Percentages are taken against the response's total, not against the sum of the items.
 */
fun PopularSymbolsResponse.buildPopularSymbolsPieDataModel(): PieDataModel {
    val pieDataModel = PieDataModel()
    pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_symbols)
    pieDataModel.pieList.clear()
    pieDataModel.recyclerList.clear()

    val totalVolume = total

    // With null or empty items the model keeps only its title, with no slices, legend rows or
    // colors.
    if (tradeItems.isNullOrEmpty()) {
        return pieDataModel
    }

    if (tradeItems.size > 1) {
        tradeItems.sortByDescending { it.itemCount }
    }

    var topValue = 0.0

    // With at most 6 items all are shown; above 6, the top 5 are shown plus one merged slice, so
    // there are never more than 6 slices. For example, 6 items give 6 slices and 7 items give 5
    // plus the rest.
    val topCount = if (tradeItems.size > 6) 5 else 6

    tradeItems.take(topCount).forEach {
        // The sum of the shown items is needed later to work out what the merged slice holds.
        topValue += it.itemCount
    }

    tradeItems.take(topCount).forEach {
        // A zero total would make the division give NaN or Infinity, so a fixed 0.00% label is
        // used instead.
        val tempPercentage = if (totalVolume == 0.0) {
            "0.00%"
        } else {
            DoubleUtil.formatPercentage(it.itemCount / totalVolume)
        }
        //加入recyclerList和pieList
        val recyclerValue = DashboardPieBean(ResUtils.getColor(com.selveria.basic.R.color.trade_chart_market_color_1), false, null,
            it.itemName, DoubleUtil.setCommaDoubleDown(it.itemCount.toString()))
        // The color passed here is only a starting value; the coloring loop at the end replaces it
        // with the slice's color.
        pieDataModel.recyclerList.add(recyclerValue)

        val pieValue = PieEntry(it.itemCount.toFloat(), tempPercentage, PieData(tempPercentage, it.itemName))
        pieDataModel.pieList.add(pieValue)
    }

    // Only when items were cut off, the rest is the total minus the shown sum. For example, a
    // total of 100 with a top five summing to 80 gives a rest of 20, a fraction of 0.2. This row
    // is flagged true, as the rank builder flags its other item.
    if (tradeItems.size > 6) {
        //剩余全部加为一个
        val restValue = ArithUtils.sub(totalVolume, topValue)

        val tempPercentage = if (totalVolume == 0.0) {
            "0.00%"
        } else {
            DoubleUtil.formatPercentage(restValue / totalVolume)
        }

        //加入recyclerList和pieList
        val recyclerValue = DashboardPieBean(ResUtils.getColor(com.selveria.basic.R.color.trade_chart_market_color_1), true, null, ResUtils.getString(R.string.member_dashboard_the_rest),
            DoubleUtil.setCommaDoubleDown(restValue.toString()))
        pieDataModel.recyclerList.add(recyclerValue)

        val pieValue = PieEntry(restValue.toFloat(), tempPercentage, PieData(tempPercentage, ResUtils.getString(R.string.member_dashboard_the_rest)))
        pieDataModel.pieList.add(pieValue)
    }

    // Slice i gets marketColors[i % size], so with n colors the slice at position n reuses the
    // first. Writing the same color into recyclerList[i] depends on both lists having been
    // appended one-for-one in the same order.
    pieDataModel.pieList.forEachIndexed { index, value ->
        //设置该位置的颜色值
        val pieColors = ResUtils.getColor(marketColors[index % marketColors.size])
        pieDataModel.pieColors.add(pieColors)
        //设置该位置的背景颜色值
        (pieDataModel.recyclerList[index] as DashboardPieBean).drawableColor = pieColors
    }
    return pieDataModel
}

/*生成饼状图数据集*/
fun List<RankItemBean>.buildRankPieDataModel(
    chartType: String
): PieDataModel {
    // Picks the pie title from chartType; deposit and withdrawal share the funds title, and an
    // unlisted type leaves the model's own title.
    val pieDataModel = PieDataModel()
    when (chartType) {
        "chart_registration" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_registration)
        "chart_verified" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_verified)
        "chart_volume" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_volume)
        "chart_deposit" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_funds)
        "chart_withdrawal" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_funds)
        "chart_balance" -> pieDataModel.pieTitle = ResUtils.getString(R.string.member_dashboard_pie_balance)
    }

    pieDataModel.pieList.clear()
    pieDataModel.recyclerList.clear()
    // Here the total is the sum of the list's own values, so the percentages are all shares of
    // what is drawn.
    var totalVolume = 0.0
    for (item in this) {
        totalVolume += item.value
    }

    //注册和验证保留整数
    val keepTwoDecimalPlaceFlag = chartType != "chart_registration" && chartType != "chart_verified"

    for (item in this) {
        val tempPercentage = if (totalVolume == 0.0) {
            "0.00%"
        } else {
            DoubleUtil.formatPercentage(item.value / totalVolume)
        }
        val showValue = if (keepTwoDecimalPlaceFlag) {
            DoubleUtil.setCommaDoubleDown(item.value)
        } else {
            item.value.toInt().toString()
        }
        //加入recyclerList和pieList
        val recyclerValue = DashboardPieBean(ResUtils.getColor(com.selveria.basic.R.color.trade_chart_market_color_1), item.isIsOther,
            if (item.isIsOther) {
                "http://xxx"
            } else {
                // The other item uses a fixed URL string and the-rest label instead of its own
                // avatar and name.
                item.avatarUrl
            }, (if (item.isIsOther) {
                ResUtils.getString(R.string.member_dashboard_the_rest)
            } else {
                // The !! here and in the slice label throw a NullPointerException when a normal
                // item has a null name, which aborts the whole model.
                item.name
            })!!, showValue)
        pieDataModel.recyclerList.add(recyclerValue)

        /* total如果是0值的话，扇区值就默认为1 */
        val pieValue = PieEntry(if (totalVolume == 0.0) {
            // When every value is 0 each slice gets weight 1, so n items draw n equal slices
            // instead of an empty pie, while their labels still read 0.00%.
            1f
        } else {
            item.value.toFloat()
        }, tempPercentage, PieData(tempPercentage, (if (item.isIsOther) {
            ResUtils.getString(R.string.member_dashboard_the_rest)
        } else {
            item.name
        })!!))
        pieDataModel.pieList.add(pieValue)
    }
    // Shares colors with legend rows the same way as the symbols pie, cycling through marketColors
    // by index.
    pieDataModel.pieList.forEachIndexed { index, value ->
        //设置该位置的颜色值
        val pieColors = ResUtils.getColor(marketColors[index % marketColors.size])
        pieDataModel.pieColors.add(pieColors)
        //设置该位置的背景颜色值
        (pieDataModel.recyclerList[index] as DashboardPieBean).drawableColor = pieColors
    }
    return pieDataModel
}
