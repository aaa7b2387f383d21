/*
 * Multi-item list entry holding title, content, tips text and a background colour resource; only
 * itemType must be given.
 */
package com.selveria.componenttrade.bean.datamodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.selveria.basic.R

class TradingDetailDataModel(
  var title: CharSequence = "",
  var content: CharSequence = "",
  var backgroundColor: Int = R.color.background_dark_color,
  var tipsContent: String = "",
  override val itemType: Int
) : MultiItemEntity
