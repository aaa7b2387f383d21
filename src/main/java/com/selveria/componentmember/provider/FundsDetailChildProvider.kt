/*
 * Fills an expanded child row of the funds detail list from a DepositWithdrawalChildModel: account
 * number, completion time, transfer and credited amounts, names and id. It is registered as view
 * type 1 with the funds detail child layout, and items of any other model type are left unbound.
 */
package com.selveria.componentmember.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalChildModel

class FundsDetailChildProvider : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? DepositWithdrawalChildModel)?.let {
            // When isIBAccountDetail is true, the account and name sections are set to GONE rather
            // than invisible, so the rest of the layout closes up around them.
            helper
                .setText(R.id.tv_account_no_value, it.accountNo)
                .setText(R.id.tv_complete_time, it.completeTime)
                .setText(R.id.tv_transfer_amunt, it.transferAmount)
                .setText(R.id.tv_credit_name, it.creditedName)
                .setText(R.id.tv_transfer_amount_name, it.transferAmountName)
                .setText(R.id.tv_created_amunt, it.creditedAmount)
                .setText(R.id.tv_name, it.id)
                .setGone(R.id.ll_account,it.isIBAccountDetail)
                .setGone(R.id.ll_name,it.isIBAccountDetail)
        }
    }

    /**
     * Type 1 marks child rows, separate from the 0 of the summary node.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.member_item_founds_detail_child
    }
}
