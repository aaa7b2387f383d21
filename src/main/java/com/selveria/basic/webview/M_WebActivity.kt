/*
 * Base activity for screens that show web content: subclasses supply the layout and pass their
 * WebView to initWebView. initWebView registers a prefetch listener with UrlManager, lays a
 * progress bar along the WebView's top edge when the parent is a ConstraintLayout, and binds a
 * WebListener that tracks load errors, file chooser requests, host checks and mailto links before
 * forwarding to the caller's listener. A load error hides the WebView behind a LoadFailedView kept
 * in loadFailedView. Back presses go to OnBack fragments first, then to WebView history. When
 * finishing, lifecycle callbacks detach the prefetch listener and cancel presenter requests;
 * unless caching is on, the WebView is released on destroy.
 */
package com.selveria.basic.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.R
import com.selveria.basic.listener.OnBack
import com.selveria.basic.listener.PreRequestUrlLoadListener
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.IPresenter
import com.selveria.basic.mvp.WActivity
import com.selveria.basic.mvp.WebPresenter
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.ui.widget.HeaderView
import com.selveria.basic.util.ResUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField

/**
 *功能: H5 展示的基础页面
 */
abstract class M_WebActivity<P : IPresenter, B : ViewDataBinding>
    : WActivity<P, B>(), WebPresenter.View {

    /**
     * Null until setHeaderView is called, so setMainTitle and the header part of setBackHidden do
     * nothing before then.
     */
    private var headerView: HeaderView? = null

    /** The screen's data binding. */
    val binding: B
        get() = mBinding

    /** Layout of the screen; subclasses override this or getLayoutId. */
    open fun getLayoutId2(): Int = 0

    /**
     * Falls back to getLayoutId2, which returns 0 unless a subclass overrides one of the two.
     */
    override fun getLayoutId(): Int = getLayoutId2()
    private var webView: WebView? = null //当前依赖的 WebView
    /**
     * Parsed once on first use; because a null host becomes "", a URL with no host never compares
     * equal in isSameHost.
     */
    private val localHost: String by lazy { Uri.parse(BaseUrlManager.getMapiUrl()).host ?: "" }
    /**
     * Holds the isSameHost result for the last non-null URL seen by shouldOverrideUrl; it starts
     * true and is also the fallback when parsing throws.
     */
    private var hostCheck = true
    private var backHidden = false;     //返回键是否隐藏
    /**
     * Stored by onShowFileChooser and handed back to the WebView in onActivityResult once the
     * chooser returns.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var preRequestUrlLoadListener: PreRequestUrlLoadListener? = null
    private var progressBar: ProgressBar? = null
    /**
     * Filled from the isUseWebViewCache route extra by ARouter injection; when true, onDestroy
     * skips releaseWebView.
     */
    @Autowired(name = "isUseWebViewCache")
    @JvmField
    var useWebViewCache = false;
    /**
     * Set by onReceivedError and reset on each page start, after that start has decided whether to
     * remove the failure panel.
     */
    private var hasLoadError: Boolean = false
    private var loadFailedView: LoadFailedView? = null
    fun getPreRequestUrlLoadListener(): PreRequestUrlLoadListener? {
        return preRequestUrlLoadListener
    }

    open fun getWebView(): WebView? {
        return webView
    }

    /**
     *功能: 强制隐藏返回键状态
     */
    fun setBackHidden(hidden: Boolean) {
        this.backHidden = hidden
        headerView?.hideBack(hidden)
    }

    fun setHeaderView(headerView: HeaderView) {
        this.headerView = headerView
        headerView.setBackImageClickListener { onBackPressed() }
    }

    /**
     *功能: 初始化设置 webview
     */
    @SuppressLint("JavascriptInterface")
    fun initWebView(webView: WebView, loadingDialog: Dialog? = null, listener: WebListener) {
        loadingDialog?.dismiss()
        // URL lists are forwarded to prefetchUrls only when the presenter is a WebPresenter;
        // otherwise they are dropped.
        preRequestUrlLoadListener = PreRequestUrlLoadListener { urls -> if (getPresenter() is WebPresenter<*>) (getPresenter() as WebPresenter<*>).prefetchUrls(urls) }
        // Registered globally here and removed in onPause only when the activity is finishing.
        UrlManager.setPreRequestUrlLoadListener(preRequestUrlLoadListener!!)
        // Stored first because the rest of the method reads the WebView back through the
        // overridable getWebView.
        setWebView(webView)
        this.getWebView()?.apply {
            try {
                // The bar is positioned with a ConstraintSet, so it is only added when the parent
                // is a ConstraintLayout; any other parent gets no progress bar.
                if (parent is ConstraintLayout) {
                    val relativeLayout: ViewGroup = parent as ConstraintLayout
                    progressBar = ProgressBar(this@M_WebActivity, null, android.R.attr.progressBarStyleHorizontal).apply {
                        progressDrawable = ResUtils.getDrawable(R.drawable.drawable_progressbar)
                        progress = 20
                        max = 100
                        id = R.id.webview_load_progressbar
                    }
                    // Added after the WebView, so it is drawn over the WebView's top edge.
                    relativeLayout.addView(progressBar)
                    val set = ConstraintSet()
                    with(set) {
                        // Top, left and right are tied to the WebView's edges; with
                        // MATCH_CONSTRAINT width the bar spans the WebView, and its height comes
                        // from the y3 dimension.
                        connect(progressBar?.id ?: 0, ConstraintSet.TOP, this@apply.id, ConstraintSet.TOP, 0)
                        connect(progressBar?.id
                                ?: 0, ConstraintSet.LEFT, this@apply.id, ConstraintSet.LEFT, 0)
                        connect(progressBar?.id ?: 0, ConstraintSet.RIGHT, this@apply.id, ConstraintSet.RIGHT, 0)
                        constrainHeight(progressBar?.id
                                ?: 0, ResUtils.getDimension(com.solvator.widget.R.dimen.y3).toInt())
                        constrainWidth(progressBar?.id ?: 0, ConstraintSet.MATCH_CONSTRAINT)
                    }
                    set.applyTo(parent as ConstraintLayout)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            configureWebView(this)
            bindWebListener(this, object : WebListener() {
                override fun onPageStarted(url: String?) {
                    super.onPageStarted(url)
                    // The failure panel is removed only when no error is flagged. For example,
                    // page A fails (flag true, panel shown); the start of B keeps the panel and
                    // resets the flag; the start of C removes it.
                    if (!hasLoadError) {
                        (this@apply.parent as? ViewGroup)?.removeView(loadFailedView)
                        loadFailedView = null
                    }
                    hasLoadError = false
                    clearLoadState()
                    listener.onPageStarted(url)
                }

                override fun onProgressChanged(newProgress: Int) {
                    super.onProgressChanged(newProgress)
                    progressBar?.setProgress(newProgress)
                    if (newProgress >= 100) {
                        // The bar is hidden at 100 and made visible nowhere in this class.
                        progressBar?.visibility = View.GONE
                    }
                    listener.onProgressChanged(newProgress)
                }

                override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(errorCode, description, failingUrl)
                    // Flagged before the panel is shown, so the next onPageStarted leaves the
                    // panel in place.
                    hasLoadError = true
                    listener.onReceivedError(errorCode, description, failingUrl)
                    LogUtils.d("M_WebActivity onReceiveError errorCode=$errorCode, description=$description, failingUrl=$failingUrl")
                    LogUtils.d("${this@apply.url}   ${this@apply.originalUrl}")
                    showLoadFailedView(this@apply, this@M_WebActivity, listener)
                }

                override fun onReceivedTitle(title: String?) {
                    super.onReceivedTitle(title)
                    clearLoadState()
                    listener.onReceivedTitle(title)
                }

                override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptTypes: Array<String>?): Boolean {
                    super.onShowFileChooser(filePathCallback, acceptTypes)
                    // Kept on the activity so onActivityResult can pass the chosen files back to
                    // the page.
                    this@M_WebActivity.filePathCallback = filePathCallback
                    return openFileChooser(acceptTypes)  //打开文件选择器
                }

                override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                    // A null URL is never overridden.
                    if (url == null) return false
                    // Recomputed for every non-null URL before routing; subclasses read it through
                    // getHostCheck.
                    hostCheck = isSameHost(url)
                    // mailto links are handled here and consumed; every other URL is decided by
                    // the caller's listener.
                    return if (url.startsWith("mailto:")) {
                        // 处理邮件
                        WebViewHelper.handleMailTo(context, url)
                        true
                    } else
                        listener.shouldOverrideUrl(context, url)
                }
            })
            // Exposes the presenter to page JavaScript under the name __fm_native__; the !! throws
            // if there is no presenter yet.
            addJavascriptInterface(getPresenter()!!, "__fm_native__")
        }
    }

    /**
     *功能: 当前返回键是否强制隐藏
     */
    fun getBackHidden(): Boolean {
        return backHidden
    }

    protected fun getHostCheck(): Boolean {
        return hostCheck
    }

    protected fun isSameHost(url: String): Boolean {
        return try {
            val host = Uri.parse(url).host
            localHost == host
        } catch (ex: Exception) {
            ex.printStackTrace()
            hostCheck
        }
    }

    fun startFileChooser(acceptedTypes: Array<String>?) { //打开文件选择器
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.putExtra(Intent.EXTRA_MIME_TYPES, acceptedTypes ?: arrayOf("image/png", "image/jpeg", "image/jpg"))
        i.type = "*/*"
        i.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(i, "File Chooser"), 1000)
    }

    //打开文件选择器
    protected fun openFileChooser(acceptTypes: Array<String>?): Boolean {
        startFileChooser(acceptTypes)
        return true
    }

    fun updateBackHidden(hidden: Boolean) {
        // Unlike setBackHidden, this leaves the header's back button as it is.
        backHidden = hidden
    }

    protected fun setHostCheck(hostCheck: Boolean) {
        this.hostCheck = hostCheck
    }

    fun initStatusBar(color: Int, isDark: Boolean) {
        ImmersionBar.with(this).statusBarColorInt(color).navigationBarColor(R.color.background_light_color)
                .autoDarkModeEnable(true).statusBarDarkFont(isDark, 0.2f).init()
    }

    fun setPreRequestUrlLoadListener(preRequestUrlLoadListener: PreRequestUrlLoadListener?) {
        this.preRequestUrlLoadListener = preRequestUrlLoadListener
    }

    open fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    override fun loadUrl(info: String) {
        // The string is run as JavaScript in the current page rather than navigated to, and the
        // result is ignored.
        getWebView()?.evaluateJavascript(info, null);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // filePathCallback may still be null here; exceptions are printed and swallowed.
            getWebView()?.handleFileChooserResult(filePathCallback, requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        var handler = false;
        for (item in this.supportFragmentManager.fragments) {
            if (item is OnBack) {
                // The call comes before ||, so every OnBack fragment is notified even after one
                // has already returned true.
                handler = item.onBackPressed() || handler
            }
        }
        if (handler) {
            return
        }
        val webView = getWebView()
        if (webView != null) {
            // With a WebView present and back hidden, the press is swallowed: no history step and
            // no finish.
            if (backHidden) return
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getWebView()?.apply {
            // A cached WebView is left unreleased for reuse.
            if (!useWebViewCache)
                releaseWebView(this) //Web 资源回收处理
        }
        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Cleanup runs only when the activity is finishing, so a plain pause keeps the listener
        // and pending requests.
        if (this.isFinishing) {
            if (preRequestUrlLoadListener != null) {
                UrlManager.removePreRequestUrlLoadListener(preRequestUrlLoadListener!!)
            }
            if (getPresenter() is WebPresenter<*>) {
                (getPresenter() as WebPresenter<*>).cancelRequests()
            }
        }
        super.onPause()
        getWebView()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getWebView()?.onResume()
    }

    override fun setMainTitle(title: String) {
        headerView?.setMainTitle(title)
    }

    private fun clearLoadState() {
    }

    companion object {
        /**
         * The activity is passed explicitly; being in the companion, this function can still read
         * and write its private loadFailedView.
         */
        private fun showLoadFailedView(webView: WebView, context: M_WebActivity<*, *>, listener: WebListener) {
            if (webView.parent is ViewGroup) {
                (webView.parent as ViewGroup).apply {
                    // Created once per activity and reused on later errors; it copies the
                    // WebView's layout params so it takes the same place in the parent.
                    if (context.loadFailedView == null) {
                        context.loadFailedView = LoadFailedView(context)
                        context.loadFailedView?.setBackButtonClickListener {
                            context.onBackPressed()
                        }
                        context.loadFailedView?.setRetryButtonClickListener {
                            // Retry only swaps the views back and reports onPageFinished to the
                            // listener; no reload is issued here.
                            webView.visibility = View.VISIBLE
                            context.loadFailedView?.visibility = View.GONE
                            listener.onPageFinished()
                        }

                        context.loadFailedView?.layoutParams = webView.layoutParams
                        addView(context.loadFailedView)
                    }
                }
                // Runs on every error, so a panel hidden by an earlier retry is shown again.
                webView.visibility = View.GONE
                context.loadFailedView?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }
}
