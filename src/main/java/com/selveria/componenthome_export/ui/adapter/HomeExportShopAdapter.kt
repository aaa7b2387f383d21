/*
 * Binds each shop model to one list item. It loads the cover with only the top corners rounded,
 * sets margins on the item root by position, and fills in the name, a two-size bold point line and
 * the redeemed count. The point text arrives already formatted from HomeExportShopModel.
 */
package com.selveria.componenthome_export.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componenthome_export.R
import com.selveria.componenthome_export.bean.datamodel.HomeExportShopModel
import com.solvator.quickadapter.AdapterWrap
import com.fenberix.resources.R as CoreR
import com.solvator.widget.R as WidgetR

class HomeExportShopAdapter(data: MutableList<HomeExportShopModel>)
  : AdapterWrap<HomeExportShopModel, BaseViewHolder>(R.layout.home_export_item_shop, data) {

  override fun convert(holder: BaseViewHolder, item: HomeExportShopModel) {
    if (null == item) return
    holder?.getView<ImageView>(R.id.iv_shop_cover)?.let {
      GlideApp.with(context).load(item.image).transform(
        RoundedCornersTransformation(
          ResUtils.getDimensionPixelOffset(WidgetR.dimen.x24),
          ResUtils.getDimensionPixelOffset(WidgetR.dimen.x2),
          RoundedCornersTransformation.CornerType.TOP
        )
      ).fitCenter().into(it)
    }
    holder?.getView<ConstraintLayout>(R.id.cl_shop_root)?.let {
      // The cast assumes the item root is the view the RecyclerView holds directly; any other
      // params type would throw here.
      val lp = it.layoutParams as RecyclerView.LayoutParams
      // Only the first item gets a leading margin
      if (holder.adapterPosition == 0) {
        lp.marginStart = ResUtils.getDimensionPixelOffset(WidgetR.dimen.x40)
      } else {
        // Reset explicitly because a recycled view may still carry the first item's margin.
        lp.marginStart = 0
      }
      lp.marginEnd = ResUtils.getDimensionPixelOffset(WidgetR.dimen.x20)
      // Reassigning the params makes the view apply the changed margins.
      it.layoutParams = lp
    }
    holder?.setText(R.id.tv_shop_name, item.name)
    // The point value is bold at 15 sp, then a space, then the label bold at 12 sp, built as one
    // span so both share a single text view.
    val pointSp = SpanUtils()
      .append(item.point)
      .setBold()
      .setFontSize(15, true)
      .append(" ")
      .append(ResUtils.getString(CoreR.string.home_rewards_point_label))
      .setBold()
      .setFontSize(12, true)
      .create()
    holder?.setText(R.id.tv_shop_point, pointSp)
    // The count and the label are joined with no separator.
    holder?.setText(R.id.tv_shop_redeemed, item.redeemed.toString() + ResUtils.getString(CoreR.string.home_redeemed_label_title))
  }
}
