/*
 * Shows a user's overview entries in a vertical RecyclerView and lets the floating profit entry be
 * recolored and redrawn without reloading the whole list. The view keeps one mutable item list
 * that the adapter also holds. setUserOverview replaces that list's contents and refreshes every
 * row, while updateFloatProfit edits the matching item in place and then refreshes only its row.
 * updateFloatProfit has an effect only after setUserOverview has supplied an item of the floating
 * profit type.
 */
package com.selveria.componenttrade.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.R
import com.selveria.basic.util.DoubleUtil
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.bean.datamodel.chart.UserOverviewModel
import com.selveria.componenttrade.databinding.TradeLayoutOverviewListBinding
import com.selveria.componenttrade.ui.adapter.TradeInfoBottomSheetAdapter
import com.selveria.libtrade.model.websocket.OrderDataChange
import com.selveria.componenthome.ui.fragment.SpanColorHelper

/**
 * 以列表形式展示用户概览数据，并可单独刷新浮动盈亏项
 */
class UserOverviewWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private lateinit var binding: TradeLayoutOverviewListBinding
    /**
     * This is the same list instance passed to the adapter in init, so it is changed in place
     * rather than reassigned; a new list would leave the adapter showing the old entries.
     */
    private val items = ArrayList<TradeInfoItemBean>()
    private var adapter: TradeInfoBottomSheetAdapter? = null
    private var overviewModel: UserOverviewModel? = null

    init {
        binding = TradeLayoutOverviewListBinding.inflate(LayoutInflater.from(context), this, true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = TradeInfoBottomSheetAdapter(items)
        binding.recyclerView.layoutManager = linearLayoutManager
        //解决recycleView的item刷新频闪问题
        binding.recyclerView.itemAnimator?.changeDuration = 0L
        binding.recyclerView.adapter = adapter
    }

    fun setUserOverview(userOverviewModel: UserOverviewModel) {
        overviewModel = userOverviewModel
        items.clear()
        // A model whose datas is null leaves the list empty.
        items.addAll(overviewModel?.datas ?: emptyList())
        adapter?.notifyDataSetChanged()
    }

    fun updateFloatProfit(change: OrderDataChange?) {
        // Only the first item of the floating profit type is updated, and if none exists the call
        // does nothing.
        val item = items.find { it.type == TradeInfoItemBean.FLOAT_PROFIT }
        item?.let {
            // A null change is treated as zero and is drawn in the neutral color.
            val floatProfit = change?.floatProfit ?: 0.0
            // The sign picks the color, and the number is formatted the same way in every branch:
            // 12.5 gets the profit color, -3.0 gets the loss color, and 0.0 gets the init color.
            it.content = when {
                floatProfit > 0.0 -> {
                    SpanColorHelper.colorAndCreate(
                        R.color.number_profit_color,
                        SpanUtils()
                            .append(DoubleUtil.format2DecimalAndSetComma(floatProfit))
                    )
                }

                floatProfit < 0.0 -> {
                    SpanColorHelper.colorAndCreate(
                        R.color.number_loss_color,
                        SpanUtils()
                            .append(DoubleUtil.format2DecimalAndSetComma(floatProfit))
                    )
                }

                else -> {
                    SpanColorHelper.colorAndCreate(
                        R.color.number_init_color,
                        SpanUtils()
                            .append(DoubleUtil.format2DecimalAndSetComma(floatProfit))
                    )
                }
            }
            // The row refresh is posted to the RecyclerView's message queue, so it runs later on
            // the UI thread rather than during this call.
            binding.recyclerView.post {
                refreshItem(it)
            }
        }
    }

    private fun refreshItem(item: TradeInfoItemBean) {
        // The row position is found by searching the list for the item when the posted task runs.
        adapter?.notifyItemChanged(items.indexOf(item))
    }

}
