/*
 * Binds shop goods into a RecyclerView list: each item loads its cover with Glide and shows its
 * name, a styled points line and a redeemed count. As in the banner list, only the first card gets
 * a leading x40 margin and every card an x20 trailing one. The margins are applied by writing the
 * root's RecyclerView.LayoutParams back to the view.
 */
package com.selveria.componenthome.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome.R
import com.selveria.componenthome.bean.datamodel.HomeShopModel
import com.solvator.quickadapter.AdapterWrap

/**
 * 描述 ：商店商品的适配器
 */
class HomeShopAdapter(data: MutableList<HomeShopModel>) :
    AdapterWrap<HomeShopModel, BaseViewHolder>(R.layout.home_item_shop, data) {
    override fun convert(holder: BaseViewHolder, item: HomeShopModel) {
        item?.apply {
            //商品封面图
            holder?.getView<ImageView>(R.id.iv_shop_cover)?.apply {
                GlideApp.with(this@HomeShopAdapter.context)
                    .load(item.image)
                    .transform(RoundedCornersTransformation(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x24), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2), RoundedCornersTransformation.CornerType.TOP))
                    .fitCenter()
                    .into(this)
            }
            //CL根部局
            holder?.getView<ConstraintLayout>(R.id.cl_shop_root)?.apply {
                // The cast assumes the root is a direct child of the RecyclerView; any other
                // params type would throw here.
                val layoutParams = this.layoutParams as RecyclerView.LayoutParams
                if (holder.adapterPosition == 0) {
                    layoutParams.marginStart = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x40)
                } else {
                    // Cleared for the other positions because holders are recycled across
                    // positions.
                    layoutParams.marginStart = 0
                }
                layoutParams.marginEnd = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x20)

                this.layoutParams = layoutParams
            }
            //商品名称
            holder?.setText(R.id.tv_shop_name, item.name)
            //显示积分数  X积分
            val pointSpannable = SpanUtils()
                .append(item.point)
                .setBold()
                .setFontSize(15, true)
                .append(" ")
                .append(ResUtils.getString(com.fenberix.resources.R.string.home_rewards_point_label))
                .setBold()
                .setFontSize(12, true)
                .create()
            holder?.setText(R.id.tv_shop_point, pointSpannable)
            //设置兑换次数
            holder?.setText(com.selveria.componenthome_export.R.id.tv_shop_redeemed, item.redeemed.toString() + ResUtils.getString(com.fenberix.resources.R.string.home_redeemed_label_title))
        }
    }
}
