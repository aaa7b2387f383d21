/*
 * Update prompt dialog whose text and force flag may be set before or after it is created. Each
 * setter stores its value and writes to a view only when the views already exist. onCreate
 * inflates the layout, applies the stored values and wires the two buttons to IUpdateListener. In
 * force mode the ignore button and divider are hidden, the update button takes the single-button
 * background, and Back exits the process.
 */
package com.selveria.standard.update

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.util.ResUtils
import com.selveria.standard.R

class NoticeUpdateDialog @JvmOverloads constructor(context: Context, @StyleRes themeId: Int = R.style.transparentDialog) :
    Dialog(context, themeId) {

    private var forceUpdate = false
    private var ignoreV: TextView? = null
    private var gotoV: TextView? = null
    private var titleV: TextView? = null
    private var versionV: TextView? = null
    private var contentV: TextView? = null
    /**
     * Label plus version text, kept so onCreate can show it if it was set earlier.
     */
    private var sbVersionInfo: SpannableStringBuilder? = null
    private var updateListener: IUpdateListener? = null
    private var dividerLine: View? = null
    private var titleText: String? = null
    private var contentText: String? = null

    /**
     * 获取对话框更新内容
     */
    val content: String?
        get() {
            return contentText
        }

    /**
     * 获取对话框标题
     */
    val title: String?
        get() {
            return titleText
        }

    /**
     * 获取是否强制更新
     */
    fun isForceUpdate(): Boolean {
        return forceUpdate
    }

    /**
     * 设置对话框内容
     */
    fun setContent(content: String?) {
        this.contentText = content
        // Before onCreate, only the stored text changes.
        if (contentV != null) {
            contentV!!.text = content
        }

    }

    /**
     * 设置是否强制更新
     */
    fun setForceUpdate(forceUpdate: Boolean) {
        // Views not yet created are updated in onCreate. setCancelable(false) is applied only when
        // the views exist.
        this.forceUpdate = forceUpdate
        if (forceUpdate) {
            if (ignoreV != null) {
                ignoreV!!.visibility = View.GONE
                setCancelable(false)
            }
        }
        // Switching back to false restores the divider and the two-button background, but only on
        // views that already exist.
        if (forceUpdate) {
            dividerLine?.visibility = View.GONE
            gotoV?.background = ResUtils.getDrawable(R.drawable.app_selector_update_button)
        } else {
            dividerLine?.visibility = View.VISIBLE
            gotoV?.background = ResUtils.getDrawable(R.drawable.app_selector_update_right_button)
        }
    }

    /**
     * 设置对话框标题
     */
    fun setDialogTitle(title: String?) {
        this.titleText = title
        if (titleV != null) {
            titleV!!.text = title
        }
    }

    /**
     * 设置更新监听接口
     */
    fun setUpdateListener(updateListener: IUpdateListener?) {
        this.updateListener = updateListener
    }

    /**
     * 自定义版本信息（可用于设置版本名称／版本号）
     */
    fun setVersionInfo(versionInfo: String?) {
        // Null or empty input leaves any earlier version text unchanged.
        if (TextUtils.isEmpty(versionInfo)) {
            return
        }
        var sb = SpanUtils()
            .append(ResUtils.getString(com.kbitrade.mobile.R.string.common_app_update_version_info))
            .append(" ")
        // Result reads as the localized version label, a space, then versionInfo.
        sbVersionInfo = sb.append(versionInfo!!).create()
        if (versionV != null) {
            versionV!!.text = sbVersionInfo
        }

    }

    override fun onBackPressed() {
        // Super cancels only when the dialog is cancelable; in force mode the process is exited
        // after it.
        super.onBackPressed()
        if (forceUpdate) {
            FollowMeApp.instance.exitProcess()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_dialog_noticeupdate)
        ignoreV = findViewById<View>(R.id.ignoreTextV) as TextView
        gotoV = findViewById<View>(R.id.gotoUpdataTextV) as TextView
        versionV = findViewById<View>(R.id.versionTextV) as TextView
        titleV = findViewById<View>(R.id.titleTextV) as TextView
        contentV = findViewById<View>(R.id.contentTextV) as TextView
        dividerLine = findViewById(R.id.view_divider)
        // Applies title, content and version text set before the views existed.
        if (titleText != null) {
            titleV!!.text = titleText
        }
        // Content is assigned even when null, unlike the title and version, which keep their
        // layout defaults when unset.
        contentV!!.text = content
        if (sbVersionInfo != null) {
            versionV!!.text = sbVersionInfo
        }

        // Ignore closes the dialog itself before notifying the listener; update below only
        // notifies, leaving dismissal to the listener.
        ignoreV!!.setOnClickListener {
            if (this@NoticeUpdateDialog.isShowing()) {
                this@NoticeUpdateDialog.dismiss()
            }
            updateListener?.dismiss()
        }
        gotoV!!.setOnClickListener { updateListener?.update() }

        // Repeats the force styling for a flag set before the views existed.
        if (forceUpdate) {
            ignoreV!!.visibility = View.GONE
            dividerLine!!.visibility = View.GONE
            gotoV!!.background = ResUtils.getDrawable(R.drawable.app_selector_update_button)
        }
    }

    /**
     * Callbacks for the two buttons: dismiss follows the ignore click, and update follows the
     * update click.
     */
    interface IUpdateListener {

        fun dismiss()

        fun update()

    }

}
