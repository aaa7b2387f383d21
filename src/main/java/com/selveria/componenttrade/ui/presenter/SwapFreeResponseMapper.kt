/*
 * Turns a swap-record detail response into the grouped detail model for the detail list. It
 * returns an empty model when the response failed or carried no data. As a function object, it is
 * passed straight to Rx map.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.bean.datamodel.convertToDetailGroupDataModel
import com.selveria.componenttrade.bean.response.SwapRecordDetailListResponse

object SwapFreeResponseMapper :
    (Response<SwapRecordDetailListResponse>) -> SwapFreeDetailListDataModel {
    override fun invoke(response: Response<SwapRecordDetailListResponse>): SwapFreeDetailListDataModel {
        val data: SwapFreeDetailListDataModel
        // The local copy lets the null check smart-cast data for the conversion below.
        val swapData = response.data
        if (response.isSuccess && swapData != null) {
            data = swapData.convertToDetailGroupDataModel()
        } else {
            data = SwapFreeDetailListDataModel.empty()
        }
        return data
    }

}
