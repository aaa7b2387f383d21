/*
 * Shows quote change title and value pairs in fixed-width cells, coloring each value by its
 * leading sign.
 */
package com.selveria.componenttrade.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.SpecificationDetailBean
import com.solvator.quickadapter.AdapterWrap

class QuoteChangeAdapter(list: ArrayList<SpecificationDetailBean>) : AdapterWrap<SpecificationDetailBean, BaseViewHolder>(R.layout.trade_item_trade_quote_change,list) {

    var dataList = list

    override fun convert(helper: BaseViewHolder, item: SpecificationDetailBean) {
        helper.setText(R.id.tvTitle,item.title)
            .setText(R.id.tvValue,item.value)
            .setTextColor(
                R.id.tvValue,
                if (item.value.startsWith("+")) {
                    ResUtils.getColor(com.selveria.basic.R.color.price_up_color)
                } else if (item.value.startsWith("-")) {
                    ResUtils.getColor(com.selveria.basic.R.color.price_down_color)
                } else {
                    ResUtils.getColor(com.selveria.basic.R.color.price_null_text_color)
                }
            )
        val layoutParams = helper.getView<ConstraintLayout>(R.id.constraint).layoutParams
        // Each cell is a quarter of the screen width after subtracting the x30 dimension,
        // truncated by toInt. For example, a 1080 px screen with x30 at 60 px gives (1080 - 60) /
        // 4 = 255 px.
        layoutParams.width = ((ScreenUtils.getScreenWidth() - ResUtils.getDimension(com.solvator.widget.R.dimen.x30))/4).toInt()
        helper.getView<ConstraintLayout>(R.id.constraint).layoutParams = layoutParams


    }
}
