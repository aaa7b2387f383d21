package com.selveria.componentsocial.bean.feed

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

/** A cached text row of a feed list. */
class CachedDataModel(var title: String = "") : ListBaseDataModel {
    override fun getItemType(): Int = Int.MAX_VALUE
}
