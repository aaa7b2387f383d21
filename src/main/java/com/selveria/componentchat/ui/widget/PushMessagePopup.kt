/*
 * Centered popup asking the user to turn on notifications, with a close icon and a turn-on button.
 * Both buttons dismiss the popup and then notify the close listener. The turn-on button first
 * calls NotificationsUtil.toSetNotification with the popup's context.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.ui.widget.xpop.CenterPopupBindingView
import com.selveria.basic.util.NotificationsUtil
import com.selveria.componentchat.R
import com.selveria.componentchat.databinding.ChatLayoutPushMessagePopBinding

/**
 * 开启通知栏权限的弹窗
 */
class PushMessagePopup(context: Context) :
    CenterPopupBindingView<ChatLayoutPushMessagePopBinding>(context) {

    private var closeListener: OnPushMessageCloseListener? = null

    /**
     * Returns this so the listener can be set in the same chain that creates the popup.
     */
    fun setCloseListener(closeListener: OnPushMessageCloseListener): PushMessagePopup {
        this.closeListener = closeListener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.chat_layout_push_message_pop

    override fun initPopupContent() {
        super.initPopupContent()
        mBinding.ivPushMessageClose.setThrottledClickListenerWithDefaults {
            dismiss()
            closeListener?.onCloseClick()
        }

        mBinding.btnTurnOn.setThrottledClickListenerWithDefaults {
            NotificationsUtil.toSetNotification(context)
            dismiss()
            closeListener?.onCloseClick()
        }
    }

    override fun getMaxWidth(): Int = 0

    interface OnPushMessageCloseListener {
        fun onCloseClick()
    }
}
