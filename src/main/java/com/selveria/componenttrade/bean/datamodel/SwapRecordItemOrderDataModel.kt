package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import java.io.Serializable

class SwapRecordItemOrderDataModel : ListBaseDataModel,Serializable{

    var orderId :String =""
    var swap :String =""
    var days :CharSequence = ""
    /**
     * Day count as a number, next to the display text in [days].
     */
    var daysInt = 0

    /**
     * Item type 1, unlike the 0 used by SwapFreeItemDataModel.
     */
    override fun getItemType() = 1
}
