/*
 * Binds signal items into a RecyclerView list: each card gets a cover loaded from avatarUrl, a
 * country image, the trade currency, the name, the total profit and a combined
 * country-and-duration text. The text fields are shown exactly as the model supplies them, with no
 * formatting here. The first card is inset by x30, and every card ends with an x20 margin.
 */
package com.selveria.componenthome.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadImageWithCoilAndDefaults
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeSignalModel
import com.solvator.quickadapter.AdapterWrap
import android.widget.ImageView

/**
 * 描述 ：首页信号适配器
 */
class HomeSignalAdapter(data: MutableList<HomeSignalModel>) :
    AdapterWrap<HomeSignalModel, BaseViewHolder>(R.layout.home_item_signal, data) {
    override fun convert(holder: BaseViewHolder, item: HomeSignalModel) {
        item?.apply {
            //信号封面图
            holder?.getView<ImageView>(R.id.iv_signal_cover)?.apply {
                // MultiTransformation runs CenterCrop first, so the CornerType.TOP rounding acts
                // on the already cropped bitmap.
                GlideApp.with(this@HomeSignalAdapter.context).load(item.avatarUrl)
                    .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24), 0,
                        RoundedCornersTransformation.CornerType.TOP))))
                    .into(this)
            }

            //国籍
            holder?.getView<AppCompatImageView>(R.id.iv_country)?.apply {
                // nationalUrl goes to the shared Coil-based loader together with the adapter's
                // context and two drawable resources.
                loadImageWithCoilAndDefaults(this,item.nationalUrl,this@HomeSignalAdapter.context, com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4, com.selveria.basic.R.mipmap.basic_icon_user_show_default_country)
            }

            //CL根部局
            holder?.getView<ConstraintLayout>(R.id.cl_shop_root)?.apply {
                // The cast requires the root to sit directly in a RecyclerView; the first card's
                // x30 start margin is smaller than the x40 that the shop list uses.
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                if (holder.adapterPosition == 0) {
                    layoutParams.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30)
                } else {
                    // Reset for recycled holders so that only position 0 keeps a leading margin.
                    layoutParams.marginStart = 0
                }
                layoutParams.marginEnd = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)

                this.layoutParams = layoutParams
            }

            //显示单位
            holder?.setText(R.id.tv_unit, item.tradeCurrency)
            //信号名称
            holder?.setText(R.id.tv_shop_name, item.name)
            //收益率
            holder?.setText(R.id.tv_total_profit, item.totalProfit)
            //设置国籍 + 时长
            holder?.setText(R.id.tv_country_time, item.countryNameWeeks)

        }
    }
}
