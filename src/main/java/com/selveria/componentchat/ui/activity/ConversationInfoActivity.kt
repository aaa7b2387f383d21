/*
 * Shows the settings screen for one chat conversation: the peer's avatar, display name and user
 * id, switches for pinning, muting and blocking, and actions to report, open the home page, edit a
 * remark name, delete the chat or copy the id. bindConversationInfo loads the conversation and
 * user from the chat SDK and sets every view before initEventAndData attaches the listeners, so
 * the initial switch states do not fire them. The conversationInfo and userInfo fields it fills
 * are read by all the listeners. Back, the back icon and the chat button return the nickname
 * currently shown to the caller, while deleting the chat returns result code 404 instead.
 */
package com.selveria.componentchat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.expand.replaceResFirstString
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UrlManager
import com.selveria.basic.mvp.EPresenter
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.member.IMemberService
import com.selveria.basic.ui.widget.ConfirmPopupView
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.basic.ui.widget.xpop.OnPopupListener
import com.selveria.basic.ui.widget.xpop.XPopup
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.basic.webview.showWebFragment
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.event.ImBlackedEvent
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModel
import com.selveria.componentchat.bean.viewmodel.ConversationListViewModelFactory
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.databinding.ChatFollowmeActivityConversationInfoBinding
import com.selveria.componentchat.inject.ActivityComponent
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.componentchat.di.other.MActivity
import org.greenrobot.eventbus.EventBus

/**
 * Route target whose autowired fields are filled from the extras that start puts under the same
 * keys.
 */
@SuppressLint("ClickableViewAccessibility")
@Route(path = "/chat/conversation_info", name = "聊天信息")
class ConversationInfoActivity:MActivity<EPresenter, ChatFollowmeActivityConversationInfoBinding>(){

    /** 会话信息 */
    @Autowired(name = "conversation")
    @JvmField
    var conversation: Conversation? = null
    /**
     * Looked up in bindConversationInfo and stays null if the SDK has no matching conversation;
     * the pin and mute listeners do nothing while it is null.
     */
    private var conversationInfo: ConversationInfo? = null
    /** 用户信息 */
    private var userInfo: UserInfo? = null
    /**
     * Appended after the user id in the online line only when not blank.
     */
    @Autowired(name = "onLineTime")
    @JvmField
    var onLineTime: String = ""
    @Autowired(name = "realName")
    @JvmField
    var realName: String = ""

    /**
     * Layout whose binding supplies every view used below.
     */
    override fun getLayoutId(): Int {
        return R.layout.chat_followme_activity_conversation_info
    }

