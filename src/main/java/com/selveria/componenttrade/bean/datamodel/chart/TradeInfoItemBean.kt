/*
 * Holds one row of a multi-type list: a title, content that may carry spans, a row kind taken from
 * the companion constants, and optional score data. itemType returns that kind, which is how a
 * MultiItemEntity adapter chooses the row layout.
 */
package com.selveria.componenttrade.bean.datamodel.chart

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TradeInfoItemBean(
    var title: String,

    var content: CharSequence = "", // String or SpannableString
    var type: Int,
    var scoreItemInfo: ScoreItemInfo? = null,
    var extra: CharSequence? = "" // String or SpannableString
) : MultiItemEntity {

    override val itemType: Int
        get() = type

    /**
     * Copies the five score fields into a new ScoreItemInfo when one exists, or keeps a default
     * one, then sets max; extra is reset to empty rather than carried over.
     */
    fun copy(max: Double): TradeInfoItemBean {
        val scoreItemInfo =
            ScoreItemInfo().apply {
                this@TradeInfoItemBean.scoreItemInfo?.let { source ->
                    this.longX = source.longX
                    this.shortX = source.shortX
                    this.lots = source.lots
                    this.lotsString = source.lotsString
                    this.content = source.content
                }
            }
        scoreItemInfo.max = max
        return TradeInfoItemBean(title, content, type, scoreItemInfo, "")
    }

    companion object {
        val TITLE = 1 // 标题
        val SUB_TITLE = 2 // 子标题
        val CONTENT = 3 // 文本内容
        val INTRO = 4 // 文章介绍
        val RADAR = 5 // 雷达图
        val SCORE = 6 // 评分
        val FLOAT_PROFIT = 7 // Float_Profit
    }
}
