/*
 * A ConstraintLayout card that shows a pie chart with a legend list, a time-range selector and a
 * loading, error or empty state. Construction sets up the chart, creates an empty list adapter and
 * wires the click handlers, in that order. The host then registers callbacks through the setters
 * and pushes results through setData or the show methods. The time range lives in timeList: the
 * popup, the title label and getSelectedTime all read the same bean objects, so a selection made
 * in the popup is what getSelectedTime later reports.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.setupRecyclerViewWithDefaults
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.adapter.DashboardPieItemAdapter
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.chart.setupPieChart
import com.selveria.componentmember.databinding.MemberPopularSymbolsChartBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

class ReferralsSymbolsWrapper
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflated with attachToParent true, so the layout becomes this view's child; it is declared
    // above init because Kotlin runs initializers in declaration order.
    private val binding =
        MemberPopularSymbolsChartBinding.inflate(LayoutInflater.from(context), this, true)

    private var pieAdapter: DashboardPieItemAdapter? = null
    // Built on first access. It clears the flag on the first bean that comes preselected and then
    // selects the first bean whose type is 8; with no type-8 bean, nothing ends up selected.
    val timeList: List<TimeSelectorBean> by lazy {
        TimeSelectUtils.getLongFilter().apply {
            val find = this.find {
                it.isSelected
            }
            find?.isSelected = false
            // 默认选中 type 为 8 的时间段
            val findAll = this.find {
                it.type == 8
            }
            findAll?.isSelected = true
        }
    }

    // These three callbacks stay null until the host sets them; every call site uses ?.invoke, so
    // clicks made before registration do nothing.
    private var timeSelectedListener: ((TimeSelectorBean) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var summaryListener: ((title:String, content: String) -> Unit)? = null

    init {
        binding.chartPie.setupPieChart()
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        // first throws NoSuchElementException when no bean is selected, so timeList must contain a
        // selected bean before this runs during construction.
        binding.tvSelectorTime.text = timeList.first { bean ->
            bean.isSelected
        }.title
        // Each click builds a new popup over the same timeList beans.
        binding.tvSelectorTime.setThrottledClickListenerWithDefaults {
            XPopup.Builder(context)
                .asCustom(
                    TimeSelectorPop(context)
                        .setList(timeList)
                        .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                            override fun onCheckedChanged(item: TimeSelectorBean) {
                                // The host is notified before the label changes, with the bean
                                // that was just picked.
                                timeSelectedListener?.invoke(item)
                                binding.tvSelectorTime.text = item.title
                            }
                        }
                        )
                )
                .show()
        }

        // The tips icon and the title send the same title and tips strings, so either one opens
        // the same explanation.
        binding.ivTitleTips.setThrottledClickListenerWithDefaults {
            summaryListener?.invoke(ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_symbols),
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_symbols_tips))
        }

        binding.tvTitle.setThrottledClickListenerWithDefaults {
            summaryListener?.invoke(ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_symbols),
                ResUtils.getString(com.fenberix.resources.R.string.member_dashboard_symbols_tips))
        }

        binding.ivNext.setThrottledClickListenerWithDefaults {
            clickListener?.invoke()
        }
    }

    private fun initAdapter() {
        // Starts empty; setData replaces the list each time.
        val pieAdapter = DashboardPieItemAdapter(ArrayList())
        this.pieAdapter = pieAdapter

        binding.recyclerBalance.setupRecyclerViewWithDefaults(pieAdapter)
    }

    // Only reached from setData after the pie list was found non-empty.
    private fun bindPieData(pieModel: PieDataModel) {
        binding.chartPie.J1(pieModel.pieTitle)

        val pieDataSet = PieDataSet(pieModel.pieList, pieModel.pieTitle).apply {
            setDrawIcons(false)
            // 扇形旁边空隙,单位dp
            sliceSpace = 1.5f
            // 点击饼图时突出部分
            selectionShift = 5f
            // Colours are applied to the slices in order and repeat if there are fewer colours
            // than entries.
            colors = pieModel.pieColors
            // 连线颜色
            valueLineColor = ResUtils.getColor(com.selveria.componenttrade_export.R.color.chart_value_line_color)
            // value位置
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // 将当前位置与图表中心之间的距离表示为最大半径的百分比
            valueLinePart1OffsetPercentage = 100f
            // 折线长度 最大半径百分比
            valueLinePart1Length = 0.5f
            valueLinePart2Length = 0.5f
            // Value labels are turned off, so the line and position settings above only take
            // effect if values are drawn again.
            setDrawValues(false)

            setUserValueColorForLineAndText(true)
        }
        val data = PieData(pieDataSet).apply {
            setValueTextSize(11f)
        }
        binding.chartPie.setData(data)
    }

    fun setClickListener(click: () -> Unit) {
        this.clickListener = click
    }

    // Returns the first selected bean, or null when none is selected.
    fun getSelectedTime(): TimeSelectorBean? {
        return timeList.find {
            it.isSelected
        }
    }

    // The click is attached to the state view's refresh control, which is the one showError
    // displays, so the host can retry from there.
    fun setFooterClick(click: () -> Unit){
        binding.stateView.setRefreshClickListener {
            click.invoke()
        }
    }

    /**
     *  设置饼图数据
     */
    fun setData(pieModel: PieDataModel) {
        binding.chartPie.b0(null)
        // The legend list is refreshed even when the pie turns out to be empty.
        pieAdapter?.setNewInstance(pieModel.recyclerList)
        // An empty pie ends here in the no-data state, and the chart stays hidden.
        if (pieModel.pieList.isEmpty()) {
            showEmpty()
            return
        }
        binding.stateView.hide()

        // Shows the chart again after a show method hid it.
        binding.chartPie.setVisibleOrGone(true)
        bindPieData(pieModel)
    }

    // In each of these three state methods the state view shows its indicator while the chart is
    // hidden.
    fun showLoading(){
        binding.stateView.showConnecting()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    fun showError(){
        binding.stateView.showRefresh()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    fun showEmpty(){
        binding.stateView.showNoData()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    // The listener receives the bean picked in the popup.
    fun setTimeSelectedListener(listener: (TimeSelectorBean) -> Unit){
        this.timeSelectedListener = listener
    }

    fun setSummaryListener(listener: (title:String, content: String) -> Unit){
        this.summaryListener = listener
    }
}
