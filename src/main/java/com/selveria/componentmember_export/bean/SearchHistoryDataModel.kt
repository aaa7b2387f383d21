package com.selveria.componentmember_export.bean

/**
 * One entry of a search history: the searched text.
 */
data class SearchHistoryDataModel(val title: String = "")
