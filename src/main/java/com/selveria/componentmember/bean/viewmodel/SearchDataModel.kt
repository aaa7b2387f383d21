/*
 * Pairs a search key string with a list of referrer results.
 */
package com.selveria.componentmember.bean.viewmodel

import com.selveria.componentmember.bean.response.SearchReferralsResponse

class SearchDataModel(val key:String, val list:List<SearchReferralsResponse.SearchReferrer>)
