/*
 * Binds each CalendarDataModel row of social_item_calendar. It shows the publish time as HH:mm and
 * a circle-cropped country flag. It applies the model's colours, background and level drawable,
 * and picks the visibility and icon of the schedule button from two flags.
 */
package com.selveria.componentsocial.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.solvator.quickadapter.AdapterWrap

class CalendarAdapter(
    data: MutableList<CalendarDataModel>
) : AdapterWrap<CalendarDataModel, BaseViewHolder>(R.layout.social_item_calendar, data) {

    override fun convert(holderOriginal: BaseViewHolder, item: CalendarDataModel) {
        // publishTime is in seconds; multiplying by 1000L gives a Long millisecond value, so a
        // value such as 1700000000 becomes 1700000000000 without Int overflow.
        val currentDate = item.publishTime * 1000L
        val time = TimeUtils.getTimeNoS(currentDate, "HH:mm")
        holderOriginal?.setText(R.id.tv_time, time)
        // The colours are passed as colour values, while timeBg and level are used as resource
        // ids.
        holderOriginal?.setTextColor(R.id.tv_time, item.timeColor)
        holderOriginal?.setTextColor(R.id.tv_title, item.titleColor)
        holderOriginal?.setBackgroundResource(R.id.tv_time, item.timeBg)
        holderOriginal?.setImageDrawable(R.id.iv_level, ResUtils.getDrawable(item.level))
        // The country value is loaded as the flag image through Coil, with two fallback drawables
        // and a circular crop.
        holderOriginal?.getView<ImageView>(R.id.iv_country)?.let {
            it.loadImageWithCoil(
                item.country,
                context,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                com.selveria.basic.R.mipmap.basic_icon_user_show_default_country,
                CircleCropTransformation()
            )
        }
        holderOriginal?.setText(R.id.tv_title, item.content)
        holderOriginal?.setText(R.id.tv_content, item.contentValue)
        // INVISIBLE rather than GONE keeps the button's space, so rows stay aligned whether or not
        // they show it.
        holderOriginal?.getView<ImageView>(R.id.iv_add_schedule)?.apply {
            visibility = if (item.isShowAddSchedule) View.VISIBLE else View.INVISIBLE
        }
        // A row already in the schedule shows the remove icon; otherwise it shows the add icon.
        holderOriginal?.getView<ImageView>(R.id.iv_add_schedule)?.apply {
            setImageResource(if (item.isAddSchedule) R.drawable.social_icon_remove_schedule else R.drawable.social_icon_add_schedule)
        }
    }

    /**
     * Both parts present gives "prefix suffix", e.g. "1.2 %"; only a prefix gives the prefix
     * alone; an empty prefix gives "--" even when a suffix is present.
     */
    private fun combine(prefix: String, suffix: String): String {
        return if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(suffix)) {
            "$prefix $suffix"
        } else {
            if (!TextUtils.isEmpty(prefix)) {
                prefix
            } else {
                "--"
            }
        }
    }
}
