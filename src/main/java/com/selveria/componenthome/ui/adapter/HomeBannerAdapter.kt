/*
 * Binds banner items in a RecyclerView list, sizing each card from the screen width and loading
 * its cover with Glide over a placeholder. Every card is the screen width less the x100 dimension
 * wide, and its height follows a fixed ratio of that width. Only the first card gets a leading x40
 * margin, and every card has an x20 trailing margin, so the row starts inset and the rest follow
 * with an even gap.
 */
package com.selveria.componenthome.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeBannerModel
import com.solvator.quickadapter.AdapterWrap

class HomeBannerAdapter(data: MutableList<HomeBannerModel>) :
    AdapterWrap<HomeBannerModel, BaseViewHolder>(R.layout.home_item_banner, data) {
    override fun convert(holder: BaseViewHolder, bannerModel: HomeBannerModel) {
        bannerModel?.apply {
            //CL根部局
            holder?.getView<ConstraintLayout>(R.id.cl_root)?.apply {
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = ScreenUtils.getScreenWidth() - ResUtils.getDimension(com.solvator.widget.R.dimen.x100).toInt()
                //按封面宽高比计算高度
                layoutParams.height = (layoutParams.width * 1.0f * 0.43076923f).toInt()

                if (holder.adapterPosition == 0) {
                    layoutParams.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
                } else {
                    // Reset explicitly because recycled views keep their old params; a view first
                    // bound at position 0 would otherwise keep the x40 margin at another position.
                    layoutParams.marginStart = 0
                }
                layoutParams.marginEnd = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)

                this.layoutParams = layoutParams
            }
            //Title
            holder?.setText(R.id.tv_title, title)
            //Content
            holder?.setText(R.id.tv_content, content)
            //封面设置
            holder?.getView<ImageView>(R.id.iv_banner_cover)?.apply {
                GlideApp.with(this@HomeBannerAdapter.context)
                    .load(image)
                    .placeholder(R.drawable.home_shape_rectangle_border)
                    .into(this)
            }
        }
    }

}
