/*
 * Binds one AnalystDataModel to each row of social_item_analyst_views, filling the symbol, title,
 * summary and time. The model's trend chooses both the subtitle colour and the trend icon.
 * LoadMoreModule adds the base library's load-more footer and paging callbacks to this list.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.bean.datamodel.AnalystDataModel
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.solvator.quickadapter.AdapterWrap

class AnalystViewsAdapter(
    data: MutableList<AnalystDataModel> = mutableListOf()
) :
    AdapterWrap<AnalystDataModel, BaseViewHolder>(
        R.layout.social_item_analyst_views,
        data
    ), LoadMoreModule {

    /**
     * Both when blocks use the same mapping: -1 gives the down colour and decline icon, 1 gives
     * the up colour and rise icon, and any other value gives the neutral colour and flat icon.
     */
    override fun convert(holderOriginal: BaseViewHolder, item: AnalystDataModel) {
        when (item.trend) {
            -1 -> {
                holderOriginal?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.selveria.basic.R.color.price_down_color))
            }
            1 -> {
                holderOriginal?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.selveria.basic.R.color.price_up_color))
            }
            else -> {
                holderOriginal?.setTextColor(R.id.tv_symbol_subtitle, ResUtils.getColor(com.selveria.basic.R.color.order_background_color))
            }
        }
        val icon = when (item.trend) {
            -1 -> {
                ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_decline)
            }
            1 -> {
                ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_rise)
            }
            else -> ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_flat)
        }
        holderOriginal?.setImageDrawable(R.id.iv_symbol_trend, icon)
        holderOriginal?.setText(R.id.tv_symbol_name, item.symbol)
        holderOriginal?.setText(R.id.tv_symbol_subtitle, item.title)
        holderOriginal?.setText(R.id.tv_symbol_desc, item.summary)
        holderOriginal?.setText(R.id.tv_time, item.time)
    }
}
