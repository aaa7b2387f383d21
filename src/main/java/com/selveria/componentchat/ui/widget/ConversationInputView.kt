/*
 * Presents a chat input bar that switches among typed text, an emoji panel and hold-to-talk
 * recording, and sends text, image, file and voice messages into one conversation. The current
 * mode is held in the view tags of ivAudio, ivEmoji and ivSend, and every mode switch reads and
 * rewrites those tags together. The constructor builds the layout, but bindConversation must then
 * supply the view models, conversation and toast view, and registerPickMedia must run before the
 * send button can open the image picker. onHostPause saves the typed text, its mentions and any
 * quote as a draft, which bindConversation restores. In group chats a TextWatcher keeps
 * MentionSpan ranges in step with edits, and sending turns those spans into the mention type and
 * target list of the outgoing text content.
 */
package com.selveria.componentchat.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.util.CustomToastUtils
import com.selveria.basic.util.InputMethodUtil
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.message.FMTextMessageContent
import com.selveria.componentchat.bean.viewmodel.ConversationViewModel
import com.selveria.componentchat.bean.viewmodel.MessageViewModel
import com.selveria.componentchat.databinding.ChatFollowmeViewConversationInputBinding
import com.selveria.componentchat.im.conversation.Draft
import com.selveria.componentchat.im.conversation.ext.FileExt
import com.selveria.componentchat.im.conversation.mention.MentionSpan
import com.selveria.componentchat.utils.UploadImManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.solvator.widget.emoji.EmojiListener
import java.io.File

/**
 * @description: 消息输入控件
 */
