/*
 * Binds each CalendarViewDataModel in the list it is given to one calendar item row, using
 * BaseQuickAdapter.
 */
package com.selveria.componentsocial.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarViewDataModel

/** The days of the calendar strip: weekday over day of month; the picked day is selected. */
class CalendarViewAdapter(data: MutableList<CalendarViewDataModel>) :
    BaseQuickAdapter<CalendarViewDataModel, BaseViewHolder>(R.layout.social_widget_item_calendar_selector, data) {

    /**
     * Both texts get the same selected state, so they restyle together. tv_today is shown only
     * when item.today is true.
     */
    override fun convert(holder: BaseViewHolder, item: CalendarViewDataModel) {
        holder.setText(R.id.tv_week, item.week)
        holder.setText(R.id.tv_date, item.date)
        holder.getView<android.view.View>(R.id.tv_date).isSelected = item.selected
        holder.getView<android.view.View>(R.id.tv_week).isSelected = item.selected
        holder.setGone(R.id.tv_today, !item.today)
    }
}
