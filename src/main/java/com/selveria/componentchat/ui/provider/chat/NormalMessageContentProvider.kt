/*
 * Base for chat message cell providers that place a subclass's send or receive content layout
 * inside a shared bubble container. The top byte of the view type picks which container and which
 * of the two content layouts is inflated. On each bind, convertTime draws the time, then the
 * avatar, sender name and send status. convertExtra flashes the row when the model is marked
 * focused and clears that mark afterwards. Group sender names get one of six colors chosen from a
 * hash, so the same name, sender and group always yield the same color.
 */
package com.selveria.componentchat.ui.provider.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.loadRoundedImageWithDefaults
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat_export.im.ChatManagerHolder
import kotlin.math.abs

abstract class NormalMessageContentProvider : MessageContentProvider() {

    companion object {
        /**
         * Six color resource ids. applyNameColor picks one per sender by hashing, so reordering or
         * resizing this array changes every sender's color.
         */
        private val nameColorResIds =
            arrayOf(
                R.color.chat_im_name_color_1,
                R.color.chat_im_name_color_2,
                R.color.chat_im_name_color_3,
                R.color.chat_im_name_color_4,
                R.color.chat_im_name_color_5,
                R.color.chat_im_name_color_6
            )

        /**
         * Exposes the same resource id array, not resolved colors. Its size is the modulus used in
         * applyNameColor.
         */
        val nameColors: Array<Int>
            get() = nameColorResIds
    }

    /**
     * Registers the avatar view id for child click and long-click events on every row this
     * provider builds.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
        addChildLongClickViewIds(R.id.iv_avatar)
    }

    /**
     * Content layout placed into the receive container when the view type's top byte is nonzero.
     */
    @get:LayoutRes
    abstract val receiveLayoutRes: Int
    /**
     * Content layout placed into the send container when the view type's top byte is zero.
     */
    @get:LayoutRes
    abstract val sendLayoutRes: Int
    private fun highlightItem(view: View?, model: UiMessageDataModel) {
        if (view != null) {
            // Alpha runs from 0.4 to 0.2 over 500 ms and repeats twice, so the flash plays three
            // times, about 1.5 s in total.
            val alphaAnimation = AlphaAnimation(0.4f, 0.2f)
            view.setBackgroundColor(ResUtils.getColor(com.selveria.basic.R.color.primary_color))
            alphaAnimation.apply {
                repeatCount = 2
                duration = 500
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    // Clears the tint and the focus mark so a later rebind of this model does not
                    // flash again.
                    override fun onAnimationEnd(animation: Animation) {
                        view.background = null
                        model.isFocus = false
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
            view.startAnimation(alphaAnimation)
        }

    }

    /**
     * 渲染头像、发送者名称与发送状态
     */
    private fun bindAvatarNameAndStatus(holder: BaseViewHolder, model: UiMessageDataModel) {
        // 头像
        val portraitImageView = holder.getViewOrNull<ImageView>(R.id.iv_avatar)
        // 发送者名称
        val nameTextView = holder.getViewOrNull<TextView>(R.id.nameTextView)
        // 发送进度状态
        val progressBar = holder.getViewOrNull<ProgressBar>(R.id.progressBar)
        // 发送失败标记
        val errorImageView = holder.getViewOrNull<View>(R.id.iv_error)
        // avatar
        portraitImageView?.let {
            // A missing chat manager or user info falls back to an empty portrait string, which
            // the loader receives along with the placeholder drawables.
            val portrait =
                ChatManagerHolder
                    .gChatManager
                    ?.getUserInfo(model.message.sender, false)
                    ?.portrait.orEmpty()
            it.loadRoundedImageWithDefaults(portrait, this, com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4, com.selveria.componenttrade_export.R.drawable.trade_export_shape_rect_bg_block_4, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x12))
        }

        // name
        model.message?.conversation?.let {
            // Group rows may show a sender name and single chats always hide it. Other
            // conversation types leave the name view as it was inflated or recycled.
            when (it.type) {
                Conversation.ConversationType.Group -> {
                    showSenderName(it, model.message, model.message.sender, nameTextView)
                }

                Conversation.ConversationType.Single -> {
                    nameTextView?.visibility = View.GONE
                }

                else -> {}
            }
        }
        // status
        updateSendStatus(holder, model, progressBar, errorImageView)
    }

    private fun showSenderName(
        conversation: Conversation,
        message: Message?,
        sender: String,
        nameTextView: TextView?
    ) {
        val notSettingName =
            ChatManager.Instance().getUserSetting(5, conversation.target)
        // This is called only from the Group branch, so the first part already holds there. The
        // name is shown for any message not sent by this side, including a null message, whose
        // direction is null.
        if ((conversation.type == Conversation.ConversationType.Group || "1" == notSettingName) && message?.direction != MessageDirection.Send) {
            nameTextView?.visibility = View.VISIBLE
            // With no member name found, an empty string is still colored, set and tagged with the
            // sender id.
            val groupName = ChatManagerHolder.getGroupMemberName(conversation.target, sender).orEmpty()

            applyNameColor(groupName, sender, conversation.target, nameTextView)
            nameTextView?.text = groupName
            nameTextView?.tag = sender
        } else {
            nameTextView?.visibility = View.GONE
        }
    }

    private fun applyNameColor(
        groupName: String,
        sender: String,
        conversation: String,
        nameTextView: TextView?
    ) {
        nameTextView?.let {
            // 1. 组合名称、sender 和 conversation 的哈希值
            val hash = abs(groupName.hashCode() xor sender.hashCode() xor conversation.hashCode())
            // 2. 取模得到颜色索引
            val index = Math.floorMod(hash, nameColors.size)
            // 3. 设置颜色
            nameTextView.setTextColor(ResUtils.getColor(nameColorResIds[index]))
        }
    }

    /**
     * 头像被点击
     */
    open fun onAvatarClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        // Only group conversations react: the sender's user info goes to the adapter's fragment.
        // Nothing happens if the adapter is not a MessageContentAdapter or has no fragment.
        when (data.message?.conversation?.type) {
            Conversation.ConversationType.Group -> {
                (getAdapter() as? MessageContentAdapter)?.fragment?.let {
                    val userInfo = ChatManager.Instance().getUserInfo(data.message.sender, false)
                    it.onMemberAvatarClick(userInfo)
                }

            }

            else -> {}
        }
    }

