/*
 * Shows one chat conversation as a message list over an input view, with a banner that replaces
 * the input while either side is blocked. `setupConversation` is the entry point: it stores the
 * conversation, title, target message id and search key, then `bindConversation` binds the input,
 * sets the title, works out the block state and loads the first page. Later changes arrive through
 * LiveData observers that `initViews` registers with `observeForever`; each one drops messages
 * from other conversations, and `onDestroy` removes them again. Paging runs three ways: up-fetch
 * at the top, swipe-to-refresh for older messages, and a bottom-scroll load of newer ones after an
 * around-load. The shared flags `autoScroll`, `hasLoadedAround` and `isLoadingNew` coordinate
 * these paths, and every load needs the view models that `initViews` creates, since the null-safe
 * calls do nothing without them.
 */
package com.selveria.componentchat.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.selveria.basic.expand.replaceResFirstChars
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.isVisible
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.im.UserExtraBean
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.event.ImBlackedEvent
import com.selveria.componentchat.bean.viewmodel.ChatUserViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.bean.viewmodel.SettingViewModel
import com.selveria.componentchat.databinding.ChatConversationFragmentBinding
import com.selveria.componentchat.im.audio.AudioPlayManager
import com.selveria.componentchat.inject.FragmentComponent
import com.selveria.componentchat.inject.MFragment
import com.selveria.componentchat.ui.activity.ConversationRoot
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.ui.presenter.ConversationFragmentPresenter
import com.selveria.componentchat.ui.widget.ConversationInputView
import com.selveria.componentchat.ui.widget.KeyboardAwareLayout
import com.selveria.componentchat.utils.DownloadImManager
import com.selveria.componentchat.utils.UploadImManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import java.util.Locale

/**
 * Serves as the listener for the input view, the keyboard layout and list item clicks, and as the
 * View of its presenter.
 */
class ConversationFragment : MFragment<ConversationFragmentPresenter, ChatConversationFragmentBinding>(), ConversationInputView.ConversationInputViewListener, KeyboardAwareLayout.OnKeyboardShownListener, OnItemLongClickListener, OnItemClickListener, ConversationFragmentPresenter.View {
    /**
     * Null until `setupConversation` runs; until then the loads receive null and the conversation
     * filters reject every message.
     */
    private var conversation: Conversation? = null
    /**
     * Filled by `updateTitle` for single chats and read by `refreshBlockState` to get the other
     * user's extra data, so the title must be updated before the block state.
     */
    var userInfo: UserInfo? = null
    private var title = ""
    private var subtitle = ""
    /**
     * Handed to the adapter as its data list in `initViews`; `onItemClick` indexes into it by
     * adapter position.
     */
    private var uiMessages: MutableList<UiMessageDataModel> = mutableListOf()

    private var layoutManager: LinearLayoutManager? = null
    private var messageAdapter: MessageContentAdapter? = null
    private var conversationViewModel: ConversationViewModel? = null
    private var settingViewModel: SettingViewModel? = null
    /**
     * 0 means no target; a positive id makes `loadMessages` fetch a window around that message
     * instead of the latest page.
     */
    private var targetMessageId: Long = 0
    private var searchKey: String? = null
    /**
     * True while the list rests at the bottom; the scroll listener and `onMessagesLoaded` set it,
     * and `onMessageAdded` uses it to decide whether a new message scrolls the list.
     */
    private var autoScroll = true
    /**
     * Allows one newer-page load at a time, and makes swipe-to-refresh do nothing while such a
     * load runs.
     */
    private var isLoadingNew = false
    /**
     * True after an around-load, when the list may lack the newest messages; it is cleared by an
     * incoming message, which triggers a full reload, or by an empty newer page.
     */
    private var hasLoadedAround = false
    private var messageViewModel: MessageViewModel? = null
    private var chatUserViewModel: ChatUserViewModel? = null

    /**
     * Set by `refreshBlockState` from the user's own extra data; together with `blockedHim` it
     * gates reply and forward.
     */
    var blockedMe: Boolean = false
    var blockedHim: Boolean = false

    val isBlockedMe: Boolean
        get() = blockedMe

    override val fmUserId: Int get() {
        // Maps the conversation target to a numeric id through the IM service, giving 0 when the
        // service is absent or returns null.
        return IImService.instance?.getFmUserId(conversation?.target) ?: 0
    }

    override val wfUserId: String get() {
        return conversation?.target ?: ""
    }

