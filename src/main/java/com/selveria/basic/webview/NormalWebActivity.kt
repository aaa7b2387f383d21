/*
 * Shows a web page in a WebView, reached through the router path "/base/normalWebActivity" that
 * the companion's open, openWithBackground, start and startWithStyle functions build. The
 * @Autowired fields get their values from the intent extras; initView injects the presenter, and
 * initData works out the final URL and title-bar flag, styles and loads the WebView, then sets up
 * sharing. For a file upload, onActivityResult uses the request code to pick the presenter's photo
 * or video state and starts the upload. fileUploadResult then writes the uploaded url into that
 * state's pending model and sends it back to the page. Back presses walk the web history before
 * closing the activity.
 */
package com.selveria.basic.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.R
import com.selveria.basic.databinding.ActivityNormalWebBinding
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.inject.BaseComponentHelper
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.mvp.NormalWebPresenter
import com.selveria.basic.mvp.WebPresenter
import com.selveria.basic.sdkwrap.ShareWrap
import com.selveria.basic.serviceloader.track.ITrackService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mars.comm.PlatformComm
import javax.inject.Inject

/**
 * This path must match the one built in launch, and the extra keys used there must match the field
 * names the syringe class reads.
 */
@Route(path = "/base/normalWebActivity")
class NormalWebActivity :
    M_WebActivity<NormalWebPresenter, ActivityNormalWebBinding>(),
    NormalWebPresenter.View {
    /**
     * This can be replaced in parseIntentUrl when a deep link carries a code; a null value loads
     * "".
     */
    @JvmField
    @Autowired
    var mUrl: String? = ""

    @JvmField
    @Autowired
    var mTitle: String? = ""

    /**
     * mShareTitle and mShareContent go to ShareWrap.shareText, with null sent as "".
     */
    @JvmField
    @Autowired
    var mShareTitle: String? = ""

    @JvmField
    @Autowired
    var mShareContent: String? = ""

    @JvmField
    @Autowired
    var isToSplash = true

    /**
     * This gates shouldOverrideUrl through isValidCode and names the screen-view event in
     * onResume.
     */
    @JvmField
    @Autowired
    var mCode: String = ""

    /**
     * This starts from the extras and may be overridden in parseIntentUrl. It controls the
     * header's visibility, whether sharing can show, and the flag passed to openUrl.
     */
    @JvmField
    @Autowired
    var isShowTitleBar = true

    /**
     * This is a hex colour without the leading '#', which initWebView adds: "FF0000" becomes
     * "#FF0000". An unparsable value is caught and logged.
     */
    @JvmField
    @Autowired
    var background: String? = ""

    /**
     * The share button shows only when this flag and isShowTitleBar are both true and mUrl is
     * non-null. launch never puts this key, so routes opened through the companion keep false.
     */
    @JvmField
    @Autowired
    var isShowShare = false

    @Inject
    lateinit var mPresenter: NormalWebPresenter

    /**
     * This returns null before injection has run, so reading the lateinit field cannot throw.
     */
    override fun createPresenter(): NormalWebPresenter? {
        return if (this::mPresenter.isInitialized) mPresenter else null
    }

    override fun getLayoutId2(): Int = R.layout.activity_normal_web

    override fun setMainTitle(title: String) {
    }

    override fun toChooseAreaCode() {
    }

    override fun initView() {
        // The presenter must be injected here, before onActivityResult or fileUploadResult read
        // mPresenter.
        BaseComponentHelper.instance().inject(this)
    }

    /**
     * parseIntentUrl must run first because it can change mUrl and isShowTitleBar, which
     * initWebView, openUrl and initShare all read.
     */
    override fun initData() {
        parseIntentUrl()
        initWebView()
        binding.normalWebView.openUrl(mUrl ?: "", isShowTitleBar)
        initShare()

    }

    private fun initShare() {
        if (null != mUrl && isShowShare && isShowTitleBar) {
            binding.normalWebHeader.share.visibility = View.VISIBLE
            binding.normalWebHeader.share.setThrottledClickListenerWithDefaults {
                // This builds the full URL without login or signing and appends a "vcode"
                // parameter holding UserManager's default id.
                val shareUrl = UrlManager.appendParam(
                    UrlManager.Url.buildFullUrl(
                        mUrl!!, needLogin = false, needSign = false
                    ), "vcode", UserManager.getDefaultId(), false
                )
                ShareWrap.shareText(
                    this,
                    mShareTitle ?: "",
                    mShareContent ?: "",
                    shareUrl
                )
            }
        }

    }

    /**
     * A deep link with host "webview" and a non-empty "code" query replaces mUrl and the title-bar
     * flag from UrlManager. After that, an isShowTitle parameter in mUrl has the final say.
     */
    private fun parseIntentUrl() {
        val uri = intent.data
        val isFromSplash = uri?.host == "webview"
        // The uri!! cannot fail here, because isFromSplash is true only when uri?.host matched,
        // which needs a non-null uri.
        if (isFromSplash && !TextUtils.isEmpty(uri!!.getQueryParameter("code"))) {
            val codeParam = uri.getQueryParameter("code")
            if (!codeParam.isNullOrEmpty()) {
                mUrl = UrlManager.Url.getUrl(codeParam, mutableMapOf())
                isShowTitleBar = UrlManager.shouldShowTitle(codeParam)
            }
        }
        if (!mUrl.isNullOrEmpty()) {
            val isShowTitle = WebViewUrlHelper.getUrlParam(mUrl ?: "", "isShowTitle")
            if (!isShowTitle.isNullOrEmpty()) {
                // For example, "...?isShowTitle=1" shows the bar and "...?isShowTitle=0" hides it;
                // when the parameter is absent the current value is kept.
                isShowTitleBar = "1" == isShowTitle
            }
        }
    }

    companion object {
        /**
         * onActivityResult treats 104 as the photo upload and 105 as the video upload.
         */
        const val REQUEST_CODE_FILE_CHOOSER = 104
        const val REQUEST_CODE_FILE_CHOOSER_ALT = 105

        private fun getBackground(code: String): String {
            return ""
        }

        private fun launch(
            url: String?,
            code: String?,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null,
            isShowTitleBar: Boolean,
            background: String?
        ) {
            with(ARouter.getInstance().build("/base/normalWebActivity")) {
                withString("mUrl", url)
                withString("mCode", code)
                withString("mTitle", title)
                withBoolean("isShowTitleBar", isShowTitleBar)
                withString("background", background)
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                if (newTask) {
                    withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                navigation(context)
            }
        }

        private fun isTitleBarVisible(code: String): Boolean {
            return com.selveria.basic.manager.UrlManager.Url.isShowTitle(code)
        }

        /**
         * The title-bar flag comes from UrlManager.Url.isShowTitle(code) and the background from
         * getBackground(code).
         */
        fun open(
            url: String?,
            code: String,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null
        ) {
            launch(
                url,
                code,
                title,
                newTask,
                context,
                isTitleBarVisible(code),
                getBackground(code)
            )
        }

        /**
         * The defaults match open, but the caller can override the title-bar flag and the
         * background one at a time.
         */
        fun openWithBackground(
            url: String?,
            code: String,
            title: String? = "",
            newTask: Boolean = false,
            context: Context? = null,
            isShowTitleBar: Boolean = isTitleBarVisible(code),
            background: String = getBackground(code)
        ) {
            launch(url, code, title, newTask, context, isShowTitleBar, background)
        }

        /** Opens [url] for router [code], title bar as the route says. */
        fun start(url: String?, code: String) = open(url, code)

        /** Opens [url] with the given title bar and background. */
        fun startWithStyle(
            url: String?,
            code: String,
            title: String?,
            newTask: Boolean,
            context: Context?,
            isShowTitleBar: Boolean,
            background: String,
        ) = openWithBackground(url, code, title, newTask, context, isShowTitleBar, background)

        fun isValidCode(code: String): Boolean {
            return true
        }
    }

    private fun initWebView() {
        if (!TextUtils.isEmpty(background)) {
            try {
                binding.normalWebView.setBackgroundColor(Color.parseColor("#$background"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (ThemeConfig.IsDark()) {
            binding.normalWebView.setBackgroundColor(ResUtils.getColor(R.color.background_light_color))
        }
        // GONE removes the header from the layout entirely, so it leaves no blank space.
        binding.normalWebHeader.visibility =
            if (isShowTitleBar) View.VISIBLE else View.GONE
        setHeaderView(binding.normalWebHeader)
        initWebView(binding.normalWebView, null, object : WebListener() {
            override fun onPageStarted(url: String?) {
                super.onPageStarted(url)
            }

            override fun onPageFinished() {
                super.onPageFinished()
                binding.normalWebView.openUrl(mUrl ?: "")
            }

            override fun shouldOverrideUrl(context: Context, url: String?): Boolean {
                // When isValidCode(mCode) is false this returns false and the WebView loads the
                // url itself; otherwise WebViewHelper.handleUrl decides.
                return if (!isValidCode(mCode)) {
                    false
                } else WebViewHelper.handleUrl(context, url)
            }
        })
    }

    /**
     * isPhoto picks the photo or video state. Its r2 model gets data {"url": url} and isSuccess =
     * true before callbackToWeb. If r2 is null, nothing is sent.
     */
    override fun fileUploadResult(url: String, isPhoto: Boolean) {
        if (isPhoto) {
            val tripleModel = mPresenter.getPhotoState().r2
            if (null != tripleModel) {
                tripleModel.data = WebPresenter.JsonBuilder()
                    .putString("url", url)
                    .build()
                tripleModel.isSuccess = true
                mPresenter.callbackToWeb(tripleModel)
            }
        } else {
            val tripleModel = mPresenter.getVideoState().r2
            if (null != tripleModel) {
                tripleModel.data = WebPresenter.JsonBuilder()
                    .putString("url", url)
                    .build()
                tripleModel.isSuccess = true
                mPresenter.callbackToWeb(tripleModel)
            }
        }

    }

    //<editor-fold defaultstate="collapsed" desc="Activity的回调">
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upload arguments (r1's path, r4, r3) come from the presenter's stored photo or video
        // state.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            val state = mPresenter.getPhotoState()
            mPresenter.uploadPicture(
                state.r1?.path,
                state.r4,
                state.r3
            )
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER_ALT) {
            val state = mPresenter.getVideoState()
            mPresenter.uploadVideo(
                state.r1?.path,
                state.r4,
                state.r3
            )
        }
    }

    override fun onBackPressed() {
        // The activity closes only when there is no web view or its history has nothing to go back
        // to.
        val webView = getWebView()
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val layout = this.binding.root
        // The top padding is 1.3 times the status-bar height, truncated: a 24 px bar gives 31 px.
        // It is recomputed on every resume.
        val topPadding = (ImmersionBar.getStatusBarHeight(this) * 1.3).toInt()
        layout.setPadding(
            layout.paddingLeft,
            topPadding,
            layout.paddingRight,
            layout.paddingBottom
        )
        // A blank mCode falls back to "NormalWebActivity" as the screen name; if instance is null,
        // no event is sent.
        ITrackService.instance?.fireBaseScreenView(
            PlatformComm.context, mCode.ifBlank { "NormalWebActivity" },
            "NormalWebActivity"
        )
    }

    //</editor-fold>
}
