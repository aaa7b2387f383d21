/*
 * Binds each CalendarFilterDataModel as a region cell in a three-per-row grid, showing its name
 * and a circle-cropped flag. Every bind resets the cell width from the screen width, so all cells
 * are the same size. The model's isSelected sets the root's selected state and shows or hides the
 * check mark.
 */
package com.selveria.componentsocial.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoil
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarFilterDataModel
import com.solvator.quickadapter.AdapterWrap

class CalendarFilterAdapter(
    data: MutableList<CalendarFilterDataModel>
) : AdapterWrap<CalendarFilterDataModel, BaseViewHolder>(
    R.layout.social_item_calendar_filter,
    data
) {

    /**
     * Shows the region's name and flag; the cell and its check mark follow isSelected.
     */
    override fun convert(holderOriginal: BaseViewHolder, item: CalendarFilterDataModel) {
        val clRoot = holderOriginal?.getView<ConstraintLayout>(R.id.cl_root)
        val params = clRoot?.layoutParams
        // three items per row, minus the outer and inner spacing
        params?.width = ((ScreenUtils.getScreenWidth() - 2f * ResUtils.getDimension(com.solvator.widget.R.dimen.x40) - 2f * ResUtils.getDimension(
            com.solvator.widget.R.dimen.x20
        )) / 3).toInt()
        // For example, with a 1080 px screen, x40 = 40 and x20 = 20, the width is (1080 - 80 - 40)
        // / 3 = 320 px; the float result is truncated by toInt.
        clRoot?.layoutParams = params
        holderOriginal?.setText(R.id.tv_region, item?.name)
        holderOriginal?.getView<ImageView>(R.id.iv_icon)?.let {
            it.loadImageWithCoil(
                item?.icon ?: "",
                context,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                com.selveria.basic.R.mipmap.basic_icon_user_show_default_country,
                CircleCropTransformation()
            )
        }
        // A null item counts as unselected, both for the root's selected state and for the check
        // mark.
        clRoot?.isSelected = item != null && item.isSelected
        if (item != null && item.isSelected) {
            holderOriginal?.getView<ImageView>(R.id.iv_check)?.visibility = View.VISIBLE

        } else {
            holderOriginal?.getView<ImageView>(R.id.iv_check)?.visibility = View.GONE
        }
    }
}
