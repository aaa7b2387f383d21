/*
 * Application subclass that runs app-wide setup and exposes process-wide shared objects. onCreate
 * stores the instance, snapshots the configuration, runs ARouterStartup and applies the theme,
 * then passes startup tasks to a StartupManager builder: two in every process, plus more, and any
 * service-loaded AndroidStartup implementations, in the main process. After the builder chain,
 * onMainProcessReady runs in the main process only. The companion's lazy ViewModelProvider reads
 * instance, so it must not be touched before onCreate assigns it.
 */
package com.selveria.basic.application

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.fenberix.resources.R
import com.selveria.basic.BuildConfig
import com.selveria.basic.application.startup.ARouterStartup
import com.selveria.basic.application.startup.AdvertiseStartup
import com.selveria.basic.application.startup.DynamicStringStartup
import com.selveria.basic.application.startup.EventBusStartup
import com.selveria.basic.application.startup.GlideStartup
import com.selveria.basic.application.startup.ImStartup
import com.selveria.basic.application.startup.InitStartup
import com.selveria.basic.application.startup.LibStartup
import com.selveria.basic.application.startup.LoggerStartup
import com.selveria.basic.application.startup.NetWorkDataStartup
import com.selveria.basic.application.startup.NetWorkStartup
import com.selveria.basic.application.startup.ObjectBoxStartup
import com.selveria.basic.application.startup.ProcessStartup
import com.selveria.basic.application.startup.UserDataStartup
import com.selveria.basic.hotfix.DynamicStringsApplication
import com.selveria.basic.manager.AccountManager
import com.selveria.basic.manager.ContactManager
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.router.RouterHelper
import com.selveria.basic.sdkwrap.PushWrap
import com.selveria.basic.serviceloader.chat.IChatService
import com.selveria.basic.serviceloader.loadServiceList
import com.selveria.basic.util.ActivityFinishUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.basic.util.ToastUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import io.objectbox.BoxStore

/**
 * A class that extends the [DynamicStringsApplication] class. This class is responsible for initializing the app with
 * the necessary requirements. It holds the global instances of the [ViewModelProvider] class and the [BoxStore] class.
 */
open class FollowMeApp : DynamicStringsApplication() {

  /**
   * Last seen configuration; lateinit, so onConfigurationChanged depends on onCreate having set it
   * first.
   */
  private lateinit var oldConfig: Configuration

  companion object {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var instance: FollowMeApp

    /**
     * Backed by a ViewModelStore that nothing here clears, so every ViewModel it creates is shared
     * by all callers and kept for the life of the process.
     */
    private val viewModelProvider by lazy {
      ViewModelProvider(ViewModelStore(), AndroidViewModelFactory.getInstance(instance))
    }

    /**
     * 返回当前的viewModel，全局实例
     * @param modelClass Class<T>
     * @return T
     */
    @JvmStatic
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
      // Asking twice for the same modelClass returns the same instance, because the store is
      // shared.
      return viewModelProvider[modelClass]
    }

    //全局实例
    var boxStore: BoxStore? = null

