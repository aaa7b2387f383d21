/*
 * Binds a selectable list of trading symbols, one fixed row layout each, showing the standard name
 * and a checked or unchecked indicator.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.response.SymbolResponse
import com.solvator.quickadapter.AdapterWrap

/**
 * Description:品种筛选列表适配器
 */
class SymbolFilterAdapter(data: List<SymbolResponse>) :
    AdapterWrap<SymbolResponse, BaseViewHolder>(R.layout.social_item_symbol, data) {
    override fun convert(holder: BaseViewHolder, item: SymbolResponse) {
        holder?.run {
            setText(R.id.tv_name, item.standardName)
            // The indicator reflects only item.isChecked, so a change to that flag shows once the
            // row is bound again.
            setImageDrawable(R.id.iv_selected, ResUtils.getDrawable(if (item.isChecked) com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_checked else com.selveria.componenttrade_export.R.drawable.trade_export_ic_index_default))
        }
    }
}
