package com.selveria.standard.update

import android.app.Activity

/**
 * Shows the new-version notice over [activity]; "update" opens the download link (the store page
 * when none), "ignore" closes the notice unless the update is forced.
 */
class UpdateManager(private val activity: Activity) {

    private var dialog: NoticeUpdateDialog? = null
    private var apkUrl: String? = null

    fun setUpdateInfo(title: String?, content: String?, version: String?, apkUrl: String?) {
        this.apkUrl = apkUrl
        if (activity.isFinishing) return
        val notice = dialog ?: NoticeUpdateDialog(activity).also {
            it.setUpdateListener(object : NoticeUpdateDialog.IUpdateListener {
                override fun dismiss() {}

                override fun update() {
                    MarketUtils.openMarket(activity, this@UpdateManager.apkUrl?.takeIf { url -> url.isNotBlank() })
                    if (!it.isForceUpdate()) it.dismiss()
                }
            })
            dialog = it
        }
        notice.setDialogTitle(title)
        notice.setContent(content)
        notice.setVersionInfo(version)
        if (!notice.isShowing) notice.show()
    }

    /** Call after setUpdateInfo: the dialog's views exist once it is shown. */
    fun setForceUpdate(force: Boolean) {
        dialog?.takeIf { it.isShowing }?.setForceUpdate(force)
    }
}
