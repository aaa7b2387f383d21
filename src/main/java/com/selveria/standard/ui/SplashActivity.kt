/*
 * Launch screen that decides where the app goes first. onCreate hands any deeplink URI to the
 * track service, and its result is opened through the web view helper. initData reads a
 * first-install flag from SPUtils and routes to the guide, the last-login screen or the main
 * activity. Each route passes a callback that finishes the splash. customUrl, filled from the
 * route extra, is forwarded only to the main activity.
 */
package com.selveria.standard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.bean.response.LastLoginModel
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.webview.WebViewUrlHelper
import com.selveria.standard.R
import com.selveria.standard.databinding.AppActivitySplashBinding
import com.selveria.standard.inject.ActivityComponent
import com.selveria.standard.inject.MActivity
import com.selveria.standard.router.AppRouter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 * APP 启动页
 */
@Route(path = AppRouter.splashPath, name = "欢迎页面")
class SplashActivity : MActivity<EPresenter, AppActivitySplashBinding>() {

    /**
     * Web address handed on to the main activity; empty unless the customUrl extra was set.
     */
    @JvmField
    @Autowired
    var customUrl = ""

    companion object {
        /**
         *  @param url 自定义web地址
         * */
        fun startActivity(context: Context?, url: String = "", callback: (Postcard) -> Unit = {}) {
            // Passes url as the customUrl extra and adds NEW_TASK so a non-activity context can
            // start it; callback runs only on arrival.
            ARouter.getInstance()
                .build(AppRouter.splashPath)
                .withString("customUrl", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        callback(postcard)
                    }
                })
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initData() {
        checkFirstInstall()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        // Light status bar icons over a full-screen layout.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fullScreen(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeeplink(intent)
    }

    /**
     * 处理deeplink
     */
    private fun handleDeeplink(intent: Intent?) {
        val deeplinkUri = intent?.data
        if (null != deeplinkUri && deeplinkUri.toString(
                ).isNotEmpty() && !TextUtils.isEmpty(deeplinkUri.toString())
        ) {
            // When no track service instance exists, the deeplink is ignored.
            var deepLinkService: ITrackService? = ITrackService.instance
            deepLinkService?.processDeeplink(deeplinkUri) {
                WebViewUrlHelper.handlerWebViewUrl(
                    this, "", it
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_splash
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything super saved, so a recreated splash restores no view or fragment state.
        outState.clear() // Discard all saved instance state
    }

    /**
     * 检查是否需要引导
     */
    private fun checkFirstInstall() {
        // A missing key reads as true, so a fresh install or cleared preferences counts as the
        // first run.
        val isFirstInstall = SPUtils.getInstance().getBoolean("is_first_install", true)
        // 首次安装第一次运行设为false
        if (isFirstInstall) {
            // Written before navigating, so the guide is shown at most once even if the user
            // leaves it early.
            SPUtils.getInstance().put("is_first_install", false)
        }
        if (isFirstInstall) {
            //首次安装完成加载引导页
            RouterHelper.toGuide(this) {
                this@SplashActivity.finish()
            }
        } else {
            jumpToMain()
        }
    }

    /**
     * 首页跳转;
     */
    private fun jumpToMain() {
        // 未登录
        if (!UserManager.isLoggedIn()) {
            val lastLoginModel: LastLoginModel? = UserManager.getLastLoginModel()
            var lastAccount = ""
            lastLoginModel?.run {
                // isEmailLogin picks email or mobile; a null field becomes empty, and the guide is
                // shown instead of last login.
                lastAccount = if (isEmailLogin) email.orEmpty() else mobile.orEmpty()
            }
            if (!TextUtils.isEmpty(lastAccount)) {
                RouterHelper.toLastLogin { finish() }
            } else {
                RouterHelper.toGuide(this) { finish() }
            }
        } else {
            // Only a logged-in user reaches main, and only this route carries customUrl.
            RouterHelper.toMainActivity(
                context = this,
                customUrl = customUrl,
                callback = { finish() }
            )
        }
    }
}
