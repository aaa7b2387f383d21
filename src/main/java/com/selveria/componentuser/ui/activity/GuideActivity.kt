/*
 * Shows the guide screen reached through the ARouter path "/user/guideActivity", offering
 * register, login and, when the build flag allows it, a host-switching entry. initData first fills
 * the welcome texts and logo, then builds the agreement sentence with two clickable links, and
 * finally wires throttled click listeners on the buttons. The dark or light theme from ThemeConfig
 * decides both the status bar icon mode and which logo drawable is shown. The companion starts the
 * screen through ARouter and passes the postcard to a caller callback once navigation arrives.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.BuildConfig
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.manager.GlobalConfig
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.user.IUserService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.webview.NormalWebActivity
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityGuideBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * This path must stay identical to the string built in startActivity, or the companion's
 * navigation will not find this page.
 */
@Route(path = "/user/guideActivity", name = "引导页面")
class GuideActivity : MActivity<EPresenter, UserActivityGuideBinding>() {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isImmersionBarEnabled(): Boolean = false

    override fun initImmersionBar() {
        // The status bar is made transparent while fitsSystemWindows keeps the layout below it, so
        // icon colour must then be set by hand to match the theme.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .transparentStatusBar()
            .init()
        // In dark theme light mode is off, giving light icons on a dark background; in light theme
        // dark icons are used.
        if (ThemeConfig.IsDark()) {
            BarUtils.setStatusBarLightMode(this, false)
        } else {
            BarUtils.setStatusBarLightMode(this, true)
        }
    }

    override fun getLayoutId(): Int = R.layout.user_activity_guide

    override fun initData() {
        initWelcomeViews()
        initProtocolLinks()

        binding.btnRegister.setThrottledClickListener {
            // The flag is read on every click, not at setup, so a config change after the screen
            // opens still picks the matching register flow.
            if (GlobalConfig.isRegisterByEmail()) {
                EmailRegisterActivity.start(this)
            } else {
                RegisterActivity.start(this)
            }
        }
        binding.btnLogin.setThrottledClickListener {
            // The safe call means a tap does nothing when no IUserService instance is available.
            IUserService.instance?.toLogin(this)
        }
        binding.tvChangeHost.visibility = when (BuildConfig.isCanChangeHOST) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.tvChangeHost.setThrottledClickListener {
            ChooseUrlActivity.start()
        }
    }

    private fun initWelcomeViews() {
        binding.titleText.text = ResUtils.getString(com.fenberix.resources.R.string.login_guide_welcome_title)
        binding.contentText.text = ResUtils.getString(com.fenberix.resources.R.string.login_guide_welcome_content)
        if (ThemeConfig.IsDark()) {
            binding.logoImage.setImageResource(R.drawable.user_guide_logo)
        } else {
            binding.logoImage.setImageResource(R.drawable.user_guide_light_logo)
        }
    }

    private fun initProtocolLinks() {
        // LinkMovementMethod is needed for the ClickableSpans below to receive taps; the
        // transparent highlight avoids a coloured box on press.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = ResUtils.getColor(com.selveria.basic.R.color.transparent)
        // The protocol template goes through two replaceResFirstChars calls, each given a
        // placeholder resource and an underlined link span coloured main_text_color whose click
        // opens the matching web page.
        binding.agreementText.text = ResUtils.getString(com.fenberix.resources.R.string.login_guide_register_protocol)
            .replaceResFirstChars(
                com.fenberix.resources.R.string.login_guide_register_protocol_placeholder_policy,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.login_guide_link_policy))
                    .setClickSpan(
                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color),
                        true
                    ) { onPrivacyPolicyClick(it) }
                    .create()
            )
            .replaceResFirstChars(
                com.fenberix.resources.R.string.login_guide_register_protocol_placeholder_agreement,
                SpanUtils()
                    .append(ResUtils.getString(com.fenberix.resources.R.string.login_guide_link_agreement))
                    .setClickSpan(
                        ResUtils.getColor(com.selveria.basic.R.color.main_text_color),
                        true
                    ) { onUserAgreementClick(it) }
                    .create()
            )
    }

    private fun onPrivacyPolicyClick(view: View) {
        // The click view is not used; the page opens from the URL supplied by UrlManager, along
        // with a fixed second argument.
        NormalWebActivity.open(UrlManager.privacyPolicyUrl(), "ssr-broker-main.privacyPolicy")
    }

    private fun onUserAgreementClick(view: View) {
        NormalWebActivity.open(UrlManager.userAgreementUrl(), "ssr-broker-main.userAgreement")
    }

    companion object {
        /**
         * 启动当前页面
         */
        fun startActivity(
            context: Context,
            callback: (postCard: Postcard) -> Unit,
        ) {
            // Only onArrival is overridden, so the callback runs just when navigation succeeds;
            // lost or interrupted routes leave it uncalled.
            ARouter.getInstance()
                .build("/user/guideActivity")
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        callback(postcard)
                    }
                })
        }
    }
}
