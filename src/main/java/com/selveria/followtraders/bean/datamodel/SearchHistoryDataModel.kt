package com.selveria.followtraders.bean.datamodel

/**
 * One keyword of the signal search history (kept as JSON in SP).
 */
data class SearchHistoryDataModel(var title: String = "")
