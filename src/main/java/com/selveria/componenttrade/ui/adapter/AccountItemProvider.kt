/*
 * Binds one account row of a switchable account list through view binding. It shows a selection
 * circle, a formatted net value, the broker and server names, an optional error line and an equity
 * group. convertBinding does the full bind and hands the circle and the value to
 * bindCheckAndValue. The payload path only updates the checkbox's visibility from the refreshing
 * flag. The shown value comes from the shared UserInfoManager order data or from the account
 * summary, depending on whether the row is selected.
 */
package com.selveria.componenttrade.ui.adapter

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.R
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.setVisibleOrInvisible
import com.selveria.basic.ui.list.core.provider.BaseBindingProvider
import com.selveria.basic.util.DoubleUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.StringUtils
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel
import com.selveria.componenttrade.databinding.TradeItemChangeNormalAccountNewBinding
import com.selveria.libtrade.manager.UserInfoManager

class AccountItemProvider : BaseBindingProvider<ChangeAccountModel, TradeItemChangeNormalAccountNewBinding>() {

    /**
     * Either view may be null and is then skipped. The live netValue is used only when the row is
     * selected, the shared data exists, its netValue is not exactly 0.0 and the row is not marked
     * as a socket push. Otherwise the summary equity is shown, or 0.0 when the summary is missing.
     */
    private fun bindCheckAndValue(
        iBox: CheckBox?,
        textView: TextView?,
        data: ChangeAccountModel
    ) {

        iBox?.let {
            // Selection is shown by swapping the CheckBox's button drawable, not by setting its
            // checked state.
            it.buttonDrawable = if (data.isSelected) {
                ResUtils.getDrawable(R.drawable.basic_icon_selected_circle)
            } else {
                ResUtils.getDrawable(R.drawable.basic_icon_unselected_circle)
            }
        }
        // The shared value is read on each bind, so a selected row shows a newer value only after
        // it is rebound.
        val orderDataChange = UserInfoManager.getInstance().orderDataChange
        if (data.isSelected && orderDataChange != null && orderDataChange.netValue != 0.0 && !data.isSocketPush) {
            // 当前账户选中且有实时浮亏数据
            textView?.let {
                val netValues = DoubleUtil.setCommaDouble(orderDataChange.netValue)
                // Both branches format with the same fixed arguments and the account's trade
                // currency, so only the number differs between them.
                val changeAccountNetValueTextStyle =
                    StringUtils.getChangeAccountNetValueTextStyle(
                        netValues,
                        17,
                        17,
                        true,
                        false,
                        data.accountModel.tradeCurrency
                    )
                it.text = changeAccountNetValueTextStyle
            }

        } else {
            textView?.let {
                val netValues = DoubleUtil.setCommaDouble(data.accountModel.summary?.equity ?: 0.0)
                val changeAccountNetValueTextStyle =
                    StringUtils.getChangeAccountNetValueTextStyle(
                            netValues,
                            17,
                            17,
                            true,
                            false,
                            data.accountModel.tradeCurrency
                    )
                it.text = changeAccountNetValueTextStyle
            }
        }

    }

    override fun convertBinding(
        binding: TradeItemChangeNormalAccountNewBinding,
        item: ChangeAccountModel,
        holder: BaseViewHolder
    ) {
        binding.apply {
            bindCheckAndValue(cbCheck, tvNormalNetvalue, item)

            tvHasExpire.text = item.errorDesc
            tvHasExpire.setTextColor(item.errorDescColor)
            tvHasExpire.setVisibleOrGone(item.showError)
            groupEquity.setVisibleOrGone(item.showEquity)
            tvBrokerName.text = item.title
            tvServerName.text = item.accountType
            // While refreshing, the checkbox is made invisible rather than gone, so the row keeps
            // its spacing.
            cbCheck.setVisibleOrInvisible(!item.isRefreshing)

            //行分割线，设置高度
            val params = line.layoutParams as LinearLayout.LayoutParams

            // The last row gets the y15 divider height and every other row gets y10. If the
            // adapter is null the size falls back to 0, so the position is compared with -1 and no
            // row counts as last.
            if (holder.layoutPosition == (getAdapter()?.data?.size ?: 0) - 1){
                params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y15)
            }else{
                params.height = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y10)
            }

            // Assigning the params back is what applies the new divider height to the view.
            line.layoutParams = params
        }
    }

    override val layoutId: Int get() = com.selveria.componenttrade.R.layout.trade_item_change_normal_account_new

    override val itemViewType: Int get() = 0

    /**
     * Besides what the base call does, a payload update only refreshes the checkbox visibility.
     * The value text, labels and divider keep their earlier bind.
     */
    override fun convertBindingWithPayloads(
            binding: TradeItemChangeNormalAccountNewBinding,
            item: ChangeAccountModel,
            payloads: List<Any>,
            holder: BaseViewHolder
    ) {
        super.convertBindingWithPayloads(binding, item, payloads, holder)
        binding.cbCheck.setVisibleOrInvisible(!item.isRefreshing)

    }

}
