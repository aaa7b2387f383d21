/*
 * Display-ready row for one swap-free period, with item type 0. The converter fills the text, the
 * level colour and an optional level background, which stays null for unknown levels.
 */
package com.selveria.componenttrade.bean.datamodel

import android.graphics.drawable.Drawable
import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

class SwapFreeItemDataModel : ListBaseDataModel {

    var id: String = ""
    var duration: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var profit: String = ""
    var level: CharSequence = ""
    var levelTextColor = 0
    var levelBg: Drawable? = null

    override fun getItemType() = 0
}
