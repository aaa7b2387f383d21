/*
 * Binds a referral search result row from the same MemberReferralModel used by the rebate list,
 * showing only the member's name and a circular avatar. It uses view type 1 with the
 * member_item_referrals_search layout and defines no click handling of its own.
 */
package com.selveria.componentmember.provider

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.MemberReferralModel
import com.selveria.componentmember.databinding.MemberItemReferralsSearchBinding

class ReferralSearchItemProvider : BaseBindingProvider<MemberReferralModel, MemberItemReferralsSearchBinding>() {

    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.member_item_referrals_search
    }

    override fun convertBinding(binding: MemberItemReferralsSearchBinding, item: MemberReferralModel, holder: BaseViewHolder) {
        binding.nameText.text = item.name
        // The avatar view is found through the holder by the iv_avatar id, not through the
        // binding. It is loaded with a light border color, a y5 border dimension converted to
        // pixels, and the default avatar drawable.
        holder.getView<ImageView>(R.id.iv_avatar)?.apply {
            loadCircleImageWithOptions(
                item.logoUrl,
                this@ReferralSearchItemProvider,
                true,
                true,
                com.selveria.basic.R.color.border_light_color,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y5),
                com.selveria.basic.R.drawable.basic_icon_avatar
            )
        }
    }
}
