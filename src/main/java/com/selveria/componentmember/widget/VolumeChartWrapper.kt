/*
 * Shows a volume bar chart with a legend, two summary texts and a date-and-volume tooltip.
 * bindData copies the legend and texts from a BarDataModel into the view binding and hands the bar
 * entries to renderChart. renderChart builds barData, sets date labels on the x axis, adds a
 * marker that shows the selected bar's tooltip, sets the y-axis scale through setMaxMin and then
 * gives the data to the chart. The barData and barDataSet fields come from BaseBarChartWrapper,
 * and setMaxMin reads barData, so renderChart must set that field first. The loading, error and
 * empty states each show a status view and hide the chart.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.visibleOrGone
import com.selveria.basic.expand.visibleOrInvisible
import com.selveria.basic.manager.UserManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.chart.BaseBarChartWrapper
import com.selveria.componentmember.chart.UserShowVerticalMarkerNewView
import com.selveria.componentmember.chart.createBarData
import com.selveria.componentmember.databinding.MemberChartVolumeBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Volume bar-chart wrapper
 * @see BaseBarChartWrapper
 */
class VolumeChartWrapper : BaseBarChartWrapper<MemberChartVolumeBinding> {

    companion object {
        private const val timeKey = "TIME_KEY_VOLUMECHARTWRAPPER"
    }

    private var headerText: TextView? = null
    private var barChart3: BarChart? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.member_chart_volume

    /**
     * The key is built per user, so for user id 42 it is "42_TIME_KEY_VOLUMECHARTWRAPPER_NEW".
     */
    override fun getSpKey(): String = "${UserManager.getUserId()}_${timeKey}_NEW"

    /**
     * Reads always return the chart from the binding, whatever was last assigned.
     */
    override var barChart: BarChart?
        get() = binding.chart
        set(value) {
            barChart3 = value
        }

    override var titleView: TextView?
        get() = binding.tvTitle
        set(value) {
            headerText = value
        }

    override fun createTimeList(): List<TimeSelectorBean> = TimeSelectUtils.getLongFilter()

    /**
     * Handles time selection.
     * @param item selected time item.
     */
    override fun onTimeSelected(item: TimeSelectorBean) {
        // Nothing to do on selection.
    }

    /**
     * The callback is attached to the status view's refresh click, which is the control shown by
     * showErrorState.
     */
    fun setClickHandler(click: () -> Unit) {
        binding.chartStatusView.setRefreshClickListener(click)
    }

    /**
     * Renders volume data and the selection tooltip.
     * @param data bar-chart data model.
     */
    fun bindData(data: BarDataModel) {
        binding.cbTotal.setButtonDrawable(ResUtils.getDrawable(data.checkBoxDrawable))
        binding.cbTotal.text = data.legendTitle
        binding.tvTotal.text = data.leftCharSequence
        binding.tvToday.text = data.rightCharSequence
        renderChart(data.barList, data.barColor)
    }

    /**
     * Configures the y-axis range.
     * @param max unused.
     */
    override fun setMaxMin(max: Boolean) {
        // The data is copied to a local once, so every null check and read below works on the same
        // value.
        val barData = this.barData
        // With no bar data, both yMax and yMin fall back to 0.0, and the scale is computed with 1
        // as its digit argument.
        val result =
            YAxisUtil.calculateScaleWithDigits(
                barData?.yMax?.toDouble() ?: 0.0,
                barData?.yMin?.toDouble() ?: 0.0,
                1,
            )
        barChart?.d1()?.e0(result.first)
        barChart?.d1()?.g0(0f)
        // The third value of the computed scale is used as the label count, with true passed as
        // the second argument.
        barChart?.d1()?.setLabelCount(result.third, true)
    }

    /**
     * Builds the marker text for the selected index.
     * @param totalList bar entries currently rendered in the chart.
     * @param index selected entry index.
     * @return formatted marker text.
     */
    private fun buildMarkerText(totalList: List<BarEntry>, index: Int): SpannableStringBuilder {
        val builder = SpanUtils()
        // The first line is the entry's data value turned into a DateTime and formatted as
        // dd/MM/yyyy with Locale.US.
        builder.appendLine(DateTime(totalList[index].data).toString("dd/MM/yyyy", Locale.US))
            .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
        if (totalList.size > index) {
            val value = totalList[index].y.toString()
            builder.append("${ResUtils.getString(com.fenberix.resources.R.string.common_label_volume)}: ")
                .setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            // The y value is turned into a string and then formatted with 2 decimal digits, in a
            // bold asset font and the member chart color.
            builder.append(DoubleUtil.formatDecimal(value, 2))
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf"))
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.color_member_chart_bottom))
        }
        return builder.create()
    }

    /**
     * Renders chart data and custom axes.
     * @param totalList bar entries to display.
     * @param barColor fill color for bars.
     */
    fun renderChart(totalList: List<BarEntry>, barColor: Int) {
        binding.chart.Z(null)
        // An empty list returns early, so no bar data, axis formatter or marker is set up for this
        // call.
        if (totalList.isEmpty()) {
            showEmptyState()
            return
        }
        binding.chartStatusView.hide()
        val combinedData = CombinedData()
        binding.chart.visibleOrGone(true)
        barData = totalList.createBarData(barColor)
        combinedData.setData(barData)
        // barDataSet is set only when the built data has at least one data set, and the first one
        // is assumed to be a BarDataSet.
        if (barData != null && barData?.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }
        // The label is the rounded absolute x value, capped at the last index. With 5 entries, 7.6
        // rounds to 8 and is capped to 4, and -0.4 becomes 0.
        binding.chart.xAxis?.setValueFormatter { value, _ ->
            var xValue = abs(value.roundToInt())
            if (xValue >= totalList.size) {
                xValue = totalList.size - 1
            }
            DateTime(totalList[xValue].data).toString("dd/MM", Locale.US)
        }
        // Each render makes a new marker bound to this chart, so its tooltip reads the totalList
        // from this call.
        val userShowMarkerView = UserShowVerticalMarkerNewView(context)
        userShowMarkerView.chartView = binding.chart
        userShowMarkerView.setMarkerPosition(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.setMarker(userShowMarkerView)
        userShowMarkerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {

            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                var stringBuilder: CharSequence = ""
                // If building the text throws any exception, the tooltip shows empty text.
                try {
                    // A null highlight gives index 0. Otherwise x is rounded and its sign is
                    // dropped, so 2.5 gives 3.
                    val index = highlight?.x?.roundToInt() ?: 0
                    stringBuilder = buildMarkerText(totalList, abs(index))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return stringBuilder
            }
        })
        binding.chart.xAxis?.k0(true)
        binding.chart.d1()?.setValueFormatter { value, _ -> YAxisUtil.formatAxisLabel(value.floatToDouble()) }
        // The axis range is set from the entry count, with 4 as the second argument.
        setAxisRange(totalList.size, 4)
        setMaxMin()
        binding.chart.setData(barData)
    }

    /**
     * Shows the loading state.
     * @param retry unused.
     */
    fun showLoadingState(retry: Boolean = false) {
        binding.chartStatusView.showConnecting()
        binding.chart.visibleOrInvisible(false)
    }

    /**
     * Shows the error state.
     * @param retry unused.
     */
    fun showErrorState(retry: Boolean = false) {
        binding.chartStatusView.showRefresh()
        binding.chart.visibleOrInvisible(false)
    }

    fun showEmptyState() {
        binding.chartStatusView.showNoData()
        binding.chart.visibleOrInvisible(false)
    }
}
