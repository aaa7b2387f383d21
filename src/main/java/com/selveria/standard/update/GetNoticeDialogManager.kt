/*
 * Asks the server whether a newer app version exists and reacts to the answer. checkUpdate runs
 * the request on RxUtils schedulers, bound to the activity's lifetime. When the versions differ,
 * it flags the update tip and red dot on the shared MainViewModel. It prepares the update dialog
 * through one reused UpdateManager once per calendar day, or on every call that is forced or has
 * isToast set. With no update and isToast set, it shows a latest-version toast.
 */
package com.selveria.standard.update

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.response.UpdateVersionResponse
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.mvp.BaseActivity
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.RxUtils
import com.selveria.basic.util.VersionUtil
import com.selveria.standard.net.HttpManager
import com.kbitrade.mobile.R
import com.trello.rxlifecycle2.android.ActivityEvent
import org.joda.time.DateTime
import org.joda.time.Days

class GetNoticeDialogManager {

    private var updateManager: UpdateManager? = null

    private fun checkIsUpdate(response: UpdateVersionResponse?): Boolean {
        // Callers check for null first; a null response would throw here.
        return response!!.isIsUpdate
    }

    private fun showLatestVersionToast(activity: Activity) {
        // Shows on the current top activity from ActivityUtils.
        CustomToastUtils.showCustomShortView(
            ActivityUtils.getTopActivity(),
            ResUtils.getString(R.string.setting_latest_version)
        )
    }

    @SuppressLint("CheckResult")
    fun checkUpdate(activity: Activity, isToast: Boolean) {
        HttpManager.getApi()?.updateAppVersion(
            VersionUtil.getVersionName(activity).toString(),
            activity.packageName,
            "offical"
        )
            ?.compose(RxUtils.applySchedulers())
            ?.compose((activity as BaseActivity<*>).bindUntilEvent(ActivityEvent.DESTROY))
            ?.subscribe({
                if (it.data != null && checkIsUpdate(it.data)) {
                    val data = it.data
                    // 获取VM
                    val mainViewModel = FollowMeApp.getViewModel(MainViewModel::class.java)

                    // 获取app版本号
                    val versionName = AppUtils.getAppVersionName().replace(".", "")
                    val maxLength = StringBuilder(versionName)

                    // 缓存最新版本号
                    val newVersion = data!!.newVersion.replace(".", "")
                    // Pads the dotless current version with zeros to the new version's length: 1.2
                    // and 1.2.0 both become 120 and count as equal, while 1.3.0 gives 130 and
                    // raises the tip.
                    while (maxLength.length < newVersion.length) {
                        maxLength.append("0")
                    }
                    mainViewModel.newVersion = newVersion
                    // 缓存是否有更新
                    if (!TextUtils.equals(maxLength.toString(), newVersion)) {
                        mainViewModel.updateTipLiveData().postValue(true)

                        // 更新小红点
                        mainViewModel.redTipLiveData().postValue(true)
                    }

                    // 创建弹窗，升级强制管理
                    val lastUpdataTime = SPUtils.getInstance().getLong("last_app_update_time")
                    val nowTime = DateTime(System.currentTimeMillis())
                    val lastUpdataDataTime = DateTime(lastUpdataTime)
                    // Counts calendar days, not 24-hour spans: 23:50 yesterday to 00:10 today is
                    // one day.
                    val daysBetween = Days.daysBetween(lastUpdataDataTime.toLocalDate(), nowTime.toLocalDate()).days
                    if (isToast || data.isForceUpdate || daysBetween >= 1) {
                        if (updateManager == null) {
                            updateManager = UpdateManager(activity)
                        }
                        updateManager!!.setUpdateInfo("", data.updateDesc, data.showVersion, data.apkUrl)
                        updateManager!!.setForceUpdate(data.isForceUpdate)
                        // Stored only when the dialog is prepared, so a skipped check does not
                        // reset the daily window.
                        SPUtils.getInstance().put("last_app_update_time", System.currentTimeMillis())
                    }
                } else {
                    if (isToast) {
                        showLatestVersionToast(activity)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

}
