/*
 * Binds each referral entry to the simple referral row layout, showing a rounded-corner avatar
 * with the person's name and time, and supports paged loading through LoadMoreModule. convert runs
 * once per bound row and writes every field, so a recycled row never keeps an earlier entry's
 * values.
 */
package com.selveria.componentmember.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.glide.RoundedCornersTransformation
import com.selveria.basic.manager.GlideApp
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralPopModel
import com.solvator.quickadapter.AdapterWrap

class MemberReferrerListAdapter(data: MutableList<MemberReferralPopModel>) :
    AdapterWrap<MemberReferralPopModel, BaseViewHolder>(R.layout.member_item_referrals_simple, data),
    LoadMoreModule {
    /**
     * Glide loads the avatar only when the holder finds the iv_avatar view. Both sizes given to
     * RoundedCornersTransformation are read from the x30 and x2 dimension resources as pixel
     * offsets.
     */
    override fun convert(holder: BaseViewHolder, item: MemberReferralPopModel) {
        if (item != null) {
            holder?.getView<ImageView>(R.id.iv_avatar)?.let {
                GlideApp.with(context).load(item.avatar).transform(
                    RoundedCornersTransformation(
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x30),
                        ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x2)
                    )
                ).into(it)
            }
            // The name and time strings are shown exactly as the model holds them, with no
            // formatting.
            holder?.setText(R.id.tv_name, item.name)
            holder?.setText(R.id.tv_time, item.time)
        }
    }
}
