/*
 * Edits the pinned message text and sends it to the presenter, then returns the saved text to the
 * caller. The message, enable and version fields come from intent extras filled by the companion
 * injector class. Saving passes enable and version through unchanged. The presenter answers
 * through setPinnedMessage or setWelcomeMessage, and both lead to finishWithResult. Failure keeps
 * the screen open.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.util.CustomTopPopToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.databinding.ChatActivityWelcomeMessageBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.presenter.ImWelcomeMessagePresenter
import com.solvator.componentchat.di.other.MActivity
import kotlin.jvm.JvmField

/**
 * 置顶消息页面
 */
@Route(name = "WELCOME_MESSAGE_ACTIVITY", path = "/chat/im_top_message_activity")
class ImTopMessageActivity : MActivity<ImWelcomeMessagePresenter, ChatActivityWelcomeMessageBinding>(),
    ImWelcomeMessagePresenter.View {

    /**
     * The defaults stay in place when the matching extra is absent.
     */
    @JvmField
    @Autowired
    var message: String = ""

    @JvmField
    @Autowired
    var enable: Boolean = true

    @JvmField
    @Autowired
    var version: Int = 0

    //自定义toast：顶部pop
    private var toast: CustomTopPopToastUtils? = null

    companion object {

        /**
         * The extra keys must match the names the injector reads. The requestCode is what the
         * caller matches in onActivityResult.
         */
        fun open(context: Activity, message: String, requestCode: Int, enable: Boolean = true, version: Int) {
            ARouter.getInstance().build("/chat/im_top_message_activity")
                .withString("message", message)
                .withInt("version", version)
                .withBoolean("enable", enable)
                .navigation(context, requestCode)
        }
    }

    override fun getLayoutId(): Int = com.selveria.componentchat.R.layout.chat_activity_welcome_message

    override fun initData() {
        // Kept for finishWithResult, which shows a failure toast through it.
        toast = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.tvTitle.text = ResUtils.getString(com.fenberix.resources.R.string.im_setting_pinned_message_title)
        // 事件监听
        initListeners()
    }

    private fun initListeners() {
        mBinding.ivBack.setThrottledClickListenerWithDefaults {
            finish()
        }

        mBinding.btnSave.setThrottledClickListenerWithDefaults {
            KeyboardUtils.hideSoftInput(this)
            // 更新置顶消息
            mPresenter.savePinnedMessage(mBinding.edit.text.toString(), enable, version)
        }

        // The watcher is attached before setText below, so the initial text already runs
        // updateCounter and sets the counter and the save button state.
        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCounter()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.edit.setText(message)
        mBinding.edit.setSelection(mBinding.edit.length()) // 光标移动至末尾
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter() {
        // Counts characters, for example 150 gives "150 / 200" in the auxiliary color, and 200 or
        // more turns it to the error color. Length is not capped here.
        val text = mBinding.edit.length()
        mBinding.tvCount.text = "$text / 200"
        mBinding.tvCount.setTextColor(
            if (text < 200) ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)
            else ResUtils.getColor(com.selveria.basic.R.color.error_color)
        )
        // Save is enabled only for non-blank text.
        mBinding.btnSave.isEnabled = mBinding.edit.text?.isNotBlank() ?:false
    }

    /**
     * On failure, a top pop toast is shown and the screen stays open for another try. On success,
     * the edited text goes under "message" on this activity's own intent, which is returned as the
     * result.
     */
    private fun finishWithResult(isSuccess: Boolean) {
        if (!isSuccess) {
            toast?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
                ?.setShowPopIsSuccess(false)
                ?.showTopPop {
                }
            return
        }

        // 创建Bundle并传递数据
        val bundle = Bundle().apply {
            putString("message", mBinding.edit.text.toString())
        }
        intent.putExtras(bundle)
        setResult(Activity.RESULT_CANCELED, intent) // 设置返回结果
        finish()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Both presenter callbacks share one result path.
     */
    override fun setWelcomeMessage(isSuccess: Boolean) {
        finishWithResult(isSuccess)
    }

    override fun setPinnedMessage(isSuccess: Boolean) {
        finishWithResult(isSuccess)
    }

}
