/*
 * Binds rows of the referral search history. Entries tied to a user show that user's name and
 * circular avatar. Other entries show their plain title with a search-history icon. The delete
 * icon is registered as a child click view, so taps on it go to the adapter's child-click
 * listener.
 */
package com.selveria.componentmember.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.ReferralsSearchHistoryDataModel
import com.solvator.quickadapter.AdapterWrap

class ReferralsHistoryAdapter(data: MutableList<ReferralsSearchHistoryDataModel>) : AdapterWrap<ReferralsSearchHistoryDataModel, BaseViewHolder>(
    R.layout.member_item_referrals_history,data) {
    init {
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, model: ReferralsSearchHistoryDataModel) {

        // entries with a user show name and avatar, others show the plain search title
        if (model?.userId ?:0 > 0) {
            // The test reads as (userId ?: 0) > 0, so a null userId counts as 0 and takes the
            // title branch.
            holder?.setText(R.id.tvEmptyTitle, model?.name)
            // setVisible(false) keeps the icon's space in the layout, while setGone on the avatar
            // removes it.
            holder?.setVisible(R.id.iv_search_history, false)
            holder?.setGone(R.id.iv_avatar,false)
            holder?.getView<ImageView>(R.id.iv_avatar)?.loadCircleImageWithOptions(
                model?.avatar ?: "",
                this,
                true,
                true,
                com.selveria.basic.R.color.border_light_color,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
                com.selveria.basic.R.drawable.basic_icon_avatar
            )
        } else {
            // Reached for a null, zero or negative userId. The avatar leaves the layout and the
            // history icon shows in its place.
            holder?.setText(R.id.tvEmptyTitle, model?.title)
            holder?.setVisible(R.id.iv_search_history, true)
            holder?.setGone(R.id.iv_avatar,true)
        }


    }
}
