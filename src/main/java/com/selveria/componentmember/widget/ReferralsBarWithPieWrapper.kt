/*
 * Shows a bar chart and a pie chart with a legend list in one ConstraintLayout, and gives each
 * chart its own empty, loading and error states. The host passes a BarDataModel to bindBarData,
 * which sets the texts, stores barTag and renders the bars. Each bar's x value is rounded to an
 * index into the entry list, and that index picks the date label and the marker text. bindPieData
 * fills the legend adapter and renders the slices. A time range picker, the next icon and the
 * title call back to listeners the host registers; the title callback receives the current barTag.
 */
package com.selveria.componentmember.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.fenberix.resources.R
import com.selveria.basic.R as CR
import com.selveria.basic.expand.floatToDouble
import com.selveria.basic.expand.getBoldTypeface
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.expand.setupRecyclerView
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componentmember.adapter.DashboardPieItemAdapter
import com.selveria.componentmember.bean.datamodel.BarDataModel
import com.selveria.componentmember.bean.datamodel.PieDataModel
import com.selveria.componentmember.chart.createBarData
import com.selveria.componentmember.databinding.MemberBarPieChartBinding
import com.selveria.componenttrade_export.ui.chart.SingleMarkerView
import com.selveria.componenttrade_export.ui.chart.UserShowVerticalMarkerView
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime

/**
 * Referrals 区域包装类 - 管理 Referrals 相关 UI 与数据绑定
 * - 绑定柱状图数据 BarDataModel
 * - 绑定饼图数据 PieDataModel（占比 + 列表）
 * - 提供时间选择初始化
 */
class ReferralsBarWithPieWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared before init so that every setup step can reach the views.
     */
    private val binding: MemberBarPieChartBinding = MemberBarPieChartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var context: Context? = null
    /**
     * These listeners stay null until the host sets them. Clicks before that do nothing, because
     * every call site uses ?.invoke.
     */
    private var timeSelectListener: ((TimeSelectorBean) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    /**
     * Receives barTag, which is null until the first bindBarData call.
     */
    private var titleListener: ((String?) -> Unit)? = null

    // 取消原有选中项，默认选中 type 为 8 的时间项
    val timeList: List<TimeSelectorBean> by lazy {
        // Runs on first access, which is bindListeners during init. Example: if bean A was
        // selected and bean B has type 8, A is cleared and B is marked. If no bean has type 8,
        // none stays selected, and the first { it.isSelected } call in bindListeners throws
        // NoSuchElementException.
        TimeSelectUtils.getLongFilter().apply {
            firstOrNull { it.isSelected }?.isSelected = false
            firstOrNull { it.type == 8 }?.isSelected = true
        }
    }
    private var barDataSet: BarDataSet? = null
    private var barData: BarData? = null
    private var pieAdapter: DashboardPieItemAdapter? = null
    /**
     * Set by bindBarData. It is read when the marker text is built and when the title is tapped,
     * so both use the most recently bound model.
     */
    private var barTag: String? = null

    init {
        // Order matters here. initRecyclerView must run before any bindPieData call; otherwise
        // pieAdapter is null and its setNewInstance call is skipped by ?.. bindListeners reads
        // timeList, which forces its lazy initialisation.
        setContext(context)
        styleBarChart()
        setupPieChart()
        initRecyclerView()
        bindListeners()
    }

    /**
     * 应用柱状图数据，并渲染图表
     * - barList 为空：显示空态
     * - barList 非空：隐藏空态并渲染图表
     * @param model 柱状图数据模型
     */
    fun bindBarData(model: BarDataModel) {
        // Stored before rendering so that the marker built in renderBarChart shows the label and
        // value that match this model.
        barTag = model.barTag
        // 设置 CheckBox 样式和文字
        binding.cbTotal.setButtonDrawable(ResUtils.getDrawable(model.checkBoxDrawable))
        binding.cbTotal.setText(model.legendTitle)

        // 设置标题和左右值
        binding.tvTitle.setText(model.chartTitle)
        binding.tvLeft.setText(model.leftString)
        binding.tvLeftValue.setText(model.leftValue)
        binding.tvRight.setText(model.rightString)
        binding.tvRightValue.setText(model.rightValue)

        // 渲染图表
        renderBarChart(model.barList, model.listReal, model.barColor)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        pieAdapter = DashboardPieItemAdapter(mutableListOf())
        binding.recycler.setupRecyclerView(pieAdapter!!)
    }

    /**
     * 渲染柱状图
     * @param totalList 图表数据，空时显示空态
     * @param list 按索引对应的数值，用于 volume 标记提示
     * @param color 柱状图颜色
     */
    fun renderBarChart(totalList: List<BarEntry>, list: SparseArray<Double>, color: Int) {
        binding.chart.Z(null)
        // An empty list returns early. barData and barDataSet keep the previous model's values,
        // and showBarEmpty hides the chart.
        if (totalList.isEmpty()) {
            showBarEmpty()
            return
        }
        binding.chartNoData.hide()
        binding.chart.setVisibleOrGone(true)
        binding.cbTotal.setVisibleOrGone(true)
        barData = createBarData(totalList, color)

        val combinedData = CombinedData()
        combinedData.setData(barData)
        // barDataSet is only replaced when createBarData produced at least one data set.
        if (barData?.dataSets != null && barData!!.dataSets.size > 0) {
            barDataSet = (barData?.dataSets!![0] as BarDataSet)
        }
        // X labels come from formatXAxisDate, which maps each float x value to an entry of
        // totalList.
        binding.chart.S()
            ?.v0 { value, axis ->
                formatXAxisDate(totalList, value, axis)
            }
        val markerView = UserShowVerticalMarkerView(getContext())
        markerView.c(binding.chart)
        markerView.f(IMarker.MarkerPosition.HIGHTLIGH)
        binding.chart.E0(markerView)
        markerView.setOnSetTextListener(object : SingleMarkerView.OnSetTextListener {
            override fun onSetLeftText(e: Entry?, highlight: Highlight?): CharSequence {
                var spanBuilder: CharSequence
                try {
                    // The highlight's j() value is rounded and made non-negative to index
                    // totalList; with no highlight the index is 0. Any exception while building
                    // the text, such as an index past the list, gives an empty marker text.
                    val index = abs(highlight?.j()?.roundToInt() ?: 0)

                    spanBuilder = buildMarkerText(totalList, index, list)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    spanBuilder = ""
                }
                return spanBuilder
            }
        })
        binding.chart.S()?.k0(true)
        binding.chart.d1()?.v0 { value, axis ->
            formatYAxisValue(value, axis)
        }
        // At most 4 is passed as the X axis count; see updateXAxisMax.
        updateXAxisMax(totalList.size, 4)
        // The range is computed from barData, so this call must come after barData is assigned
        // above.
        updateAxisRange()
        binding.chart.o0(barData)
    }

    private fun formatXAxisDate(
        totalList: List<BarEntry>,
        value: Float,
        axis: AxisBase
    ): String {
        // Example: 2.6 rounds to 3, and -0.4 rounds to 0 and so reads totalList[0]. An index out
        // of range, or entry data that DateTime cannot convert, is caught and leaves an empty
        // label.
        val index = abs(value.roundToInt())
        var dateStr = ""
        try {
            dateStr = DateTime(totalList[index].getData()).toString("dd/MM", Locale.US)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return dateStr
    }

    private fun formatYAxisValue(value: Float, axis: AxisBase): String {
        return YAxisUtil.formatAxisLabel(value.floatToDouble())
    }

    private fun updateAxisRange() {
        // With no barData, both bounds are 0.0. Only the first and third parts of the result are
        // used: the first is passed to e0 and the third to s0, while g0 always gets 0f.
        val axisInfo = YAxisUtil.calculateAxisScale(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        binding.chart.d1()?.e0(axisInfo.first.toFloat())
        binding.chart.d1()?.g0(0f)
        binding.chart.d1()?.s0(axisInfo.third, true)
    }

    private fun updateXAxisMax(size: Int, maxForce: Int) {
        val axis = binding.chart.S()
        // Passes the smaller of size and maxForce. For example, 10 entries with maxForce 4 give 4,
        // and 3 entries give 3.
        if (size > maxForce) {
            axis?.s0(maxForce, true)
        } else {
            axis?.s0(size, true)
        }
    }

    private fun buildMarkerText(
        totalList: List<BarEntry>,
        index: Int,
        list: SparseArray<Double>
    ): SpannableStringBuilder {
        val spanUtils = SpanUtils()
        // The header line is the entry's date formatted as dd/MM/yyyy in Locale.US.
        spanUtils.appendLine(
            DateTime(totalList[index].getData()).toString("dd/MM/yyyy", Locale.US)
        ).setForegroundColor(
            ResUtils.getColor(CR.color.auxiliary_text_color)
        )

        if (totalList.size > index) {
            var tag = ""
            var value = ""
            // "chart_volume" reads the value from the SparseArray at the same index.
            // "chart_verified" and "chart_registration" use the bar's y truncated to an integer,
            // so 12.9 gives "12". Any other tag leaves both strings empty, and the second line
            // reads ": ".
            when (barTag) {
                "chart_volume" -> {
                    tag = ResUtils.getString(R.string.member_dashboard_volume)
                    value = DoubleUtil.setCommaDoubleDown(list[index])
                }

                "chart_verified", "chart_registration" -> {
                    tag = ResUtils.getString(R.string.member_dashboard_number)
                    value = totalList[index].y.toInt().toString()
                }
            }
            spanUtils.append("$tag: ").setForegroundColor(
                ResUtils.getColor(CR.color.auxiliary_text_color)
            )
                .append(value).setBold()
                .setForegroundColor(ResUtils.getColor(CR.color.main_text_color))
        }
        return spanUtils.create()
    }

    private fun styleBarChart() {
        // Called once from init, before any data exists; it only applies styling.
        binding.chart.x()?.h(false)
        binding.chart.d2(false)
        binding.chart.K2(false)
        binding.chart.N2(false)
        binding.chart.H()?.h(false)
        binding.chart.o2(false)
        binding.chart.l2(false)
        binding.chart.i2(0f)
        binding.chart.S()?.apply {
            j(Utils.g(Utils.h(10f)))
            j0(false)
            k(getBoldTypeface())
            K0(XAxis.XAxisPosition.BOTTOM)
            a0(ResUtils.getColor(CR.color.axis_line_color))
            c0(1f)
            i0(false)
            i(ResUtils.getColor(CR.color.axis_label_text_color))
            I0(true)
            g0(-0.5f)
            t0(0.5f)
            l(0f)
            G0(true)
        }
        binding.chart.d1()?.apply {
            j0(true)
            r0(5)
            i0(false)
            o0(ResUtils.getColor(CR.color.grid_color))
            i(ResUtils.getColor(CR.color.axis_label_text_color))
            q0(1f)
            Q0(true)
            a1(
                ResUtils.getColor(CR.color.border_input_color)
            )
            b1(1f)
            l(11f)
            Y0(0f)
            X0(0f)
            j(Utils.g(Utils.h(10f)))
            // f1() is called on binding.chart explicitly, so it targets the chart rather than the
            // axis that is the receiver of this apply block.
            binding.chart.f1()?.h(false)
            k(getBoldTypeface())
        }
    }

    /** 绑定控件监听 */
    private fun bindListeners() {
        // The label shows the bean that timeList's lazy initialisation marked as selected.
        val checkedBean = timeList.first { it.isSelected }
        binding.tvSelectorTime.text = checkedBean.title
        binding.tvSelectorTime.setThrottledClickListener {
            XPopup.Builder(getContext()).asCustom(
                TimeSelectorPop(getContext())
                    .setList(timeList)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        // The host callback runs before the label changes, and it receives the
                        // tapped bean.
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            timeSelectListener?.invoke(item)
                            binding.tvSelectorTime.text = item.title
                        }
                    })
            ).show()
        }

        binding.ivNext.setThrottledClickListener { clickListener?.invoke() }
        // The tips icon and the title both report the same barTag.
        binding.ivTitleTips.setThrottledClickListener { titleListener?.invoke(barTag) }
        binding.tvTitle.setThrottledClickListener { titleListener?.invoke(barTag) }
    }

    /**
     * 设置时间选择变更回调
     * @param listener 时间变更回调
     */
    fun setTimeSelectListener(listener: (TimeSelectorBean) -> Unit) {
        timeSelectListener = listener
    }


    /**
     * 设置标题点击回调
     * @param listener 标题点击回调
     */
    fun setTitleListener(listener: (String?) -> Unit) {
        titleListener = listener
    }

    /** 设置 ivNext 点击回调 */
    fun setClickListener(click: () -> Unit) {
        clickListener = click
    }

    /** 获取当前选中的时间 */
    fun getSelectedTime(): TimeSelectorBean? {
        // Reads the isSelected flags of the same bean objects that were handed to TimeSelectorPop.
        // It returns null when no bean is flagged.
        return timeList.firstOrNull { it.isSelected }
    }

    /**
     * 显示柱状图空态
     */
    fun showBarEmpty() {
        // The empty, loading and error bar states all hide the chart and the checkbox the same
        // way. They differ only in which chartNoData state is shown.
        binding.chartNoData.showNoData()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
    }

    /**
     * 显示柱状图加载态
     */
    fun showBarLoading() {
        binding.chartNoData.showConnecting()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
    }

    /**
     * 显示柱状图错误态
     */
    fun showBarError() {
        binding.chartNoData.showRefresh()
        binding.chart.setVisibleOrInvisible(false)
        binding.cbTotal.setVisibleOrInvisible(false)
    }


    /**
     * 设置柱状图重试回调
     */
    fun setBarRetryListener(click: () -> Unit) {
        // The click is wired to chartNoData's refresh state, which showBarError displays.
        binding.chartNoData.setRefreshClickListener(click)
    }

    /**
     * 应用饼图数据并渲染（占比列表为空则显示空态）
     */
    fun bindPieData(pieDataModel: PieDataModel) {
        binding.chartPie.b0(null)
        // The legend list is replaced before the empty check, so it updates even when there are no
        // slices.
        pieAdapter?.setNewInstance(pieDataModel.recyclerList)
        if (pieDataModel.pieList.isEmpty()) {
            showPieEmpty()
            return
        }
        binding.pieNoData.hide()
        binding.chartPie.setVisibleOrGone(true)
        renderPieChart(pieDataModel)
    }

    private fun renderPieChart(pieDataModel: PieDataModel) {
        // pieTitle is used both as J1's argument and as the data set label.
        binding.chartPie.J1(pieDataModel.pieTitle)
        // 创建数据集
        val dataSet = PieDataSet(
            pieDataModel.pieList,
            pieDataModel.pieTitle
        )
        dataSet.setDrawIcons(false)
        // Slices are separated by 1.5, and a selected slice shifts by 5. Value text is switched
        // off; only the outside-slice x position and the value line lengths and colour are
        // configured.
        dataSet.sliceSpace = 1.5f
        dataSet.selectionShift = 5f
        dataSet.colors = pieDataModel.pieColors
        dataSet.setValueLineColor(ResUtils.getColor(com.selveria.componenttrade_export.R.color.chart_value_line_color))
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setValueLinePart1OffsetPercentage(100f)
        dataSet.setValueLinePart1Length(0.5f)
        dataSet.setValueLinePart2Length(0.5f)
        dataSet.setDrawValues(false)
        dataSet.setUserValueColorForLineAndText(true)
        val data = PieData(dataSet)
        data.setValueTextSize(11f)
        binding.chartPie.o0(data)
    }

    /** 显示饼图加载态 */
    fun showPieLoading() {
        // The pie states switch only pieNoData and the pie chart; the legend list is left as it
        // is.
        binding.pieNoData.showConnecting()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /** 显示饼图错误态 */
    fun showPieError() {
        binding.pieNoData.showRefresh()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /** 显示饼图空态（占比列表为空） */
    fun showPieEmpty() {
        binding.pieNoData.showNoData()
        binding.chartPie.setVisibleOrInvisible(false)
    }

    /**
     * 设置饼图重试回调
     */
    fun setPieRetryListener(click: () -> Unit) {
        binding.pieNoData.setRefreshClickListener(click)
    }

    private fun setupPieChart() {
        binding.chartPie.run {
            // Fully qualified so that the top-level setupPieChart is called. An unqualified name
            // would resolve to this member function and call itself.
            com.selveria.componentmember.chart.setupPieChart(binding.chartPie)
        }
    }


    private fun setContext(context: Context) {
        // Runs as the first step of init, before any chart setup.
        this.context = context
    }
}
