/*
 * Holds the swap-free period rows with a total count and the formatted swap and swap-free sums.
 * empty() converts a default SwapFreeListResponse to get placeholder values.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.componenttrade.bean.response.SwapFreeListResponse

class SwapFreeListDataModel {
    var list: List<SwapFreeItemDataModel> = ArrayList()
    var total :Int= 0
    var swap :String =""
    var swapFree :String =""

    companion object{
        fun empty(): SwapFreeListDataModel {
            return SwapFreeListResponse().convertSwapFreeListDataModel()
        }
    }
}
