/*
 * Base activity for presenter-driven screens that sets up context, content, status bar, presenter
 * and event bus in a fixed order. attachBaseContext wraps the incoming context first with dynamic
 * strings and then with the language helper. onCreate applies an API 26 orientation workaround,
 * calls super, injects routed fields, installs the view from getContentViewOrResId, styles the
 * bars, creates the presenter and registers with EventBus. onDestroy undoes this in turn:
 * presenter, EventBus, keyboard leak fix, then super.
 */
package com.selveria.basic.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.R
import com.selveria.basic.hotfix.DynamicStrings
import com.selveria.basic.hotfix.DynamicStringsActivity
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.basic.util.ThemeConfig
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : BasePresenter> : DynamicStringsActivity(), BaseView {
    /**
     * Root view recorded in onCreate; for a ViewDataBinding it is the binding's root.
     */
    private var contentView: View? = null
    /**
     * Filled lazily by ensurePresenter and set back to null in onDestroy after the presenter's own
     * onDestroy.
     */
    private var mPresenter: T? = null

    protected abstract fun isEventBusEnabled(): Boolean
    /**
     * Must return a layout id (Int), a View or a ViewDataBinding; any other value makes onCreate
     * throw. For a binding, onCreate only records its root and does not call setContentView.
     */
    protected abstract fun getContentViewOrResId(): Any

     /**
      * May return null; while it does, each ensurePresenter call invokes it again.
      */
     abstract fun createPresenter(): T?

    override fun getActivityInstance(): BaseActivity<*> {
        return this
    }

    /**
     * 是否响应返回事件
     * @return true:可以响应返回事件，false:不要处理返回事件
     */
    open val isBackPressEnabled: Boolean
        get() = true


    /*
     * android8.0的问题
     */
    private val isTranslucent: Boolean
        get() {
            var isTranslucent = false
            try {
                // Reads the internal Window styleable and calls the hidden
                // ActivityInfo.isTranslucentOrFloating by reflection; any exception leaves the
                // result false.
                val windowStyleable = Class.forName("com.android.internal.R\$styleable")
                        .getField("Window")[null] as IntArray
                val typedArray = obtainStyledAttributes(windowStyleable)
                val method = ActivityInfo::class.java.getMethod(
                        "isTranslucentOrFloating",
                        TypedArray::class.java)
                method.isAccessible = true
                isTranslucent = method.invoke(null, typedArray) as Boolean
                method.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isTranslucent
        }

    private fun resetScreenOrientation(): Boolean {
        return try {
            // Clears the requested orientation held in the private mActivityInfo field; the caller
            // ignores the returned success flag.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field[this] as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only SDK 26 exactly is affected; other levels and opaque windows pass straight through.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent) {
            // API 26 上的透明 Activity 忽略方向设置
            return
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Keeps only uiMode from the override and copies everything else from the base
            // context, so an override carrying both night mode and another setting ends up with
            // just the night mode.
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context) {
        var context = base
        val strings: DynamicStrings? = findDynamicStrings(base)
        // If no DynamicStrings is found or wrapContext yields null, the original base context goes
        // to the language wrapper.
        strings?.wrapContext(base)?.let { context = it }
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the orientation is already unspecified when the activity
        // is created.
        if (Build.VERSION.SDK_INT == 26 && isTranslucent) {
            // API 26 上的透明 Activity 重置屏幕方向
            resetScreenOrientation()
        }
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate but before getContentViewOrResId and
        // createPresenter, so routed fields are set when those run.
        ARouter.getInstance().inject(this)
        when (val observable = getContentViewOrResId()) {
            is Int -> {
                // Inflated with no parent, so the root's XML layout params are not applied.
                contentView = LayoutInflater.from(this).inflate(observable, null)
                setContentView(contentView)
            }
            is View -> {
                contentView = observable
                setContentView(observable)
            }
            is ViewDataBinding -> {
                contentView = observable.root
            }
            else -> {
                throw IllegalArgumentException("getContentViewOrResId method must return View class ,ViewDataBinding or LayoutID!!!")
            }
        }
        initImmersionBar()
        mPresenter = ensurePresenter()
        // onDestroy checks the same flag to unregister, so it should answer the same both times.
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    override fun onBackPressed() {
        // When isBackPressEnabled is false the back press is swallowed.
        if (isBackPressEnabled) super.onBackPressed()
    }

    open fun initImmersionBar() {
        //不使用状态栏
        if (!isImmersionBarEnabled()) {
            return
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(R.color.background_light_color)
            .navigationBarColor(R.color.background_light_color)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

     open fun isImmersionBarEnabled() = true

    /**
     * Returns the existing presenter if present, otherwise asks createPresenter and stores the
     * result.
     */
    fun ensurePresenter(): T? {
        if (mPresenter == null) {
            mPresenter = createPresenter()
        }
        return mPresenter
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 给Fragments分发回调
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        super.finish()
        // finish may come from a background thread (a web page's bridge call); the keyboard is the main thread's
        runOnUiThread { KeyboardUtils.hideSoftInput(this) }
    }

    override fun onDestroy() {
        // The presenter is torn down first, while EventBus registration and the activity are still
        // intact.
        mPresenter?.let {
            it.onDestroy()
            mPresenter = null
        }
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
    }

    protected fun getPresenter() = mPresenter

    protected fun setPresenter(presenter: T?) {
        // Replaces the presenter without destroying the previous one; onDestroy only handles the
        // current one.
        mPresenter = presenter
    }


}
