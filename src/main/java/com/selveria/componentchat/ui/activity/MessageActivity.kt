/*
 * Hosts the message center. A header holds a settings button and a connecting indicator, and a
 * container holds one MessageMainFragment, which picks its starting tab from the "fragmentType"
 * extra. Each resume asks the presenter to check the IM connection, and the presenter answers
 * through onConnectionChanged.
 */
package com.selveria.componentchat.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ChatActivityMessageBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.MessageMainFragment
import com.selveria.componentchat.ui.presenter.MessageMainPresenter
import com.solvator.componentchat.di.other.MActivity

/**
 * 消息中心: chats and system notifications; fragmentType picks the tab it opens on (0 chats, 1 notifications).
 */
@Route(name = "MESSAGE_ACTIVITY", path = "/chat/message_activity")
class MessageActivity : MActivity<MessageMainPresenter, ChatActivityMessageBinding>(), MessageMainPresenter.View {

    companion object {
        const val TYPE_CHATS = 0
        const val TYPE_NOTIFICATIONS = 1
    }

    override fun getLayoutId(): Int = R.layout.chat_activity_message

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun initData() {
        mBinding.headerTitleText.text = ResUtils.getString(com.fenberix.resources.R.string.im_title_message)
        mBinding.ivMenu.setThrottledClickListenerWithDefaults {
            ARouter.getInstance().build("/chat/im_settings_activity").navigation(this)
        }
        // After a recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty; otherwise two fragments would stack.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            // Without the extra the chats tab (0) opens, and MessageMainFragment clamps any other
            // value to its tabs.
            val type = intent.getIntExtra("fragmentType", TYPE_CHATS)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, MessageMainFragment.newInstance(type))
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the indicator updates after returning from other screens.
        mPresenter.checkConnection()
    }

    /** The connecting indicator shows while the IM client is not connected. */
    override fun onConnectionChanged(connected: Boolean) {
        mBinding.ivConnecting.setVisibleOrGone(!connected)
    }
}
