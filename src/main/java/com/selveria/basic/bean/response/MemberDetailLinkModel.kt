/*
 * Gson fills the three fields from the en-US, vi-VN and th-TH keys of a JSON object.
 */
package com.selveria.basic.bean.response

import com.google.gson.annotations.SerializedName

data class MemberDetailLinkModel(
        @SerializedName("en-US")
        val us: String = "",
        @SerializedName("vi-VN")
        val vn: String = "",
        @SerializedName("th-TH")
        val th: String = ""
)
