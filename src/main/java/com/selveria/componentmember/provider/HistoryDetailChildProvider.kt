/*
 * Fills an expanded child row of the trade history list from a HistoryDetailChildModel: deal id,
 * commission, open and close times, stop loss and take profit, name and account. It is registered
 * as view type 1 with the history detail child layout, and items of any other model type are left
 * unbound.
 */
package com.selveria.componentmember.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.HistoryDetailChildModel

class HistoryDetailChildProvider : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? HistoryDetailChildModel)?.let {
            // The commission title is rebuilt on every bind from two shared string resources
            // joined by a slash, so it follows the current locale.
            helper.setText(R.id.tv_deal, it.idString)
                .setText(R.id.tv_commission, it.commissionString)
                .setText(R.id.tv_open_time, it.openTimeString)
                .setText(R.id.tv_close_time, it.closeTimeString)
                .setText(R.id.tv_name, it.name)
                .setText(R.id.tv_account, it.account)
                .setText(
                    R.id.tv_commission_title,
                    "${ResUtils.getString(com.fenberix.resources.R.string.common_label_commission)}/${ResUtils.getString(com.fenberix.resources.R.string.common_label_swap)}"
                )
                .setText(R.id.tv_sl_tp, it.sltp)
                .setGone(R.id.tv_close_time, it.closeTimeString.isNullOrBlank())
                .setGone(R.id.tv_close_time_title, it.closeTimeString.isNullOrBlank())
                .setGone(R.id.tv_account,it.isIBAccountDetail)
                .setGone(R.id.tv_account_title,it.isIBAccountDetail)
        }
    }

    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.member_item_history_detail_child
    }
}
