/*
 * Builds the settings screen. initData reads the cache size, the app version, a build flag and two
 * stored switch values into the bound rows, then wires each row to a dialog, another screen or a
 * preference write. Logout goes through a confirm popup to the presenter, which later calls back
 * into logoutSuccess. The quick-position and sound switches both persist to the "setting"
 * preferences file. Their stored values are applied before their listeners are attached, so
 * loading never writes anything back.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.BuildConfig
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.bean.viewmodel.MainViewModel
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.serviceloader.app.IAppService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.FileUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentuser.databinding.UserActivitySettingBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.componentuser.presenter.SettingPresenter
import com.gyf.immersionbar.ImmersionBar

/**
 * The route path here must match the string built in launch, or navigation from launch will not
 * reach this screen.
 */
@Route(path = "/user/SettingActivity", name = "设置")
class SettingActivity : MActivity<SettingPresenter, UserActivitySettingBinding>(),
    SettingPresenter.View {
    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/user/SettingActivity").navigation(context)
        }
    }

    /**
     * Both fields are set in initData and are null before it runs, so callers reach them through
     * safe calls.
     */
    private var topPopToast: CustomTopPopToastUtils? = null
    private var topPopToastSecondary: CustomTopPopToastUtils? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun initImmersionBar() {
        // Dark status bar icons are used only when the theme is not dark, so they stay readable on
        // the light background color that both system bars share.
        ImmersionBar.with(this@SettingActivity)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.background_light_color)
            .navigationBarColor(com.selveria.basic.R.color.background_light_color)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Called by the presenter when the logout request ends, whether it succeeded or failed. The
     * app-level logout runs before this screen closes.
     */
    override fun logoutSuccess() {
        FollowMeApp.instance.logout(false)
        finish()
    }

    override fun getLayoutId(): Int = com.selveria.componentuser.R.layout.user_activity_setting

    private var viewModel: MainViewModel? = null

    override fun initData() {
        topPopToast = CustomTopPopToastUtils.getInstance().init(this)
        topPopToastSecondary = CustomTopPopToastUtils.getInstance().init(this)
        viewModel = FollowMeApp.getViewModel(MainViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so the red dot on the version row
        // follows each update-tip value only while the screen is active.
        viewModel?.updateTipLiveData()?.observe(this) {
            binding.settingVersion.showRedDot(it)
        }
        // The test row is shown only in builds where the host can be changed. Otherwise GONE
        // removes it from the layout, so it takes no space and its click handler below cannot be
        // reached.
        if (BuildConfig.isCanChangeHOST) {
            binding.settingTest.visibility = View.VISIBLE
            binding.settingTest.setContent("线上版本没有此选项")
        } else {
            binding.settingTest.visibility = View.GONE
        }

        binding.settingVersion.setContent("V" + AppUtils.getAppVersionName())
        // The cache size is read once here and is replaced only when a clear reports success.
        binding.settingClearCache.setContent(FileUtil.getCacheSize(this@SettingActivity))
        binding.settingLogout.setThrottledClickListenerWithDefaults {
            // Back presses and outside taps are disabled, so the dialog closes only through its
            // buttons.
            val xPopup = XPopup.Builder(this@SettingActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ConfirmPopupView(this@SettingActivity)
                        .setTitleContent(
                            ResUtils.getString(com.fenberix.resources.R.string.setting_sign_out),
                            ResUtils.getString(com.fenberix.resources.R.string.setting_sign_out_desc)
                        )
                        .setConfirmText(com.fenberix.resources.R.string.common_button_confirm)
                        .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                        .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
                        .setOnClickListener(OnPopupListener {
                            // The session is cleared in logoutSuccess once the presenter's
                            // request ends (success or failure), not here.
                            presenter.logout()
                            it.dismiss()
                        })
                )
            xPopup.show()
        }
        binding.settingLanguage.setThrottledClickListenerWithDefaults {
            ChooseLanguageActivity.start(this@SettingActivity)
        }
        binding.settingMessageSetting.setThrottledClickListenerWithDefaults {
            MessageSettingActivity.navigate(this@SettingActivity)
        }
        binding.settingLoginInfo.setThrottledClickListenerWithDefaults {
            LoginInfoActivity.navigate(this@SettingActivity)
        }
        binding.settingClearCache.setThrottledClickListenerWithDefaults {
            // deleteCache returns a boolean, and the row is reset to "0B" only when it returns
            // true.
            if (FileUtil.deleteCache(this@SettingActivity)) {
                binding.settingClearCache.setContent("0B")
            }
            topPopToast?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.setting_cache_cleaned_success))
                ?.setFirstViewTextColor(com.selveria.basic.R.color.main_text_color)
                ?.setNoIcon()
                ?.showTopPop { }
        }
        // If no IAppService instance is available, the safe call makes the tap do nothing.
        binding.settingVersion.setThrottledClickListenerWithDefaults {
            IAppService.instance
                ?.checkUpdate(this@SettingActivity)
        }
        binding.settingTheme.setThrottledClickListenerWithDefaults {
            ThemeActivity.navigate()
        }
        binding.settingTest.setThrottledClickListenerWithDefaults {
            TestActivity.openTestPage()
        }
        // Quick position defaults to off and sound defaults to on when no value has been stored
        // yet.
        binding.closeSwitch.setCheckedNoEvent(
            SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean(
                "quick_position",
                false
            )
        )
        binding.soundSwitch.setCheckedNoEvent(
            SPUtils.getInstance("setting", Context.MODE_PRIVATE).getBoolean(
                "is_open_sound",
                true
            )
        )
        // Only turning the switch off is handled here, because turning it on goes through the
        // confirm dialog below. The true event that setQuickPosition(true) causes therefore has no
        // effect here.
        binding.closeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                setQuickPosition(false)
            }
        }
        // Every touch on an unchecked switch is consumed, so the switch cannot flip by itself;
        // lifting the finger opens a confirm popup, and only its confirm button turns the switch
        // on. A checked switch returns false, which lets normal touch handling toggle it off and
        // reach the listener above.
        binding.closeSwitch.setOnTouchListener { _, event ->
            if (binding.closeSwitch.isChecked) {
                return@setOnTouchListener false
            }
            if (event.action == MotionEvent.ACTION_UP) {
                XPopup.Builder(this@SettingActivity)
                    .asCustom(
                        ConfirmPopupView(this@SettingActivity)
                            .setTitleContent(
                                ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_title),
                                ResUtils.getString(com.fenberix.resources.R.string.setting_one_click_trading_tip)
                            )
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
                            .setConfirmTextTypeface(Typeface.DEFAULT_BOLD)
                            .setOnClickListener(OnPopupListener {
                                setQuickPosition(true)
                                it.dismiss()
                            })
                    )
                    .show()
            }
            return@setOnTouchListener true
        }
        // Every change, on or off, is written straight to preferences with no confirmation, unlike
        // the quick-position switch.
        binding.soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance("setting", Context.MODE_PRIVATE).put("is_open_sound", isChecked)
        }
    }

    /**
     * Sets the switch and the stored flag together, so the UI and the preference stay in
     * agreement. The call with false from the unchecked listener does not loop, since setting a
     * switch to its current state fires no change event.
     */
    private fun setQuickPosition(open: Boolean) {
        binding.closeSwitch.isChecked = open
        SPUtils.getInstance("setting", Context.MODE_PRIVATE).put("quick_position", open)
    }
}
