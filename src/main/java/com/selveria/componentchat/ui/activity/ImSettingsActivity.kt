/*
 * Builds the chat settings screen: an avatar, three local switches and the welcome and pinned
 * message rows. The presenter loads both messages and reports back through getWelcomeMessage and
 * getPinnedMessage. The tone, vibrate and enter-to-send switches are saved per user in SPUtils as
 * soon as they change. Edits open child screens with request codes 100 and 101, and
 * onActivityResult reads their "message" extra. The pinned switch never toggles itself; a tap asks
 * the presenter to save the opposite state, and only a successful setPinnedMessage callback moves
 * it. The pinned version travels in tvPinnedMessage's tag and is passed to every save.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.manager.MemberManager
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.databinding.ChatActivitySettingsBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.presenter.ImSettingsPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.componentchat.di.other.MActivity

/**
 * 即时消息，设置入口
 */
@Route(name = "IM_SETTINGS_ACTIVITY", path = "/chat/im_settings_activity")
class ImSettingsActivity : MActivity<ImSettingsPresenter, ChatActivitySettingsBinding>(),
    ImSettingsPresenter.View {

    companion object {

        fun start(context: Context) {
            ARouter.getInstance().build("/chat/im_settings_activity").navigation(context)
        }
    }

    /**
     * Each key ends with the current user id, so every account on the device keeps its own value
     * (user 42 gives "key_im_tone_42"); lazy defers reading the id until first use.
     */
    private val toneKey by lazy { "key_im_tone_${UserManager.getUserId()}" }
    private val vibrateKey by lazy { "key_vibrate_${UserManager.getUserId()}" }
    private val enterSendKey by lazy { "key_enter_send_${UserManager.getUserId()}" }

    override fun getLayoutId(): Int = com.selveria.componentchat.R.layout.chat_activity_settings

    /**
     * restoreSwitches sets the switches before initListeners attaches the change listeners, so
     * restoring values does not write them straight back to SPUtils.
     */
    override fun initData() {
        //欢迎消息
        mPresenter.loadWelcomeMessage()
        //置顶消息
        mPresenter.loadPinnedMessage()
        //获取开关
        restoreSwitches()
        //监听
        initListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        mBinding.ivBack.setThrottledClickListenerWithDefaults {
            finish()
        }

        // Every toggle is stored immediately, with no confirmation or server call.
        mBinding.switchTone.setOnCheckedChangeListener { button, isChecked ->
            SPUtils.getInstance().put(toneKey, isChecked)
        }

        mBinding.switchVibrate.setOnCheckedChangeListener { button, isChecked ->
            SPUtils.getInstance().put(vibrateKey, isChecked)
        }

        mBinding.switchEnterSend.setOnCheckedChangeListener { button, isChecked ->
            SPUtils.getInstance().put(enterSendKey, isChecked)
        }

        mBinding.tvWelcomeMessageEdit.setThrottledClickListenerWithDefaults {
            //欢迎消息
            val message = mBinding.tvWelcomeMessage.text?.toString() ?: ""
            // Request code 100 is the branch onActivityResult uses to update the welcome text.
            ImWelcomeMessageActivity.start(this, message, 100)
        }
        mBinding.tvPinnedEdit.setThrottledClickListenerWithDefaults {
            //置顶消息
            val message = mBinding.tvPinnedMessage.text?.toString() ?: ""
            val enable = mBinding.switchPinned.isChecked
            // The tag holds the pinned version; an unset or non-Int tag counts as 0.
            val version = mBinding.tvPinnedMessage.tag as? Int ?: 0
            // Request code 101 makes onActivityResult update the pinned text and bump the version.
            ImTopMessageActivity.open(this, message, 101, enable, version)
        }
        // The welcome row shows only if the live data currently holds true; null hides it, and the
        // value is read once, not observed.
        mBinding.clWelcomeMessage.setVisibleOrGone(MemberManager.possessionIBLiveData.value ?: false)

        // 拦截点击，开关状态由保存结果决定
        mBinding.switchPinned.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action != MotionEvent.ACTION_UP) {
                // Events other than release pass through to the switch.
                return@setOnTouchListener false
            }

            // With no pinned text, the release is consumed and nothing is saved.
            if (mBinding.tvPinnedMessage.text == null ||
                mBinding.tvPinnedMessage.text.isBlank()
            ) {
                //无数据不修改置顶状态
                return@setOnTouchListener true
            }

            // Asks for the inverse of the current state; the switch keeps its old state until
            // setPinnedMessage reports success.
            mPresenter.savePinnedMessage(
                mBinding.tvPinnedMessage.text.toString(),
                !mBinding.switchPinned.isChecked,
                mBinding.tvPinnedMessage.tag as? Int ?: 0
            )
            // Consuming the release keeps the switch from receiving it, so it cannot flip on its
            // own.
            return@setOnTouchListener true
        }
    }

    private fun restoreSwitches() {
        // If the chat manager or the converted id is null, the portrait becomes "" and the default
        // drawables are shown.
        val friend = ChatManagerHolder.gChatManager?.getUserInfo(
            IImService.instance?.toWfcUserId(UserManager.getUserId()), false
        )

        mBinding.ivAvatar.loadRoundedImageWithDefaults(
            friend?.portrait ?: "",
            this,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12)
        )
        // Keys never saved read as false.
        mBinding.switchTone.isChecked = SPUtils.getInstance().getBoolean(toneKey, false)
        mBinding.switchVibrate.isChecked = SPUtils.getInstance().getBoolean(vibrateKey, false)
        mBinding.switchEnterSend.isChecked = SPUtils.getInstance().getBoolean(enterSendKey, false)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getWelcomeMessage(message: String) {
        mBinding.tvWelcomeMessage.text = message
    }

    override fun getPinnedMessage(
        enable: Boolean,
        message: String,
        isChecked: Boolean,
        version: Int
    ) {
        mBinding.tvPinnedMessage.text = message
        mBinding.tvPinnedMessage.tag = version
        mBinding.switchPinned.isChecked = isChecked
        // The switch is dimmed to 0.2 unless pinning is enabled and the text is non-blank, but it
        // still accepts taps.
        mBinding.switchPinned.alpha = if (enable && message.isNotBlank()) 1.0f else .2f
    }

    /**
     * Success shows the pinned or cancelled tip for 1000 ms and applies enable to the switch;
     * failure shows the network error tip and leaves the switch unchanged.
     */
    override fun setPinnedMessage(isSuccess: Boolean, enable: Boolean) {
        if (isSuccess) {
            val message = if (enable) {
                ResUtils.getString(com.fenberix.resources.R.string.im_setting_top_message_pinned_success)
            } else {
                ResUtils.getString(com.fenberix.resources.R.string.im_setting_top_message_pinned_cancel)
            }
            createFmTipDialog(this, message, 2)
                .showTimed(1000L)
            //设置成功，更新选中状态
            mBinding.switchPinned.isChecked = enable
            return
        }

        createFmTipDialog(this, ResUtils.getString(com.fenberix.resources.R.string.im_common_network_error), 3)
            .showTimed(1000L)
    }

    /**
     * resultCode is not checked; only the request code and a non-blank "message" extra matter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        val message = intent?.extras?.getString("message") ?: ""
        if (message.isBlank()) {
            return
        }

        when (requestCode) {
            100 -> {
                // 欢迎消息更新
                mBinding.tvWelcomeMessage.text = message
                return
            }

            101 -> {
                mBinding.tvPinnedMessage.text = message

                //变更一次版本号
                var version = mBinding.tvPinnedMessage.tag as? Int ?: 0
                mBinding.switchPinned.alpha = 1.0f
                // Each new pinned text raises the version by one, for example 3 to 4, or 0 to 1
                // with no tag. Alpha is reset to 1 because the message is known to be non-blank.
                mBinding.tvPinnedMessage.tag = ++version
                return
            }

            else -> return
        }
    }
}
