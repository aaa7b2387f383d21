/*
 * Binds a mixed contact list for a RecyclerView, where each entity's itemType picks both the row
 * layout and the branch of convert that fills it. Types 1 and 2 are title and subtitle rows built
 * from FollowingTitleDataModel. Types 3 and 4 are ContactDataModel rows that share one layout but
 * fill it differently. LoadMoreModule adds paging to the list.
 */
package com.selveria.componentchat.ui.adapter

import android.widget.ImageView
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

class ContactAdapter(var dataList: MutableList<MultiItemEntity>) :
    MultiAdapterWrap<MultiItemEntity, BaseViewHolder>(dataList),
    LoadMoreModule {
    /**
     * Types 3 and 4 inflate the same layout, so each branch sets tv_relation itself: type 3 makes
     * it invisible and type 4 removes it, and a recycled view does not keep the other branch's
     * state.
     */
    init {
        addItemType(1, R.layout.chat_item_followint_title)
        addItemType(2, R.layout.chat_item_followint_subtitle)
        addItemType(3, R.layout.chat_item_search_following)
        addItemType(4, R.layout.chat_item_search_following)
    }

    override fun convert(holder: BaseViewHolder, entity: MultiItemEntity) {
        entity ?: return
        when (entity.itemType) {
            1 -> {
                (entity as? FollowingTitleDataModel)?.let {
                    holder?.setText(R.id.tv_title, it.title)
                }
            }
            2 -> {
                val dataModel = entity as? FollowingTitleDataModel
                // indexOf scans the adapter data for the first equal item, so only the very first
                // row hides its divider. For example, index 0 sets it gone and index 3 shows it,
                // while -1 (entity not found) leaves the divider as it was.
                val index = data.indexOf(entity)
                if (index >= 0) {
                    if (index == 0) {
                        holder?.setGone(R.id.view_divider, true)
                    } else {
                        holder?.setVisible(R.id.view_divider, true)
                    }
                }
                dataModel?.let {
                    holder?.setText(R.id.tv_subtitle, it.title)
                }
            }
            3 -> {
                (entity as? ContactDataModel)?.let {
                    // The same drawable resource goes into both drawable arguments, and the x12
                    // dimension is converted to pixels for the last argument.
                    val radius = com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4
                    holder?.getView<ImageView>(R.id.iv_avatar)?.loadRoundedImageWithDefaults(
                        it.avatar,
                        context,
                        radius,
                        radius,
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
                    )
                    holder?.setText(R.id.tv_name, it.onlineStatus)
                    holder?.setVisible(R.id.iv_status_online, it.isOnline)
                    holder?.setVisible(R.id.tv_relation, false)
                }
            }
            4 -> {
                (entity as? ContactDataModel)?.let {
                    holder?.getView<AvatarViewPlus>(R.id.iv_avatar)?.setAvatarUrl(it.avatar)
                    holder?.setText(R.id.tv_name, it.name)
                    holder?.setGone(R.id.tv_relation, true)
                }
            }
            else -> {}
        }
    }
}
