/*
 * Maps a swap-record detail response to the grouped detail model used by
 * SwapRecordDetailPresenter. A failed response or null data yields an empty model, so the
 * subscriber never sees a null.
 */
package com.selveria.componenttrade.ui.presenter

import com.selveria.basic.bean.basemodel.Response
import com.selveria.componenttrade.bean.datamodel.SwapFreeDetailListDataModel
import com.selveria.componenttrade.bean.datamodel.convertToDetailGroupDataModel
import com.selveria.componenttrade.bean.response.SwapRecordDetailListResponse

object SwapRecordDetailResponseMapper :
    (Response<SwapRecordDetailListResponse>) -> SwapFreeDetailListDataModel {
    override fun invoke(response: Response<SwapRecordDetailListResponse>): SwapFreeDetailListDataModel {
        val data: SwapFreeDetailListDataModel
        // The local copy is needed for the smart cast in the check below, because response.data is
        // a property of another type.
        val swapData = response.data
        if (response.isSuccess && swapData != null) {
            data = swapData.convertToDetailGroupDataModel()
        } else {
            data = SwapFreeDetailListDataModel.empty()
        }
        return data
    }

}
