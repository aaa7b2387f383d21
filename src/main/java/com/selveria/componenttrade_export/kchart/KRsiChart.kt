/*
 * Sub-chart for the RSI index on a fixed 0 to 100 right axis, with dashed guide lines at 30 and
 * 70. It is always drawn, its precision is always 2, and its one index model is RsiIndexModel.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.selveria.basic.R
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.bean.viewmodel.kchart.KBaseIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.RsiIndexModel
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis

class KRsiChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KBaseSubChart(context, attrs, defStyle) {
    override val chartType: Int
        get() = 256

    override fun updatePrecision(position: Int) {
        // The position argument is ignored, and every call passes 2.
        super.updatePrecision(2)
    }

    override fun initChart() {
        super.initChart()
        val axisRight: YAxis? = rightAxis
        axisRight?.run {
            // The fixed range keeps the 30 and 70 lines in the same place whatever the data.
            axisMaximum = 100f
            axisMinimum = 0f
            setDrawZeroLine(false)
            val upLimitLine70 =
                createLimitLine(70f, "70.00")
            val upLimitLine30 =
                createLimitLine(30f, "30.00")
            // Each initChart call adds two new lines, 30 first and then 70.
            addLimitLine(upLimitLine30)
            addLimitLine(upLimitLine70)
        }
    }

    override val indexes: List<KBaseIndexModel>
        get() = listOf(RsiIndexModel(kLineDataManager))

    override fun shouldDrawChart(): Boolean {
        return true
    }

    init {
        mBinding.tvIndexName.text = "RSI(14)"
    }

    private fun createLimitLine(limit: Float, label: String): LimitLine {
        // The label text goes through padToSymbolDigits before the line is made. The line is 1
        // wide, dashed 10 on and 5 off, and takes the grid colour.
        return LimitLine(limit, padToSymbolDigits(StringBuilder(label)).toString()).apply {
            lineWidth = 1f
            enableDashedLine(10f, 5f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.RIGHT
            textSize = 10f
            textStyle = Paint.Style.FILL
            textColor = ResUtils.getColor(R.color.axis_label_text_color)
            lineColor = gridColor
        }
    }
}
