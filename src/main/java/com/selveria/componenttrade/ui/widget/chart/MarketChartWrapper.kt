/*
 * A custom layout that shows a pie chart of market data and, under it, a short ranked list of
 * profit/lots items, with a popup holding the full list. Callers feed results in through
 * setChartData or setListData and switch between loading, error and empty states. Choices made in
 * the time selector popup or the list popup are not loaded here; they are passed back through
 * OnCheckedChangeListener, and the caller later answers with setChartData or setListData. The time
 * filters are shared state: selectTime and getSelectedTimeType both read and change their
 * isSelected flags.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember_export.constants.marketColors
import com.selveria.componenttrade.bean.datamodel.chart.MarketChartModel
import com.selveria.componenttrade.bean.datamodel.chart.MarketListModel
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.request.ProfitLotsRequest
import com.selveria.componenttrade.databinding.TradeChartMarkerBinding
import com.selveria.componenttrade.ui.activity.AccountPerformanceActivity
import com.selveria.componenttrade.ui.adapter.ProfitLotsListAdapter
import com.selveria.componenttrade.ui.widget.pop.ProfitLotsListPop
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class MarketChartWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

  /**
   * Receives time and list choices from both popups; when null, those choices only update the
   * labels here.
   */
  var listener: OnCheckedChangeListener? = null
  private var context: Context? = null
  private var checkBoxes: MutableList<CheckBox>? = null
  private var chartValueSelectedImpl: ChartValueSelectedImpl? = null
  /**
   * Inflated with attachToRoot true, so the views become children of this layout. It is declared
   * above the init block, so it exists before initViews, initChart and initListeners use it.
   */
  private val binding = TradeChartMarkerBinding.inflate(LayoutInflater.from(context), this, true)
  val timeFilters = TimeSelectUtils.getShortFilter()
  /**
   * Changed only by selectTime. It keeps the last requested type even when no filter matches that
   * type.
   */
  var selectedType = 8
  private var dataList = mutableListOf<TradeInfoItemBean>()
  /**
   * The adapter holds this exact list, so it is cleared and refilled in place rather than
   * replaced.
   */
  private val topItems = mutableListOf<TradeInfoItemBean>()

  private var listAdapter: ProfitLotsListAdapter? = null

  private var profitLotsPop: ProfitLotsListPop? = null

  /**
   * The adapter and popup fields are declared above this block. If they were declared below it,
   * their "= null" initializers would run afterwards and wipe out the adapter that initViews sets.
   */
  init {
    initViews(context)
    initChart()
    initListeners()
  }

  private fun onInit() {}

  private fun initChart() {
    binding.chart.run {
      x()?.isEnabled = false
      A0(false)
      setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
      H()?.isEnabled = false
      w0(5.0F, 10.0F, 5.0F, 8.0F)
      Q1(true)
      J1(ResUtils.getString(com.fenberix.resources.R.string.common_label_symbol))
      N1(12.0F)
      K1(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
      k1(false)
      A0(true)
      R1(true)
      W1(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
      X1(12.0F)
      Z1(ResUtils.getColor(com.selveria.basic.R.color.background_light_color))
      V1(true)
      S1(true)
      a2(55.0F)
      T1(true)
      c2(10.0F)
    }
  }

  private fun initListeners() {

    binding.cbTotal.setOnCheckedChangeListener(this)
    binding.cbSubscriber.setOnCheckedChangeListener(this)

    // Any slice tap passes this wrapper to chartValueSelectedImpl, if one is set; deselection does
    // nothing.
    binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry, h: Highlight) {
        chartValueSelectedImpl?.onValueSelected(this@MarketChartWrapper)
      }

      override fun onNothingSelected() {
      }
    })

    binding.tvSelectorTime.setThrottledClickListenerWithDefaults {
      // A new selector is built on each click. The label shows the chosen title at once, but data
      // is only reloaded if the listener does it.
      XPopup.Builder(getContext()).asCustom(TimeSelectorPop(getContext()).setList(timeFilters)
          .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
            override fun onCheckedChanged(item: TimeSelectorBean) {
              listener?.onChartCheckedChanged(item)
              binding.tvSelectorTime.text = item.title
            }
          })).show()
    }

    binding.tvMore.setThrottledClickListenerWithDefaults {
      // Falls back to -1 when no filter is flagged as selected.
      val time = timeFilters.firstOrNull { it.isSelected }?.type ?: -1

      profitLotsPop = ProfitLotsListPop(getContext()).setDataAndNotify(dataList).selectTime(time)
        .setCheckedChangeListener(object : ProfitLotsListPop.OnCheckedChangeListener {
          override fun onCheckedChanged(request: ProfitLotsRequest) {
            // The local filters and label are synced to the popup's time before the request goes
            // out, so both selectors show the same period.
            selectTime(request.time)
            // The request is tagged SOURCE_FOR_POP, so its result goes to the popup through
            // setListData.
            listener?.onListCheckedChanged(request)
          }
        })

      XPopup.Builder(getContext()).asCustom(profitLotsPop).show()
    }
  }


  private fun initViews(context: Context) {
    this.context = context
    checkBoxes = ArrayList<CheckBox>().apply {
      add(binding.cbTotal)
      add(binding.cbSubscriber)
    }

    val manager = LinearLayoutManager(context).apply {
      orientation = RecyclerView.VERTICAL
    }
    binding.recyclerView.layoutManager = manager
    listAdapter = ProfitLotsListAdapter(topItems)
    (binding.recyclerView.itemAnimator)?.changeDuration = 0
    binding.recyclerView.adapter = listAdapter
  }

  /**
   * Builds one colour per entry in pieList, in order; pieListReal is not drawn here.
   */
  private fun updatePieChart(data: MarketChartModel) {
    val colors = ArrayList<Int>()
    for (i in 0 until data.pieList.size) {
      // Colours cycle through marketColors, e.g. with 5 colours the sixth slice reuses the first.
      colors.add(ResUtils.getColor(marketColors[i % marketColors.size]))
    }

    // The per-slice values are turned off, and labels are placed outside the slices with
    // connecting lines.
    val dataSet = PieDataSet(data.pieList, "symbol").apply {
      setDrawIcons(false)
      sliceSpace = 1.5F
      selectionShift = 5F
      setColors(colors)
      // 折线
      valueLineColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.chart_value_line_color)
      xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
      valueLinePart1OffsetPercentage = 100.0F
      valueLinePart1Length = 0.5F
      valueLinePart2Length = 0.5F
      setDrawValues(false)
      setUserValueColorForLineAndText(true)
    }

    val pieData = PieData(dataSet).apply {
      setValueTextSize(11.0F)
    }

    binding.chart.data = pieData
  }

  /**
   * Reads the isSelected flags rather than selectedType, so the two can differ after selectTime is
   * given a type with no match.
   */
  fun getSelectedTimeType(): Int {
    return timeFilters.firstOrNull { it.isSelected }?.type ?: -1
  }

  fun setRetryClick(click: () -> Unit) {
    binding.stateView.setRetryClick(click)
  }

  fun setChartData(data: MarketChartModel) {
    binding.chart.b0(null)
    // The empty state is shown only when both lists are empty. If pieList is empty but pieListReal
    // is not, the chart is still shown, with an empty data set.
    if (data.pieList.isEmpty() && data.pieListReal.isEmpty()) {
      showEmpty()
    } else {
      binding.stateView.hideStateView()
      binding.chart.setVisibleOrGone(true)
      binding.cbTotal.setVisibleOrGone(true)
      binding.cbSubscriber.setVisibleOrGone(true)
      updatePieChart(data)
    }
  }

  /**
   * 通过view自带的selectedTime属性来控制选中
   */
  fun selectTime(time: Int) {
    // For an unknown time the filters and label are left as they were, and only selectedType
    // changes.
    selectedType = time
    val selectTime = timeFilters.firstOrNull { it.type == time }
    if (selectTime != null) {
      timeFilters.forEach { it.isSelected = false }
      selectTime.isSelected = true
      binding.tvSelectorTime.text = selectTime.title
    }
  }

  fun clearChart() {
    binding.chart.Z(null)
  }

  fun showError() {
    binding.stateView.showError()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrGone(false)
    binding.cbSubscriber.setVisibleOrGone(false)
  }

  fun setListData(data: MarketListModel, request: ProfitLotsRequest) {
    // Results for the popup refresh only the popup, and leave dataList and the visible top items
    // untouched.
    if (request.source == ProfitLotsRequest.SOURCE_FOR_POP) {
      profitLotsPop?.setDataAndNotify(data.dataList)
      return
    }

    profitLotsPop?.selectTime(request.time)
    // dataList is what a later tvMore click hands to a new popup, so it is refilled in place.
    dataList.clear()
    dataList.addAll(data.dataList)
    profitLotsPop?.setDataAndNotify(data.dataList)


    //展示前五
    binding.groupList.setVisibleOrGone(true)
    onInit()
    topItems.clear()
    // Only more than five items starts trimming. With exactly 5, all are shown unchanged and
    // tvMore is hidden.
    if (data.dataList.size > 5) {
      // Missing lots count as 0.0. For example, lots of 3.0, null, 7.5, 1.0 and 2.0 give maxLots
      // 7.5, which is passed to copy for each of the five rows.
      val maxLots = data.dataList.take(5).maxByOrNull { (it.scoreItemInfo?.lots ?: 0.0) }?.scoreItemInfo?.lots ?: 0.0
      for (i in 0..4) {
        topItems.add(data.dataList[i].copy(maxLots))
      }
      // The "more" entry appears only when the hosting context is AccountPerformanceActivity.
      binding.tvMore.setVisibleOrGone(getContext() is AccountPerformanceActivity)
    } else {
      topItems.addAll(data.dataList)
      binding.tvMore.setVisibleOrGone(false)
    }
    listAdapter?.notifyDataSetChanged()
    // The group was shown above, so an empty result hides it again after the adapter has been
    // refreshed.
    if (data.dataList.isNullOrEmpty()) {
      binding.groupList.setVisibleOrGone(false)
    }
  }

  /**
   * Like showError and showEmpty, the chart becomes invisible, so it keeps its space, while the
   * checkboxes are removed from the layout.
   */
  fun showLoading() {
    binding.stateView.showLoading()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrGone(false)
    binding.cbSubscriber.setVisibleOrGone(false)
  }

  fun showEmpty() {
    binding.stateView.showEmpty()
    binding.chart.setVisibleOrInvisible(false)
    binding.cbTotal.setVisibleOrGone(false)
    binding.cbSubscriber.setVisibleOrGone(false)
  }

  fun setChartValueSelectedImpl(chartValueSelectedImpl: ChartValueSelectedImpl?) {
    this.chartValueSelectedImpl = chartValueSelectedImpl
  }

  fun setChartListener(listener: OnCheckedChangeListener) {
    this.listener = listener
  }

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
  }

  /**
   * onChartCheckedChanged comes from the time selector popup, and onListCheckedChanged comes from
   * the list popup after the local time has been synced.
   */
  interface OnCheckedChangeListener {
    fun onChartCheckedChanged(selectTime: TimeSelectorBean)
    fun onListCheckedChanged(request: ProfitLotsRequest)
  }

}