    open fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        progressBar: ProgressBar?,
        errorView: View?
    ) {
        // Missing and received messages return without touching either view, so both keep their
        // current visibility.
        val uiMessage = data.message ?: return
        val status = uiMessage.status
        if (uiMessage.direction == MessageDirection.Receive) {
            return
        }
        // Only Sending shows the spinner and only Send_Failure shows the error mark. Every other
        // status, including unknown ones, hides both.
        when (status) {
            MessageStatus.Sending -> {
                progressBar?.visibility = View.VISIBLE
                errorView?.visibility = View.GONE
            }

            MessageStatus.Send_Failure -> {
                progressBar?.visibility = View.GONE
                errorView?.visibility = View.VISIBLE
            }

            MessageStatus.Sent, MessageStatus.Readed -> {
                progressBar?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }

            else -> {
                progressBar?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }
        }
    }


    private fun handleMessage(message: Message) {
    }

    protected override fun convertExtra(helper: BaseViewHolder, data: UiMessageDataModel) {
        super.convertExtra(helper, data)
        // Flashes the whole row only while the model is focused. highlightItem resets isFocus when
        // its animation ends.
        if (data.isFocus) {
            highlightItem(helper.itemView, data)
        }
    }

    protected override fun convertTime(helper: BaseViewHolder, message: UiMessageDataModel) {
        super.convertTime(helper, message)
        // Runs after the base time binding on every bind, so recycled holders get their avatar,
        // name and send status refreshed.
        bindAvatarNameAndStatus(helper, message)
    }

    /**
     * Returns 0 because this class inflates sendLayoutRes or receiveLayoutRes instead.
     */
    override val layoutId: Int get() {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View
        val contentView: View
        // The top 8 bits choose the side. For example, 0x01000050 shr 24 is 1, which gives the
        // receive container, while a plain 80 gives 0 and the send container.
        if (viewType shr 24 == 0) { // send
            view = LayoutInflater.from(context)
                .inflate(R.layout.chat_conversation_item_message_container_send, parent, false)
            val contentFrameLayout = view.findViewById<ViewGroup>(R.id.contentFrameLayout)
            // The content is attached into the container's contentFrameLayout, so both container
            // layouts must define that id.
            contentView = LayoutInflater.from(context).inflate(sendLayoutRes, contentFrameLayout, true)
        } else {
            view = LayoutInflater.from(context)
                .inflate(R.layout.chat_conversation_item_message_container_receive, parent, false)
            val contentFrameLayout = view.findViewById<ViewGroup>(R.id.contentFrameLayout)
            contentView = LayoutInflater.from(context).inflate(receiveLayoutRes, contentFrameLayout, true)
        }

        if (contentView is ImageView) {
            try {
                contentView.setImageDrawable(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        val holder = BaseViewHolder(view)

        return holder
    }

}
