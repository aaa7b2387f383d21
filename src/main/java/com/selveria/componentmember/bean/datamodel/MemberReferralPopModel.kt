/*
 * Turns referrer list items into display rows, one row per item in input order, each holding an
 * avatar URL, a display name and the join time formatted as day/month/year with seconds.
 */
package com.selveria.componentmember.bean.datamodel

import com.selveria.componentmember.bean.response.MemberReferrerListResponse
import org.joda.time.DateTime
import java.util.Locale

class MemberReferralPopModel {
    var avatar = ""
    var name = ""
    var time = ""

    companion object {
        fun convertToModel(items: List<MemberReferrerListResponse>): MutableList<MemberReferralPopModel> {
            val list = mutableListOf<MemberReferralPopModel>()
            for (bean in items) {
                val model = MemberReferralPopModel()
                // Prefers avatarUrl and falls back to smallAvatarUrl only when avatarUrl is null
                // or empty; the name on the next line follows the same rule with nickName.
                model.avatar = if (bean.avatarUrl.isNullOrEmpty()) bean.smallAvatarUrl else bean.avatarUrl
                model.name = if (bean.name.isNullOrEmpty()) bean.nickName else bean.name
                // joinedTime is in seconds
                model.time = DateTime(bean.joinedTime * 1000).toString(
                    "dd/MM/yyyy HH:mm:ss",
                    Locale.US
                )
                list.add(model)
            }
            return list
        }
    }
}