    /**
     * 是否有主界面Activity在栈中。通过反射获取 MainActivity。
     *
     * @return true-有主界面Activity在栈中，false-没有。
     */
    @JvmStatic
    fun isMainActivityInStack(): Boolean {
      try {
        // Unchecked cast of a class looked up by name; if the class is absent, the exception is
        // printed and the method returns false.
        val clazz =
          Class.forName("com.selveria.standard.ui.MainActivity") as Class<Activity?>
        return ActivityUtils.isActivityExistsInStack(clazz)
      } catch (e: ClassNotFoundException) {
        e.printStackTrace()
      }

      return false
    }
  }

  fun exitProcess() {
    // Ends the process with status 0.
    kotlin.system.exitProcess(0)
  }

  /**
   * 是否可切换服务器主机
   */
  fun canChangeHost(): Boolean {
    // Delegates to the overridable isCanChangeHost; onCreate also uses this result to pick the
    // startup log level.
    return isCanChangeHost()
  }

  open fun isCanChangeHost(): Boolean = BuildConfig.isCanChangeHOST

  val isDebug: Boolean
    get() = BuildConfig.DEBUG

  /**
   * 是否开启Crashlytics调试
   */
  open fun isCrashlyticsDebug(): Boolean = BuildConfig.isCrashlyticsDebug

  /**
   * 登出，清理登出的缓存数据
   */
  fun logout(isExpired: Boolean) {
    // 关闭推送
    PushWrap.enablePush(false)
    //删除联系人列表
    ContactManager.clearContacts()
    //清除用户信息
    UserManager.logout()
    AccountManager.clear()
    MemberManager.clearMemberData()
    // When no chat service instance exists, IM logout is skipped.
    IChatService.instance?.logoutIM()
    // Routing is posted to the UI thread. The lambda given to toLastLogin asks ActivityFinishUtils
    // to finish other activities, naming LastLoginActivity.
    ThreadUtils.runOnUiThread {
      RouterHelper.toLastLogin {
        ActivityFinishUtils.finishOtherActivities("LastLoginActivity")
      }
    }

    // Only expired sessions show a toast; a voluntary logout shows none.
    if (isExpired) {
      ToastUtils.show(R.string.common_tip_login_expired)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // diff returns a bitmask of changed fields, and masking it with CONFIG_UI_MODE limits theme
    // reapplication to UI-mode changes; for example, a locale change alone gives 0 and skips it.
    if (newConfig.diff(oldConfig) and ActivityInfo.CONFIG_UI_MODE != 0) {
      ThemeConfig.applyDayNight()
    }
    // A copy is stored, so the next diff compares against this state rather than against the
    // object passed in.
    oldConfig = Configuration(newConfig)
  }

  override fun onCreate() {
    super.onCreate()
    // Must come before anything that reads instance or the lazy viewModelProvider.
    instance = this
    // Baseline for the first onConfigurationChanged diff.
    oldConfig = Configuration(resources.configuration)
    ARouterStartup().create(this)
    ThemeConfig.applyDayNight()
    val startupConfig = StartupConfig.Builder()
      .d(if (canChangeHost()) LoggerLevel.DEBUG else LoggerLevel.NONE) //对 Startup 任务框架日志进行最低级别的拦截
      .b(10000) //设置启动的超时时间为 10 秒
      .a() //构建 StartupConfig
    val builder = StartupManager.Builder()
      .e(startupConfig)
    //initList
    builder.b(InitStartup())
      .b(LibStartup())
    // Processes other than the main one get only InitStartup and LibStartup.
    if (ProcessUtils.isMainProcess()) {
      builder
        .b(NetWorkStartup())
        .b(GlideStartup())
        .b(UserDataStartup())
        .b(EventBusStartup())
        .b(AdvertiseStartup())
        .b(ProcessStartup())
        .b(ObjectBoxStartup())
        .b(LoggerStartup())
        .b(NetWorkDataStartup())
        .b(DynamicStringStartup())
        .b(ImStartup())
      //载入SPI
      loadServiceList(AndroidStartup::class.java).forEach {
        // Each AndroidStartup implementation found by the service loader is passed to the builder
        // the same way as the built-in tasks.
        builder.b(it)
      }
    }
    builder.c(this).j().g()
    // Checked again after the builder chain, so the hook runs only in the main process and only
    // once that chain returns.
    if (ProcessUtils.isMainProcess()) {
      onMainProcessReady()
    }
  }

  /**
   * 主进程启动任务完成后调用，供子类重写
   */
  protected open fun onMainProcessReady() {

  }

  override fun onLowMemory() {
    super.onLowMemory()
    // 仅在主进程中清除内存, 清除glide内存缓存
    if (ProcessUtils.isMainProcess()) {
      Glide.get(this).onLowMemory()
    }
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    // 仅在主进程中清除内存, 清除glide内存缓存
    if (ProcessUtils.isMainProcess()) {
      // The trim level is forwarded unchanged to Glide.
      Glide.get(this).onTrimMemory(level)
    }
  }

  /**
   * Returns this instance typed as Application.
   */
  fun getApp(): Application = this

}
