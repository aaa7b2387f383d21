/*
 * Theme picker that stores the choice as a string in SPUtils under
 * global_config_night_dark_followSystem_key: 0 means follow the system, 1 means light and 2 means
 * dark. A check indicator marks the selected row. initData first copies the stored value onto the
 * three indicators; after that, each row click writes its own value, updates the indicators and
 * calls ThemeConfig.applyDayNight.
 */
package com.selveria.componentuser.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentuser.databinding.UserActivityChooseThemeBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity

@Route(path = "/user/ThemeActivity", name = "选择主题")
class ThemeActivity : MActivity<EPresenter, UserActivityChooseThemeBinding>() {

  companion object {
    fun navigate(context: Context? = null) {
      ARouter.getInstance()
        .build("/user/ThemeActivity")
        .navigation(context)
    }
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun getLayoutId(): Int = com.selveria.componentuser.R.layout.user_activity_choose_theme

  override fun initData() {
    // A missing key reads as 2, so the dark row is checked by default; a stored value other than
    // 0, 1 or 2 leaves all three indicators untouched.
    when (SPUtils.getInstance().getString("global_config_night_dark_followSystem_key", "2")) {
      "0" -> {
        binding.ivDark.setVisibleOrGone(false)
        binding.ivLight.setVisibleOrGone(false)
        binding.ivSystem.setVisibleOrGone(true)
      }
      "1" -> {
        binding.ivDark.setVisibleOrGone(false)
        binding.ivLight.setVisibleOrGone(true)
        binding.ivSystem.setVisibleOrGone(false)
      }
      "2" -> {
        binding.ivDark.setVisibleOrGone(true)
        binding.ivLight.setVisibleOrGone(false)
        binding.ivSystem.setVisibleOrGone(false)
      }
    }
    binding.rlLight.setThrottledClickListenerWithDefaults {
      // Checking the row's own indicator for GONE makes a tap on the row that is already selected
      // do nothing, so the preference is not rewritten and applyDayNight is not called again.
      if (binding.ivLight.visibility == View.GONE) {
        // The new value is written before applyDayNight is called.
        SPUtils.getInstance().put("global_config_night_dark_followSystem_key", "1")
        binding.ivDark.setVisibleOrGone(false)
        binding.ivLight.setVisibleOrGone(true)
        binding.ivSystem.setVisibleOrGone(false)
        ThemeConfig.applyDayNight()
      }

    }
    binding.rlDark.setThrottledClickListenerWithDefaults {
      // Same pattern as the light row, storing 2.
      if (binding.ivDark.visibility == View.GONE) {
        SPUtils.getInstance().put("global_config_night_dark_followSystem_key", "2")
        binding.ivDark.setVisibleOrGone(true)
        binding.ivLight.setVisibleOrGone(false)
        binding.ivSystem.setVisibleOrGone(false)
        ThemeConfig.applyDayNight()
      }
    }
    binding.rlSystem.setThrottledClickListenerWithDefaults {
      // Same pattern, storing 0, which the startup when maps to the system indicator.
      if (binding.ivSystem.visibility == View.GONE) {
        SPUtils.getInstance().put("global_config_night_dark_followSystem_key", "0")
        binding.ivDark.setVisibleOrGone(false)
        binding.ivLight.setVisibleOrGone(false)
        binding.ivSystem.setVisibleOrGone(true)
        ThemeConfig.applyDayNight()
      }
    }
  }

  /**
   * Posts returnToMain on the header view's message queue, so it runs on the UI thread once the
   * 500 ms delay has passed.
   */
  private fun scheduleMainJump() {
    binding.headerView.postDelayed({ returnToMain(this) }, 500)
  }

  private fun returnToMain(activity: ThemeActivity) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse("kvbid://main")
    intent.setPackage(activity.packageName)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    activity.startActivity(intent)
  }

}
