/*
 * Drives a list with two row layouts, chosen by each row's type. getDefItemViewType passes the
 * type to onCreateDefViewHolder, which inflates the symbol row for TYPE_SYMBOL and the index row
 * for any other value; convert branches the same way. A symbol row shows its title, or its name
 * when the title is null, and shows the check view only when the row is selected. An index row
 * shows its name with its icon at the start and sets its check box.
 */
package com.selveria.componenttrade_export.kchart.pop

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade_export.R
import com.selveria.componenttrade_export.bean.viewmodel.ChartSymbolModel

/**
 * Rows of [ChartSymbolXpop]: indicators (type TYPE_INDEX, with icon and check box) or symbols
 * (type TYPE_SYMBOL, with a check mark on the selected one).
 */
class ChartSymbolXpopAdapter(list: MutableList<ChartSymbolModel>) :
    BaseQuickAdapter<ChartSymbolModel, BaseViewHolder>(0, list) {

    /**
     * Layout id 0 goes to the base class because holders come from onCreateDefViewHolder below,
     * picked by this type.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent,
            if (viewType == ChartSymbolXpop.TYPE_SYMBOL) R.layout.trade_export_item_chart_choose_symbol
            else R.layout.trade_export_item_chart_choose_index
        )

    override fun convert(holder: BaseViewHolder, item: ChartSymbolModel) {
        if (item.type == ChartSymbolXpop.TYPE_SYMBOL) {
            holder.setText(R.id.tv_title, item.title ?: item.name)
            holder.setVisible(R.id.cb_check, item.isSelect)
        } else {
            holder.getView<TextView>(R.id.tv_title).apply {
                text = item.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            }
            holder.getView<CheckBox>(R.id.cb_check).isChecked = item.isSelect
        }
    }
}
