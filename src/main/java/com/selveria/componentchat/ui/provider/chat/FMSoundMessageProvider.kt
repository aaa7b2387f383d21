/*
 * Renders voice-message rows in the chat list: it picks the send or receive layout, sets the
 * duration label, sizes the bubble by duration and runs the frame animation while the row is
 * marked as playing. It also handles sending state. updateSendStatus marks a still-sending message
 * as failed when it has no remote URL and no upload is running. onResend re-sends the local
 * recording when the remote media URL is blank, and otherwise leaves the resend to the base
 * provider.
 */
package com.selveria.componentchat.ui.provider.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.util.ResUtils
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.utils.UploadImManager
import com.solvator.widget.R
import java.io.File

/**
 * 语音
 */
class FMSoundMessageProvider : NormalMessageContentProvider() {

    /**
     * Narrowest bubble width, used for clips of 1 second or less.
     */
    private val minBubbleWidth = ResUtils.getDimensionPixelOffset(R.dimen.x100)

    /**
     * Widest bubble width, reached at 60 seconds or more.
     */
    private val maxBubbleWidth = ResUtils.getDimensionPixelOffset(R.dimen.x456)

    override val itemViewType: Int
        get() = 1012

    override val sendLayoutRes: Int
        get() = com.selveria.componentchat.R.layout.chat_conversation_item_audio_send

    override val receiveLayoutRes: Int
        get() = com.selveria.componentchat.R.layout.chat_conversation_item_audio_receive

    override fun updateSendStatus(
        helper: BaseViewHolder,
        data: UiMessageDataModel,
        sendingProgressBar: ProgressBar?,
        sendFailureImageView: View?
    ) {
        super.updateSendStatus(helper, data, sendingProgressBar, sendFailureImageView)
        val sound = data.message?.content as? FMSoundMessageContent
        // The base status update runs first. The failure check applies only to a sound message
        // that is still Sending and is not being uploaded by UploadImManager.
        if (sound != null && data.message!!.status == MessageStatus.Sending && !UploadImManager.isUploading(
                data
            )
        ) {
            val url = sound.remoteUrl
            // A null or blank remote URL means the upload never finished, so the message is
            // switched to Send_Failure.
            val needToResend = url.isNullOrBlank()
            if (needToResend) {
                viewModel?.updateMessage(data.message!!.messageId, MessageStatus.Send_Failure)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val soundContent = uiMessage.message?.content as? FMSoundMessageContent
        soundContent?.let { it ->

            helper.setText(
                com.selveria.componentchat.R.id.durationTextView,
                "${it.duration}\""
            )

            // The unplayed indicator stays visible until the message status becomes Played.
            helper.getViewOrNull<View>(com.selveria.componentchat.R.id.playStatusIndicator)?.setVisibleOrGone(uiMessage.message?.status != MessageStatus.Played)

            helper.getViewOrNull<View>(com.selveria.componentchat.R.id.audioContentLayout)?.let { layout ->
                layout.minimumWidth = when {
                    // Durations between 1 and 60 seconds scale linearly. For example, 30 seconds
                    // gives a width halfway between the minimum and maximum.
                    it.duration <= 1 -> minBubbleWidth
                    it.duration >= 60 -> maxBubbleWidth
                    else -> (it.duration.toFloat() / 60 * (maxBubbleWidth - minBubbleWidth) + minBubbleWidth).toInt()
                }
            }

            val audioImageView = helper.getView<ImageView>(com.selveria.componentchat.R.id.audioImageView)
            val animationDrawable = audioImageView.background as? AnimationDrawable
            if (uiMessage.isPlaying) {
                // 播放帧动画
                if (animationDrawable?.isRunning == false) {
                    // The animation is started only when it is not already running, so rebinding a
                    // playing row does not restart it.
                    animationDrawable?.start()
                }
            } else {
                // 停止帧动画
                animationDrawable?.stop()
                // 选择第一帧
                animationDrawable?.selectDrawable(0)
            }

            // 进度为100时,设置进度为0
            if (uiMessage.progress == 100) {
                // A progress of 100 is reset to 0 during binding.
                uiMessage.progress = 0
            }
        }
    }

    /**
     * Clicking the content does nothing here.
     */
    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {

    }

    override fun onResend(data: UiMessageDataModel) {
        val soundMessage = data.message?.content as? FMSoundMessageContent
        soundMessage?.let {
            // 判断上传状态,未成功上传，则重新上传
            if (it.remoteMediaUrl.isNullOrBlank()) {

                // The local recording path is needed to re-send, because the file must be uploaded
                // again.
                val selectLocalFile = File(it.localPath)
                val isLocalFileExist = selectLocalFile.exists()
                // If the file is missing, a tip dialog is shown for 3000 ms and the resend stops.
                if (!isLocalFileExist) {
                    (context as? Activity)?.let { a ->
                        val tip = ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed)
                        a.createFmTipDialog(tip, 3)?.showTimed(3000L)
                    }
                    return
                }

                // Checks whether this message is the first entry in the adapter's data.
                val isFirstMessage = getAdapter()?.data?.firstOrNull()?.message?.messageId == data.message!!.messageId
                if (isFirstMessage) {
                    // The first message is re-sent in place from its decoded local path.
                    viewModel?.resendLastMediaMessage(data.message, Uri.parse(Uri.decode(it.localPath)))
                } else {
                    // Any other message is deleted and then sent again as a new audio message with
                    // the same file and duration.
                    viewModel?.deleteMessage(data.message)
                    viewModel?.sendAudioMessage(data.message!!.conversation, Uri.parse(Uri.decode(it.localPath)), it.duration)
                }
            } else {
                // The media is already uploaded, so the base provider's resend is used.
                super.onResend(data)
            }
        }
    }
}
