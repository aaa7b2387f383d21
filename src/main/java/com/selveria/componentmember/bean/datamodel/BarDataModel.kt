/*
 * Holds the state for one bar chart. barList holds the float entries drawn by the chart, and
 * listReal keeps each bar's full Double value under the same index. The label, value and legend
 * text fields are plain display strings. empty() builds a blank model with only the color and
 * checkbox drawable resources chosen.
 */
package com.selveria.componentmember.bean.datamodel

import android.util.SparseArray
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.selveria.componentmember.R
import com.github.mikephil.charting.data.BarEntry
import java.io.Serializable

class BarDataModel : Serializable{
    var chartTitle = ""
    var barTag = "chart_balance"
    var barList: MutableList<BarEntry> = mutableListOf()  //UI使用
    var listReal: SparseArray<Double> = SparseArray()   //真实数据
    /**
     * Holds a color resource id, not a resolved color value.
     */
    var barColor: Int = R.color.color_member_chart_bottom
    var checkBoxDrawable: Int = R.drawable.selector_chart
    var legendTitle = ""
    var leftCharSequence: CharSequence = ""
    var rightCharSequence: CharSequence = ""
    var leftValue: CharSequence = ""
    var rightValue: CharSequence = ""

    var leftString = ""
    var rightString = ""

    companion object {
        /**
         * Both parameters default to the same resources as the fields, so calling empty() with no
         * arguments gives the same result as BarDataModel().
         */
        fun empty(
            @ColorRes barColor: Int = R.color.color_member_chart_bottom,
            @DrawableRes checkBoxDrawable: Int = R.drawable.selector_chart
        ): BarDataModel {
            return BarDataModel().apply {
                this.barColor = barColor
                this.checkBoxDrawable = checkBoxDrawable
            }
        }
    }

}
