/*
 * A custom ConstraintLayout that shows a bar chart of lots per date, with a total label, a state
 * view for empty results and two filter popups: one for the time range and one for symbols. Data
 * enters through bindData, which passes it to updateChart; that method builds the bar data,
 * installs axis and marker formatters that capture the same dateList, and then sets the axis
 * ranges. Both popups share two pieces of state, selectedType and selectedTimes. Each popup
 * reports the pair through timeCheckedListener.onTimeCheckedChanged, so the listener should be set
 * before the user opens either popup.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.PopupAnimation
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.chart.addColorRes
import com.selveria.componenttrade.databinding.TradeChartTradeCountBinding
import com.selveria.componenttrade.ui.widget.pop.SymbolSelectorPop
import com.selveria.componenttrade_export.bean.datamodel.TradeLotsModel
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class TradeLotsChartWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {

    private var mContext: Context? = null
    /**
     * Inflated and attached to this view in a property initializer, so it exists before the init
     * block below runs, because Kotlin runs initializers and init blocks in declaration order.
     */
    private val binding = TradeChartTradeCountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the first data set of the last bound BarData, or null until updateChart has run with a
     * non-empty data set list.
     */
    private var barDataSet: BarDataSet? = null
    private var barData: BarData? = null
    var valueSelectedImpl: ChartValueSelectedImpl? = null
    var timeCheckedListener: OnCheckedChangeListener? = null
    /**
     * Holds the symbol items chosen in the symbol popup, in insertion order, since mutableSetOf
     * creates a LinkedHashSet. It is passed to the popup as its current selection and is rebuilt
     * in onSymbols.
     */
    private val selectedTimes = mutableSetOf<TimeSelectorBean>()
    private lateinit var checkBoxes: MutableList<CheckBox>
    /**
     * Stays -1 until a time item is picked in the popup or selectTimeType finds a match. It is
     * always sent as the first argument of onTimeCheckedChanged.
     */
    private var selectedType = -1
    /**
     * The isSelected flags of these beans are changed only by selectTimeType and are read by
     * findSelectedType.
     */
    val timeFilters: List<TimeSelectorBean> = TimeSelectUtils.getShortFilter()

    init {
        initViews(context)
        initChart()
        initListeners()
    }
    private fun initViews(context: Context) {
        this.mContext = context
        checkBoxes = mutableListOf(binding.cbTotal)
    }

    /**
     * Runs once from init, before any data is bound; the label formatters for both axes are
     * installed later in updateChart because they need each call's dateList.
     */
    private fun initChart() {
        binding.chart.apply {
            this.x()?.h(false)
            this.d2(false)
            K2(false)
            N2(false)
            H()?.h(false)
            o2(false)
            l2(false)
            i2(0f)
            S()?.apply {
                j(Utils.g(Utils.h(10f)))
                j0(false)
                k(getBoldTypeface())
                K0(XAxis.XAxisPosition.BOTTOM)
                a0(ResUtils.getColor(R.color.axis_line_color))
                c0(1.0f)
                i0(false)
                i(ResUtils.getColor(R.color.axis_label_text_color))
                I0(true)
                g0(-0.5f)
                t0(0.5f)
                l(0.0f)
                G0(true)
            }
            d1()?.apply {
                j0(true)
                r0(5)
                i0(false)
                o0(ResUtils.getColor(R.color.grid_color))
                i(ResUtils.getColor(R.color.axis_label_text_color))
                q0(1f)
                Q0(true)
                a1(ResUtils.getColor(R.color.border_input_color))
                b1(1f)

                l(11f)
                Y0(0f)
                X0(0f)
                j(Utils.g(Utils.h(10f)))
                // Called on binding.chart explicitly because, inside this apply block, the
                // receiver is the object returned by d1().
                binding.chart.f1()?.h(false)

                k(getBoldTypeface())
            }
        }

    }

    /**
     * A chart value selection forwards only this wrapper to valueSelectedImpl; the entry and the
     * highlight are not passed on.
     */
    private fun initListeners() {
        binding.cbTotal.setOnCheckedChangeListener(this)
        binding.chart.L0(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                valueSelectedImpl?.onValueSelected(this@TradeLotsChartWrapper)
            }

            override fun onNothingSelected() {

            }
        })
        // Picking a time item stores its type and reports it together with the current symbol
        // selection, which is unchanged. This path does not update the isSelected flags in
        // timeFilters, so findSelectedType does not reflect a pick made here.
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context).setList(timeFilters).setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            selectedType = item.type
                            // save the bean type to sp
                            SPUtils.getInstance().put("history_order_volume_time", item.type)
                            val list = mutableListOf<String>()
                            for (time in selectedTimes) {
                                list.add(time.title)
                            }
                            this@TradeLotsChartWrapper.timeCheckedListener?.onTimeCheckedChanged(selectedType, list.joinToString(","))
                            binding.tvSelectorTime.text = item.title
                        }

                    })
                )
                .show()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

    }

    /**
     * Puts the view into its empty volume state. When isShowTotal is true the total shows 0.0
     * formatted with two decimals; otherwise tvTotal keeps whatever visibility it had.
     */
    fun showVolumeMode(isShowTotal: Boolean = false) {
        binding.stateView.showVolumeEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        if (isShowTotal){
            binding.tvTotal.setVisibleOrGone(true)
            binding.tvTotal.text = SpanUtils().append("${DoubleUtil.format2DecimalAndSetComma(0.0)}")
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                .create()
        }
    }

    /**
     * Same as showVolumeMode except that the state view shows its count-empty variant.
     */
    fun showCountMode(isShowTotal: Boolean = false) {
        binding.stateView.showCountEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
        if (isShowTotal){
            binding.tvTotal.setVisibleOrGone(true)
            binding.tvTotal.text = SpanUtils().append("${DoubleUtil.format2DecimalAndSetComma(0.0)}")
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
                .create()
        }
    }

    fun setValueSelectedListener(valueSelectedImpl: ChartValueSelectedImpl?) {
        this.valueSelectedImpl = valueSelectedImpl
    }

    /**
     * Leaves tvTotal untouched, unlike the two mode methods above.
     */
    fun showEmptyState() {
        binding.stateView.showEmpty()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
    }

    fun setOnTimeCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.timeCheckedListener = listener
    }

    /**
     * An empty list hides the selector and returns before a new click listener is set. Duplicates
     * are removed first, so ["A", "A", "B"] gives two items. itemList is captured by the click
     * lambda and later serves as the size reference in onSymbols.
     */
    fun setSymbols(symbols:List<String>) {
        if (symbols.isEmpty()) {
            binding.tvSelectorSymbol.setVisibleOrGone(false)
            return
        }
        binding.tvSelectorSymbol.setVisibleOrGone(true)
        val itemList = mutableListOf<TimeSelectorBean>()
        symbols.distinct().forEach{
            itemList.add(TimeSelectorBean(it, true, 0))
        }
        binding.tvSelectorSymbol.setThrottledClickListener{
            XPopup.Builder(context).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(
                    SymbolSelectorPop(context)
                        .setItems(itemList, selectedTimes)
                        .setDefaultSelection(2)
                        .setOnCheckedChangeListener(object : SymbolSelectorPop.OnCheckedChangeListener{
                            // For example, with three items and two chosen, the callback sends
                            // "A,B". With all three chosen, selectedTimes stays empty, so the
                            // callback sends an empty string and getSelectedTitles also returns an
                            // empty string afterwards.
                            override fun onSymbols(i: Int, item: Set<TimeSelectorBean>) {
                                selectedTimes.clear()
                                var list = mutableListOf<String>()
                                //If all symbols are selected or cancels all symbols selections, send this type with empty symbols
                                if (itemList.size != item.size) {
                                    selectedTimes.addAll(item)
                                    for (time in selectedTimes) {
                                        list.add(time.title)
                                    }
                                }
                                this@TradeLotsChartWrapper.timeCheckedListener?.onTimeCheckedChanged(selectedType, list.joinToString(","))
                            }

                        })
                ).show()
        }
    }

    /**
     * Joins the titles in selectedTimes with commas, in insertion order; an empty set gives an
     * empty string.
     */
    fun getSelectedTitles(): String {
        var list = mutableListOf<String>()
        for (time in selectedTimes) {
            list.add(time.title)
        }
        return list.joinToString(",")
    }

    /**
     * Returns the type of the first filter flagged by selectTimeType, or -1 if none is flagged.
     */
    fun findSelectedType() = this.timeFilters.find { it.isSelected }?.type ?: -1

    fun setOnChartClick(click: () -> Unit) {
        // Retry taps on the state view run the given callback.
        binding.stateView.setOnRetryClick(click)
    }

    /**
     * The total text is set only when highlighted is true; otherwise tvTotal is hidden and keeps
     * its old text.
     */
    fun bindData(data: TradeLotsModel){
        binding.cbTotal.setButtonDrawable(ResUtils.getDrawable(data.barDrawableRes))
        binding.tvTotal.setVisibleOrGone(data.highlighted)
        if(data.highlighted){
            binding.tvTotal.text = data.total
        }
        updateChart(
            data.list,
            data.dateList,
            data.listReal,
            data.chartVisible,
            data.barColorRes
        )
    }

    /**
     * The empty state is shown only when both totalList and dateList are empty; if only one of
     * them is empty, the chart is still drawn. The x-axis formatter, the marker text and the x
     * range all index the same dateList, so the bar entries are expected to use positions in
     * dateList as their x values.
     */
    fun updateChart(
        totalList: List<BarEntry>,
        dateList: List<Long>,
        countReal: SparseArray<Double>,
        chartVisible: Boolean = true,
        @ColorRes colorRes: Int
    ) {
        binding.chart.Z(null)
        if (totalList.isEmpty() && dateList.isEmpty()) {
            showEmptyState()
            return
        }
        binding.stateView.showContent()
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        barData = createBarData(totalList, colorRes)
        val combinedData = CombinedData()
        combinedData.setData(barData)
        val dataSets = barData?.dataSets
        if (dataSets != null && dataSets.size > 0) {
            barDataSet = dataSets[0] as BarDataSet
        }
        // Replaces the label formatter on every call so that it captures the current dateList. A
        // value of 2.4 rounds to index 2.
        binding.chart.S()?.v0 { value, _ ->
            formatXLabel(dateList, value)
        }
        // A new marker is created and attached on each update, and its text callback captures this
        // call's dateList and countReal.
        val markerView = UserShowVerticalMarkerView(context)
        markerView.c(binding.chart)
        markerView.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(markerView)
       markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            // The highlight's j() value is rounded and made non-negative to pick the index; a null
            // highlight gives 0. Any exception from buildMarkerText, such as an index past the end
            // of dateList, makes the marker text empty.
            override fun onSetLeftText(entry: Entry?, highlight: Highlight?): CharSequence {
                try {
                    var spanUtils =
                        buildMarkerText(dateList, abs(highlight?.j()?.roundToInt() ?: 0), countReal)
                    return spanUtils
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return ""
            }
        })
        binding.chart.S()?.k0(true)
        binding.chart.d1()?.v0 { value, _ ->
            formatYLabel(value)
        }
        // Asks for at most four x labels; see setXAxisRange.
        setXAxisRange(dateList.size, 4)
        setYAxisRange()
        binding.chart.o0(barData)
    }

    /**
     * Clears every flag first. If no filter has the given type, all flags stay false, while
     * selectedType and the label keep their previous values.
     */
    fun selectTimeType(timeType: Int) {
        timeFilters.forEach {
            it.isSelected = false
        }
        timeFilters.find { it.type == timeType }?.let {
            it.isSelected = true
            this.selectedType = timeType
            (binding.tvSelectorTime).text = it.title
        }
    }

    fun clearChartHighlight() {
        binding.chart.Z(null)
    }

    /**
     * Passes the smaller of the two counts: 10 dates with a labelCount of 4 gives 4, and 3 dates
     * gives 3.
     */
    private fun setXAxisRange(count: Int, labelCount: Int) {
        val xAxis = binding.chart.S()
        if (count > labelCount) {
            xAxis?.s0(labelCount, true)
            return
        }
        xAxis?.s0(count, true)
    }

    /**
     * The scale is computed from the bar data's max and min, using 0.0 for each when barData is
     * null. Only the first and third values of the result are used.
     */
    private fun setYAxisRange() {
        val yAxisResult = YAxisUtil.calculateAxisScale(
            barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0
        )
        binding.chart.d1()?.e0(yAxisResult.first)
        binding.chart.d1()?.g0(0f)
        binding.chart.d1()?.s0(yAxisResult.third, true)
    }

    private fun formatXLabel(dateList: List<Long>, value: Float): String {
        val index = abs(value.roundToInt())
        val label = binding.chart.formatDayMonth(index, dateList)
        return label
    }

    private fun formatYLabel(value: Float): String {
        return YAxisUtil.formatAxisLabel(value.floatToDouble())
    }

    /**
     * The first line is the date at index, read as epoch milliseconds and formatted dd/MM/yyyy
     * with the US locale. The volume line is added only when vols holds more entries than index,
     * and it looks up the value stored under the key equal to index.
     */
    private fun buildMarkerText(
        dateList: List<Long>,
        index: Int,
        vols: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        spanUtils.appendLine(DateTime(dateList[index]).toString("dd/MM/yyyy", Locale.US))
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        if (vols.size() > index) {
            val vol = vols[index]
            spanUtils.append("${ResUtils.getString(com.fenberix.resources.R.string.common_label_volume)}: ")
                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            spanUtils.append("${DoubleUtil.format2DecimalAndSetComma(vol)} ${ResUtils.getString(com.fenberix.resources.R.string.common_label_lots)}")
                .setBold()
                .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        }
        return spanUtils.create()
    }

    /**
     * Adds one color per entry, all from the same color resource, and a matching transparent
     * highlight color per entry, so both lists have the same length as entries. Bar width depends
     * on the entry count: up to 2 entries gives 0.1, 3 to 6 gives 0.3, and 7 or more gives 0.41.
     * For example, 5 entries give a width of 0.3.
     */
    private fun createBarData(entries: List<BarEntry>, @ColorRes highlightColors: Int): BarData {
        val colors = ArrayList<Int>()
        val highlightEnabledColors = ArrayList<Int>()
        val barDataSet = BarDataSet(entries, null)
        for (entry in entries) {
            addColorRes(highlightColors, colors)
            addColorRes(R.color.transparent, highlightEnabledColors)
        }
        barDataSet.colors = colors
        barDataSet.valueTextColor = Color.rgb(60, 220, 78)
        barDataSet.valueTextSize = 10f
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT
        barDataSet.setDrawValues(false)
        barDataSet.isHighlightEnabled = true
        barDataSet.setHighLightColors(highlightEnabledColors)
        barDataSet.highLightColor = ResUtils.getColor(R.color.highlight_color)
        barDataSet.enableDashedLine(10f, 6f, 0f)
        barDataSet.setHighlightLineEnabled(true)
        barDataSet.setHighlightLineWidth(1f)

        val d = BarData(barDataSet)
        if (entries.size <= 2) {
            d.setBarWidth(0.1f)
        } else if (entries.size < 7) {
            d.setBarWidth(0.3f)
        } else {
            d.setBarWidth(0.41f)
        }
        return d
    }
    /**
     * Receives the selected time type and the chosen symbol titles joined with commas; the string
     * is empty when all symbols or none are chosen.
     */
    interface OnCheckedChangeListener {
        fun onTimeCheckedChanged(time: Int, symbols: String)
    }
}
