package com.selveria.followtraders.bean.datamodel

/**
 * The signals found for a search keyword.
 */
class SignalSearchDataModel(val key: String, val list: MutableList<SignalUserModel>)
