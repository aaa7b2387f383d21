/*
 * An abstract ConstraintLayout base for bar-chart cards. It inflates the subclass layout through
 * data binding, applies a fixed style to barChart and its axes, and wires a title view that opens
 * a time-range popup. The subclass supplies the layout id, the preference key and the time list,
 * and it receives each pick through onTimeSelected. Outside code may add a lambda and a
 * value-selected handler. The chosen type is read from and written to SPUtils under getSpKey(), so
 * the title shows the stored range again when the view is recreated. Callers assign barData and
 * then call refreshChart, so that setMaxMin rescales the y axis from that data.
 */
package com.selveria.componentmember.chart

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.timepop.TimeSelectorBean
import com.selveria.basic.ui.widget.timepop.TimeSelectorPop
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeSelectUtils
import com.selveria.componenttrade_export.ui.chart.ChartValueSelectedImpl
import com.selveria.componenttrade_export.utils.YAxisUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

abstract class BaseBarChartWrapper<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set from the constructor argument in init, while the popup code calls View.getContext()
     * instead of reading this field.
     */
    private var context: Context?
    open var barChart: BarChart? = null
    open var titleView: TextView? = null
    /**
     * Neither data field is filled here. setMaxMin reads barData, and when it is null both bounds
     * fall back to 0.0.
     */
    var barDataSet: BarDataSet? = null
    var barData: BarData? = null
    /**
     * Assigned in init by inflating getLayoutId() into this view with attachToParent set to true,
     * so the layout root becomes a child of the wrapper.
     */
    var binding: B
    private var timeSelectedListener: ((TimeSelectorBean) -> Unit)? = null
    var chartValueSelectedImpl: ChartValueSelectedImpl? = null

    /**
     * getLayoutId and createTimeList run during construction (in init and through the lazy
     * timeList), so overrides must not depend on subclass fields, which are still unset at that
     * point.
     */
    abstract fun getLayoutId(): Int
    /**
     * A blank key turns off both the restoring and the saving of the selection.
     */
    abstract fun getSpKey(): String
    abstract fun createTimeList(): List<TimeSelectorBean>
    abstract fun onTimeSelected(item: TimeSelectorBean)

    /**
     * Built once, on first access in initListener. The same bean instances carry isSelected and
     * are handed to every popup, so the selection state lives in these beans.
     */
    private val timeList by lazy { createTimeList() }

    init {
        this.context = context
        // Inflation runs before initChart and initListener. Both reach views only through barChart
        // and titleView, and every call uses ?., so a null view simply skips its setup.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        initChart()
        initListener()
    }

    private fun initChart() {
        barChart?.apply {
            x()?.h(false)
            d2(false)
            K2(false)
            N2(false)
            H()?.h(false)
            o2(false)
            l2(false)
            i2(0f)
            f1()?.h(false)
        }
        barChart?.xAxis?.apply {
            j(Utils.g(Utils.h(10f)))
            j0(false)
            // The font is loaded from assets each time a wrapper is built, and the y-axis block
            // below loads the same file again.
            typeface = Typeface.createFromAsset(
                FollowMeApp.instance.getApp().assets, "fonts/dinot_medium_ttf.ttf"
            )
            position = XAxis.XAxisPosition.BOTTOM
            a0(ResUtils.getColor(com.selveria.basic.R.color.axis_line_color))
            c0(1f)
            i0(false)
            i(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            I0(true)
            g0(-0.5f)
            t0(0.5f)
            l(0f)
            G0(true)
        }
        barChart?.d1()?.apply {
            j0(true)

            typeface = Typeface.createFromAsset(
                FollowMeApp.instance.getApp().assets, "fonts/dinot_medium_ttf.ttf"
            )
            r0(5)
            i0(false)
            o0(ResUtils.getColor(com.selveria.basic.R.color.grid_color))
            i(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
            this.q0(1f)
            this.Q0(true)
            this.a1(ResUtils.getColor(com.selveria.basic.R.color.border_input_color))
            this.b1(1f)
            this.l(11f)
            this.Y0(0f)
            this.X0(0f)
            this.j(Utils.g(Utils.h(10f)))
        }
    }

    private fun initListener() {
        barChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // The entry and the highlight are ignored, so the handler receives the whole wrapper
            // and must read any state it needs from it.
            override fun onValueSelected(e: Entry, h: Highlight) {
                chartValueSelectedImpl?.onValueSelected(this@BaseBarChartWrapper)
            }

            override fun onNothingSelected() {

            }
        })

        // 恢复已保存的时间选择，未保存时默认类型 5
        var type: Int = TimeSelectUtils.TYPE_LAST_7_DAY
        // SPUtils is queried with the same default value, so a key with nothing saved still yields
        // TYPE_LAST_7_DAY.
        if (getSpKey().isNotBlank()) {
            type = SPUtils.getInstance().getInt(getSpKey(), TimeSelectUtils.TYPE_LAST_7_DAY)
        }
        // All flags are cleared first, so at most one bean ends up selected. If no bean has the
        // restored type, none is selected and titleView keeps its layout text.
        timeList.forEach { it.isSelected = false }
        timeList.find { it.type == type }?.let {
            it.isSelected = true
            titleView?.text = it.title
        }

        // Each click builds a new popup over the shared timeList. On a pick, the type is saved
        // first, then onTimeSelected runs before the external listener, and the title text is
        // updated last.
        titleView?.setThrottledClickListenerWithDefaults {
            XPopup.Builder(getContext()).asCustom(
                TimeSelectorPop(getContext()).setList(timeList)
                    .setOnCheckedChangeListener(object : TimeSelectorPop.OnCheckedChangeListener {
                        override fun onCheckedChanged(item: TimeSelectorBean) {
                            if (getSpKey().isNotBlank()) {
                                SPUtils.getInstance().put(getSpKey(), item.type)
                            }
                            onTimeSelected(item)
                            timeSelectedListener?.invoke(item)
                            titleView?.text = item.title
                        }
                    })
            ).show()
        }
    }

    fun setChartValueSelected(impl: ChartValueSelectedImpl?) {
        this.chartValueSelectedImpl = impl
    }

    fun setTimeSelectedListener(listener: (TimeSelectorBean) -> Unit) {
        this.timeSelectedListener = listener
    }

    /**
     * Returns the first selected bean in timeList. When none is selected, for example because the
     * stored type is missing from createTimeList, it builds a new bean from the last-7-days
     * string, true and 5, and this bean is not added to the list.
     */
    fun getSelectedBean(): TimeSelectorBean {
        return timeList.find { it.isSelected }
            ?: TimeSelectorBean(
                ResUtils.getString(com.fenberix.resources.R.string.common_time_last_7_days),
                true,
                5
            )
    }

    /**
     * Uses the smaller of the two numbers as the forced x-axis label count, so setAxisRange(3, 7)
     * and setAxisRange(7, 3) both give 3 labels.
     */
    fun setAxisRange(min: Int, max: Int) {
        barChart?.xAxis?.apply {
            if (min > max) {
                setLabelCount(max, true)
            } else {
                setLabelCount(min, true)
            }
        }
    }

    /**
     * Rescales the y axis to the current barData before new data is drawn.
     */
    fun refreshChart() {
        setMaxMin()
    }

    fun clearChartListener() {
        barChart?.Z(null)
    }

    /**
     * 设置Y轴最大最小刻度
     * @param exactRange true=精确整数，false=按2位小数取整
     */
    open fun setMaxMin(exactRange: Boolean = false) {
        // Both branches pass yMax and then yMin of barData, with integer steps when exactRange is
        // true and two-digit scaling otherwise. triple.third becomes the forced y-axis label
        // count, and g0 always gets 0f whatever the data is.
        val triple = if (exactRange) {
            YAxisUtil.calculateIntegerScale(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0)
        } else {
            YAxisUtil.calculateScaleWithDigits(barData?.yMax?.toDouble() ?: 0.0, barData?.yMin?.toDouble() ?: 0.0, 2)
        }
        barChart?.d1()?.e0(triple.first)
        barChart?.d1()?.g0(0f)
        barChart?.d1()?.setLabelCount(triple.third, true)
    }
}
