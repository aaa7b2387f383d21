/*
 * Draws one horizontal bar centred on the view's middle. The long share, in dark blue, grows left
 * of centre and the short share, in baby blue, grows right. setScoreInfo stores the values and
 * requests layout because onMeasure works out the bar widths; onDraw only paints what onMeasure
 * left. Before measurement, or when the measured width is zero, the width falls back to 100 dp.
 */
package com.selveria.componenttrade.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.solvator.widget.R
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ScoreView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var viewWidth = 0f

    /**
     * Fixed height from a dimension resource; both bars are drawn from the top edge down to this
     * height.
     */
    private var barHeight = ResUtils.getDimension(R.dimen.y20)
    private var longX = 0f
    private var shortX = 0f
    private var maxValue = 0f

    private var scaledWidth = 0f
    private var shortBarWidth = 0f//利空
    private var longBarWidth = 0f//利多

    private val darkBluePaint = Paint()
    private val babyBluePaint = Paint()

    init {
        viewWidth = UIUtil.dip2px(context, 100.0).toFloat()

        darkBluePaint.color = ResUtils.getColor(com.selveria.basic.R.color.trade_chart_dark_blue_color)
        darkBluePaint.style = Paint.Style.FILL

        babyBluePaint.color = ResUtils.getColor(com.selveria.basic.R.color.trade_chart_baby_blue_color)
        babyBluePaint.style = Paint.Style.FILL
    }

    fun setScoreInfo(info: ScoreItemInfo) {
        longX = info.longX.toFloat()
        shortX = info.shortX.toFloat()
        maxValue = info.max.toFloat()
        // requestLayout reruns onMeasure to recompute the widths, and invalidate repaints with
        // them.
        requestLayout()
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero scaledWidth means the info failed the check in onMeasure, so nothing is painted.
        if (scaledWidth > 0) {
            val shortRectF = RectF(viewWidth / 2, 0f, viewWidth / 2 + shortBarWidth, barHeight)
            canvas.drawRect(shortRectF, babyBluePaint)
            // The long bar's right edge is the short bar's left edge, the centre line, so the two
            // bars meet with no gap.
            canvas.drawRect(RectF(viewWidth / 2 - longBarWidth, 0f, shortRectF.left, barHeight), darkBluePaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        if (viewWidth <= 0) {
            viewWidth = UIUtil.dip2px(context, 100.0).toFloat()
        }
        // Example: longX 30, shortX 10, max 80 and width 200 give scaledWidth 100, longBarWidth 75
        // and shortBarWidth 25, so the bars span 25–100 and 100–125. Info that fails this check
        // clears the widths, so nothing is drawn.
        if (longX + shortX > 0 && maxValue > 0 && viewWidth > 0) {
            scaledWidth = 1f * (longX + shortX) / maxValue * viewWidth
            longBarWidth = 1f * longX / (longX + shortX) * scaledWidth
            shortBarWidth = 1f * shortX / (longX + shortX) * scaledWidth
        } else {
            scaledWidth = 0f
            longBarWidth = 0f
            shortBarWidth = 0f
        }
    }
}
