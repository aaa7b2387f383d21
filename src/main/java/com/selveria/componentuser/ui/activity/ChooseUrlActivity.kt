/*
 * Developer screen for switching the backend environment, editing the dev node and hybrid URLs,
 * setting a Flutter proxy and the hot-update flag, then relaunching the app. urlType tracks the
 * checked radio (0 release, 1 debug, 2 personal) and is persisted only when the header's enter
 * action runs. refreshUrlDisplay copies stored personal URLs into BaseUrlManager and redraws
 * labels and fields from SharedPreferences, and each dialog calls it after saving. Long-pressing
 * the personal option opens the node dialog, which chains into the hybrid dialog.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.net.BaseUrlManager
import com.selveria.basic.util.ToastUtils
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityChooseUrlBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

@Route(name = "选择环境", path = "/user/choose_url")
class ChooseUrlActivity : MActivity<EPresenter, UserActivityChooseUrlBinding>() {
    /**
     * Filled from the saved value in initData and then by the radio listener; any value other than
     * 0 or 1 is shown as the personal option.
     */
    var urlType = 0


    companion object {
        fun start(context: Context? = null) {
            ARouter.getInstance()
                .build("/user/choose_url")
                .navigation(context)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_choose_url
    }

    override fun initData() {
        binding.titleHeader.setOnBackClickListener {
            onBackPressed()
        }
        binding.titleHeader.setMainTitle("Choose Url")
        binding.titleHeader.setSubtitleText("enter")
        binding.titleHeader.setSubtitleOnClick {
            // The env index and the next two preferences are written with commit set to true, so
            // they are on disk before the delayed relaunch; the hot-update flag uses the default
            // asynchronous write.
            BaseUrlManager.setEnvIndex(urlType)
            SPUtils.getInstance().put("url_type", urlType, true)
            SPUtils.getInstance().put("flutter_proxy", binding.flutterProxyEdit.text.trim().toString(), true)
            SPUtils.getInstance().put("is_enable_hot_update", binding.hotUpdateSwitch.isChecked)
            // Posting 200 ms later lets this click handler return first; relaunchApp(true) also
            // kills the current process.
            window.decorView.postDelayed({ AppUtils.relaunchApp(true) }, 200)
        }
        refreshUrlDisplay()
        // Defaults to 1 (debug) when nothing has been saved yet.
        urlType = SPUtils.getInstance().getInt("url_type", 1)

        // The check happens before the listener is attached, so it does not rewrite urlType; e.g.
        // a stored 2, or any other unknown value, checks the personal radio.
        binding.chooseUrlGroup.check(if (urlType == 0) R.id.choose_url_release else if (urlType == 1) R.id.choose_url_debug else R.id.choose_url_personal)
        // The listener ignores its arguments and reads the group's checked id; anything that is
        // neither release nor debug, including no selection, becomes 2.
        binding.chooseUrlGroup.setOnCheckedChangeListener { radioGroup, i ->
            val id = binding.chooseUrlGroup.checkedRadioButtonId
            urlType = if (id == R.id.choose_url_release) {
                0
            } else if (id == R.id.choose_url_debug) {
                1
            } else {
                2
            }
        }
        binding.personalRadio.setOnLongClickListener {
            showNodeUrlDialog()
            return@setOnLongClickListener true
        }
        binding.settingLanguage.setThrottledClickListenerWithDefaults {
            ChooseLanguageActivity.start(this)
        }
    }

    private fun showNodeUrlDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("Node Url")
            .setDefaultText(BaseUrlManager.getDevPublicUrl())
            .setInputType(InputType.TYPE_CLASS_TEXT)
            .addAction("取消") { dialog, index -> dialog.dismiss() }
            .addAction("确定") { dialog, index ->
                val text = builder.editText.text
                // An empty entry only shows a toast and keeps the dialog open; otherwise the
                // trimmed text is saved and displayed, and the hybrid dialog follows.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("不能为空")
                } else {
                    SPUtils.getInstance().put("url_personal_node", text.toString().trim(), true)
                    refreshUrlDisplay()
                    dialog.dismiss()
                    showHybridUrlDialog()
                }
            }
            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUrlDisplay() {
        // The stored values default to what BaseUrlManager already holds, so a missing key leaves
        // the current dev URLs unchanged.
        BaseUrlManager.setDevPublicUrl(SPUtils.getInstance().getString("url_personal_node", BaseUrlManager.getDevPublicUrl()))
        BaseUrlManager.setDevHybridUrl(SPUtils.getInstance().getString("url_personal_hybrid", BaseUrlManager.getDevHybridUrl()))
        binding.releaseRadio.text = "正式环境\nnode:\n https://mapi.release.example \nhybrid:\n https://hybrid.release.example"
        binding.debugRadio.text = "alibeta环境\nnode:\n https://mapi.beta.example \nhybrid:\n https://hybrid.beta.example"
        binding.personalRadio.text = "dev环境\nnode:\n ${BaseUrlManager.getDevPublicUrl()} \nhybrid:\n ${BaseUrlManager.getDevHybridUrl()}"
        // The proxy field and hot-update switch are reloaded from storage here, so after either
        // dialog saves, edits to them not yet confirmed with enter are replaced; the switch
        // defaults to on.
        binding.flutterProxyEdit.setText(SPUtils.getInstance().getString("flutter_proxy", ""))
        binding.hotUpdateSwitch.isChecked = (SPUtils.getInstance().getBoolean("is_enable_hot_update", true))
    }

    private fun showHybridUrlDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("Hybrid Url")
            .setDefaultText(BaseUrlManager.getDevHybridUrl())
            .setInputType(InputType.TYPE_CLASS_TEXT)
            .addAction("取消") { dialog, index -> dialog.dismiss() }
            .addAction("确定") { dialog, index ->
                val text = builder.editText.text
                // Unlike the node URL, the hybrid text is stored untrimmed; on success the
                // keyboard is hidden after the dialog is dismissed.
                if (!text.isNullOrEmpty()) {
                    SPUtils.getInstance().put("url_personal_hybrid", text.toString(), true)
                    refreshUrlDisplay()
                    dialog.dismiss()
                    KeyboardUtils.hideSoftInput(this)
                } else {
                    ToastUtils.show("不能为空")
                }
            }
            .create(com.qmuiteam.qmui.R.style.QMUI_Dialog)
            .show()
    }
}