    /**
     * Hands this activity to the dependency graph for injection.
     */
    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Request code 100 is the one passed to ImRemarkNicknameMessageActivity.start, so this picks
     * up the edited remark name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The remark screen reports back with RESULT_CANCELED, so that result code, not RESULT_OK,
        // carries the new name.
        if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            // A missing or blank nickname leaves the current name on screen.
            data?.getStringExtra("nickname")?.let { nickname ->
                if (nickname.isNotBlank()) {
                    binding.tvNickName.text = nickname
                }
            }
        }
    }

    /**
     * Returns the displayed nickname to the caller so a name edited here is seen once this screen
     * closes.
     */
    override fun onBackPressed() {
        val extras = Bundle()
        // Falls back to an empty string when the view has no text.
        extras.putString("nickname", binding.tvNickName.text?.toString() ?: "")
        // Reuses the activity's own launch intent as the result, so the original extras travel
        // back along with the nickname.
        intent.putExtras(extras)
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    /**
     * Binding must come first: the switches get their stored states before any checked-change
     * listener is attached.
     */
    override fun initEventAndData() {
        bindConversationInfo()

        // Same result as a system back press, then the screen finishes.
        binding.ivBack.setThrottledClickListenerWithDefaults {
            val extras = Bundle()
            extras.putString("nickname", binding.tvNickName.text?.toString() ?: "")
            intent.putExtras(extras)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
        binding.clInfo.setThrottledClickListenerWithDefaults { }
        // Leaves this screen the same way as back, returning the current nickname to the chat
        // behind it.
        binding.btnChat.setThrottledClickListenerWithDefaults {
            val extras = Bundle()
            extras.putString("nickname", binding.tvNickName.text?.toString() ?: "")
            intent.putExtras(extras)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
        binding.sbTop.setOnCheckedChangeListener { buttonView, isChecked ->
            conversationInfo?.let {
                // Binding the provider to this activity gives one shared list view model for the
                // activity's lifetime, built for single and group conversations with the line list
                // [0].
                ViewModelProvider(this, ConversationListViewModelFactory(listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group),intArrayOf(0).toList()))
                        .get(ConversationListViewModel::class.java)
                        .apply { setConversationTop(it, isChecked) }
            }
        }

        binding.sbMute.setOnCheckedChangeListener { buttonView, isChecked ->
            conversationInfo?.let {
                // Muting goes through the application-wide conversation view model, not the
                // per-activity one used for pinning.
                FollowMeApp.getViewModel(ConversationViewModel::class.java).setConversationSilent(it.conversation, isChecked)
            }
        }

        // Blocking asks for confirmation first; the touch is consumed so the switch only flips after confirming
        binding.sbBlock.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP){
                // Only switching blocking on asks for confirmation; when already checked the touch
                // passes through, so unblocking happens straight away.
                if (!binding.sbBlock.isChecked){
                    // The dialog names the peer by the user's shown name, or an empty string when
                    // there is none.
                    XPopup.Builder(this).asCustom(
                            ConfirmPopupView(this).bindLayout(R.layout.im_delete_confirm_cancel_dialog)
                                    .setTitleContent(ResUtils.getString(com.fenberix.resources.R.string.im_setting_block_message), ResUtils.getString(com.fenberix.resources.R.string.im_setting_tip_block_message)
                                            .replaceResFirstString(com.fenberix.resources.R.string.im_setting_tip_block_message_placeholder_user,ChatManagerHolder.getUserShowName(userInfo)?:""))
                                    .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                                    .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color))
                                    .setConfirmText(com.fenberix.resources.R.string.im_setting_block_message)
                                    .setOnClickListener(object : OnPopupListener {
                                        override fun popupClick(view: CenterPopupView?) {
                                            view?.dismiss()
                                            // Setting the switch here fires the checked-change
                                            // listener below, which performs the actual block
                                            // call.
                                            binding.sbBlock.isChecked = true
                                        }

                                    })).show()
                    // Consuming the touch stops the switch from toggling itself; if the dialog is
                    // dismissed, the switch stays off.
                    return@setOnTouchListener true
                }
            }
            false
        }

        // Fires both for confirmed blocking and for direct unblocking, never for the initial state
        // set during binding.
        binding.sbBlock.setOnCheckedChangeListener { buttonView, isChecked ->
            ChatManager.Instance().setBlackList(userInfo?.uid, isChecked, object : GeneralCallback{
                override fun onSuccess() {
                    // Other screens learn the new block state from this event, posted only after
                    // the SDK reports success.
                    EventBus.getDefault().post(ImBlackedEvent(isChecked))
                }

                override fun onFail(errorCode: Int) {
                    // On failure only a toast is shown.
                    ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed))
                }

            })
        }
        binding.tvReport.setThrottledClickListenerWithDefaults {
            // The report URL uses the mapped user id, or an empty string when the target has no
            // mapping or the IM service is missing.
            showWebFragment(activityInstance,true,UrlManager.reportUserUrl(IImService.instance?.getFmUserId(conversationInfo?.conversation?.target?:"")?.toString() ?: ""),"ssr-im.reportUser"
            )
        }

        binding.tvHomePage.setThrottledClickListenerWithDefaults {
            val iRelationService =IMemberService.getInstance()
            // Opens the home page for the mapped id, falling back to 0 when there is no service or
            // no id.
            iRelationService?.toReferralDetailActivity(IImService.instance?.getFmUserId(conversationInfo?.conversation?.target) ?: 0)
        }

        binding.btnRemarkNickname.setThrottledClickListenerWithDefaults {
            // Request code 100 routes the edited name back through onActivityResult.
            ImRemarkNicknameMessageActivity.start(this, binding.tvNickName.text.toString(), conversationInfo?.conversation?.target?:"", 100)
        }

        binding.tvDelete.setThrottledClickListenerWithDefaults {
            // Deletion is confirmed first; the dialog has no title, only the warning text.
            XPopup.Builder(this).asCustom(
                    ConfirmPopupView(this).bindLayout(R.layout.im_delete_confirm_cancel_dialog)
                            .setTitleContent("", ResUtils.getString(com.fenberix.resources.R.string.im_setting_tip_delete_chat))
                            .setCancelTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setConfirmTextColor(ResUtils.getColor(com.selveria.basic.R.color.auxiliary_text_color))
                            .setOnClickListener(object : OnPopupListener {
                                override fun popupClick(view: CenterPopupView?) {
                                    view?.dismiss()
                                    ChatManager.Instance().run {
                                        // Unread state is cleared before the conversation is
                                        // removed.
                                        clearUnreadStatus(conversationInfo?.conversation)
                                        removeConversation(conversationInfo?.conversation, true)
                                    }
                                    // A result code separate from the RESULT_CANCELED used for the
                                    // nickname lets the caller tell that the chat was deleted.
                                    setResult(404, intent)
                                    finish()
                                }
                            })).show()
        }

        binding.tvOnline.setOnClickListener {
            // If the clipboard service cannot be obtained, the click does nothing.
            val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return@setOnClickListener
            // Copies only the mapped user id, without the leading @ or the online time shown in
            // the view.
            val clip: ClipData = ClipData.newPlainText("exampleapp",
                    IImService.instance?.getFmUserId(conversation?.target ?: "")?.toString() ?: ""
            )
            clipboard.setPrimaryClip(clip)
            CustomToastUtils.showCustomShortView(activityInstance,ResUtils.getString(com.fenberix.resources.R.string.common_tip_copied_to_clipboard))
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindConversationInfo() {
        conversationInfo = ChatManager.Instance().getConversation(conversation)
        // The user is looked up by the conversation's target; the second argument is passed as
        // true.
        userInfo = ChatManagerHolder.chatManager?.getUserInfo(conversationInfo?.conversation?.target, true)

        val fmUserId = IImService.instance?.getFmUserId(conversation?.target?:"")?.toString() ?: ""
        // For example, fmUserId 123 and onLineTime "5m ago" give "@123 · 5m ago"; a blank time
        // gives just "@123".
        if (onLineTime.isNotBlank()){
            binding.tvOnline.text = "@$fmUserId · $onLineTime"
        }else{
            binding.tvOnline.text = "@$fmUserId"
        }
        // Missing IM service or extras count as a normal account with role 0.
        val isServiceAccount = IImService.instance?.isServiceAccount(userInfo) ?: false
        val accountRole = IImService.instance?.getUserExtra(userInfo)?.accountRole ?: 0
        // Service accounts never show the home page link.
        binding.tvHomePage.setVisibleOrGone(!isServiceAccount)
        // Roles 0 and 2 mark a main service account: pin, delete and block are hidden for it,
        // whereas a service account with role 1 keeps them and loses only the home page link.
        val isMainServiceAccount = isServiceAccount && (accountRole == 0 || accountRole == 2)
        binding.clSticky.setVisibleOrGone(!isMainServiceAccount)
        binding.tvDelete.setVisibleOrGone(!isMainServiceAccount)
        binding.clBlock.setVisibleOrGone(!isMainServiceAccount)
        binding.ivAvatar.loadRoundedImageWithDefaults(userInfo?.portrait?:"", this, com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4, com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12))
        binding.tvNickName.text = ChatManagerHolder.getUserShowName(userInfo)
        // Only top value 1 counts as pinned; any other value or missing info leaves the switch
        // off.
        binding.sbTop.isChecked = conversationInfo?.top == 1
        binding.sbMute.isChecked = conversationInfo?.isSilent ?: false
        // Block state is read from the SDK's black list by the conversation target, not from the
        // loaded user info.
        binding.sbBlock.isChecked = ChatManager.Instance().isBlackListed(conversationInfo?.conversation?.target)
    }

    companion object{
        fun start(context: Context?, conversation: Conversation?,onLineTime: String?, realName: String){
            ARouter.getInstance().build("/chat/conversation_info")
                    .withParcelable("conversation", conversation)
                    .withString("onLineTime",onLineTime)
                    .withString("realName",realName)
                    .navigation(context)
        }
    }

}
