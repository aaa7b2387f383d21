/*
 * Gson type token for reading and writing a list of referral search-history entries.
 */
package com.selveria.componentmember.ui.activity

import com.selveria.componentmember.bean.datamodel.ReferralsSearchHistoryDataModel
import com.google.gson.reflect.TypeToken

class HistoryCacheType : TypeToken<List<ReferralsSearchHistoryDataModel>>() {

}
