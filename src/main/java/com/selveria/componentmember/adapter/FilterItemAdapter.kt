/*
 * Binds each filter option row with its text and the checkbox image that the FilterBean itself
 * carries, so the checked look depends on the drawable the bean holds.
 */
package com.selveria.componentmember.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentmember.R
import com.selveria.componentmember.chart.FilterBean
import com.solvator.quickadapter.AdapterWrap

class FilterItemAdapter (data: MutableList<FilterBean>) : AdapterWrap<FilterBean, BaseViewHolder>(R.layout.member_item_filter,data) {
    override fun convert(helper: BaseViewHolder, item: FilterBean) {
        helper?.setText(R.id.tv_item_text,item?.itemText)
        helper?.setImageDrawable(R.id.iv_checkbox, item?.drawable)

    }
}
