/*
 * Shows one chat conversation: it takes the Conversation from saved state or the launch intent,
 * embeds a ConversationFragment under TAG_CONTENT, and fills a header with title, avatar, online
 * status and a pinned-message banner. Setup waits for IMServiceStatusViewModel, and init runs
 * once, on the first true status, guarded by initialized. Presenter callbacks getImUserinfo and
 * getPinnedMessage then update the header. A closed banner is remembered in SPUtils under a key
 * built from the target's user id, and the conversation survives recreation through
 * onSaveInstanceState and onCreate.
 */
package com.selveria.componentchat.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ThemeConfig
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.viewmodel.ChatUserViewModel
import com.selveria.componentchat.bean.viewmodel.IMServiceStatusViewModel
import com.selveria.componentchat.databinding.ChatConversationActivityBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat.ui.fragment.ConversationFragment
import com.selveria.componentchat.ui.presenter.ConversationPresenter
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.componentchat.di.other.MActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * This path must match the one built in start, or navigation will not reach this screen.
 */
@Route(path = "/chat/chat_activity", name = "聊天页面")
class ConversationActivity : MActivity<ConversationPresenter, ChatConversationActivityBinding>(), ConversationRoot,
    ConversationPresenter.View {
    companion object {
        private const val REQUEST_CODE = 101
        const val EXTRA_CONVERSATION = "conversation"
        const val TAG_CONTENT = "content"
        const val ERROR_CODE = 404

        /**
         * The Conversation travels as a parcelable under EXTRA_CONVERSATION, which init reads when
         * nothing was restored from saved state.
         */
        fun start(conversation: Conversation) {
            ARouter.getInstance()
                .build("/chat/chat_activity")
                .withParcelable(EXTRA_CONVERSATION, conversation)
                .navigation()
        }
    }

    /**
     * After recreation this is looked up again by TAG_CONTENT in initViews, so a second fragment
     * is not added.
     */
    private var conversationFragment: ConversationFragment? = null
    private var conversation: Conversation? = null
    private var chatUserViewModel: ChatUserViewModel? = null
    private var conversationInfo: ConversationInfo? = null
    private var userInfo: UserInfo? = null
    /**
     * Filled by getImUserinfo and passed on to ConversationInfoActivity; both stay empty until the
     * presenter answers.
     */
    private var announcementTime = ""
    private var announcementRealName = ""
    /**
     * Set after the first successful init so later status emissions do not run setup again.
     */
    private var initialized = false

    /**
     * An empty title keeps the current one, while the subtitle is always replaced and hidden when
     * blank.
     */
    override fun setTitle(title: String, subTitle: String) {
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.text = title
        }

        mBinding.tvSubTitle.text = subTitle
        mBinding.tvSubTitle.setVisibleOrGone(subTitle.isNotBlank())
    }

    override fun getLayoutId(): Int = R.layout.chat_conversation_activity

    fun isSwipeBackEnabled(): Boolean = false

    /**
     * A restored conversation with a null or blank target finishes the screen. A restored one also
     * makes init skip the intent extras, so the title stays empty and no message is focused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            conversation = savedInstanceState.getParcelable(EXTRA_CONVERSATION)
            if (conversation?.target.isNullOrBlank()) {
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Fetches the user info again after the delay set in init, then replaces the avatar and sets
     * the title to the user's display name.
     */
    private fun loadUserPortrait(activity: ConversationActivity) {
        userInfo = chatUserViewModel?.getUserInfo(conversationInfo?.conversation?.target, true)
        activity.mBinding.ivAvatar.loadRoundedImageWithDefaults(
            userInfo?.portrait ?: "",
            activity,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
            ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12),
        )
        mBinding.tvTitle.text = ChatManagerHolder.getUserShowName(userInfo)
    }

    /**
     * Runs from the status observer, after initViews has created or found the fragment, so
     * conversationFragment is normally set here.
     */
    private fun init() {
        var title = ""
        // -1 means no message to scroll to; it is also the default when the intent extra is
        // absent.
        var toFocusMessageId: Long = -1

        if (conversation == null) {
            conversation = intent.getParcelableExtra(EXTRA_CONVERSATION)
            title = intent.getStringExtra("conversationTitle") ?: ""
            toFocusMessageId = intent.getLongExtra("toFocusMessageId", -1)
        }

        if (conversation == null) {
            finish()
        }

        chatUserViewModel = ViewModelProvider(this).get(ChatUserViewModel::class.java)
        // conversationInfo supplies the target id that the presenter, avatar and banner key all
        // use.
        conversationInfo = ChatManager.Instance().getConversation(conversation)
        userInfo = chatUserViewModel?.getUserInfo(conversationInfo?.conversation?.target, true)

        // The fragment only receives the conversation when one was found; the title and focus id
        // come from the intent path above or keep their defaults.
        conversation?.let {
            conversationFragment?.setupConversation(it, title, toFocusMessageId, null)
        }

        // Only single chats load online status and the pinned message, whose results arrive
        // through getImUserinfo and getPinnedMessage, and only they decide whether the detail icon
        // is shown.
        if (conversation?.type == Conversation.ConversationType.Single) {
            mPresenter.loadOnlineStatus(conversationInfo?.conversation?.target)
            mPresenter.loadPinnedMessage(conversationInfo?.conversation?.target)

            val isShowDetail = IImService.instance?.showDetail(userInfo)
            mBinding.ivToDetail.setVisibleOrGone(isShowDetail)
        }
        // With no portrait yet, the user info is fetched once more after 1000 ms; there is no
        // further retry.
        if (TextUtils.isEmpty(userInfo?.portrait)) {
            val activity = this

            // Portrait not available yet, reload the user info after a delay
            getActivityInstance().window.decorView.postDelayed({
                loadUserPortrait(activity)
            }, 1000)
        } else {
            mBinding.ivAvatar.loadRoundedImageWithDefaults(
                userInfo?.portrait ?: "",
                this,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4,
                ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12),
            )
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * 初始化 View
     */
    override fun initViews() {
        val activity = this

        // The LiveData may first report false; init waits for the first true and ignores every
        // later value.
        ViewModelProvider(this)[IMServiceStatusViewModel::class.java]
            .imServiceStatusLiveData()
            .observe(this) { isReady ->
                if (!activity.initialized && isReady) {
                    activity.init()
                    activity.initialized = true
                }
            }

        // Reuses a fragment that the fragment manager restored, so recreation does not stack two
        // copies in the container.
        conversationFragment =
            supportFragmentManager.findFragmentByTag(TAG_CONTENT) as? ConversationFragment
        if (conversationFragment == null) {
            conversationFragment = ConversationFragment.newInstance()
            conversationFragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.containerFrameLayout, it, TAG_CONTENT)
                    .commit()
            }
        }

        initListeners()
    }

    private fun initListeners() {
        mBinding.ivBack.setThrottledClickListenerWithDefaults { finish() }

        // Only single chats open the detail screen; groups and other types do nothing on tap.
        mBinding.ivToDetail.setThrottledClickListenerWithDefaults {
            if (conversation?.type != Conversation.ConversationType.Group) {
                if (conversation?.type == Conversation.ConversationType.Single) {
                    ConversationInfoActivity.start(
                        this,
                        conversation,
                        announcementTime,
                        announcementRealName
                    )
                }
            }
        }

        mBinding.tvAnnouncementMore.setThrottledClickListenerWithDefaults {
            // Toggles between 2 lines and 100 lines, swapping the button text, so 2 is the
            // collapsed state that the other branch restores.
            if (mBinding.tvAnnouncementTitle.maxLines == 2) {
                mBinding.tvAnnouncementTitle.maxLines = 100
                mBinding.tvAnnouncementMore.text =
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_announcement_show_less)
            } else {
                mBinding.tvAnnouncementTitle.maxLines = 2
                mBinding.tvAnnouncementMore.text =
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_announcement_show_more)
            }
            mBinding.tvAnnouncementTitle.invalidate()
        }

        // Hiding the banner stores the shown message id, kept in the title's tag, so
        // getPinnedMessage hides that same id later. For example, user id 42 gives key
        // "42_key_closed_top_message"; storing 7 hides message 7, but a new pinned id 8 shows
        // again.
        mBinding.ivAnnouncementClose.setThrottledClickListenerWithDefaults {
            mBinding.clAnnouncement.setVisibleOrGone(false)

            // Falls back to 0 when the service or id is missing, so all such chats share the key
            // "0_key_closed_top_message".
            val userId = IImService.instance?.getFmUserId(conversationInfo?.conversation?.target) ?: 0
            val key = "${userId}_key_closed_top_message"
            SPUtils.getInstance().put(key, (mBinding.tvAnnouncementTitle.tag as? Int) ?: 0)
        }
    }

    /**
     * Keeps the time and name for the detail screen and shows the time as subtitle, hidden when
     * blank.
     */
    override fun getImUserinfo(isOnline: Boolean, time: String, realName: String) {
        announcementTime = time
        announcementRealName = realName
        mBinding.ivStatusOnline.setVisibleOrGone(isOnline)
        mBinding.tvSubTitle.text = time
        mBinding.tvSubTitle.setVisibleOrGone(time.isNotBlank())
    }

    override fun getPinnedMessage(pinnedMessage: String, pinnedMessageId: Int, isTurnOn: Boolean) {
        val userId = IImService.instance?.getFmUserId(conversationInfo?.conversation?.target) ?: 0
        val key = "${userId}_key_closed_top_message"
        // Shown only when the text is non-blank, the feature is on, and this id is not the one
        // stored as closed.
        val show = pinnedMessage.isNotBlank() && isTurnOn &&
                SPUtils.getInstance().getInt(key) != pinnedMessageId

        mBinding.tvAnnouncementTitle.text = pinnedMessage
        // The id is kept in the tag so the close button can store it without another lookup.
        mBinding.tvAnnouncementTitle.tag = pinnedMessageId
        mBinding.clAnnouncement.setVisibleOrGone(show)

        // Posted so the TextView has laid out the new text before the ellipsis check reads its
        // layout.
        mBinding.tvAnnouncementTitle.post {
            updateAnnouncementEllipsis(show, this)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeConfig.IsDark())
            .statusBarColor(com.selveria.basic.R.color.tabbar_background_color)
            .navigationBarColor(com.selveria.basic.R.color.navigation_background_color)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to consume back; only when it does not return true
        // does the activity close.
        if (conversationFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when present; onCreate treats a missing or blank target as a reason to
        // finish.
        if (conversation != null) {
            outState.putParcelable(EXTRA_CONVERSATION, conversation)
        }
    }

    /**
     * When the banner is hidden, or the text has no layout yet, the "more" button keeps its
     * current visibility. Otherwise it shows only if the last visible line reports ellipsized
     * characters.
     */
    private fun ConversationActivity.updateAnnouncementEllipsis(
        show: Boolean,
        activity: ConversationActivity,
    ) {
        if (show) {
            val layout = activity.mBinding.tvAnnouncementTitle.layout ?: return
            val lineCount = layout.lineCount
            val isEllipsized =
                lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
            activity.mBinding.tvAnnouncementMore.setVisibleOrGone(isEllipsized)
        }
    }
}
