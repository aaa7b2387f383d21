/*
 * Loads, in this activity's WebView, the check page built from siteKey and action, and exposes the
 * activity to the page's script under the name "recaptcha". Callers open it with startForResult. A
 * tap on the background or on the dismiss icon only finishes the activity.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.NormalWebPresenter
import com.selveria.basic.webview.M_WebActivity
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityVerifyWebBinding
import com.selveria.componentuser.inject.ComponentHelper
import javax.inject.Inject

/**
 * Google human check: shows the check page for the server's siteKey and action; the page hands
 * the solved token to recaptchaResult, which returns it as the "recaptcha" extra of RESULT_OK.
 * Dismissing the sheet returns RESULT_CANCELED.
 */
@Route(path = "/user/verify_web", name = "人机验证页面")
class VerifyWebActivity : M_WebActivity<NormalWebPresenter, UserActivityVerifyWebBinding>(),
    NormalWebPresenter.View {

    /**
     * Filled from the "siteKey" extra that startForResult sets. It stays "" if no extra is given,
     * and is passed as it is to googleCheckUrl.
     */
    @JvmField
    @Autowired
    var siteKey = ""

    @JvmField
    @Autowired
    var action = ""

    @Inject
    lateinit var mPresenter: NormalWebPresenter

    /**
     * Returns null until initView has run the component injection, because reading an unset
     * lateinit field would throw.
     */
    override fun createPresenter(): NormalWebPresenter? {
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    override fun getLayoutId(): Int = R.layout.user_activity_verify_web

    override fun initView() {
        ComponentHelper.activityComponent.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData() {
        setWebView(binding.webView)
        // JavaScript must be on for the page to run its check and reach the "recaptcha" interface.
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps the page's navigations inside this WebView instead of
        // handing them to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.addJavascriptInterface(this, "recaptcha")
        binding.viewBg.setThrottledClickListener { finish() }
        binding.ivDismiss.setThrottledClickListener { finish() }
        binding.webView.loadUrl(UrlManager.googleCheckUrl(siteKey, action))
    }

    @JavascriptInterface
    fun recaptchaResult(token: String) {
        // JavaScript interface methods are called on a WebView thread, not the main thread, so
        // setting the result and finishing are posted to the UI thread.
        runOnUiThread {
            setResult(Activity.RESULT_OK, Intent().putExtra("recaptcha", token))
            finish()
        }
    }

    override fun setMainTitle(title: String) {
    }

    override fun toChooseAreaCode() {
    }

    override fun fileUploadResult(url: String, isImage: Boolean) {
    }

    companion object {
        /**
         * Navigating with a request code makes the result come back to the caller's
         * onActivityResult under requestCode.
         */
        fun startForResult(activity: Activity, requestCode: Int, siteKey: String, action: String) {
            ARouter.getInstance().build("/user/verify_web")
                .withString("siteKey", siteKey)
                .withString("action", action)
                .navigation(activity, requestCode)
        }
    }
}
