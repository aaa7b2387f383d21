package com.selveria.componentchat.bean.viewmodel

import com.selveria.componentchat.bean.datamodel.ContactDataModel

/**
 * A contact search: its key and the contacts found for it.
 */
class SearchDataModel(val key: String, val list: List<ContactDataModel>)
