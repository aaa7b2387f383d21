/*
 * Lists the OTP delivery choices, each a Kotlin Pair whose second value is the text shown and
 * whose first value picks the icon.
 */
package com.selveria.componentuser.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.util.ResUtils
import com.selveria.componentuser.R
import com.solvator.quickadapter.AdapterWrap

/**
 * 选择 OTP 的多种验证方式
 */
class VerifyOTPChooseAdapter(data: List<Pair<String,String>>) :
    AdapterWrap<Pair<String,String>, BaseViewHolder>(R.layout.user_item_verify_otp_choose, data) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        val ivOtpLogo = holder.getView<ImageView>(R.id.iv_otp_logo)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item.second
        // Keys match "text", "voice" and "whatsApp" case-sensitively. Any other key sets no
        // drawable, so the image view keeps whatever it showed before or its layout default.
        when (item.first) {
            "text" -> {
                ivOtpLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.user_icon_phone_message))
            }
            "voice" -> {
                ivOtpLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.user_icon_phone_call))
            }
            "whatsApp" -> {
                ivOtpLogo.setImageDrawable(ResUtils.getDrawable(R.drawable.user_icon_whats_app))
            }
        }
    }
}
