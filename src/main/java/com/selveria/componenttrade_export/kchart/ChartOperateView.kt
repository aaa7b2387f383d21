/*
 * Provides the chart drawing toolbar: five buttons in an inflated layout that hide the bar, pick a
 * line direction, start text drawing, pick a circle color or cancel drawing. Line and color
 * choices come from popups opened through the ChartHelper functions. Each choice updates a field,
 * swaps that button's icon and is passed to every registered listener. The color index is
 * persisted through saveCircleColor and restored at construction, so the rb_four icon and
 * getCircleColor reflect the last saved choice. LineRes and CircleColor are the values that
 * listeners receive.
 */
package com.selveria.componenttrade_export.kchart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportViewChartDiyToolsNewBinding
import com.selveria.componenttrade_export.kchart.ChartDIYHelper.CircleColor
import com.selveria.componenttrade_export.kchart.pop.ChartColorPop
import com.selveria.componenttrade_export.kchart.pop.ChartLinePop

class ChartOperateView : LinearLayout,
    View.OnClickListener {

    /**
     * Set once in the three-argument constructor, which both shorter constructors delegate to.
     */
    private var binding: TradeExportViewChartDiyToolsNewBinding? = null
    /**
     * Popup index of the circle color; 3 is the default used when nothing has been saved.
     */
    private var circleIndex = 3
    /**
     * A value of 0 or 1 selects horizontal or vertical in getLineRes and getLineDrawable; any
     * other value selects oblique.
     */
    private var lineType = 0// 水平

    /**
     * 缓存一个工具类
     */
    private val helperMap = HashMap<String, ChartDIYHelper>()
    /**
     * Listeners are notified in the order they were added; adding the same one twice makes it
     * receive each event twice.
     */
    private val listeners = arrayListOf<OnChartDIYItemClickListener>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        // Inflating with attachToRoot true adds the layout as this view's child.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trade_export_view_chart_diy_tools_new, this, true)

        // Restores the saved index before the icon is set, so rbFour shows the stored color when
        // the view first appears.
        circleIndex = getSavedCircleColor(circleIndex)
        binding?.rbFour?.setCompoundDrawablesWithIntrinsicBounds(getCircleDrawable(circleIndex), null, null,
            null)
        // rb_one through rb_five all route to onClick, which dispatches on the view id.
        binding?.rbOne?.setOnClickListener(this)
        binding?.rbFive?.setOnClickListener(this)
        binding?.rbTwo?.setOnClickListener(this)
        binding?.rbThree?.setOnClickListener(this)
        binding?.rbFour?.setOnClickListener(this)
    }

    /**
     * Compares which against CircleColor ordinals, so it expects the same indexes that
     * getCircleColor maps; an index that matches none of the six gets the diy_six drawable.
     */
    private fun getCircleDrawable(which: Int): Drawable? {
        when (which) {
            CircleColor.ONE_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_zero)
            }
            CircleColor.TWO_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_one)
            }
            CircleColor.THREE_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_two)
            }
            CircleColor.FOUR_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_three)
            }
            CircleColor.FIVE_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_four)
            }
            CircleColor.SIX_CIRCLE.ordinal -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_five)
            }
            else -> {
                return ResUtils.getDrawable(R.drawable.trade_export_shape_oval_diy_six)
            }
        }
    }

    /**
     * Mirrors getLineRes: 0 gives horizontal, 1 gives vertical, and any other value gives the bias
     * icon.
     */
    private fun getLineDrawable(which: Int): Drawable? {
        when (which) {
            0 -> {
                return ResUtils.getDrawable(R.drawable.trade_export_icon_chart_horizontal_line)
            }
            1 -> {
                return ResUtils.getDrawable(R.drawable.trade_export_icon_chart_vertical_line)
            }
            else -> {
                return ResUtils.getDrawable(R.drawable.trade_export_icon_chart_line_bias)
            }
        }
    }

    fun addItemClickListener(onChartDIYItemClickListener: OnChartDIYItemClickListener) {
        listeners.add(onChartDIYItemClickListener)
    }

    /**
     * Indexes 0 to 5 map to ONE_CIRCLE through SIX_CIRCLE; any other index, including 6, yields
     * SEVEN_CIRCLE.
     */
    fun getCircleColor(): CircleColor {
        return when (circleIndex) {
            0 -> CircleColor.ONE_CIRCLE
            1 -> CircleColor.TWO_CIRCLE
            2 -> CircleColor.THREE_CIRCLE
            3 -> CircleColor.FOUR_CIRCLE
            4 -> CircleColor.FIVE_CIRCLE
            5 -> CircleColor.SIX_CIRCLE
            else -> CircleColor.SEVEN_CIRCLE
        }
    }

    /**
     * Always returns one of the three values, although the return type is nullable.
     */
    fun getLineRes(): LineRes? {
        return when (lineType) {
            0 -> LineRes.HORIZONTAL_LINE
            1 -> LineRes.VERTICAL_LINE
            else -> LineRes.OBLIQUE_LINE
        }
    }

    /**
     * Re-reads the saved index and keeps the current one when nothing is stored; the icon on
     * rb_four is not refreshed here.
     */
    fun loadCircleColor(context: Context?) {
        circleIndex = getSavedCircleColor(circleIndex)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.rb_one) {
            // The close button hides the whole toolbar without notifying any listener.
            visibility = GONE
        } else if (id == R.id.rb_two) {
            showChartLinePop(v, object : ChartLinePop.LineSelectClick {
                override fun onPopShow() {
                }

                override fun onPopDismiss() {
                }

                override fun onLineSelect(which: Int) {
                    // lineType is updated before notifying, because getLineRes reads it.
                    lineType = which
                    binding!!.rbTwo.setCompoundDrawablesWithIntrinsicBounds(getLineDrawable(which), null, null, null)
                    for (it in listeners) {
                        it?.onDrawLine(getLineRes())
                    }
                }
            })
        } else if (id == R.id.rb_three) {
            for (it in listeners) {
                it?.onDrawText()
            }
        } else if (id == R.id.rb_four) {
            showChartColorPop(v, object : ChartColorPop.ColorSelectClick {
                override fun onPopShow() {
                }

                override fun onPopDismiss() {
                }

                override fun onColorSelect(which: Int) {
                    // circleIndex must be set before the loop because getCircleColor reads it;
                    // saving the index lets the constructor of a later instance restore this
                    // choice.
                    circleIndex = which
                    binding!!.rbFour.setCompoundDrawablesWithIntrinsicBounds(getCircleDrawable(which), null, null, null)
                    saveCircleColor(which)
                    for (it in listeners) {
                        it?.onChangeColor(getCircleColor())
                    }
                }
            })
        } else if (id == R.id.rb_five) {
            for (it in listeners) {
                it.onCancellation()
            }
        }
    }

    /**
     * index only chooses the normal and reverse icon ids in init and is not stored, so each
     * constant keeps just resId and reverseResId.
     */
    enum class LineRes(index: Int) {
        HORIZONTAL_LINE(0),
        VERTICAL_LINE(1),
        OBLIQUE_LINE(2);

        var resId = 0
        var reverseResId = 0

        init {
            if (index == 0) {
                resId = R.drawable.trade_export_icon_chart_horizontal_line
                reverseResId = R.drawable.trade_export_icon_chart_horizontal_line_reverse
            } else if (index == 1) {
                resId = R.drawable.trade_export_icon_chart_vertical_line
                reverseResId = R.drawable.trade_export_icon_chart_vertical_line_reverse
            } else if (index == 2) {
                resId = R.drawable.trade_export_icon_chart_line_bias
                reverseResId = R.drawable.trade_export_icon_chart_line_bias_reverse
            }
        }
    }

    /**
     * Callback contract for the toolbar. onClick in this class calls only onDrawText, onDrawLine,
     * onChangeColor and onCancellation; the other methods are not called from this class.
     */
    interface OnChartDIYItemClickListener {

        /**
         * 删除所有的工具实例对象
         */
        fun onChartDIYDeleteALL()

        fun onDrawText()

        fun onShowChartDIRTools()

        fun onDismissChartDIRTools()

        fun onDrawLine(lineType: LineRes?)

        fun onChangeColor(circleColor: CircleColor?)

        /**
         * 取消绘制
         */
        fun onCancellation()

        fun onShareChartDIY()

        fun onChartDIYVisiable(isVisible: Boolean)
    }

    /**
     * Gives every callback an empty implementation, so a subclass overrides only the events it
     * handles.
     */
    open class SimpleOnChartDIYItemClickListener : OnChartDIYItemClickListener {

        /**
         * 删除所有的工具实例对象
         */
        override fun onChartDIYDeleteALL() {
        }

        override fun onDrawText() {
        }

        override fun onShowChartDIRTools() {
        }

        override fun onDismissChartDIRTools() {
        }

        override fun onDrawLine(lineType: LineRes?) {
        }

        override fun onChangeColor(circleColor: CircleColor?) {
        }

        /**
         * 取消绘制
         */
        override fun onCancellation() {
        }

        override fun onShareChartDIY() {
        }

        override fun onChartDIYVisiable(isVisible: Boolean) {
        }
    }

}
