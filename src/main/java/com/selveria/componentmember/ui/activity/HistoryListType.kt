/*
 * Gson type token describing a list of referral search-history entries for JSON conversion.
 */
package com.selveria.componentmember.ui.activity

import com.selveria.componentmember.bean.datamodel.ReferralsSearchHistoryDataModel
import com.google.gson.reflect.TypeToken

class HistoryListType : TypeToken<List<ReferralsSearchHistoryDataModel>>() {

}