class ConversationInputView : FrameLayout,
    View.OnClickListener,
    ConversationAudioView.OnRecordListener,
    EmojiListener {
    /**
     * Inflated in the constructor and attached to this view; initView and bindPanelListener read
     * it, so inflation has to come first.
     */
    private lateinit var binding: ChatFollowmeViewConversationInputBinding
    /**
     * Told when the panel opens (showKeyboard, onInputPanelShown) or closes into voice mode
     * (showAudioInput); assign it through setInputViewListener because the setter is private.
     */
    var listener: ConversationInputViewListener? = null
        private set
    /**
     * Inflated in bindConversation and null until then; the empty-message and recording time-out
     * toasts use it.
     */
    private var toastView: TextView? = null
    /**
     * Both view models come from bindConversation and stay null before it, so every ?. call on
     * them does nothing until the view is bound.
     */
    private var messageViewModel: MessageViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    /**
     * Created in initView with this view as its record listener; attached to tvAudio when voice
     * mode starts and detached when it ends.
     */
    private var audioView: ConversationAudioView? = null
    private var conversation: Conversation? = null
    /**
     * Must be assigned by registerPickMedia before the send button is tapped with the picture icon
     * showing, since that tap launches it.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private var inputAwareLayout: InputAwareLayout? = null

    /**
     * setup reads messageViewModel and conversation on first access, so the first use should come
     * after bindConversation; whatever those fields hold at that moment is what FileExt keeps.
     */
    val fileExt: FileExt by lazy { FileExt().apply {
        setup(null, messageViewModel, conversation, null, 0)
    } }
    /**
     * Holds the restored draft text while restoreDraft calls setText, so the TextWatcher can leave
     * restored mention spans in place; the watcher resets it to "" after its first change in a
     * group chat.
     */
    private var draftText: String? = null

    /**
     * Callbacks the host can use to react when the input area grows (keyboard or emoji panel) or
     * shrinks (voice mode).
     */
    interface ConversationInputViewListener {
        fun onInputViewExpanded()
        fun onInputViewCollapsed()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so every construction path inflates the layout, sets
     * up tags and listeners, and wires the emoji panel in that order.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.chat_followme_view_conversation_input,
            this,
            true
        )
        initView()
        bindPanelListener()
    }

    /**
     * Hides the keyboard and emoji panel but leaves the icon tags as they are, so the next
     * emoji-button tap still follows the old ivEmoji tag; resetEmojiPanel also resets that tag.
     */
    fun hideInputPanel() {
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        binding.emojiView.visibility = View.GONE
        binding.etInput.clearFocus()
    }

    fun setInputViewListener(listener: ConversationInputViewListener?) {
        this.listener = listener
    }

    /**
     * Android requires activity result registration before the activity reaches STARTED, so call
     * this early (for example in onCreate); the picker returns null on cancel, which
     * onImageSelected ignores.
     */
    fun registerPickMedia(activity: ComponentActivity) {
        val launcher = activity.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> onImageSelected(uri) }
        pickMedia = launcher
    }

    /**
     * Sets conversation and the view models before restoreDraft, because restoreDraft reads both.
     * ViewModelProvider(fragment) returns fragment-scoped instances, so repeated calls with the
     * same fragment reuse the same models.
     */
    fun bindConversation(
        fragment: Fragment,
        conversation: Conversation,
        inputAwareLayout: InputAwareLayout?
    ) {
        this.conversation = conversation
        this.inputAwareLayout = inputAwareLayout

        // 初始化ViewModel
        messageViewModel = ViewModelProvider(fragment)[MessageViewModel::class.java]
        conversationViewModel = ViewModelProvider(fragment)[ConversationViewModel::class.java]
        // 恢复草稿
        restoreDraft()
        // Inflated with no parent, since it is only handed to CustomToastUtils as a toast view; a
        // layout root that is not a TextView leaves it null.
        toastView =
            fragment.layoutInflater.inflate(com.selveria.basic.R.layout.layout_toast_feed, null) as? TextView
    }

    /**
     * Switches to keyboard mode: shows and focuses the field, hides the emoji panel and recorder
     * label, and resets ivEmoji to the emoji icon so the next tap opens the panel. It does not
     * touch ivAudio or ivSend; callers set those.
     */
    private fun showKeyboard() {
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.requestFocus()
        binding.emojiView.visibility = View.GONE
        binding.tvAudio.visibility = View.GONE
        InputMethodUtil.showInputMethod(context, binding.etInput)
        binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
        listener?.onInputViewExpanded()
    }

    /**
     * Switches to voice mode: hides the field and keyboard, shows the hold-to-talk label and
     * attaches the recorder to it. inputAwareLayout may still be null if bindConversation was
     * given none.
     */
    private fun showAudioInput() {
        binding.etInput.visibility = View.GONE
        binding.etInput.clearFocus()
        binding.emojiView.visibility = View.GONE
        binding.tvAudio.visibility = View.VISIBLE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        audioView?.attachTo(inputAwareLayout, binding.tvAudio)
        listener?.onInputViewCollapsed()
    }

    /**
     * Opens the emoji panel: the keyboard is hidden now, and the panel is made visible 100 ms
     * later through onInputPanelShown rather than in the same step.
     */
    private fun showTextInput() {
        binding.etInput.visibility = View.VISIBLE
        binding.etInput.clearFocus()
        binding.tvAudio.visibility = View.GONE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        postDelayed({ onInputPanelShown() }, 100)
    }

    fun onInputPanelShown() {
        binding.emojiView.visibility = View.VISIBLE
        listener?.onInputViewExpanded()
    }

    private fun restoreDraft() {
        val text = binding.etInput.text
        val mention =
            text.getSpans(0, binding.etInput.text.length, MentionSpan::class.java)
        if (mention != null) {
            for (mentionSpan in mention) {
                binding.etInput.text.removeSpan(mentionSpan)
            }
        }

        // 恢复草稿
        val conversationInfo = conversationViewModel?.getConversationInfo(
            conversation
        )
        if (conversationInfo != null && !TextUtils.isEmpty(conversationInfo.draft)) {
            // Draft.parse may return null for content it cannot read, which skips the restore.
            val draft: Draft? = Draft.parse(conversationInfo.draft)
            if (draft != null && (!TextUtils.isEmpty(draft.text) || draft.quoteInfo != null)) {
                // Set before the setText below so the TextWatcher sees it during that call.
                draftText = draft.text
                quoteInfo = draft.quoteInfo
                if (quoteInfo != null) {
                    showQuote(quoteInfo)
                }
                val spannableStringBuilder = SpannableStringBuilder(
                    draftText
                )
                if (draft.mentions != null) {
                    for (mention in draft.mentions) {
                        if (mention.isAll) {
                            spannableStringBuilder.setSpan(
                                MentionSpan(true),
                                mention.start,
                                mention.end,
                                mention.flags
                            )
                        } else {
                            spannableStringBuilder.setSpan(
                                MentionSpan(mention.uid),
                                mention.start,
                                mention.end,
                                mention.flags
                            )
                        }
                    }
                }
                // In a group chat this setText reaches onTextChanged as an insertion; when
                // draftText starts with "@", the watcher leaves the restored spans alone and then
                // clears draftText.
                binding.etInput.setText(spannableStringBuilder)
                binding.etInput.requestFocus()
            }
        }

    }

    /**
     * Stores the field's Editable, spans included, together with the current quote. Nothing is
     * saved before a conversation is bound, and any exception is printed instead of being thrown
     * into the host's pause path.
     */
    private fun saveDraft() {
        if (conversation != null) {
            try {
                // 保存草稿
                val draft: String = Draft.create(binding.etInput.text, 0, quoteInfo)
                messageViewModel?.saveDraft(conversation, draft)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun checkActivityContext() {
        if (context is Activity) {
            val activity = context as Activity
        }
    }

    /**
     * Set by quoteMessage, showQuote or restoreDraft; attached to the next text message and saved
     * with the draft, and cleared by clearQuote.
     */
    private var quoteInfo: QuoteInfo? = null
    /**
     * Drops the quote and hides the quote strip; the send path calls this after copying the quote
     * into the outgoing content.
     */
    private fun clearQuote() {
        quoteInfo = null
        binding.tvVoiceText.setText("")
        binding.tvMoreText.setText("")
        binding.clQuote.visibility = View.GONE
    }


    /**
     * Receives clicks from the views registered in initView; the send button has its own throttled
     * listener instead.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.view_audio_click -> {
                // 音频录制区域被点击
            }

            R.id.tv_audio -> {
                // 音频按钮被点击
            }

            R.id.iv_emoji -> {
                // 表情切换
                toggleEmojiPanel()
            }

            R.id.view_clear_click -> {
                // 清除按钮被点击
                clearQuote()
            }
            // Refuses to open the file picker while the upload queue reports full, showing the
            // upload-count tip instead.
            R.id.iv_file -> {
                // 处理文件选择
                if (UploadImManager.isQueueFull()) {
                    ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.im_file_upload_count_tip))
                    return
                }
                // Environment.isExternalStorageLegacy exists only from API 29, so the log line is
                // guarded.
                if (Build.VERSION.SDK_INT>=29){
                    LogUtils.e("isExternalStorageLegacy======"+ Environment.isExternalStorageLegacy())
                }
                // Below API 33 the picker opens only after both storage permissions are granted;
                // on API 33 and above it opens straight away. If no permission service instance is
                // available, the click does nothing.
                if (Build.VERSION.SDK_INT<33){
                    val permissions = arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    IPermissionService.getInstance()?.requestPermission(context, permissions, { granted: Boolean ->
                        if (granted) {
                            conversation?.let {
                                fileExt.pickFile(this@ConversationInputView, it)
                            }
                        } else {
                            ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.common_tip_permission_deny_message_photo))

                        }
                    })
                }else{
                    conversation?.let {
                        fileExt.pickFile(this@ConversationInputView, it)
                    }
                }
            }
        }

    }

    /**
     * A tag equal to the emoji icon means the panel is closed: this opens it and shows the
     * keyboard icon; otherwise it returns to keyboard mode. Both branches reset ivAudio to the
     * audio icon and set ivSend from the field contents, so "hi" shows the send icon and an empty
     * field the picture icon.
     */
    private fun toggleEmojiPanel() {
        if (binding.ivEmoji.tag == R.drawable.chat_icon_conversation_emoji) {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_keyboard)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_keyboard
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showTextInput()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showKeyboard()
        }
    }

    /**
     * Builds the quote through IImService; if the service is null, quoteInfo stays null and the
     * strip still appears with just ":". The strip reads as "Name:" followed by the message
     * digest.
     */
    @SuppressLint("SetTextI18n")
    fun quoteMessage(message: Message?) {
        quoteInfo = IImService.instance?.getQuoteWithMessage(message)
        binding.tvVoiceText.text = quoteInfo?.userDisplayName.orEmpty() + ":"
        binding.tvMoreText.text = quoteInfo?.messageDigest
        binding.clQuote.setVisibleOrGone(true)
    }

    /**
     * Shows an already-built quote in the same layout as quoteMessage; restoreDraft uses it for
     * quotes saved in a draft.
     */
    @SuppressLint("SetTextI18n")
    fun showQuote(quote: QuoteInfo?) {
        quoteInfo = quote
        binding.tvVoiceText.text = quoteInfo?.userDisplayName.orEmpty() + ":"
        binding.tvMoreText.text = quoteInfo?.messageDigest
        binding.clQuote.setVisibleOrGone(true)
    }

    /**
     * Toggles between voice and keyboard modes, whatever the name suggests. ivAudio showing the
     * audio icon means keyboard mode, so voice mode starts, ivAudio shows the keyboard icon and
     * ivSend the picture icon. Otherwise keyboard mode returns, ivSend follows the text and the
     * recorder is detached.
     */
    fun showAudioModeIfNeeded() {
        if (binding.ivAudio.tag == R.mipmap.chat_icon_conversation_audio) {
            // 当前是键盘模式，需要切换到语音模式
            binding.ivAudio.setImageResource(R.drawable.chat_icon_conversation_keyboard)
            binding.ivAudio.tag = R.drawable.chat_icon_conversation_keyboard
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
            binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            showAudioInput()
        } else {
            // 当前是语音模式，切换回键盘模式
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
            binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
            } else {
                binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                binding.ivSend.tag = R.drawable.chat_icon_conversation_send
            }
            showKeyboard()
            if (audioView != null) audioView?.detach()
        }
    }

    /**
     * True while ivAudio shows the keyboard icon, which only showAudioModeIfNeeded's voice branch
     * sets.
     */
    val isAudioModeActive: Boolean
        get() = binding.ivAudio.tag == R.drawable.chat_icon_conversation_keyboard

    fun handleIntent(intent: Intent?) {
    }

    /**
     * Intended to be called from the host's onPause so unsent text, mentions and quote survive as
     * the conversation draft.
     */
    fun onHostPause() {
        saveDraft()
    }

    /**
     * Unlike hideInputPanel, also resets the ivEmoji tag, so the next emoji-button tap opens the
     * panel again.
     */
    fun resetEmojiPanel() {
        binding.emojiView.visibility = View.GONE
        binding.ivEmoji.setImageResource(R.drawable.chat_icon_conversation_emoji)
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
    }

    /**
     * Reads the "userId" extra and resolves it through the chat manager; a missing chat manager
     * passes null on to insertMention.
     */
    fun mentionUserFromIntent(data: Intent?) {
        if (data != null) {
            val uid = data.getStringExtra("userId")
            val userInfo = ChatManagerHolder.chatManager?.getUserInfo(uid, false)
            insertMention(userInfo)
        }
    }

    fun insertMention(mentionedUser: UserInfo?) {
        try {
            val editableText = binding.etInput.getEditableText()
            val oldMentionContent = "@${mentionedUser?.displayName.orEmpty()}"
            if (editableText.contains(oldMentionContent)) {
                if (binding.etInput.getEditableText()
                        .endsWith("@")
                ) binding.etInput.getEditableText()
                    .replace(binding.etInput.getEditableText().length - 1, binding.etInput.getEditableText().length, "")
                return
            }
            val mentionContent: SpannableString = buildMentionText(mentionedUser)
            val start = binding.etInput.getSelectionEnd()
            if (start > 0 && binding.etInput.getEditableText()[start - 1] == '@') {
                binding.etInput.getEditableText().replace(
                    if (start > 0) start - 1 else 0,
                    if (start > 0) start else 1,
                    mentionContent
                )
            } else {
                binding.etInput.getEditableText().replace(
                    start,
                    start,
                    " "
                )
                binding.etInput.setSelection(start + 1)
                binding.etInput.getEditableText().replace(
                    start,
                    start + 1,
                    mentionContent
                )
            }

            // 如果需要恢复键盘模式
            if (isAudioModeActive) {
                showAudioModeIfNeeded()
            } else {
                // 恢复键盘显示
                binding.etInput.postDelayed({ showKeyboard() }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 构建  AT 文本内容
    private fun buildMentionText(mentionedUser: UserInfo?): SpannableString {
        val mentionContent = "@${mentionedUser?.displayName.orEmpty()} "
        val mentionSpannableString = SpannableString(mentionContent)
        mentionSpannableString.setSpan(
            MentionSpan(mentionedUser?.uid),
            0,
            mentionSpannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return mentionSpannableString
    }

    /**
     * 绑定表情面板的监听
     */
    private fun bindPanelListener() {

        binding.emojiView.setEmojiListener(this)
    }

    /**
     * The initial tags mean keyboard mode, emoji panel closed and an empty field, so the send
     * button starts on the picture icon.
     */
    private fun initView() {
        audioView = ConversationAudioView(context)
        audioView?.setRecordListener(this);

        binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
        binding.ivEmoji.tag = R.drawable.chat_icon_conversation_emoji
        binding.ivSend.tag = R.drawable.chat_icon_conversation_pic

        // Tapping the field always returns to keyboard mode, closing the emoji panel and the voice
        // label.
        binding.etInput.setOnClickListener { v: View? -> showKeyboard() }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Mention upkeep runs only in group conversations; in other chats spans are neither
            // repaired nor sent.
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (conversation?.type == Conversation.ConversationType.Group) {
                    if (before == 0 && count == 1 && charSequence?.get(start) == '@' && draftText != "@") {
                        checkActivityContext()
                    }
                    // A single deleted character that sat at a mention's end removes the whole
                    // mention. For example, "hi @Ann " with a span over 3..8: backspacing the
                    // space shrinks the span to 3..7, its end equals start 7, so 3..7 is deleted,
                    // leaving "hi ". A deletion inside a span only removes the span, leaving plain
                    // text.
                    if (before == 1 && count == 0) {
                        val text = binding.etInput.text
                        val mentions = text.getSpans(
                            0,
                            text.length,
                            MentionSpan::class.java
                        )
                        if (mentions != null) {
                            for (mention in mentions) {
                                if (text.getSpanEnd(mention) == start && text.getSpanFlags(mention) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
                                    text.delete(
                                        text.getSpanStart(mention),
                                        text.getSpanEnd(mention)
                                    )
                                    text.removeSpan(mention)
                                    break
                                }
                                if (start >= text.getSpanStart(mention) && start < text.getSpanEnd(
                                        mention
                                    )
                                ) {
                                    text.removeSpan(mention)
                                    break
                                }
                            }
                        }
                    }
                    // Typing inside a mention removes its span so the edited name is no longer
                    // sent as a mention; draft text that starts with "@" is exempt, which keeps
                    // spans restored by restoreDraft.
                    if (before == 0 && count > 0) {
                        if (draftText != null && draftText!!.startsWith("@")) {
                            // text restored from a draft keeps its mention spans
                        } else {
                            val text = binding.etInput.text
                            val mentions = text.getSpans(
                                0,
                                text.length,
                                MentionSpan::class.java
                            )
                            if (mentions != null) {
                                for (mention in mentions) {
                                    if (start >= text.getSpanStart(mention) && start < text.getSpanEnd(
                                            mention
                                        )
                                    ) {
                                        text.removeSpan(mention)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Cleared after any change in a group chat, so the draft exemption covers only
                    // the restoring setText.
                    draftText = ""
                }
            }

            // Runs for every conversation type; the ivSend tag set here decides what the send
            // button and the enter key do.
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable)) {
                    binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_pic)
                    binding.ivSend.tag = R.drawable.chat_icon_conversation_pic
                } else {
                    binding.ivSend.setImageResource(R.drawable.chat_icon_conversation_send)
                    binding.ivSend.tag = R.drawable.chat_icon_conversation_send
                }
            }
        })

        binding.viewAudioClick.setOnClickListener(this)
        binding.tvAudio.setOnClickListener(this)
        binding.ivEmoji.setOnClickListener(this)
        binding.ivFile.setOnClickListener(this)
        // The send icon sends the typed text; the picture icon opens the image-only picker through
        // pickMedia.
        binding.ivSend.setThrottledClickListenerWithDefaults {
            if (binding.ivSend.tag == R.drawable.chat_icon_conversation_send) {
                val text = binding.etInput.text
                // When the toast view is available, whitespace-only input shows the empty-message
                // tip and clears the field instead of sending.
                if (TextUtils.isEmpty(text.trim())) {
                    if (toastView != null) {
                        toastView!!.text =
                            ResUtils.getString(com.fenberix.resources.R.string.im_conversation_tip_cannot_send_empty_message)
                        CustomToastUtils.showCustomShortView(toastView)
                        binding.etInput.setText("")
                        return@setThrottledClickListenerWithDefaults
                    }
                }
                // text is the field's live Editable, so the mention spans below must be read
                // before setText("") at the end clears them.
                val content = FMTextMessageContent(text.toString().trim())
                if (quoteInfo != null) {
                    content.quoteInfo = quoteInfo
                }
                // Runs after the quote has been copied into content, so the sent message keeps it
                // while the strip is cleared.
                clearQuote()
                if (conversation?.type == Conversation.ConversationType.Group) {
                    val spans = text.getSpans(
                        0,
                        text.length,
                        MentionSpan::class.java
                    )
                    // Any span marks the message as a mention. Type 1 lists unique uids, so spans
                    // for Ann, Bob and Ann give targets [Ann, Bob]. A mention-all span switches to
                    // type 2 and stops the loop, and no targets are attached.
                    if (spans != null && spans.isNotEmpty()) {
                        // 1: mentions listed users, 2: mentions everyone
                        content.mentionedType = 1
                        val mentionedTargets: MutableList<String> = mutableListOf<String>()
                        for (i in spans.indices) {
                            val span = spans[i]
                            if (!mentionedTargets.contains(span.uid)) {
                                mentionedTargets.add(span.uid)
                            }
                            if (span.isMentionAll) {
                                content.mentionedType = 2
                                break
                            }
                        }
                        if (content.mentionedType == 1) {
                            content.mentionedTargets = mentionedTargets
                        }
                    }
                }

                messageViewModel?.sendTextMsg(conversation, content)
                binding.etInput.setText("")
            } else {
                // Launching needs registerPickMedia to have run first, because pickMedia is
                // lateinit.
                pickMedia.launch(
                    PickVisualMediaRequest(
                        mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        }
        binding.viewClearClick.setOnClickListener(this)
        //设置是否点击回车键发送消息
        val key = "key_enter_send_" + UserManager.getUserId()
        val isEnterSendMessage = SPUtils.getInstance().getBoolean(key, false)

        // Makes the field single-line with a send IME action. The action sends only while the send
        // icon is active (text present); otherwise it returns false and the default editor action
        // handling applies.
        if (isEnterSendMessage) {
            binding.etInput.setSingleLine(true)
            binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
            binding.etInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEND && binding.ivSend.tag == R.drawable.chat_icon_conversation_send) {
                    binding.ivSend.callOnClick()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * Dispatches a DEL key-down to the field so panel deletions go through the field's own key
     * handling and reach the TextWatcher just as a typed backspace does.
     */
    override fun onDeleteClick() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        binding.etInput.dispatchKeyEvent(event)
    }

    /**
     * Inserts at selectionStart and leaves any selected text in place rather than replacing it.
     */
    override fun onEmojiClick(s: String?) {
        val editable = binding.etInput.text
        editable?.insert(binding.etInput.selectionStart, s)
    }


    /**
     * A recording that hits the time limit is still sent if its file exists, with a fixed duration
     * value of 60 rather than a measured one; the time-out toast is then shown even when no file
     * was found.
     */
    override fun onRecordTimeOut(filename: String?) {
        if (filename.isNullOrBlank()) return
        val f = File(filename)
        if (f.exists()) {
            messageViewModel?.sendAudioMessage(conversation, Uri.parse(filename), 60)
        }
        if (toastView != null) {
            toastView!!.text =
                ResUtils.getString(com.fenberix.resources.R.string.im_conversation_tip_audio_time_out)
        }
        CustomToastUtils.showCustomShortView(toastView)
    }

    /**
     * Sends only when a non-blank path names an existing file, using the duration the recorder
     * reports.
     */
    override fun onRecordSuccess(filename: String?, duration: Int) {
        if (!filename.isNullOrBlank()) {
            val f = File(filename)
            if (f.exists()) {
                messageViewModel?.sendAudioMessage(conversation, Uri.parse(filename), duration)
            }
        }
    }

    /**
     * Sets the recorder label from the state: 0 shows the release-to-send prompt, 1 the cancel
     * prompt and 2 the hold-to-talk prompt; any other value leaves the label unchanged.
     */
    override fun onRecordStateChange(state: Int) {
        when (state) {
            0 -> {
                binding.tvAudio.text =
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_tip_audio_release_to_send)
            }

            1 -> {
                binding.tvAudio.text =
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_tip_audio_cancel_send)
            }

            2 -> {
                binding.tvAudio.text =
                    ResUtils.getString(com.fenberix.resources.R.string.im_conversation_button_hold_to_talk)
            }
        }
    }

    /**
     * Logs the result; a null Uri (picker cancelled) returns through the elvis operator before
     * anything is sent.
     */
    private fun onImageSelected(uri: Uri?) {
        if (uri != null) {
            LogUtils.e("Selected URI: $uri")
        } else {
            LogUtils.e("No media selected")
        }
        messageViewModel?.sendImageMessage(conversation, uri ?: return)
    }
}
