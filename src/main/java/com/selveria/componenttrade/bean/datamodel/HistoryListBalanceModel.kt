package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.componenttrade.ui.adapter.buzz.history.HistoryOrderAdapter

/** A deposit, withdrawal or credit row of the trade history. */
class HistoryListBalanceModel : MultiItemEntity {
    var title: String = ""
    var timeString: CharSequence = ""
    var amountString: CharSequence = ""
    var amountColor: Int = 0

    override val itemType: Int
        get() = HistoryOrderAdapter.balanceItemType
}
