/*
 * Pairs a click flag with the search referrer result it refers to.
 */
package com.selveria.componentmember.bean.viewmodel

import com.selveria.componentmember.bean.response.SearchReferralsResponse

class SearchClickDataModel(val click:Boolean,
                           val model: SearchReferralsResponse.SearchReferrer)
