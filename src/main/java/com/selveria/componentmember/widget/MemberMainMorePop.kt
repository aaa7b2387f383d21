/*
 * Bottom popup that shows a member's name, id, avatar, email and phone from an optional
 * MemberTopInfoResponse. onCreate looks up the views, wires click handling to this class and then
 * fills them through bindInfo. Tapping the phone or email copies the shown text to the clipboard
 * with a toast; tapping the partner level reports upgradePartnerLevel through the callback set by
 * setListener. Every handled click dismisses the popup.
 */
package com.selveria.componentmember.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selveria.basic.R
import com.selveria.basic.expand.loadCircleImageWithOptions
import com.selveria.basic.ui.widget.xpop.BottomPopupView
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentmember.bean.response.MemberTopInfoResponse

class MemberMainMorePop(
    context: Context,
    private val info: MemberTopInfoResponse?
) : BottomPopupView(context), View.OnClickListener {

    companion object {
        /**
         * The only value this popup ever passes to the callback.
         */
        const val upgradePartnerLevel = "upgrade_partner_level"
    }

    var nameView: TextView? = null
    var accountView: TextView? = null
    var emailView: TextView? = null
    var phoneView: TextView? = null
    var avatarView: ImageView? = null
    var callback: ((callbackType: String) -> Unit)? = null

    //获取剪贴板管理器：
    private val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun onCreate() {
        super.onCreate()
        nameView = findViewById(com.selveria.componentmember.R.id.tv_name)
        accountView = findViewById(com.selveria.componentmember.R.id.tv_account)
        emailView = findViewById(com.selveria.componentmember.R.id.tv_email)
        phoneView = findViewById(com.selveria.componentmember.R.id.tv_phone)
        avatarView = findViewById(com.selveria.componentmember.R.id.iv_avatar)
        findViewById<TextView>(com.selveria.componentmember.R.id.tv_partner_level)?.setOnClickListener(this)
        phoneView?.setOnClickListener(this)
        emailView?.setOnClickListener(this)
        findViewById<View>(com.selveria.componentmember.R.id.iv_down)?.setOnClickListener(this)
        // Must run after the lookups above, since bindInfo writes through these nullable view
        // fields.
        bindInfo()
    }

    private fun bindInfo(): MemberMainMorePop {

        // A blank name falls back to nickName, e.g. " " shows the nick name; a null name leaves
        // the text null because let does not run.
        nameView?.text = info?.name?.let { if (it.isBlank()) info.nickName else it }
        // String templates print null literally, so a missing info or id shows "@null".
        accountView?.text = "@${info?.userId}"
        avatarView?.loadCircleImageWithOptions(
            info?.avatarUrl,
            this,
            borderColor = R.color.border_light_color,
            borderWidth = ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x8),
            placeholderId = R.drawable.basic_icon_avatar
        )
        emailView?.text =info?.email
        // Joins nation and mobile after a plus sign with a space; null parts also print as null.
        phoneView?.text = "+${info?.nation} ${info?.mobile}"

        return this
    }

    override fun getImplLayoutId(): Int {
        return com.selveria.componentmember.R.layout.member_pop_home_more
    }

    /**
     * Returns this for chaining; without a listener the partner-level tap only dismisses.
     */
    fun setListener(lis: (String) -> Unit): MemberMainMorePop {
        callback = lis
        return this
    }

    /**
     * Handlers read the text currently shown, so the copied phone keeps the plus prefix and space
     * added by bindInfo.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.selveria.componentmember.R.id.tv_partner_level -> {
                // The callback runs before dismiss, while the popup is still attached.
                callback?.invoke(upgradePartnerLevel)
                dismiss()
            }
            com.selveria.componentmember.R.id.tv_phone -> {
                //获取要复制的电话内容（从 TextView 中获取）
                val textToCopy = phoneView?.text.toString()
                // 设置到剪贴板
                //创建一个 ClipData（剪贴板数据）：
                val clip = ClipData.newPlainText("Label", textToCopy)
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard))
                dismiss()
            }
            com.selveria.componentmember.R.id.tv_email -> {
                //获取要复制的邮箱内容（从 TextView 中获取）
                val textToCopy = emailView?.text.toString()
                val clip = ClipData.newPlainText("Label", textToCopy)
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard))
                dismiss()
            }
            com.selveria.componentmember.R.id.iv_down -> {
                dismiss()
            }
        }
    }
}
