/*
 * Popup for choosing the chart's candle interval. The constructor inflates the bound layout, sends
 * clicks on all nine interval labels to this object, and colours the label whose text equals
 * selectText. Callers register anchors through addGuideView or addGuide, set a ClickListener, then
 * call show(). show() builds a full-width popup attached to the first anchor's view. A click
 * dismisses the popup and passes the chosen interval code and its KTimeUtil label to the listener.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ScreenUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.databinding.TradeExportChartTimeGuidePopBinding
import com.selveria.libtrade.kline.KTimeUtil
import com.qmuiteam.qmui.widget.popup.QMUIPopup

import java.util.LinkedList

/**
 * 图表时间选择
 * @property mContext Context
 * @property selectText String
 * @property popup QMUIPopup?
 * @property guideBeans LinkedList<GuideBean>
 * @property popupDirection Int
 */
class ChartChooseTimePop(
    private val mContext: Context,
    private val selectText: String
) : View.OnClickListener {

    var binding: TradeExportChartTimeGuidePopBinding? = null
    private var popup: QMUIPopup? = null
    private val guideBeans = LinkedList<GuideBean>()
    /**
     * Passed to FMQMUIPopup as its direction and not changed anywhere in this class.
     */
    private var popupDirection = 1
    private var clickListener: ClickListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        // 使用 DataBinding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.trade_export_chart_time_guide_pop, null, false
        )
        binding?.tvTimeM1?.setOnClickListener(this)
        binding?.tvTimeM5?.setOnClickListener(this)
        binding?.tvTimeM15?.setOnClickListener(this)
        binding?.tvTimeM30?.setOnClickListener(this)
        binding?.tvTime1h?.setOnClickListener(this)
        binding?.tvTime4h?.setOnClickListener(this)
        binding?.tvTime1d?.setOnClickListener(this)
        binding?.tvTime1w?.setOnClickListener(this)
        binding?.tvTimeMo?.setOnClickListener(this)
        // 设置文字颜色
        binding?.llTime?.children?.forEach {
            if (it is TextView) {
                if (it.text == selectText) {
                    it.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                }
            }
        }
    }

    /**
     * 显示弹窗
     * @param guide 引导气泡
     */
    private fun showPopup(guide: GuideBean) {
        // The popup is sized to the full screen width and the y140 dimension. The root's layout
        // params repeat that size so the content fills the popup.
        val width = ScreenUtils.getScreenWidth()
        val height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y140)
        popup = FMQMUIPopup(
            ContextThemeWrapper(mContext, com.solvator.widget.R.style.guide_popup),
            popupDirection, width, height
        )
        binding?.root?.layoutParams = ViewGroup.LayoutParams(width, height)
        popup?.view(binding?.root)
        if (popup is FMQMUIPopup) {
            (popup as FMQMUIPopup).getArrowUp()?.apply {
                setPadding(0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y12), 0, 0)
                setImageResource(R.drawable.trade_export_icon_k_line_arrow_up)
            }
        }
        // Sets a -20 vertical offset through QMUIPopup's offsetYIfBottom.
        popup?.offsetYIfBottom(-20)
        popup?.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
        // A null anchor means the popup object is created but never shown.
        guide.anchorView?.let { popup?.show(it) }
    }

    fun addGuideView(anchorView: View?): ChartChooseTimePop {
        // Anchor-only guides always carry offset 0.
        val bubbleBean = GuideBean(anchorView, 0)
        return addGuide(bubbleBean)
    }

    /**
     * Returns this for chaining. Several guides can be added, but show() uses only the first.
     */
    fun addGuide(guideBean: GuideBean): ChartChooseTimePop {
        guideBeans.add(guideBean)
        return this
    }

    fun setClickListener(listener: ClickListener) {
        this.clickListener = listener
    }

    fun show() {
        // With no guide registered, nothing is built or shown.
        if (guideBeans.size <= 0) {
            return
        }
        val guide = guideBeans[0]
        showPopup(guide)
    }

    override fun onClick(v: View?) {
        // Dismisses before notifying the listener. Clicks from unknown ids only dismiss.
        popup?.dismiss()
        when (v?.id) {
            R.id.tv_time_m1 -> {
                clickListener?.onTimeClick("1", KTimeUtil.toIntervalLabel("1"))
            }
            R.id.tv_time_m5 -> {
                clickListener?.onTimeClick("5", KTimeUtil.toIntervalLabel("5"))
            }
            R.id.tv_time_m15 -> {
                clickListener?.onTimeClick("15", KTimeUtil.toIntervalLabel("15"))
            }
            R.id.tv_time_m30 -> {
                clickListener?.onTimeClick("30", KTimeUtil.toIntervalLabel("30"))
            }
            R.id.tv_time_1h -> {
                clickListener?.onTimeClick("60", KTimeUtil.toIntervalLabel("60"))
            }
            R.id.tv_time_4h -> {
                clickListener?.onTimeClick("240", KTimeUtil.toIntervalLabel("240"))
            }
            R.id.tv_time_1d -> {
                clickListener?.onTimeClick("D", KTimeUtil.toIntervalLabel("D"))
            }
            R.id.tv_time_1w -> {
                clickListener?.onTimeClick("W", KTimeUtil.toIntervalLabel("W"))
            }
            R.id.tv_time_mo -> {
                clickListener?.onTimeClick("M", KTimeUtil.toIntervalLabel("M"))
            }
            else -> {}
        }
    }

    interface ClickListener {
        /**
         * The first argument is the interval code, such as "60" or "D". The second is
         * KTimeUtil.toIntervalLabel of that same code.
         */
        fun onTimeClick(newTime: String, oldTime: String)
    }

    /**
     * `offset` is stored but not read anywhere in this class.
     */
    class GuideBean(var anchorView: View?, var offset: Int)
}
