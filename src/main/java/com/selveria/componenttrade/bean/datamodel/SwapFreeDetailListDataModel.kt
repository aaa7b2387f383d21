/*
 * Holds the swap record groups with their total count and the formatted paid sum in amout. empty()
 * gets its defaults by converting a blank SwapRecordDetailListResponse.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.componenttrade.bean.response.SwapRecordDetailListResponse

class SwapFreeDetailListDataModel {

    var list: List<SwapFreeDetailGroupDataModel> = ArrayList()
    var total :Int= 0
    var amout = "0.0"

    companion object{
        fun empty(): SwapFreeDetailListDataModel {
            val data = SwapRecordDetailListResponse()
            return data.convertToDetailGroupDataModel()
        }
    }
}
