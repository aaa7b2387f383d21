/*
 * Base for indicator sub-charts. It inflates its own bound layout to obtain the combined chart,
 * hides the right-axis grid in favor of two forced labels and a zero line, and disables axis
 * offset so the layout pass never changes that label count.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selveria.componenttrade_export.databinding.TradeExportViewKBarChart2Binding

abstract class KBaseSubChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : KBaseChart(context, attrs, defStyleAttr) {

    /**
     * Declared without an initializer, so the value assigned by createCombinedChart during base
     * construction is kept.
     */
    protected lateinit var mBinding: TradeExportViewKBarChart2Binding

    override fun onChartUpdated() {
        // 子指标图空实现
    }

    override fun initChart() {
        super.initChart()
        rightAxis?.apply {
            setDrawGridLines(false)
            setLabelCount(2, true)
            setDrawZeroLine(true)
        }
    }

    fun setChartPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mBinding.chartContainer.setPadding(left, top, right, bottom)
    }

    override fun createCombinedChart(): KCombinedChart {
        // Runs from the base constructor and attaches the inflated layout to this view.
        mBinding = TradeExportViewKBarChart2Binding.inflate(LayoutInflater.from(context), this, true)
        return mBinding.combinedChart
    }

    override fun createConfig(): KChartConfig {
        return KChartConfig.Builder().withAxisOffsetEnabled(false).build()
    }
}
