/*
 * Holds one search-history entry. Only the title is required, and userId defaults to 0.
 */
package com.selveria.componentmember.bean.datamodel

data class ReferralsSearchHistoryDataModel(val title:String, //标题
                                           val avatar:String? = null, //头像
                                           val name:String? = null, //用户名
                                           val userId: Int = 0
)
