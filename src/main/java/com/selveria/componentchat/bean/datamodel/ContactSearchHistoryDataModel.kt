/*
 * Holds one search-history keyword; it defaults to an empty string.
 */
package com.selveria.componentchat.bean.datamodel

class ContactSearchHistoryDataModel(val key: String = "")
