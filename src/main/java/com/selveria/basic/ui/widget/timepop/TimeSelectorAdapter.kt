/*
 * Binds each TimeSelectorBean to one row of the time selector list: convert writes the title,
 * colours it with the primary colour when isSelected is true and the main text colour otherwise,
 * and hides the check view on unselected rows.
 */
package com.selveria.basic.ui.widget.timepop

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.solvator.quickadapter.AdapterWrap

/**
 * Rows of the time selector: the title, highlighted and ticked when selected.
 */
class TimeSelectorAdapter(list: List<TimeSelectorBean>) :
    AdapterWrap<TimeSelectorBean, BaseViewHolder>(R.layout.basic_layout_item_time_selector_pop, list) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(item: TimeSelectorBean)
    }

    override fun convert(holder: BaseViewHolder, item: TimeSelectorBean) {
        // The chained setters restyle the whole row on every bind, so a recycled holder never
        // keeps the colour or tick of an earlier item.
        holder.setText(R.id.tv_title, item.title)
            .setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, if (item.isSelected) R.color.primary_color else R.color.main_text_color)
            )
            .setGone(R.id.check_view, !item.isSelected)
    }
}
