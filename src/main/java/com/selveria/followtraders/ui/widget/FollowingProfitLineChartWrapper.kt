/*
 * A ConstraintLayout that inflates a layout holding a line chart, a state view, a profit checkbox
 * and a time label, and draws one profit series with date labels on the x axis. bindData is the
 * usual entry point: it clears the previous marker, y-axis state and limit line, then calls
 * renderChart. renderChart either shows the empty state or builds the data set, installs the x and
 * y label formatters and the marker text, places a limit line at the total profit, sizes both axes
 * and redraws. The marker text from buildSummary reads the checkbox state at the moment a point is
 * highlighted. The time choice lives in timeSelectorBeans, which selectTimeType,
 * notifyTimeSelected and selectedType all search.
 */
package com.selveria.followtraders.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.selveria.basic.R
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.ui.chart.FMYAxisLeftRenderer
import com.selveria.componenttrade_export.ui.chart.formatUtcDayMonth
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.selveria.followtraders.bean.datamodel.usershow.FollowingProfitChartDataModel
import com.selveria.followtraders.databinding.FollowTraderChartFollowingProfitLineBinding
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

class FollowingProfitLineChartWrapper @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

  /**
   * Appends one "label: value" pair, starting a new line only if the span already has text.
   * Positive values get a leading space, negative values get " -" before their absolute value, and
   * zero (including -0.0) is shown without a sign in the neutral colour.
   */
  private fun appendProfitText(span: SpanUtils, label: String, value: Double): SpanUtils {
    if (span.get().isNotBlank()) {
      span.appendLine()
    }
    span.append("$label: ").setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
    when {
      value > 0 -> span.append(" " + DoubleUtil.format2DecimalAndSetComma(value))
        .setBold()
        .setForegroundColor(ResUtils.getColor(R.color.number_profit_color))

      value < 0 -> span.append(" -" + DoubleUtil.format2DecimalAndSetComma(abs(value)))
        .setBold()
        .setForegroundColor(ResUtils.getColor(R.color.number_loss_color))

      else -> span.append(DoubleUtil.format2DecimalAndSetComma(abs(value)))
        .setBold()
        .setForegroundColor(ResUtils.getColor(R.color.number_init_color))
    }
    return span
  }

  /**
   * Inflated and attached to this view while it is being built, so the init block below can
   * already use it.
   */
  private var binding: FollowTraderChartFollowingProfitLineBinding =
    FollowTraderChartFollowingProfitLineBinding.inflate(LayoutInflater.from(context), this, true)
  private var context: Context? = null
  private var valueSelectedListener: ChartValueSelectedImpl? = null
  private var timeSelectListener: TimeSelectorPop.OnCheckedChangeListener? = null

  /**
   * Nullable flag read by updateYAxisRange: while it is true the y range is kept unless new data
   * falls outside it. bindData resets it to false.
   */
  private var axisRangeApplied: Boolean? = false

  private var dataModel: FollowingProfitChartDataModel? = null


  /**
   * Time options searched by selectTimeType, notifyTimeSelected and selectedType; more than one
   * entry may be marked selected at once.
   */
  private val timeSelectorBeans: MutableList<TimeSelectorBean> = mutableListOf()
  /**
   * lineData and limitLine are declared further down, so their null initialisers run after this
   * block; nothing called from here may set them, or the value would be overwritten.
   */
  init {
    setContext(context)
    initChart()
    initChartListeners()
  }

  /**
   * One-time styling of the chart and its axes, including a custom left-axis renderer built from
   * the chart's viewPortHandler and left-axis transformer; renderChart later only swaps formatters
   * and data.
   */
  private fun initChart() {
    with(binding.chart) {
      x()?.h(false)
      d2(false)
      H()?.h(false)
      o2(false)
      l2(false)
      offsetLeftAndRight(0)
      k2(true)
      i2(0f)
      m2(FMYAxisLeftRenderer(viewPortHandler, d1(), getTransformer(YAxis.AxisDependency.LEFT)))
      S()?.apply {
        k0(false)
        j(10f)
        j0(false)
        K0(XAxis.XAxisPosition.BOTTOM)
        a0(ResUtils.getColor(R.color.axis_line_color))
        c0(1.0f)
        i0(false)
        i(ResUtils.getColor(R.color.axis_label_text_color))
        l(0f)
        I0(true)
        G0(true)
      }
      d1()?.apply {
        j0(true)
        k(getBoldTypeface())
        r0(5)
        i0(false)
        o0(ResUtils.getColor(R.color.grid_color))
        i(ResUtils.getColor(R.color.axis_label_text_color))
        q0(1.0f)
        Q0(true)
        a1(ResUtils.getColor(R.color.axis_label_text_color))
        b1(1.0f)
        Y0(0f)
        X0( 0f)
        l(11f)
        j( Utils.g(Utils.h(10f)))
        binding.chart.f1()?.h(false)
      }
    }
  }

  /**
   * Checkbox changes go to onCheckedChanged, which does nothing, so a new checkbox state only
   * shows up the next time buildSummary runs.
   */
  private fun initChartListeners() {
    binding.cbProfit.setOnCheckedChangeListener(this)
    binding.chart.L0(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        // Forwards the wrapper itself, not the selected entry or highlight, to whichever listener
        // is currently stored.
        getValueSelectedListener()?.onValueSelected(this@FollowingProfitLineChartWrapper)
      }

      override fun onNothingSelected() {
      }
    })
  }

  fun showErrorState() {
    binding.stateView.showError()
    // Invisible rather than gone, so the chart keeps its layout space while the state view covers
    // it; the two state methods below do the same.
    binding.chart.setVisibleOrInvisible(false)
  }

  fun showEmptyState() {
    binding.stateView.showEmpty()
    binding.chart.setVisibleOrInvisible(false)
  }

  fun showLoadingState() {
    binding.stateView.showLoading()
    binding.chart.setVisibleOrInvisible(false)
  }

  fun clearMarker() {
    binding.chart.Z(null)
  }

  @SuppressLint("SetTextI18n")
  fun setTradeName(tradeName: String) {
    // Joins the resource title with the trade name in double quotes, e.g. tradeName Alpha gives:
    // <title> "Alpha".
    binding.cbProfit.text = ResUtils.getString(com.fenberix.resources.R.string.copytrade_detail_followingAccount_chart_label_title) + " \"$tradeName\""
  }

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
  }

  fun renderChart(
    chartData: List<Entry>,
    dateList: List<Long>,
    dataReal: SparseArray<Double>,
    totalProfitValue: Double,
    chartDataVisible: Boolean
  ) {
    // Only the empty state is shown when both lists are empty; if just one of them is empty,
    // rendering still goes ahead.
    if (chartData.isEmpty() && dateList.isEmpty()) {
      showEmptyState()
    } else {
      binding.stateView.showContent()
      binding.chart.setVisibleOrGone(true)
      binding.cbProfit.setVisibleOrGone(true)
      // One label, one colour and one entry list give exactly one data set; the true argument
      // turns highlighting on for it.
      lineData = createLineData(
          arrayOf(ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_total_profit)),
          intArrayOf(ResUtils.getColor(R.color.follow_trader_orange_color)),
          true,
          chartDataVisible,
          chartData
      )
      // Rounds the x value and takes its absolute value to get a date index, e.g. 2.6 gives index
      // 3. Index 0 always gets an empty label.
      binding.chart.S()?.v0 { v1, _ ->
        val index = abs(v1.roundToInt())
        if (index <= 0) "" else binding.chart.formatUtcDayMonth(index, dateList)
      }
      // Builds the marker text from the highlighted index each time a point is shown.
      binding.chart.showSingleMarker { index ->
        buildSummary(dateList, index, dataReal)
      }
      binding.chart.S()?.k0(true)
      binding.chart.d1()?.k0(true)
      binding.chart.d1()?.v0 { value, _ ->
        YAxisUtil.formatAxisLabel(value.floatToDouble())
      }

      // The limit line must exist before the data is set, and lineData must be assigned above
      // because the y-range step reads it with !!.
      updateLimitLine(totalProfitValue,chartDataVisible)
      updateYAxisRange(lineData!!)
      binding.chart.o0(lineData)
      updateAxisRange(dateList.size, 4)
      binding.chart.invalidate()
    }
  }

  private var lineData: LineData? = null

  /**
   * Creates the line and attaches it to the left axis the first time only; later calls update its
   * colour, position and label in place. When chartVisible is false an existing line is left
   * exactly as it is.
   */
  private fun updateLimitLine(totalProfit: Double, chartVisible: Boolean) {
    if (chartVisible) {
      if (limitLine == null) {
        limitLine = LimitLine(totalProfit.toFloat(), DoubleUtil.format2DecimalAndSetComma(totalProfit).toString()).apply {
          D( 1f)
          i(Color.WHITE)
          j(12f)
          p(10f,  3f, 0f)
          k(getBoldTypeface())
          binding.chart.d1()?.o(this)
        }
      }
      when {
        // Zero counts as profit, so a total of 0.0 uses the profit colour.
        totalProfit >= 0 -> limitLine?.C(ResUtils.getColor(R.color.number_profit_color))
        else -> limitLine?.C(ResUtils.getColor(R.color.number_loss_color))
      }
      limitLine?.B(totalProfit.toFloat())
      limitLine?.z(DoubleUtil.format2DecimalAndSetComma(totalProfit).toString())
    }
  }

  private var limitLine: LimitLine? = null
  /**
   * Builds one LineDataSet per label, using the palette colour at the same index; a label whose
   * data list has no matching position gets an empty list.
   */
  private fun createLineData(
    labels: Array<String>,
    palette: IntArray,
    drawCircles: Boolean,
    visible: Boolean,
    vararg dataLists: List<Entry>
  ): LineData {
    val rawDataSets = ArrayList<ILineDataSet>()
    val labelCount = labels.size
    for (index in 0 until labelCount) {
      val dataSet = LineDataSet(if (dataLists.size > index) dataLists[index] else mutableListOf(), labels[index])
      dataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
      dataSet.setColors(palette[index])
      dataSet.setLineWidth(2f)
      dataSet.setCircleRadius(3f)
      dataSet.setFillAlpha(65)
      dataSet.setFillColor(palette[index])
      dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
      dataSet.setDrawValues(false)
      dataSet.setAutoLabelColor(true)
      dataSet.setDrawFilled(true)
      if (Utils.D() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        val drawable: Drawable = ResUtils.getDrawable(R.drawable.basic_fade_chart_follow_amount)
        dataSet.setFillDrawable(drawable)
      } else {
        dataSet.setFillColor(Color.WHITE)
      }
      dataSet.setDrawPosition(Highlight.DrawPosition.ALL)
      dataSet.enableDashedHighlightLine(10f, 6f, 0f)
      // A lone point would draw no visible line, so circles are drawn only when the series has
      // exactly one entry.
      if (dataLists[index].size == 1) {
        dataSet.setDrawCircles(true)
      } else {
        dataSet.setDrawCircles(false)
      }
      dataSet.setHighlightCircleEnabled(true)
      dataSet.setCircleRadius(4f)
      dataSet.setCircleHoleRadius(2f)
      dataSet.setDrawCircleHole(true)
      dataSet.setCircleColors(palette[index])
      dataSet.setCircleColorHole(Color.WHITE)
      dataSet.setHighLightColor(ResUtils.getColor(R.color.highlight_color))
      dataSet.setDrawHighlightIndicators(false)
      dataSet.setDrawHorizontalHighlightIndicator(false)
      dataSet.setDrawVerticalHighlightIndicator(true)
      dataSet.setHighlightLineWidth(1f)
      // The drawCircles argument controls highlighting here; whether circles appear depends only
      // on the point count above.
      dataSet.setHighlightEnabled(drawCircles)
      dataSet.setVisible(visible)
      rawDataSets.add(dataSet)
    }

    val lineData = LineData(rawDataSets)
    lineData.setValueTextSize(9f)
    return lineData
  }

  /**
   * Keeps the current y range when it has already been applied and still encloses the data. For
   * example, with stored bounds 100 and -50, data from -20 to 80 returns early, while data
   * reaching 120 triggers a new scale from YAxisUtil.calculateAxisScale, whose three parts are
   * applied to the left axis.
   */
  fun updateYAxisRange(chartData: ChartData<*>) {
    val maxValue = chartData.yMax.toDouble()
    val minValue = chartData.yMin.toDouble()
    // Defaults to 0 when the left axis is absent, so the containment check compares the data
    // against zero bounds.
    val currentMaxValue = binding.chart.d1()?.x() ?: 0f
    val currentMinValue = binding.chart.d1()?.y() ?: 0f
    if (axisRangeApplied == true && currentMaxValue >= maxValue && currentMinValue <= minValue) {
      return
    }
    axisRangeApplied = true
    val axisRange = YAxisUtil.calculateAxisScale(maxValue, minValue)
    with(binding.chart.d1()) {
      this?.e0(axisRange.first)
      this?.g0(axisRange.second)
      this?.s0(axisRange.third, true)
    }
  }

  /**
   * 更新x轴的值
   * @param length      x轴的刻度个数
   * @param maxRange    x轴显示的总刻度个数
   */
  private fun updateAxisRange(length: Int, maxRange: Int) {
    val xAxis: XAxis? = binding.chart.S()
    // The label count is capped at maxRange, e.g. 10 dates with maxRange 4 gives 4 labels, while 3
    // dates gives 3.
    if (length > maxRange) {
      xAxis?.s0(maxRange, true)
    } else {
      xAxis?.s0(length, true)
    }
  }

  private fun setContext(context: Context) {
    this.context = context
  }

  /**
   * The two setters below store the same listener field, so whichever one is called last wins.
   */
  fun setAxisRangeApplied(axisRangeApplied: Boolean?) {
    this.axisRangeApplied = axisRangeApplied
  }

  fun assignValueSelectedListener(valueSelectedListener: ChartValueSelectedImpl?) {
    this.valueSelectedListener = valueSelectedListener
  }

  fun setValueSelectedListener(valueSelectedListener: ChartValueSelectedImpl?) {
    this.valueSelectedListener = valueSelectedListener
  }

  /**
   * 设置时间选择的监听器
   * @param timeSelectListener OnCheckedChangeListener
   */
  fun registerTimeSelectListener(timeSelectListener: TimeSelectorPop.OnCheckedChangeListener) {
    this.timeSelectListener = timeSelectListener
  }

  fun setTimeSelectListener(timeSelectListener: TimeSelectorPop.OnCheckedChangeListener?) {
    this.timeSelectListener = timeSelectListener
  }

  /**
   * 设置重试点击事件
   * @param clickAction 点击事件
   */
  fun setEmptyRetryListener(clickAction: () -> Unit) {
    binding.stateView.setRetryClick(clickAction)
  }

  /**
   * Resetting axisRangeApplied forces a fresh y scale, and nulling limitLine makes updateLimitLine
   * build a new line instead of reusing the old one.
   */
  fun bindData(dataModel: FollowingProfitChartDataModel) {
    this.dataModel = dataModel
    binding.chart.Z(null)
    binding.chart.d1()?.W()
    limitLine = null
    axisRangeApplied = false
    renderChart(
        dataModel.list,
        dataModel.dateList,
        dataModel.listReal,
        dataModel.profit,
        dataModel.chartVisible
    )
  }

  /**
   * The date line is added only for indexes above 0, which matches the x axis leaving index 0
   * unlabelled. The date is converted using the account's quote timezone and formatted as
   * dd/MM/yyyy.
   */
  private fun buildSummary(dateList: List<Long>, highlightIndex: Int, dataReal: SparseArray<Double>): SpannableStringBuilder {
    val span = SpanUtils()
    if (highlightIndex > 0) {
      span.appendLine(
          com.selveria.basic.util.TimeUtils.transGMTtoUtcTime(
              TimeUtils.millis2Date(dateList[highlightIndex]),
              AccountManager.getQuoteTimezone(),
              "dd/MM/yyyy"
          )
      )
    }

    // The profit line appears only while the checkbox is checked and highlightIndex is below
    // dataReal.size(); the value is then read using highlightIndex as the key.
    if (binding.cbProfit.isChecked) {
      if (dataReal.size() > highlightIndex) {
        span.append(ResUtils.getString(com.fenberix.resources.R.string.copytrade_common_Profit_by_following) + ": ")
            .setForegroundColor(ResUtils.getColor(R.color.auxiliary_text_color))
            .append(DoubleUtil.setCommaDouble(dataReal[highlightIndex])).setBold()
            .setForegroundColor(ResUtils.getColor(R.color.main_text_color))
      }
    }
    return span.create()
  }

  fun getTimeSelectListener() = timeSelectListener

  fun getAxisRangeApplied() = axisRangeApplied

  fun getValueSelectedListener() = valueSelectedListener

  /**
   * 选中对应类型的时间
   * @param type 时间类型
   */
  fun selectTimeType(type: Int) {
    val findBean = timeSelectorBeans.find { it.type == type }
    findBean?.apply {
      this.isSelected = true
      binding.tvTime.text = this.title
    }
  }

  /**
   * Passes the first selected bean, in list order, to the time listener; if nothing is selected or
   * no listener is set, nothing happens.
   */
  fun notifyTimeSelected() {
    timeSelectorBeans.find { it.isSelected }?.let {
      timeSelectListener?.onCheckedChanged(it)
    }
  }

  /**
   * Type of the first selected bean, or -1 when none is selected.
   */
  val selectedType: Int
    get() = timeSelectorBeans.find { it.isSelected }?.type ?: -1
}
