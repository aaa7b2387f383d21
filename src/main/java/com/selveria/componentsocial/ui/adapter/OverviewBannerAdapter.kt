/*
 * Renders each financial-calendar entry as a banner page with one fixed layout and view binding.
 * createViewHolder wraps the inflated view in BannerViewHolder, so bindData can cast the holder
 * back to reach the binding. bindData then fills the time, content, level icon, country image and
 * schedule toggle from the model. Taps on the page and on the schedule icon are throttled and
 * passed to two open hooks that do nothing here, so subclasses supply the behaviour.
 */
package com.selveria.componentsocial.ui.adapter

import android.view.View
import android.view.ViewGroup
import coil.transform.CircleCropTransformation
import com.selveria.basic.expand.loadImageWithCoil
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.TimeUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarDataModel
import com.selveria.componentsocial.databinding.SocialBannerSymbolCalendarBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * page: 财经日历顶部banner
 */
open class OverviewBannerAdapter : BaseBannerAdapter<CalendarDataModel>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.social_banner_symbol_calendar
    }
    override fun bindData(
        holder: BaseViewHolder<CalendarDataModel>,
        data:  CalendarDataModel,
        position : Int,
        pageSize : Int
    ) {
        // The cast holds only because createViewHolder always returns a BannerViewHolder.
        val binding = (holder as BannerViewHolder).binding
        binding.root.tag = data
        // publishTime is treated as seconds and scaled to milliseconds before only hours and
        // minutes are formatted; for example, 1700000000 becomes 1700000000000.
        val timeStamp: Long = data.publishTime * 1000L
        val time = TimeUtils.getTimeNoS(timeStamp, "HH:mm")
        binding.tvTime.setBackgroundResource(data.timeBg)
        binding.tvTime.setTextColor(data.timeColor)
        binding.tvTime.text = time
        binding.tvContent.text = data.content
        binding.tvContent.setTextColor(data.titleColor)
        binding.ivLevel.setImageDrawable(ResUtils.getDrawable(data.level))
        binding.tvContentValue.text = data.contentValue
        // The icon shows the remove action when the entry is already scheduled and the add action
        // otherwise.
        binding.ivAddSchedule.setImageResource(if (data.isAddSchedule) R.drawable.social_icon_remove_schedule else R.drawable.social_icon_add_schedule)
        binding.ivAddSchedule.setVisibleOrInvisible(data.isShowAddSchedule)
        binding.ivCountry.loadImageWithCoil(
            data.country,
            binding.ivCountry.context,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            com.selveria.basic.R.mipmap.basic_icon_user_show_default_country,
            CircleCropTransformation()
        )
        binding.root.setThrottledClickListenerWithDefaults {
            onItemClick(data)
        }
        binding.ivAddSchedule.setThrottledClickListenerWithDefaults{
            onAddScheduleClick(data)
        }
    } open fun onAddScheduleClick(model: CalendarDataModel){

}
    open fun onItemClick(model: CalendarDataModel) {

    }

    override fun createViewHolder(parent : ViewGroup, itemView : View?, viewType : Int) : BaseViewHolder<CalendarDataModel> {
        // itemView is force-unwrapped, so a null view from the banner library would throw here.
        return BannerViewHolder(SocialBannerSymbolCalendarBinding.bind(itemView!!))
    }


    inner class BannerViewHolder(val binding: SocialBannerSymbolCalendarBinding) : BaseViewHolder<CalendarDataModel>(binding.root)
}
