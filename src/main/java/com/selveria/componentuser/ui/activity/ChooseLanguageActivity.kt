/*
 * Lets the user pick an app language from MultiLanguageUtil's list and, on confirmation, applies
 * it and restarts into the main screen. initData builds the adapter, fills it and marks the entry
 * whose fullCode matches the current language. Each item tap updates selectedLanguageCode and
 * turns the header confirm control on or off. Confirming reloads strings off the click thread,
 * then resets the online-order cache and opens the main deep link in a fresh task.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.bean.response.LanguageBean
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.subscribeIOObserveMain
import com.selveria.basic.hotfix.DynamicManagerHelper
import com.selveria.basic.hotfix.DynamicStringsUtils
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentuser.R
import com.selveria.componentuser.adapter.LanguageListAdapter
import com.selveria.componentuser.databinding.UserActivityChooseLanguageBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.selveria.libtrade.manager.OnlineOrderDataManager
import io.reactivex.Observable

/**
 * 语言选择页面
 */
@Route(path = "/user/ChooseLanguageActivity", name = "选择语言")
class ChooseLanguageActivity : MActivity<EPresenter, UserActivityChooseLanguageBinding>() {

    companion object {
        fun start(context: Context? = null) {
            ARouter.getInstance()
                .build("/user/ChooseLanguageActivity")
                .navigation(context)
        }
    }

    private val languageList = mutableListOf<LanguageBean>()
    /**
     * Set when the activity is constructed, so until an item is tapped it equals the current
     * language and confirming would change nothing.
     */
    private var selectedLanguageCode: String = MultiLanguageUtil.getCurrentLanguage()
    private var languageAdapter: LanguageListAdapter? = null

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_language
    }

    override fun initData() {
        initRecyclerView()
        languageList.addAll(MultiLanguageUtil.languageList)
        languageAdapter?.setList(languageList)
        // indexOfFirst gives -1 when no entry's fullCode equals the current code, and that -1 is
        // passed to the adapter unchanged.
        languageAdapter?.setSelectedPosition(languageList.indexOfFirst { it.fullCode == selectedLanguageCode })

        initBackAndSubtitleListeners()
    }

    /**
     * 初始化返回按钮点击监听和副标题确认按钮点击监听
     */
    @SuppressLint("CheckResult")
    private fun initBackAndSubtitleListeners() {
        binding.backContainer.setThrottledClickListenerWithDefaults { finish() }
        binding.headerTextSubtitleContainer.setThrottledClickListenerWithDefaults {
            // The subtitle's alpha doubles as the enabled flag set by setConfirmEnabled: only
            // exactly 1 lets the tap through, so at 0.3 taps are ignored whether or not the view
            // still receives clicks.
            if (binding.subtitleText.alpha == 1f) {
                MultiLanguageUtil.updateLanguage(selectedLanguageCode)
                // The single empty-string item only drives the chain: the string version check and
                // reload run in doOnNext after observeOnIO, and the subscribe block runs only
                // after both return.
                Observable.just("")
                    .observeOnIO()
                    .doOnNext {
                        DynamicManagerHelper.checkStringVersion()
                        DynamicStringsUtils.reloadStrings()
                    }
                    .subscribeIOObserveMain()
                    .subscribe {
                        OnlineOrderDataManager.resetCache()
                        startMainApp()
                    }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        languageAdapter = LanguageListAdapter(R.layout.user_item_rv_language)
        languageAdapter?.setOnItemClickListener { adapter, view, position ->
            onLanguageItemClick(adapter, view, position)
        }
        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = languageAdapter
    }

    /**
     * 语言选项点击事件
     */
    private fun onLanguageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If the adapter or its data is null, the code falls back to the current language, which
        // makes the comparison below false and leaves confirm disabled.
        selectedLanguageCode = languageAdapter?.data?.get(position)?.fullCode ?: MultiLanguageUtil.getCurrentLanguage()
        languageAdapter?.setSelectedPosition(position)
        // Re-picking the language already in use disables confirm again; e.g. with A current,
        // tapping B enables it and tapping A afterwards disables it.
        val isCurrentLanguageDiffWithSelectedLanguage = (MultiLanguageUtil.getCurrentLanguage() != selectedLanguageCode)
        setConfirmEnabled(isCurrentLanguageDiffWithSelectedLanguage)
    }

    /**
     * 设置确认按钮可用/不可用状态
     */
    private fun setConfirmEnabled(confirmEnable: Boolean) {
        binding.headerTextSubtitleContainer.isClickable = confirmEnable
        binding.subtitleText.alpha = if (confirmEnable) 1.0f else 0.3f
    }

    /**
     * 跳转到首页
     */
    private fun startMainApp() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("exampleapp://main")
        intent.setPackage(packageName)
        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop every activity
        // in the existing task, so no screen built with the old language survives.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


}
