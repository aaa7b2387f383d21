/*
 * Lets the user manage two notification switches. The push switch mirrors the system notification
 * setting and is re-read in every onResume, because the user can change that setting outside the
 * app. Touching the push switch opens the system notification settings instead of toggling it. The
 * in-app IM switch reads and writes ChatManagerHolder.innerNotificationEnabled and saves each
 * change under the "inner_im_notification" preference key.
 */
package com.selveria.componentuser.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.util.NotificationsUtil
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentuser.R
import com.selveria.componentuser.databinding.UserActivityMessageSettingBinding
import com.selveria.componentuser.inject.ActivityComponent
import com.selveria.componentuser.inject.MActivity

@Route(name = "消息设置", path = "/user/MessageSettingActivity")
class MessageSettingActivity : MActivity<EPresenter, UserActivityMessageSettingBinding>() {
    companion object {
        fun navigate(context: Context?) {
            ARouter.getInstance().build("/user/MessageSettingActivity").navigation(context)
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // setCheckedNoEvent updates the switch state without running a change listener.
        binding.pushSwitch.setCheckedNoEvent(isNotificationEnabled())
    }


    @SuppressLint("NewApi")
    private fun isNotificationEnabled(): Boolean {
        return NotificationsUtil.isNotificationEnabled(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.user_activity_message_setting
    }

    override fun initData() {
        // Returning true on ACTION_UP consumes the release, so the switch does not flip itself.
        // Returning false for other events leaves them to the switch.
        binding.pushSwitch.setOnTouchListener { _: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                NotificationsUtil.toSetNotification(this)
                true
            } else {
                false
            }
        }
        // The initial state is set without an event, so setup does not trigger a write.
        binding.imSwitch.setCheckedNoEvent(ChatManagerHolder.innerNotificationEnabled)
        // Each toggle updates the runtime flag and persists the new value.
        binding.imSwitch.setOnCheckedChangeListener { _, isChecked ->
            ChatManagerHolder.innerNotificationEnabled = isChecked
            SPUtils.getInstance().put("inner_im_notification", isChecked)
        }
    }

}
