/*
 * Main candlestick chart pane that inflates its own layout, wires three header views to an
 * IndicatorLineCallBack and draws a price line at the last close. Before each update,
 * onBeforeUpdate compares the last bar's rounded close and open and passes the up or down colour
 * to updateLimitLine. updateLimitLine moves the shared LimitLine and its marker view to that close
 * and adds the line to the right axis only once. After each update, the index names are shown
 * above the chart, or hidden when blank.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selveria.basic.expand.parseDoubleOrZero
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.kchart.CandleIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.KBaseIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.LineBollIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.LineMASIndexModel
import com.selveria.componenttrade_export.bean.viewmodel.kchart.PolyIndexModel
import com.selveria.componenttrade_export.databinding.TradeExportViewKBarChartBinding
import com.selveria.componenttrade_export.utils.hasFlag128
import com.selveria.componenttrade_export.utils.hasFlag256
import com.selveria.componenttrade_export.utils.hasFlag512
import com.selveria.libtrade.kline.KTimeUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis

open class KLineChartMain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    KBaseChart(context, attrs, defStyle), View.OnClickListener {
    /**
     * Built on first use, and building it also builds limitLinePriceMarkerView through E. One
     * instance is reused across updates, so the contains check keeps it from being added to the
     * axis twice.
     */
    private val priceLimitLine: LimitLine by lazy {
        LimitLine(0f).apply {
            lineWidth = 0.5f
            labelPosition = LimitLine.LimitLabelPosition.RIGHT
            textSize = 10f
            E(limitLinePriceMarkerView)
            textStyle = Paint.Style.FILL
        }
    }

    /**
     * Takes priceUpColor, precision and chartFlags as they are when it is first created. Later
     * updates change only lineColor, digits and isIncreasing.
     */
    private val limitLinePriceMarkerView: LimitLinePriceMarkerView by lazy {
        LimitLinePriceMarkerView(
            context,
            priceUpColor,
            precision,
            kLineDataManager.chartFlags,
            true
        )
    }

    private var indicatorCallBack: KIndexChart.IndicatorLineCallBack? = null

   private lateinit var binding: TradeExportViewKBarChartBinding

    /**
     * bindViews reads the lateinit binding, so createCombinedChart must have assigned it before
     * this block runs. Otherwise the access throws.
     */
    init {
        bindViews()
    }
    private fun bindViews() {
        binding.ivDrawChart.setOnClickListener(this)
        binding.ivChartType.setOnClickListener(this)
        binding.tvChartTime.setOnClickListener(this)

        val getSavedKey = KChartCacheSharePref.getSavedKey("key_of_kline_chart")
        // The !! throws a NullPointerException if no value is saved under this key.
        binding.tvChartTime.text = KTimeUtil.toIntervalLabel(getSavedKey!!)
    }

    private fun updateLimitLine(lineColor: Int, isUp: Boolean) {
        // With no bars in displayList, nothing changes and the line keeps its previous price and
        // colour.
        val symbolKLineDataModel = kLineDataManager.displayList.lastOrNull() ?: return
        val closingQuotation: Float = symbolKLineDataModel.closingQuotation.toFloat()
        limitLinePriceMarkerView.lineColor = lineColor
        limitLinePriceMarkerView.digits = precision
        limitLinePriceMarkerView.isIncreasing = isUp
        // The label shows the raw float close, while the marker view is given precision as its
        // digits.
        priceLimitLine.limit = closingQuotation
        priceLimitLine.label = closingQuotation.toString()
        // With flag 512, the line is dashed in the poly colour. Otherwise it is solid in the
        // up/down colour.
        if (kLineDataManager.chartFlags.hasFlag512()) {
            priceLimitLine.enableDashedLine(10f, 5f, 0f)
            priceLimitLine.lineColor = ResUtils.getColor(R.color.trade_export_poly_line_color)
        } else {
            priceLimitLine.disableDashedLine()
            priceLimitLine.lineColor = lineColor
        }
        val axisRight: AxisBase? = rightAxis
        axisRight?.run {
            if (!axisRight.limitLines.contains(priceLimitLine)) {
                addLimitLine(priceLimitLine)
            }
        }
    }

    private fun updateIndexTop() {
        val topContent = kLineDataManager.getIndexNames()
        binding.indexTop.text = topContent
        binding.indexTop.setVisibleOrGone(topContent.isNotBlank())
    }

    override fun onBeforeUpdate() {
        val symbolKLineDataModel = kLineDataManager.displayList.lastOrNull() ?: return
        // Both prices and their difference are rounded to the bar's digits first, so a change
        // smaller than one digit step counts as zero. For close 1.2345, open 1.2346 and digits 4,
        // the difference is -0.0001 and picks the down colour. A difference of 0 picks the up
        // colour.
        val lp =
            StringUtils.getStringByDigits(symbolKLineDataModel.closingQuotation, symbolKLineDataModel.digits)
                .parseDoubleOrZero()
        val lo =
            StringUtils.getStringByDigits(symbolKLineDataModel.openingQuotation, symbolKLineDataModel.digits)
                .parseDoubleOrZero()
        val money = StringUtils.getStringByDigits((lp - lo), symbolKLineDataModel.digits).parseDoubleOrZero()
        updateLimitLine(if (money >= 0) priceUpColor else priceDownColor, money >= 0)
    }

    override fun onChartUpdated() {
        notifyChartComplete()
        updateIndexTop()
    }

    override fun initChart() {
        super.initChart()
        val axisRight: YAxis? = rightAxis
        axisRight?.run {
            setDrawGridLines(true)
            // Six labels are forced to be evenly spaced. The topmost label is not drawn, and 20
            // percent of space is kept below the data.
            setLabelCount(6, true)
            setDrawTopYLabelEntry(false)
            this.spaceBottom = 20f
        }
    }

    override fun shouldDrawChart(): Boolean {
        // The pane is drawn only when neither flag 256 nor flag 128 is set.
        return !kLineDataManager.chartFlags.hasFlag256() && !kLineDataManager.chartFlags.hasFlag128()
    }

    /**
     * Each read builds a new list of new model objects in this order: CandleIndexModel,
     * PolyIndexModel, LineMASIndexModel, LineBollIndexModel.
     */
    override val indexes: List<KBaseIndexModel>
        get() = arrayOf(
            CandleIndexModel(kLineDataManager),
            PolyIndexModel(kLineDataManager),
            LineMASIndexModel(kLineDataManager),
            LineBollIndexModel(kLineDataManager),
        ).toList()

    /**
     * Clicks are only forwarded, so with no callback set they do nothing. The time label is passed
     * on as its TextView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_draw_chart -> {
                indicatorCallBack?.firstIconOnClick()
            }
            R.id.iv_chart_type -> {
                indicatorCallBack?.secondIconOnClick()
            }
            R.id.tv_chart_time -> {
                indicatorCallBack?.thirdIconOnClick(v as TextView)
            }
            else -> {}
        }
    }

    fun updateCurrentPrice(colorRes: Int, open: Double, high: Double, low: Double, close: Double) {
        binding.currentSymbolPrice.setOhlcText(colorRes, open, high, low, close)
    }

    fun setIndicatorCallBack(callBack: KIndexChart.IndicatorLineCallBack?) {
        indicatorCallBack = callBack
    }
    override fun createCombinedChart(): KCombinedChart {
        // Inflating with attachToRoot true adds the layout to this view. The returned chart is the
        // one from that layout.
        binding = TradeExportViewKBarChartBinding.inflate(LayoutInflater.from(context), this, true)
        return binding.combinedChart
    }
    override val chartType: Int
        get() = 1
}
