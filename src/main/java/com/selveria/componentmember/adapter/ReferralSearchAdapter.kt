/*
 * Adapter with load-more support for referral search results. Each row shows the referrer's name
 * and a circular avatar.
 */
package com.selveria.componentmember.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.response.SearchReferralsResponse.SearchReferrer
import com.solvator.quickadapter.AdapterWrap

class ReferralSearchAdapter(data: MutableList<SearchReferrer>) : AdapterWrap<SearchReferrer, BaseViewHolder>(
    R.layout.member_item_referrals_search,data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchReferrer) {

        holder?.setText(R.id.tv_name,item.name)
        // Loads avatarUrl into a circle, passing this adapter, the light border colour, the y5
        // dimension in pixels and the default avatar drawable to the shared image helper.
        holder?.getView<ImageView>(R.id.iv_avatar)?.loadCircleImageWithOptions(
            item.avatarUrl,
            this,
            true,
            true,
            com.selveria.basic.R.color.border_light_color,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
            com.selveria.basic.R.drawable.basic_icon_avatar
        )
    }
}
