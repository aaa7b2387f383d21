/*
 * Renders a mixed contact list with four view types: a title row, a subtitle row with a divider,
 * and two contact rows that share one selectable layout. Each entity's itemType picks both the
 * layout registered in init and the branch taken in convert. When an item's class doesn't match
 * the model a branch expects, that branch skips the model's fields. The adapter also mixes in the
 * list library's load-more support.
 */
package com.selveria.componentchat.ui.fragment

import android.widget.ImageView
import android.widget.RadioButton
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.ui.widget.AvatarViewPlus
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.ContactDataModel
import com.selveria.componentchat.bean.datamodel.FollowingTitleDataModel
import com.solvator.quickadapter.MultiAdapterWrap

class ContactAdapter(var dataList: List<MultiItemEntity>) : MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList), LoadMoreModule {

    /**
     * These type codes must match the itemType values the entities return; types 3 and 4 inflate
     * the same layout and differ only in how convert fills it.
     */
    init {
        addItemType(1, R.layout.chat_item_followint_title)
        addItemType(2, R.layout.chat_item_followint_subtitle)
        addItemType(3, R.layout.chat_item_search_select)
        addItemType(4, R.layout.chat_item_search_select)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item?.itemType) {
            1 -> {
                (item as? FollowingTitleDataModel)?.let {
                    holder?.setText(R.id.tv_title, it.title)
                }
            }
            // The position comes from indexOf, a linear scan using equals, so an equal item
            // earlier in the list decides the result. When the item isn't in data, the divider
            // keeps whatever state the recycled view had.
            2 -> {
                // The divider is hidden above the first item only
                data.indexOf(item).takeIf { index ->
                    index >= 0
                }?.let { index ->
                    if (index == 0) {
                        holder?.setGone(R.id.view_divider, true)
                    } else {
                        holder?.setVisible(R.id.view_divider, true)
                    }
                }
                (item as? FollowingTitleDataModel)?.let {
                    holder?.setText(R.id.tv_subtitle, it.title)
                }
            }
            // This contact row loads the avatar as a rounded image, passing the same block
            // drawable for both default images and an offset from the x12 dimension. The name view
            // is filled with onlineStatus, and the online dot and radio reflect isOnline and
            // isSelected.
            3 -> {
                (item as? ContactDataModel)?.let { dataModel ->
                    holder?.getView<ImageView>(R.id.iv_avatar)?.let { imageView ->
                        imageView.loadRoundedImageWithDefaults(
                            (item as ContactDataModel).avatar,
                            context,
                            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12),
                        )
                    }
                    holder?.setText(R.id.tv_name, (item as ContactDataModel).onlineStatus)
                    holder?.setVisible(R.id.iv_status_online, dataModel.isOnline)
                    holder?.getView<RadioButton>(R.id.rb)?.isChecked = dataModel.isSelected
                    // setVisible(false) makes tv_relation invisible but keeps its space, whereas
                    // type 4 removes the view from the layout with setGone.
                    holder?.setVisible(R.id.tv_relation, false)
                }
            }
            // This contact row uses the AvatarViewPlus widget and the plain name. The radio is
            // reassigned on every bind, so a recycled row never shows another item's check.
            4 -> {
                (item as? ContactDataModel)?.let { dataModel ->
                    holder?.getView<AvatarViewPlus>(R.id.iv_avatar)?.setAvatarUrl(dataModel.avatar)
                    holder?.setText(R.id.tv_name, dataModel.name)
                    holder?.setGone(R.id.tv_relation, true)
                    holder?.getView<RadioButton>(R.id.rb)?.isChecked = dataModel.isSelected
                }
            }
        }
    }
}
