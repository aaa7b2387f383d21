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

    /**
     * Always two digits, whatever the position, to match the "70.00" and "30.00" labels.
     */
    override fun updateDigits(position: Int) {
        super.updateDigits(2)
    }

    override fun initChart() {
        super.initChart()
        val axisRight: YAxis? = rightAxis
        // The 30 and 70 lines are added only here in initChart, so calling it again would add them
        // twice.
        axisRight?.run {
            e0(100f)
            g0(0f)
            Q0(false)
            val upLimitLine70 =
                createLimitLine(70f, "70.00")
            val upLimitLine30 =
                createLimitLine(30f, "30.00")
            o(upLimitLine30)
            o(upLimitLine70)
        }
    }

    override fun getIndexes(): List<KBaseIndexModel> {
        return listOf(RsiIndexModel(kLineDataManager))
    }

    /**
     * Drawn regardless of chartFlags, unlike the main and MACD charts.
     */
    override fun shouldDrawChart(): Boolean {
        return true
    }

    init {
        binding.tvIndexName.text = "RSI(14)"
    }

    /**
     * Dashed guide line in the grid colour, labelled on the right. The label is padded to the
     * symbol's digits.
     */
    private fun createLimitLine(limit: Float, label: String): LimitLine {
        return LimitLine(limit, StringBuilder(label).padToSymbolDigits().toString()).apply {
            D(1f)
            p(10f, 5f, 0f)
            A(LimitLine.LimitLabelPosition.RIGHT)
            j(10f)
            F(Paint.Style.FILL)
            i(ResUtils.getColor(R.color.axis_label_text_color))
            C(gridColor)
        }
    }
}
