/*
 * Binds a news list that mixes day-header rows (itemType 0) and detail rows (itemType 1), each
 * with its own layout registered in init, and adds load-more paging through LoadMoreModule. The
 * model supplies the text, media URL and colours, and convert applies them as they are.
 */
package com.selveria.componentsocial.ui.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.FireNewsDataModel
import com.selveria.componentsocial.ui.widget.VideoOrPictureView
import com.solvator.quickadapter.MultiAdapterWrap

class FireNewsAdapter(data: MutableList<FireNewsDataModel>) :
    MultiAdapterWrap<FireNewsDataModel, BaseViewHolder>(data), LoadMoreModule {
    init {
        addItemType(0, R.layout.social_item_firenews_days)
        addItemType(1, R.layout.social_item_firenews_detail)
    }

    override fun convert(holder: BaseViewHolder, model: FireNewsDataModel) {
        if (model == null) return
        when (model.itemType) {
            0 -> {
                holder?.setText(R.id.tv_days, model.title)
            }
            1 -> {
                holder?.setText(R.id.tv_time, model.title)
                holder?.setText(R.id.tv_content, model.content)
                holder?.getView<VideoOrPictureView>(R.id.iv_logo)?.apply { showMedia(model.imgUrl) }
                // A null or blank image URL hides the media view, so rows without media collapse
                // it.
                model.imgUrl.isNullOrBlank().run {
                    holder?.setGone(R.id.iv_logo, this)
                }
                holder?.setBackgroundResource(R.id.tv_time, model.titleBackground)
                holder?.setTextColor(R.id.tv_time, model.timeColor)
                holder?.setTextColor(R.id.tv_content, model.contentColor)
                // Content is dimmed to half opacity only for items that are both read and
                // important; the else branch resets alpha so a recycled view does not keep the
                // dimming.
                if (model.isRead == true && model.important){
                    holder?.getView<AppCompatTextView>(R.id.tv_content)?.alpha = 0.5f
                }else{

                    holder?.getView<AppCompatTextView>(R.id.tv_content)?.alpha = 1f
                }
            }
        }
    }

}
