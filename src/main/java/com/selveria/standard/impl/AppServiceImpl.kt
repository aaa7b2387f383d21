/*
 * Implements the app-level service interface and registers it for service loading through
 * AutoService. Each call is forwarded to this module's activities or managers: navigation to the
 * main, splash and maintenance screens, counting app starts for the feedback prompt, and update
 * checks. The class holds no state of its own.
 */
package com.selveria.standard.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.standard.manager.FeedBackDialogManager
import com.selveria.standard.ui.MainActivity
import com.selveria.standard.ui.MaintenancePageActivity
import com.selveria.standard.ui.SplashActivity
import com.selveria.standard.update.GetNoticeDialogManager
import com.google.auto.service.AutoService

@AutoService(IAppService::class)
class AppServiceImpl : IAppService {
    override fun toMainActivity(
        context: Context,
        tabRout: String,
        subTabString: String,
        customUrl: String,
        callback: (Postcard?) -> Unit,
        flag: Boolean
    ) {
        MainActivity.startActivity(context, tabRout, subTabString, customUrl, callback, flag)
    }

    override fun updateFeedBack() {
        // Counts one app start toward the day and start-count thresholds that
        // checkAndShowFeedBackDialog reads later.
        FeedBackDialogManager.getInstance()?.recordAppStart()
    }

    override fun toSplashActivity(context: Context?, url: String, callback: (Postcard?) -> Unit) {
        // The launch is skipped when the caller is already a SplashActivity, so the splash screen
        // never starts another copy of itself.
        if (context !is SplashActivity) {
            SplashActivity.startActivity(context, url, callback)
        }
    }

    override fun toMaintenancePage(timeString: String) {
        MaintenancePageActivity.startMaintenance(timeString)
    }

    override fun finishMaintenancePage() {
        // Called from the network thread; finishing touches the page's views, so it runs on the main thread.
        ThreadUtils.runOnUiThread { ActivityUtils.finishActivity(MaintenancePageActivity::class.java, false) }
    }

    override fun checkUpdate(activity: Activity) {
        // A new GetNoticeDialogManager is created on every call, so no state is kept between
        // update checks.
        GetNoticeDialogManager().checkUpdate(activity, true)
    }

}
