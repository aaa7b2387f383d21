/*
 * Feeds account-switch entries to a RecyclerView. Each entry's itemType picks which of the two
 * providers registered in init inflates and fills its row.
 */
package com.selveria.componenttrade.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.componenttrade.R
import com.selveria.componenttrade.bean.datamodel.ChangeAccountModel

/**
 * Rows of the account switch pop: accounts (AccountItemProvider) and placeholder rows that only
 * show their title.
 */
class AccountChangePopAdapter(list: MutableList<ChangeAccountModel>) : BaseProviderMultiAdapter<ChangeAccountModel>(list) {

    init {
        addItemProvider(AccountItemProvider())
        addItemProvider(PlaceholderProvider())
    }

    /**
     * The type comes from each model, so one list can mix account and placeholder rows in any
     * order.
     */
    override fun getItemType(data: List<ChangeAccountModel>, position: Int): Int = data[position].itemType

    private class PlaceholderProvider : BaseItemProvider<ChangeAccountModel>() {
        override val itemViewType: Int get() = ChangeAccountModel.TYPE_PLACEHOLDER
        override val layoutId: Int get() = R.layout.trade_item_change_account_fake_new

        override fun convert(helper: BaseViewHolder, item: ChangeAccountModel) {
            // Placeholder rows read only title; the model's other fields are ignored here.
            helper.setText(R.id.tv_account, item.title)
        }
    }
}
