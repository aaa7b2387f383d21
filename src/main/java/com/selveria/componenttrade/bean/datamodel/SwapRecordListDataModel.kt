/*
 * Carries a formatted swap total, a record count and list rows; the empty factories convert
 * default-constructed responses, so blank states pass through the same formatting as loaded data.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import com.selveria.componenttrade.bean.response.SwapRecordListByOrderResponse
import com.selveria.componenttrade.bean.response.SwapRecordListByValueDateResponse

class SwapRecordListDataModel {

  var swap: String = ""
  var total: Int = 0
  var list: List<ListBaseDataModel> = mutableListOf()

  companion object {

    fun empty(): SwapRecordListDataModel {
      return SwapRecordListByValueDateResponse().convertToDataModel()
    }

    fun empty2(): SwapRecordListDataModel {
      return SwapRecordListByOrderResponse().convertToDataModel()
    }
  }

}
