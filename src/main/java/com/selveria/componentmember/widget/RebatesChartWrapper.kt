/*
 * Renders a rebates bar chart with a date-range selector, a currency selector and total and today
 * summary labels. The constructor inflates the layout, styles the chart axes and wires the
 * selector popups. Those popups only relabel their buttons and forward the picked item to
 * callbacks the caller registers. The caller is expected to fetch data and push it back through
 * setData. setData stores the currency and then calls updateChart. updateChart rebuilds the bar
 * data, axis formatters and marker for each new data set, and updateYAxis rescales from the stored
 * barData.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.visibleOrGone
import com.selveria.basic.expand.visibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.bean.datamodel.RebatesChartDataModel
import com.selveria.componentmember.chart.UserShowVerticalMarkerNewView
import com.selveria.componentmember.chart.createBarData
import com.selveria.componentmember.databinding.MemberChartRebatesBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.formatDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import org.joda.time.DateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 返佣图表，主要是显示上柱状图。
 */
class RebatesChartWrapper @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Refreshed on every non-empty updateChart to the first data set of barData; it keeps its
     * previous value if the new data has no data sets.
     */
    private var barDataSet: BarDataSet? = null
    /**
     * Read by updateYAxis to derive the axis scale, so it must be assigned before that call.
     */
    private var barData: BarData? = null

    /**
     * Used when formatting marker amounts. It must match the initially selected currencyList entry
     * and is replaced only by setData.
     */
    private var currency = "IDR"

    private var timeListener: ((TimeSelectorBean) -> Unit)? = null
    private var currencyListener: ((TimeSelectorBean) -> Unit)? = null


    /**
     * Kotlin runs property initializers and init blocks in textual order, so this must stay above
     * init because initChart and initListeners read binding.
     */
    private var binding = MemberChartRebatesBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Clears whichever entry getLongFilter marked selected and selects the entry whose type is 8;
     * if no such entry exists, nothing is selected.
     */
    val timeList: List<TimeSelectorBean> by lazy {
        val list = TimeSelectUtils.getLongFilter()
        list.firstOrNull { it.isSelected }?.isSelected = false
        list.firstOrNull { it.type == 8 }?.isSelected = true
        list
    }

    /**
     * The first entry starts selected; selectedCurrency returns the first entry with isSelected
     * set, or null.
     */
    val currencyList: ArrayList<TimeSelectorBean> by lazy {
        arrayListOf(
                TimeSelectorBean("IDR", true),
                TimeSelectorBean("USD", false)
        )
    }

    init {
        initChart()
        initListeners()
    }

    /**
     * Returns null when no entry is flagged as selected.
     */
    val selectedCurrency get() = currencyList.firstOrNull { it.isSelected }

    fun getSelectedTime() = timeList.firstOrNull { it.isSelected }

    private fun initChart() {
        binding.chart.run {
            x()?.h(false)
            d2(false)
            K2(false)
            N2(false)
            H()?.h(false)
            o2(false)
            l2(false)
            i2(0f)
            f1()?.h(false)

            setBackgroundColor(ResUtils.getColor(R.color.background_dark_color))

        }




        binding.chart?.run {
            val xAxis = S()

            xAxis?.run {
                j(Utils.g(Utils.h(10f)))
                j0(false)
                // Typeface.createFromAsset throws if the font asset is missing, which would fail
                // construction of the view.
                k(Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf"))
                K0(XAxis.XAxisPosition.BOTTOM)
                a0(ResUtils.getColor(R.color.border_input_color))
                c0(1f)
                i0(false)
                i(ResUtils.getColor(R.color.auxiliary_text_color))
                I0(true)
                g0(-0.5f)
                t0(0.5f)
                l(0f)
                G0(true)
            }
        }

        binding.chart?.run {
            val yAxis = d1()
            yAxis?.run {
                j0(true)
                k(Typeface.createFromAsset(FollowMeApp.instance.assets, "fonts/dinot_medium_ttf.ttf"))
                r0(5)
                i0(false)
                o0(ResUtils.getColor(R.color.grid_color))
                i(ResUtils.getColor(R.color.auxiliary_text_color))
                q0(1f)
                Q0(true)
                a1(ResUtils.getColor(R.color.border_input_color))
                b1(1f)
                l(11f)
                Y0(0f)
                X0(0f)
                j(Utils.g(Utils.h(10f)))

            }
        }

    }

    private fun initListeners() {
        // Uses first rather than firstOrNull, so construction throws NoSuchElementException if
        // timeList has no selected entry.
        binding.tvSelectorTime.text = timeList.first { it.isSelected }.title

        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(context)
                    .asCustom(TimeSelectorPop(context)
                            .setList(timeList)
                            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                // The caller's listener runs before the labels change; the same
                                // title goes to both the selector button and tvTime.
                                override fun onCheckedChanged(item: TimeSelectorBean) {
                                    timeListener?.invoke(item)

                                    binding.tvSelectorTime.text = item.title
                                    binding.tvTime.text = item.title
                                }
                            })
                    ).show()
        }

        binding.tvSelectorCurrency.setThrottledClickListener {
            XPopup.Builder(context)
                    .asCustom(TimeSelectorPop(context)
                            .setList(currencyList)
                            .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                                override fun onCheckedChanged(item: TimeSelectorBean) {
                                    // Only the label changes here. currency itself is updated when
                                    // setData delivers new data.
                                    currencyListener?.invoke(item)
                                    binding.tvSelectorCurrency.text = item.title
                                }
                            })
                    ).show()
        }

        binding.ivNext.setThrottledClickListener {
            clickCallback?.invoke()
        }
    }

    private var clickCallback: (() -> Unit)? = null

    /**
     * Builds the marker text: a date line from dateList[index], then, only when the bar list has
     * that index, the amount label and value formatted with the current currency field.
     */
    private fun buildMarkerText(list: List<BarEntry>, dateList: List<Long>, index: Int, listReal: SparseArray<Double>): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        // This reads dateList before any bounds check, so an index beyond dateList throws here;
        // the marker listener catches that and shows empty text.
        spanUtils.appendLine(DateTime(dateList[index]).toString("dd/MM/yyyy", Locale.US))
                .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
        if (list.size > index) {

            // listReal is keyed by bar index; a missing key yields null from the SparseArray
            // lookup.
            val value = listReal[index]
            spanUtils.append(ResUtils.getString(com.fenberix.resources.R.string.member_main_amount) + ": ")
                    .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            spanUtils.append(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(value, currency))
                    .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
        }
        return spanUtils.create()
    }

    private fun updateChart(
            list: List<BarEntry>,
            dateList: List<Long>,
            listReal: SparseArray<Double>,
            barColor: Int
    ) {
        binding.chart.Z(null)
        // The chart is replaced by the empty view only when both lists are empty; bars without
        // dates, or dates without bars, still draw.
        if (list.isEmpty() && dateList.isEmpty()) {
            showEmpty()
            return
        }
        binding.csvNoData.hide()
        binding.chart.visibleOrGone(true)

        barData = createBarData(list, barColor)

        val combinedData = CombinedData()
        combinedData.setData(barData)


        // Only the first data set is kept, and it is cast to BarDataSet.
        if (barData != null && barData!!.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = barData!!.dataSets[0] as BarDataSet
        }


        // The label lambda captures this call's dateList, so labels always follow the latest data.
        // For example, an axis value of 2.6 rounds to 3 and maps to dateList entry 3.
        binding.chart.S()?.v0 { value, _ ->
            binding.chart.formatDayMonth(abs(value.roundToInt()), dateList)
        }

        // A new marker is built on every update so its text listener captures the current list,
        // dateList and listReal.
        val markerViewMonthly = UserShowVerticalMarkerNewView(context)
        markerViewMonthly.c(binding.chart)
        markerViewMonthly.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(markerViewMonthly)
        markerViewMonthly.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(entry: Entry?, h: Highlight?): CharSequence {


                return try {
                    // The highlight position is rounded and made non-negative. For example, -0.4
                    // rounds to 0 and 2.6 rounds to 3.
                    val index = abs(h?.j()?.roundToInt() ?: 0)
                    buildMarkerText(list, dateList, index, listReal)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

            }
        })
        binding.chart.S()?.k0(true)
        binding.chart.d1()?.v0 { value, _ ->
            val result = YAxisUtil.formatAxisLabel(value.floatToDouble())
            result
        }

        // At most 4 x-axis labels are shown; for example, 10 dates gives 4 labels and 3 dates
        // gives 3 labels.
        setXLabelCount(dateList.size, 4)

        // Must follow the barData assignment above, since updateYAxis reads barData's yMax and
        // yMin.
        updateYAxis()


        binding.chart.o0(barData)
    }

    fun showEmpty() {
        binding.csvNoData.showNoData()
        binding.chart.visibleOrInvisible(false)
    }


    /**
     * Shows the same refresh state as showNetworkError.
     */
    fun showError() {
        binding.csvNoData.showRefresh()
        binding.chart.visibleOrInvisible(false)

    }

    fun showNetworkError() {
        binding.csvNoData.showRefresh()
        binding.chart.visibleOrInvisible(false)

    }

    /**
     * 更新y轴
     */
    private fun updateYAxis(animate: Boolean = false) {

        // Missing data falls back to 0.0 for both max and min. The first element of the returned
        // triple is applied to the axis, and the third sets the label count.
        val result = YAxisUtil.calculateScaleWithDigits(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0, 1)

        binding.chart?.d1()?.e0(result.first)
        binding.chart?.d1()?.g0(0f)
        binding.chart?.d1()?.s0(result.third, true)  // 这里设置y轴的标签数量
    }

    fun setTimeListener(listener: (TimeSelectorBean) -> Unit) {
        this.timeListener = listener
    }

    fun setClickListener(click: () -> Unit) {
        this.clickCallback = click
    }

    fun setCurrencyListener(listener: (TimeSelectorBean) -> Unit) {
        this.currencyListener = listener
    }

    /**
     * Caps the label count at maxCount; for example, count 7 with maxCount 4 sets 4 labels.
     */
    fun setXLabelCount(count: Int, maxCount: Int) {
        binding.chart.S().run{
            if (count > maxCount)
                this?.s0(maxCount, true)
            else this?.s0(count, true)

        }
    }


    fun setRetryListener(click: () -> Unit) {
        binding.csvNoData.setRefreshClickListener(click)
    }


    fun setData(data: RebatesChartDataModel) {

        binding.cbTotal.setButtonDrawable(ResUtils.getDrawable(data.checkBoxDrawable))
        // Set before updateChart so that marker text built for the new bars uses the new currency.
        currency = data.currency
        binding.tvTimeValue.text = data.total
        binding.tvTodayValue.text = data.today


        updateChart(data.list, data.dateList, data.listReal, data.barColor)
    }

}