    override val isGroup: Boolean get() {
        return conversation?.type == Conversation.ConversationType.Group
    }

    /**
     * Kept as fields because `removeObserver` in `onDestroy` must receive the same instances that
     * were registered with `observeForever`.
     */
    private val clearConversationObserver: Observer<Conversation> = Observer { conversation -> this.onClearConversation(conversation) }
    private val messageObserver: Observer<UiMessageDataModel> = Observer { uiMessage -> this.onMessageAdded(uiMessage) }
    private val messageUpdateObserver: Observer<UiMessageDataModel> = Observer { uiMessage -> this.onMessageUpdated(uiMessage) }
    private val messageRemovedObserver: Observer<UiMessageDataModel> = Observer { uiMessage -> this.onMessageRemoved(uiMessage) }
    private val userInfoObserver: Observer<List<UserInfo>> = Observer { userInfos -> this.onUserInfosChanged(userInfos) }

    fun initImmersionBar() = Unit

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_conversation_fragment
    }

    override fun initData() {
        initViews()
        initListeners()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun needsWrapperLayout(): Boolean {
        return false
    }

    private fun hasMessageId(uiMessage: UiMessageDataModel?): Boolean {
        // A missing message falls back to 0, so a null wrapper or null message counts as having no
        // id.
        val messageID = uiMessage?.message?.messageId ?: 0
        return messageID != 0L
    }

    private fun isCurrentConversation(uiMessage: UiMessageDataModel?): Boolean {
        // Relies on `Conversation` equality; while `conversation` is null, no message matches.
        return conversation != null && uiMessage?.message?.conversation == conversation
    }

    /**
     * A positive id marks `hasLoadedAround` and loads `PAGE_SIZE` messages around it; otherwise
     * the full list is fetched. Without a view model, an empty `MutableLiveData` is observed, so
     * nothing ever arrives.
     */
    private fun loadMessages(messageId: Long) {
        (if (messageId > 0) {hasLoadedAround = true;conversationViewModel?.loadAroundMessages(conversation, searchKey, messageId, PAGE_SIZE) ?: MutableLiveData()}
        else conversationViewModel?.getMessages(conversation, searchKey) ?: MutableLiveData())
            .observe(this) {
                onMessagesLoaded(messageId, it)
            }
    }

    private fun onMessagesLoaded(messageId: Long, uiMessages: List<UiMessageDataModel>) {
        stopLoading()
        messageAdapter?.setMessages(uiMessages)
        // Lists of one item or none are left unscrolled. For example, a target found at position 7
        // scrolls there and turns off `autoScroll`, so incoming messages do not jump away from it.
        if ((messageAdapter?.itemCount ?: 0) > 1) {
            if (messageId > 0) {
                val position = messageAdapter?.findPositionByMessageId(messageId) ?: -1
                if (position != -1) {
                    binding?.recyclerView?.scrollToPosition(position)
                    autoScroll = false
                }
            } else {
                autoScroll = true
                scrollToBottom(delay = 0, smooth = false)
            }
        }
    }

    private fun onMessageAdded(newMessage: UiMessageDataModel) {
        // Only messages from this conversation are handled; the unread clear at the end is skipped
        // for the others too.
        if (!isCurrentConversation(newMessage)) {
            return
        }
        if (hasMessageId(newMessage)) {
            // After an around-load, appending would leave a gap between the window and the new
            // message, so the whole list is reloaded instead.
            if (hasLoadedAround) {
                hasLoadedAround = false
                reloadMessages()
                return
            } else {
                messageAdapter?.addMessage(newMessage)
                // Scrolls if the user was at the bottom, or if the current user sent the message.
                if (autoScroll || newMessage.message.sender == ChatManager.Instance().userId) scrollToBottom(delay = 100, smooth = false)
            }
        }
        // Runs even for messages without an id; unread status is cleared only while the fragment
        // is resumed and the message was received.
        if (lifecycle.currentState === Lifecycle.State.RESUMED && newMessage.message.direction === MessageDirection.Receive) conversationViewModel?.clearUnreadStatus(conversation)
    }

    private fun onMessageRemoved(uiMessage: UiMessageDataModel) {
        // A message with no conversation is not filtered out, unlike in the other handlers.
        if (uiMessage.message?.conversation != null && !isCurrentConversation(uiMessage)) {
            return
        }
        // Together the two checks pass for every non-null message whatever its id; only a null
        // message is skipped.
        if (uiMessage.message?.messageId == 0L || hasMessageId(uiMessage)) {
            messageAdapter?.removeMessage(uiMessage)
        }
    }

    private fun onMessageUpdated(updatedMessage: UiMessageDataModel) {
        if (!isCurrentConversation(updatedMessage)) {
            return
        }
        // Updates for messages that have no id yet are ignored.
        if (hasMessageId(updatedMessage)) {
            this.messageAdapter?.updateMessage(updatedMessage)
        }
    }

    private fun reloadMessages() {
        // Replaces the adapter contents with the full list and does not scroll.
        conversationViewModel?.getMessages(conversation, searchKey)?.observe(this) {
            onReloaded(it)
        }
    }

    private fun onReloaded(newMessages: List<UiMessageDataModel>?) {
        messageAdapter?.setMessages(newMessages)
    }

    private fun onMessageStartTranscribe() = Unit

    private fun scrollToBottom(delay: Long, smooth: Boolean = true) {
        // Returns when there is no adapter and does nothing for an empty list; with 20 items the
        // target is position 19.
        val count = messageAdapter?.itemCount ?: return
        if (count > 0) {
            // Posted on the input view after `delay` ms, so the scroll happens after pending
            // layout such as a just-added row.
            binding?.cvInput?.postDelayed({ if (smooth) binding?.recyclerView?.smoothScrollToPosition(count - 1) else binding?.recyclerView?.scrollToPosition(count - 1) }, delay)
        }
    }

    @Suppress("INVISIBLE_SETTER")
    private fun initViews() {
        (activityInstance as? androidx.activity.ComponentActivity)?.let { binding?.cvInput?.registerPickMedia(it) }
        binding?.swipeRefresh?.setColorSchemeResources(com.selveria.basic.R.color.primary_color)
        binding?.rootLayout?.addOnKeyboardShownListener(this)

        messageAdapter = MessageContentAdapter(this)
        messageAdapter!!.upFetchModule.isUpFetchEnable = true
        // Reaching the top marks the up-fetch as running and loads an older page; `onOlderLoaded`
        // clears the mark so the module can fire again.
        messageAdapter!!.upFetchModule.setOnUpFetchListener { messageAdapter?.upFetchModule?.isUpFetching = true;loadOlder() }
        messageAdapter?.data = uiMessages

        // With no item animator, setting, inserting and updating rows happens without animation.
        binding?.recyclerView?.itemAnimator = null

        layoutManager = LinearLayoutManager(context)
        layoutManager!!.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = messageAdapter

        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        messageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)

        // Observers registered with `observeForever` keep firing regardless of the fragment's
        // state until `onDestroy` removes them.
        conversationViewModel?.clearConversationMessageLiveData()?.observeForever(clearConversationObserver)

        messageViewModel?.messageLiveData()?.observeForever(messageObserver)
        messageViewModel?.messageUpdateLiveData()?.observeForever(messageUpdateObserver)
        // The same update observer also receives upload and download progress, so it goes through
        // the same conversation and id filter.
        UploadImManager.messageUpdateData.observeForever(messageUpdateObserver)
        DownloadImManager.getMessageLiveData().observeForever(messageUpdateObserver)
        messageViewModel?.messageRemovedLiveData()?.observeForever(messageRemovedObserver)
        // Delivery and read observers are tied to the fragment's lifecycle, so onDestroy does not
        // remove them.
        messageViewModel?.messageDeliverLiveData()?.observe(this) {
            onDeliverReports(it)
        }
        messageViewModel?.messageReadLiveData()?.observe(this) {
            onReadReceipts(it)
        }

        chatUserViewModel = ViewModelProvider(this).get(ChatUserViewModel::class.java)
        chatUserViewModel?.userInfoLiveData()?.observeForever(userInfoObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding?.cvInput?.setInputViewListener(this)
        binding?.swipeRefresh?.setOnRefreshListener {
            // Whatever happens to the load, the spinner is stopped after 5000 ms; `onOldAllLoaded`
            // usually stops it sooner.
            binding?.swipeRefresh?.postDelayed(
                { binding?.swipeRefresh?.isRefreshing = false },
                5000
            )
            if (isLoadingNew) {
                return@setOnRefreshListener
            }
            loadOldAllMessages()
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starting a drag closes the input panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding?.cvInput?.hideInputPanel()
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                // At the bottom, auto-scroll is turned back on; anywhere else it is turned off.
                if (!recyclerView.canScrollVertically(1)) {
                    autoScroll = true
                    if (targetMessageId > 0 && hasLoadedAround) {
                        // After an around-load, a newer page is fetched once the last fully
                        // visible row is within the last two. With 20 items, index 18 > 17
                        // triggers the load; with no layout manager the check becomes 0 > 0 and
                        // fails.
                        if ((layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0)
                            > (messageAdapter?.itemCount ?: 3) - 3
                        ) {
                            loadNewMessages()
                        }
                    }
                    return
                }
                autoScroll = false
            }
        })
        messageAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            binding?.cvInput?.hideInputPanel()
        }
    }

    private fun loadNewMessages() {
        // Skipped while swipe-to-refresh runs, so an older and a newer load never overlap.
        if (binding?.swipeRefresh?.isRefreshing == true) {
            return
        }
        if (isLoadingNew) {
            return
        }
        // Set before the adapter check; `onNewMessagesLoaded` resets it.
        isLoadingNew = true
        val adapter = messageAdapter ?: return
        // The anchor is the last item's messageId. With 20 items, that is index 19.
        conversationViewModel?.loadNewMessages(conversation, searchKey, adapter.getItem(adapter.itemCount - 1).message.messageId, PAGE_SIZE)
            ?.observe(this) {
                onNewMessagesLoaded(adapter, it)
            }
    }

    private fun onNewMessagesLoaded(adapter: MessageContentAdapter, newMessages: List<UiMessageDataModel>?) {
        isLoadingNew = false
        stopLoading()
        // An empty page means the newest message is already shown, so `hasLoadedAround` is cleared
        // and bottom scrolls stop fetching.
        if (newMessages != null && newMessages.isNotEmpty()) adapter.addMessagesAtTail(newMessages) else hasLoadedAround = false
    }

    private fun loadOldAllMessages() {
        // Two anchors are passed: the local `messageId` of the first row and a remote
        // `messageUid`. An empty list gives `Long.MAX_VALUE` for both.
        val oldMostMessageId: Long
        val oldestMessageId: Long =
            if (messageAdapter?.getMessageList().isNullOrEmpty()) {
                oldMostMessageId = Long.MAX_VALUE
                Long.MAX_VALUE
            } else {
                oldMostMessageId = messageAdapter?.getItem(0)?.message?.messageId ?: Long.MAX_VALUE
                val oldestMessageRemoteId = messageAdapter?.getItem(0)?.message?.messageUid ?: Long.MAX_VALUE
                // If the first row has no positive uid, the first row in the list whose uid is not
                // 0 supplies it. For example, a first row with id 120 and uid 0 followed by a row
                // with uid 98765 gives anchors 120 and 98765.
                if (oldestMessageRemoteId <= 0) {
                    val oldestMessageId: Long = messageAdapter?.getMessageList()?.firstOrNull { it?.message?.messageUid != 0L }?.message?.messageUid ?: Long.MAX_VALUE
                    oldestMessageId
                } else {
                    oldestMessageRemoteId
                }
            }

        conversationViewModel?.loadOldAllMessages(conversation, searchKey, oldMostMessageId, oldestMessageId, PAGE_SIZE)?.observe(this) { onOldAllLoaded(it) }
    }

    private fun onOldAllLoaded(oldMessages: List<UiMessageDataModel>?) {
        // Stops the refresh spinner and prepends the result to the list.
        binding?.swipeRefresh?.isRefreshing = false
        messageAdapter?.addMessagesAtHead(oldMessages)
    }

    private fun loadOlder() {
        // Unlike `loadOldAllMessages`, this path anchors only on the local `messageId` of the
        // first row.
        val oldestMessageId: Long = if (messageAdapter?.getMessageList().isNullOrEmpty()) {
            Long.MAX_VALUE
        } else {
            messageAdapter?.getItem(0)?.message?.messageId ?: Long.MAX_VALUE
        }
        conversationViewModel?.loadOldMessages(conversation, searchKey, oldestMessageId, PAGE_SIZE)?.observe(this) {
            onOlderLoaded(it)
        }
    }

    private fun onOlderLoaded(oldMessages: List<UiMessageDataModel>?) {
        messageAdapter?.addMessagesAtHead(oldMessages)
        // Without this reset the up-fetch module would not trigger again.
        messageAdapter?.upFetchModule?.isUpFetching = false
    }

    fun stopLoading() = Unit

    private fun onTypingState(state: Int) = Unit

    private fun onTypingStop() = Unit

    private fun updateTitle() {
        // A title passed in is shown at once with an empty subtitle, before the user lookup runs.
        if (!TextUtils.isEmpty(title)) {
            (activityInstance as? ConversationRoot)?.setTitle(title, "")
        }
        // Single chats take their title from the target's display name. Any other type ends with
        // an empty title and subtitle, so the second `setTitle` call overwrites a title passed in.
        if (conversation?.type == Conversation.ConversationType.Single) {
            userInfo = ChatManagerHolder.gChatManager?.getUserInfo(conversation?.target, false)
            title = chatUserViewModel?.getUserDisplayName(userInfo) ?: ""
            subtitle = ""
        } else {
            title = ""
            subtitle = ""
        }
        (activityInstance as? ConversationRoot)?.setTitle(title, subtitle)
    }

    private fun bindConversation(conversation: Conversation) {
        chatUserViewModel?.getUserInfo(chatUserViewModel?.userId, true)
        // The input is bound before the block state, because `refreshBlockState` may hide it.
        binding?.cvInput?.bindConversation(this, conversation, binding?.rootLayout)
        updateTitle()
        refreshBlockState()
        // Chat rooms load no history here.
        if (conversation.type != Conversation.ConversationType.ChatRoom) loadMessages(targetMessageId)
    }

    @Subscribe
    fun onEvent(event: ImBlackedEvent) {
        refreshBlockState()
    }

    /**
     * Replaces the input with a banner whose unblock link removes the target from the blacklist
     * and, on success, runs `refreshBlockState` again.
     */
    private fun showUnblockTip() {
        binding?.cvInput?.setVisibleOrGone(false)
        binding?.tvFollowCancelBlock?.setVisibleOrGone(true)
        SpanUtils.with(binding?.tvFollowCancelBlock)
            .append(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_block_tip))
            .append(ResUtils.getString(com.fenberix.resources.R.string.im_setting_unblock))
            .setClickSpan(ResUtils.getColor(com.selveria.basic.R.color.primary_color), false) {
                ChatManager.Instance().setBlackList(conversation?.target, false, object : GeneralCallback {
                    override fun onSuccess() {
                        refreshBlockState()
                    }

                    override fun onFail(errorCode: Int) {
                        ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
                    }
                })
            }
            .create()
    }

    private fun refreshBlockState() {
        // Reads `userInfo`, so `updateTitle` must have filled it for single chats; the own extra
        // data is fetched with the refresh flag set.
        val targetExtra: UserExtraBean? = IImService.instance?.getUserExtra(userInfo)
        val selfInfo = ChatManagerHolder.gChatManager?.getUserInfo(IImService.instance?.toWfcUserId(UserManager.getUserId()), true)
        val selfExtra: UserExtraBean? = IImService.instance?.getUserExtra(selfInfo)
        blockedMe = selfExtra?.isBlocked ?: false
        blockedHim = targetExtra?.isBlocked ?: false
        // Precedence runs as follows: blocks from extra data, with blockedMe ahead of blockedHim,
        // then the local blacklist, then disabled ids, and finally the input is shown unless
        // `accountRole` is 1.
        if (blockedMe || blockedHim) {
            hideInput()
            if (blockedMe) {
                // `blockDeadTime` is multiplied by 1000 before it is passed to `DateTime`, so it
                // is treated as seconds; a value of 0 or less selects the message without a time.
                val blockTime = selfExtra?.blockDeadTime ?: 0
                binding?.tvFollowCancelBlock?.text = if (blockTime > 0) {
                    // The time is formatted with a fixed pattern and `Locale.US`, so the text does
                    // not follow device settings.
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_blocked_me_time).replaceResFirstChars(
                        com.fenberix.resources.R.string.im_conversation_blocked_me_time_placeholder_time,
                        DateTime(blockTime * 1000).toString("dd/MM/yyyy HH:mm:ss", Locale.US)
                    )
                } else {
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_blocked_me)
                }
            } else {
                val blockTime = targetExtra?.blockDeadTime ?: 0
                binding?.tvFollowCancelBlock?.text = if (blockTime > 0) {
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_blocked_him_time).replaceResFirstChars(
                        com.fenberix.resources.R.string.im_conversation_blocked_him_time_placeholder_time,
                        DateTime(blockTime * 1000).toString("dd/MM/yyyy HH:mm:ss", Locale.US)
                    )
                } else {
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_blocked_him)
                }
            }
            binding?.tvFollowCancelBlock?.setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(R.drawable.chat_icon_im_blocked_tip), null, null, null)
            binding?.tvFollowCancelBlock?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.error_background_color))
            binding?.tvFollowCancelBlock?.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.error_color))
            binding?.tvFollowCancelBlock?.setVisibleOrGone(true)
        } else {
            binding?.tvFollowCancelBlock?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Here `blockedHim` is overwritten with the local blacklist state, which is what
            // `canReply` and forwarding see afterwards.
            blockedHim = ChatManager.Instance().isBlackListed(conversation?.target)
            if (blockedHim) {
                hideInput()
                binding?.tvFollowCancelBlock?.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.background_dark_color))
                binding?.tvFollowCancelBlock?.setVisibleOrGone(true)
                val spanUtils = SpanUtils.with(binding?.tvFollowCancelBlock).append(ResUtils.getString(com.fenberix.resources.R.string.im_conversation_block_tip)).setForegroundColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color)).append(ResUtils.getString(com.fenberix.resources.R.string.im_setting_unblock)).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ChatManager.Instance().setBlackList(conversation?.target, false, object : GeneralCallback {
                            override fun onSuccess() {
                                refreshBlockState()
                            }

                            override fun onFail(errorCode: Int) {
                                ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
                            }
                        })
                    }

                    // Not calling super skips the default link styling, so the span gets this
                    // background and colour and is not underlined.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.bgColor = ResUtils.getColor(com.selveria.basic.R.color.background_dark_color)
                        ds.color = ResUtils.getColor(com.selveria.basic.R.color.primary_color)
                        ds.isLinearText = false
                        ds.clearShadowLayer()
                    }
                })
                spanUtils.create()
            } else if (ChatManagerHolder.disabledUids.contains(conversation?.target)) {
                hideInput()
            } else if (targetExtra?.accountRole != 1) {
                binding?.cvInput?.setVisibleOrGone(true)
                binding?.tvFollowCancelBlock?.setVisibleOrGone(false)
                binding?.tvFollowCancelBlock?.text = ""
            }
        }
    }

    private fun hideInput() {
        binding?.cvInput?.setVisibleOrGone(false)
    }

    /**
     * Marks the message checked and resets the anchor to `NO_ANCHOR`, then redraws every row so
     * all rows show the selection mode.
     */
    private fun setCheckedState(uiMessageDataModel: UiMessageDataModel?) {
        uiMessageDataModel?.isChecked = true
        messageAdapter?.anchorPosition = MessageContentAdapter.NO_ANCHOR
        messageAdapter?.notifyDataSetChanged()
    }

    override fun getAttentionAndBlocked(isMutualAttention: Boolean, blockedMe: Boolean, blockedHim: Boolean) {}

    override fun attentionHim(isMutualAttention: Boolean) {}

    val isInputVisible: Boolean
        get() = binding?.cvInput?.isVisible() ?: true

    override fun onInputViewExpanded() {
        // Scrolls only if the list was already at the bottom, so a user reading older messages
        // keeps their place.
        if (false == binding?.recyclerView?.canScrollVertically(1)) {
            scrollToBottom(100, smooth = false)
        }
    }

    override fun onInputViewCollapsed() {
        // do nothing
    }

    private fun onReadReceipts(readEntries: List<*>?) = Unit

    private fun onDeliverReports(deliveries: Map<String, Long>?) = Unit

    private fun onClearConversation(conversation: Conversation) {
        if (conversation != this.conversation) {
            return
        }
        // Passing null empties the adapter.
        messageAdapter?.setMessages(null) // clear all
        messageAdapter?.notifyDataSetChanged()
    }

    private fun onUserInfosChanged(userInfos: List<UserInfo>) {
        if (conversation == null) {
            return
        }
        if (conversation?.type === Conversation.ConversationType.Single) {
            // Clearing `title` makes `updateTitle` skip its early call and show the freshly
            // looked-up name.
            title = ""
            updateTitle()
        }
        refreshBlockState()
        var first = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val last = layoutManager?.findLastVisibleItemPosition() ?: 0
        // One row above the first visible one is also rebound. For example, first 5 and last 12
        // rebind rows 4 to 12, nine items in all; a first row of 0 stays 0.
        if (first > 0) {
            first--
        }
        messageAdapter?.notifyItemRangeChanged(first, last - first + 1)
    }

    override fun onKeyboardShown() {
        binding?.cvInput?.onInputPanelShown()
        if (false == binding?.recyclerView?.canScrollVertically(1)) {
            scrollToBottom(100, smooth = false)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With no anchor set, a tap toggles the row's checked state; otherwise it only closes the
        // input panel.
        if (messageAdapter?.anchorPosition == MessageContentAdapter.NO_ANCHOR) {
            val uiMessageDataModel = uiMessages[position]
            uiMessageDataModel.isChecked = !uiMessageDataModel.isChecked
            messageAdapter?.notifyItemChanged(position)
        } else {
            binding?.cvInput?.hideInputPanel()
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returns false, so long clicks are not consumed here.
        return false
    }

    override fun onResume() {
        super.onResume()
        if (conversation != null) {
            // Coming back to the screen marks the conversation as read.
            conversationViewModel?.clearUnreadStatus(conversation)
        }
    }

    override fun onPause() {
        // Tells the input view about the pause before the fragment's own pause.
        binding?.cvInput?.onHostPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Stops any voice playback before the fragment is destroyed.
        AudioPlayManager.getInstance().stopPlay()
        super.onDestroy()
        // Removes every `observeForever` registration from `initViews`; the lifecycle-bound
        // observers are removed by the lifecycle.
        conversationViewModel?.clearConversationMessageLiveData()?.removeObserver(clearConversationObserver)
        messageViewModel?.messageLiveData()?.removeObserver(messageObserver)
        messageViewModel?.messageUpdateLiveData()?.removeObserver(messageUpdateObserver)
        UploadImManager.messageUpdateData.removeObserver(messageUpdateObserver)
        DownloadImManager.getMessageLiveData().removeObserver(messageUpdateObserver)
        messageViewModel?.messageRemovedLiveData()?.removeObserver(messageRemovedObserver)
        chatUserViewModel?.userInfoLiveData()?.removeObserver(userInfoObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 255 goes to the input's file extension handler whatever the result;
        // mentions are applied only on `RESULT_OK`.
        if (requestCode == 255) {
            binding?.cvInput?.fileExt?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == REQUEST_CODE_MENTION && resultCode == Activity.RESULT_OK) {
            binding?.cvInput?.mentionUserFromIntent(data)
        }
    }

    fun onBackPressed(): Boolean {
        val currentInput = binding?.rootLayout?.currentInput
        // Returns true when an open input panel was hidden, telling the caller the back press was
        // handled.
        return if (currentInput != null) {
            binding?.rootLayout?.hideCurrentInput(true)
            true
        } else false
    }

    /**
     * Sets all state first, because `bindConversation` reads `targetMessageId`, `searchKey` and
     * `title`.
     */
    fun setupConversation(conversation: Conversation, title: String?, targetMessageId: Long, searchKey: String?) {
        this.conversation = conversation
        this.title = title ?: ""
        this.targetMessageId = targetMessageId
        this.searchKey = searchKey
        bindConversation(conversation)
    }

    fun setMessageInput(message: Message?) {
        binding?.cvInput?.quoteMessage(message)
    }

    fun setUserInfoContent(userInfo: UserInfo?) {
        binding?.cvInput?.insertMention(userInfo)
    }

    /** Quotes the message in the input, to reply to it. */
    fun replyMessage(message: Message?) {
        setMessageInput(message)
    }

    /** Replying needs the input, which is hidden while either side is blocked. */
    fun canReply(): Boolean = isInputVisible && !blockedMe && !blockedHim

    /** Forwarding is off while either side is blocked. */
    fun isForwardDisabled(): Boolean = blockedMe || blockedHim

    /**
     * The inverse of `isForwardDisabled`.
     */
    fun canForwardMessages(): Boolean = !isForwardDisabled()

    /** Tapping a group member's avatar mentions them. */
    fun onMemberAvatarClick(userInfo: UserInfo?) {
        setUserInfoContent(userInfo)
    }

    companion object {
        /**
         * Page size for around-loads, newer pages and both kinds of older pages.
         */
        private const val PAGE_SIZE = 20
        private const val UP_FETCH_PAGE_SIZE = 20
        const val REQUEST_CODE_MENTION = 100
        fun newInstance(): ConversationFragment {
            return ConversationFragment()
        }
    }
}
