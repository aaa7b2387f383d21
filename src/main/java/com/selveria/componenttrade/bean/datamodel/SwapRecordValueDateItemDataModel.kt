/*
 * Value-date swap row: display strings, raw order count and styled orders label; item type is
 * always 0.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel
import java.io.Serializable

class SwapRecordValueDateItemDataModel : ListBaseDataModel, Serializable {

  var ordersInt: Int =0
  var id:String = ""
  var swap: String = ""
  var valueDate: String = ""
  var time: String = ""
  var orders: CharSequence = ""

  override fun getItemType(): Int = 0
}
