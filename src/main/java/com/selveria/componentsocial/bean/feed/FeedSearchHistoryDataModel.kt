/*
 * Wraps one past search key as a list row with item type 1114.
 */
package com.selveria.componentsocial.bean.feed

import com.selveria.basic.ui.list.core.datamodel.ListBaseDataModel

/** A past search key. */
class FeedSearchHistoryDataModel(var title: String = "") : ListBaseDataModel {
    override fun getItemType(): Int = 1114
}
