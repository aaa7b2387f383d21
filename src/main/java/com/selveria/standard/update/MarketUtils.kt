/*
 * Opens a store page or a given link in whatever activity handles a VIEW intent, and shows a toast
 * when none is installed.
 */
package com.selveria.standard.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.selveria.basic.util.ToastUtils
import com.kbitrade.mobile.R

object MarketUtils {
    fun openMarket(context: Context, url: String?) {
        // A null url falls back to this package's Google Play details page.
        val link = url ?: "http://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName()
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened page off the history stack once the user leaves it.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(R.string.common_tip_not_install_appstore)
        }
    }
}
