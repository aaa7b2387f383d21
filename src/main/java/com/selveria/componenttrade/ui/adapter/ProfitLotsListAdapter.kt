/*
 * Lists score entries with a name, profit, lots and a score graphic. Only items of type SCORE are
 * bound. Tapping a row that has score info opens a detail popup anchored to its score view.
 */
package com.selveria.componenttrade.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.ui.widget.xpop.PopupPosition
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.selveria.componenttrade.bean.datamodel.chart.TradeInfoItemBean
import com.selveria.componenttrade.ui.widget.ScoreView
import com.selveria.componenttrade.ui.widget.pop.ScoreAttachPopup
import com.solvator.quickadapter.AdapterWrap
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ProfitLotsListAdapter(dateList: List<TradeInfoItemBean>, type: Int = 0) :
    AdapterWrap<TradeInfoItemBean, BaseViewHolder>(R.layout.trade_item_score2, dateList) {

    override fun convert(holder: BaseViewHolder, item: TradeInfoItemBean) {
        if (item.type == TradeInfoItemBean.SCORE) {
            holder.setText(R.id.tv_name, item.title)
            holder.setText(R.id.tv_profit, item.content)
            // lotsString is turned into text with toString. A missing score info or lots value
            // shows as an empty string.
            holder.setText(R.id.tv_lots, item.scoreItemInfo?.lotsString?.toString().orEmpty())
            // The row's listener is cleared first, so a recycled row with no score info does not
            // keep an earlier item's click handler.
            holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener(null)
            item.scoreItemInfo?.apply {
                holder.getView<ScoreView>(R.id.score_view).setScoreInfo(this)
                holder.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
                    showScorePopup(this@ProfitLotsListAdapter,holder,this@apply, it)
                }
            }
        }
    }

    /**
     * The popup opens to the left of the row's score view and is pulled a further 45 dp left. It
     * has no shadowed background and closes on a touch or press outside it.
     */
    private fun showScorePopup(adapter: ProfitLotsListAdapter, holder: BaseViewHolder, info: ScoreItemInfo, it: View):Unit  {
        XPopup.Builder(adapter.context)
            .popupPosition(PopupPosition.Left)
            .offsetX(-UIUtil.dip2px(adapter.context, 45.0))
            .dismissOnTouchOutside(true)
            .dismissOnDownOutside(true)
            .dismissWithoutInterceptEvent(false)
            .hasShadowBg(false)
            .atView(holder.getView(R.id.score_view))
            .asCustom(ScoreAttachPopup(adapter.context).withScoreInfo(info)).show()
    }
}
