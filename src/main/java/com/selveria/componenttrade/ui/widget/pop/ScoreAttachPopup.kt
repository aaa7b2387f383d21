/*
 * Shows a score item's content text in a popup attached horizontally beside an anchor view.
 * withScoreInfo must be called before onCreate, since the text is read only there and a null
 * scoreInfo leaves the content empty. Tapping the text dismisses the popup.
 */
package com.selveria.componenttrade.ui.widget.pop

import android.content.Context
import com.selveria.basic.ui.widget.xpop.HorizontalAttachPopupView
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.chart.ScoreItemInfo
import com.selveria.componenttrade.databinding.TradeWidgetUserScoreShowMarkviewBinding

class ScoreAttachPopup(context: Context) : HorizontalAttachPopupView<TradeWidgetUserScoreShowMarkviewBinding>(context) {
    private var scoreInfo: ScoreItemInfo? = null

    override fun getImplLayoutId(): Int {
        return R.layout.trade_widget_user_score_show_markview
    }

    fun withScoreInfo(info: ScoreItemInfo):ScoreAttachPopup{
        scoreInfo = info
        return this
    }

    override fun onCreate() {
        super.onCreate()
        mBinding?.tvContent?.text = scoreInfo?.content
        mBinding?.tvContent?.setOnClickListener {
            dismiss()
        }
    }
}
