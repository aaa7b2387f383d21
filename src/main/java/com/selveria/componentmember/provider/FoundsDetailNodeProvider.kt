/*
 * Binds the summary row of one deposit or withdrawal in a node-based list adapter, and expands or
 * collapses it when tapped. The adapter sends items of view type 0 to this provider and inflates
 * the node layout. It then calls convert to fill in time, name, amount and a styled status. A tap
 * reaches onClick, which collapses an open row, or expands this row while collapsing the others,
 * so its child rows appear.
 */
package com.selveria.componentmember.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componentmember.R
import com.selveria.componentmember.bean.datamodel.DepositWithdrawalNodeModel

class FoundsDetailNodeProvider : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? DepositWithdrawalNodeModel)?.let {
            // While the row is expanded the divider is made invisible rather than gone, so it
            // keeps its space and does not show between the row and its children.
            helper.setText(R.id.tv_deposit_withdrawal_time, it.time)
                .setText(R.id.tv_deposit_withdrawal_id, it.name)
                .setText(R.id.tv_deposit_withdrawal_count, it.amount)
                .setText(R.id.tv_deposit_withdrawal_status, it.statusString)
                .setTextColor(R.id.tv_deposit_withdrawal_status, it.statusColor)
                .setBackgroundResource(R.id.tv_deposit_withdrawal_status, it.statusBg)
                .setVisible(R.id.line, !it.isExpanded)
        }
    }

    /**
     * Type 0 marks summary rows and must stay different from the 1 used by the child providers.
     */
    override val itemViewType: Int get() {
        return 0
    }

    override val layoutId: Int get() {
        return R.layout.member_item_deposit_withdrawal_node
    }

    /**
     * Items that are not DepositWithdrawalNodeModel are ignored, and if getAdapter() returns null
     * the tap does nothing.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (data is DepositWithdrawalNodeModel) {
            if (data.isExpanded) {
                getAdapter()?.collapse(position)
            } else {
                getAdapter()?.expandAndCollapseOther(position)
            }
        }
    }
}
