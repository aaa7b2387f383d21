/*
 * Fills one row of the dashboard pie legend from a DashboardPieBean: the user name, a dot tinted
 * with the item's colour, the amount, and then either the rest icon or a circular avatar. The
 * divider line under the row is hidden on the last row.
 */
package com.selveria.componentmember.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.DashboardPieBean
import com.solvator.quickadapter.AdapterWrap

class DashboardPieItemAdapter(data: MutableList<DashboardPieBean>) :
    AdapterWrap<DashboardPieBean, BaseViewHolder>(R.layout.member_dashboard_pie_item, data) {
    override fun convert(helper: BaseViewHolder, item: DashboardPieBean) {
        helper?.apply {
            setText(R.id.tv_name, item?.userName)
            val view = getView<View>(R.id.dotsView)
            val drawable = view.background
            // mutate() gives this dot its own drawable state, so tinting one row does not recolour
            // other dots that use the same background resource.
            val gradientDrawable = drawable.mutate() as GradientDrawable
            // A null drawableColor falls back to the first market chart colour.
            gradientDrawable.setColor(item?.drawableColor ?: ResUtils.getColor(com.selveria.basic.R.color.trade_chart_market_color_1))
            setText(R.id.tv_amount_count, item?.amountCount)
            setGone(R.id.iv_avatar, item?.avatar.isNullOrEmpty())
            if (item?.isRest == true) {
                getView<AppCompatImageView>(R.id.iv_avatar).setImageDrawable(ResUtils.getDrawable(com.selveria.basic.R.drawable.basic_icon_rest)) // 休息图标
            }else {
                getView<AppCompatImageView>(R.id.iv_avatar)?.loadCircleImageWithOptions(
                    item?.avatar ?: "",
                    this@DashboardPieItemAdapter,
                    true,
                    true,
                    com.selveria.basic.R.color.border_light_color,
                    ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
                    com.selveria.basic.R.drawable.basic_icon_avatar
                )
            }
        }
        // Hides the divider when the item's position equals itemCount - 1. With three items,
        // position 2 matches, so only that row loses its line.
        helper?.setGone(R.id.pie_line, getItemPosition(item) == itemCount - 1)


    }
}
