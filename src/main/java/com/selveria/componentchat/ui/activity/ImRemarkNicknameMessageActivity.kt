/*
 * Lets the user edit the alias shown for another IM user. start passes the current name and the
 * user id, initData fills the edit box with the name, and save sends the trimmed text to the chat
 * manager. On success the name to show is put back in the intent and the screen closes. On
 * failure, or with no manager or no user id, a toast shows and the screen stays open.
 */
package com.selveria.componentchat.ui.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.databinding.ChatActivityRemarkNicknameBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.componentchat.di.other.MActivity
import cn.wildfirechat.remote.GeneralCallback

/**
 * 备注昵称: sets the name this user sees for another IM user (userId); the name goes back in the
 * "nickname" extra.
 */
@Route(name = "IM_REMARK_NICKNAME", path = "/chat/im_remark_nickname")
class ImRemarkNicknameMessageActivity : MActivity<EPresenter, ChatActivityRemarkNicknameBinding>() {

    /**
     * Both default to empty, so a missing extra never leaves them null; an empty userId stops save
     * before any call is made.
     */
    private var nickname: String = ""
    private var userId: String = ""

    companion object {
        /**
         * Opens the screen for a result under requestCode, so the caller gets the name back in
         * onActivityResult.
         */
        fun start(context: Activity, nickname: String, userId: String, requestCode: Int) {
            ARouter.getInstance().build("/chat/im_remark_nickname")
                .withString("nickname", nickname)
                .withString("userId", userId)
                .navigation(context, requestCode)
        }
    }

    override fun getLayoutId(): Int = com.selveria.componentchat.R.layout.chat_activity_remark_nickname

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initData() {
        nickname = intent.getStringExtra("nickname") ?: ""
        userId = intent.getStringExtra("userId") ?: ""
        mBinding.titleText.text = ResUtils.getString(com.fenberix.resources.R.string.im_common_title_remark)
        mBinding.subtitleText.text = ResUtils.getString(com.fenberix.resources.R.string.im_setting_remark)
        mBinding.editText.setText(nickname)
        // Puts the cursor after the last character of the prefilled name.
        mBinding.editText.setSelection(mBinding.editText.length())
        mBinding.icon.setThrottledClickListenerWithDefaults { finish() }
        mBinding.roundButton.setThrottledClickListenerWithDefaults { save() }
    }

    private fun save() {
        KeyboardUtils.hideSoftInput(this)
        // Trimmed, so an alias of only spaces is sent as empty.
        val alias = mBinding.editText.text?.toString()?.trim() ?: ""
        val manager = ChatManagerHolder.chatManager
        if (manager == null || userId.isEmpty()) {
            ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
            return
        }
        manager.setFriendAlias(userId, alias, object : GeneralCallback {
            override fun onSuccess() {
                // An empty alias sends back the name ChatManagerHolder gives for the user, or an
                // empty string when that is null; any other alias is sent back as typed and
                // trimmed.
                val shown = if (alias.isEmpty()) ChatManagerHolder.getUserShowNameById(userId) ?: "" else alias
                intent.putExtras(Bundle().apply { putString("nickname", shown) })
                // The caller reads the name back with RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }

            override fun onFail(errorCode: Int) {
                ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
            }
        })
    }
}
