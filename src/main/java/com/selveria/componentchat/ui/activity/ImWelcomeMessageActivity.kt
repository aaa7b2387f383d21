/*
 * Edits the welcome message. The current text comes in the "message" extra and fills the edit box,
 * and a counter under the box follows each change. Save hands the old and new text to the
 * presenter, which calls back setWelcomeMessage. On success the new text goes back in the
 * "message" extra with RESULT_OK. On failure a top pop-up toast shows and the screen stays open.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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

/**
 * 欢迎语编辑页面: edits the message new chats get; the saved text goes back in the "message" extra.
 */
@Route(name = "IM_WELCOME_MESSAGE_ACTIVITY", path = "/chat/im_welcome_message_activity")
class ImWelcomeMessageActivity : MActivity<ImWelcomeMessagePresenter, ChatActivityWelcomeMessageBinding>(),
    ImWelcomeMessagePresenter.View {

    /** The welcome message as it was when the screen opened. */
    private var message: String = ""

    /**
     * Set in initData and null before then, so the failure pop-up is reached through ?. calls.
     */
    private var toast: CustomTopPopToastUtils? = null

    companion object {
        fun start(context: Activity, message: String, requestCode: Int) {
            ARouter.getInstance().build("/chat/im_welcome_message_activity")
                .withString("message", message)
                .navigation(context, requestCode)
        }
    }

    override fun getLayoutId(): Int = com.selveria.componentchat.R.layout.chat_activity_welcome_message

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initData() {
        message = intent.getStringExtra("message") ?: ""
        toast = CustomTopPopToastUtils.getInstance().init(this)
        mBinding.tvTitle.text = ResUtils.getString(com.fenberix.resources.R.string.im_setting_welcome_message_title)
        mBinding.ivBack.setThrottledClickListenerWithDefaults { finish() }
        mBinding.btnSave.setThrottledClickListenerWithDefaults {
            KeyboardUtils.hideSoftInput(this)
            mPresenter.saveWelcomeMessage(message, mBinding.edit.text.toString())
        }
        // The watcher is added before setText, so setting the first text runs updateCounter once
        // and the counter and save button match the starting text.
        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateCounter()
            override fun afterTextChanged(s: Editable?) = Unit
        })
        mBinding.edit.setText(message)
        mBinding.edit.setSelection(mBinding.edit.length())
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter() {
        // For example, 150 characters show "150 / 200" in the auxiliary color, while 200 or more
        // turn the count to the error color.
        val length = mBinding.edit.length()
        mBinding.tvCount.text = "$length / 200"
        mBinding.tvCount.setTextColor(
            if (length < 200) ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color)
            else ResUtils.getColor(com.selveria.basic.R.color.error_color)
        )
        // Save stays disabled while the text is empty or only whitespace, even though the counter
        // still counts those characters.
        mBinding.btnSave.isEnabled = mBinding.edit.text?.isNotBlank() ?: false
    }

    override fun setWelcomeMessage(success: Boolean) {
        if (!success) {
            toast?.setFirstViewTitle(ResUtils.getString(com.fenberix.resources.R.string.im_setting_tip_save_failed))
                ?.setShowPopIsSuccess(false)
                ?.showTopPop { }
            return
        }
        // The result carries the edited text as it stands in the box, not trimmed.
        intent.putExtras(Bundle().apply { putString("message", mBinding.edit.text.toString()) })
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * This screen only saves the welcome message, so the pinned-message callback of the shared
     * view interface does nothing.
     */
    override fun setPinnedMessage(success: Boolean) = Unit
}
