/*
 * Renders and drives file messages in the chat list. Binding fills in the name, the formatted size
 * and a type icon. Each status update then decides whether the bubble shows expired, uploading,
 * upload-failed, downloading or download-failed state. That state comes from the content's remote
 * URL and local path plus flags on the UI data model; the flags are filled in from UploadImManager
 * and DownloadImManager when the model's own flags are unset. Tapping the bubble, after a storage
 * permission check below Android 13, either opens the file or downloads it, and resend chooses
 * between a plain resend and a fresh upload.
 */
package com.selveria.componentchat.ui.provider.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.remote.ChatManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.expand.showTimed
import com.selveria.basic.manager.UserManager
import com.selveria.basic.serviceloader.im.IImService
import com.selveria.basic.serviceloader.permission.IPermissionService
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.R
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.datamodel.isMarkExpired
import com.selveria.componentchat.bean.datamodel.isMarkUpUploaded
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.ui.adapter.MessageContentAdapter
import com.selveria.componentchat.utils.DownloadImManager
import com.selveria.componentchat.utils.FileUtils
import com.selveria.componentchat.utils.UploadImManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import java.io.File

/**
 * Description :发送或接收文件消息的Provider
 *
 */
open class FileMessageProvider : NormalMessageContentProvider() {

    /**
     * These labels are resolved once, when the provider is constructed, and are reused on every
     * bind.
     */
    val expiredText = ResUtils.getString(com.fenberix.resources.R.string.im_file_expired)
    val uploadingText = ResUtils.getString(com.fenberix.resources.R.string.im_file_uploading)
    val uploadFailedText = ResUtils.getString(com.fenberix.resources.R.string.im_file_upload_failed)
    val downloadingText = ResUtils.getString(com.fenberix.resources.R.string.im_file_downloading)
    val downloadFailedText = ResUtils.getString(com.fenberix.resources.R.string.im_file_download_failed)

    override val itemViewType: Int get() = 1013

    override val sendLayoutRes: Int
        get() = R.layout.chat_conversation_item_file_send
    override val receiveLayoutRes: Int
        get() = R.layout.chat_conversation_item_file_receive

    /**
     * Reply always returns true. Forward has its own checks below, and every other action is
     * passed to the base class.
     */
    override fun canPerformAction(uiMessage: UiMessageDataModel, action: String?): Boolean {
        if (action == "reply") {
            return true
        }

        // 对于“转发”，发送失败或尚未上传的文件直接允许，否则再根据用户状态和会话判断
        if (action == "forward") {
            val content = uiMessage.message.status == MessageStatus.Send_Failure
            if (content) {
                return true
            }
            val fmFileMessageContent = uiMessage.message.content as? FMFileMessageContent
            if (fmFileMessageContent?.remoteUrl == null) {
                return true
            }
            // The value named userName is whatever getUserInfo returns for the current user's
            // converted id, or null when there is no chat manager; it is only used as the key for
            // getUserExtra.
            val service = ChatManagerHolder.gChatManager
            val userName = if (service == null) {
                null
            } else {
                val wfcService = IImService.loadService()
                service.getUserInfo(wfcService?.toWfcUserId(UserManager.getUserId()), false)
            }

            val wfcService = IImService.loadService()
            // If the current user's extra is marked blocked, forwarding is hidden without asking
            // the fragment.
            if (wfcService?.getUserExtra(userName)?.isBlocked == true) {
                return true
            }
            // Otherwise the hosting fragment decides. A missing adapter or fragment leaves
            // forwarding shown.
            return (getAdapter() as? MessageContentAdapter)?.fragment?.canForwardMessages() == false
        }
        return super.canPerformAction(uiMessage, action)
    }

    /**
     * Binds nothing when the content is not a file message. The size text comes from storageSize,
     * and the icon comes from the declared type rather than the file name.
     */
    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val fileMessageContent = uiMessage.message.content as? FMFileMessageContent
        if (fileMessageContent != null) {
            val tvTitle = helper.getViewOrNull<TextView>(R.id.tv_title)
            val tvSize = helper.getViewOrNull<TextView>(R.id.tv_size)
            val ivFile = helper.getViewOrNull<ImageView>(R.id.iv_file)
            tvTitle?.text = fileMessageContent.name
            tvSize?.text = FileUtils.formatFileSize(fileMessageContent.storageSize)
            ivFile?.setImageResource(getFileIconRes(fileMessageContent.type))
        }
    }

    /**
     * All child clicks go to the base handler. Any Throwable it raises is printed and swallowed,
     * so a failing click never reaches the list.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel, position: Int) {
        try {
            when (view.id) {
                else -> super.onChildClick(helper, view, data, position)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onContentClick(helper: BaseViewHolder, view: View, data: UiMessageDataModel) {
        // Taps during a transfer are ignored, so a second tap cannot start a duplicate download or
        // open a half-written file.
        if (data.isDownloading || data.isUploading) {
            return
        }
        val content = data.message.content as? FMFileMessageContent
        if (content != null) {

            // Below Android 13 (TIRAMISU) legacy storage read and write are requested first. If
            // the permission service cannot be loaded, the tap does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val permissions: MutableList<String> = ArrayList()
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                IPermissionService.loadService()?.requestPermissions(context, permissions, {
                    if (it) {
                        openOrDownloadFile(view.context, data)
                    } else {
                        ToastUtils.show(ResUtils.getString(com.fenberix.resources.R.string.common_tip_permission_deny_message_photo))
                    }
                })
            } else {
                openOrDownloadFile(view.context, data)
            }
        }
    }

    /**
     * A received file is downloaded unless it is both marked downloaded and present at localPath.
     * A sent file is downloaded only when its localPath is blank or missing. Every other case is
     * handed to the view model to open.
     */
    private fun openOrDownloadFile(context: Context, data: UiMessageDataModel) {
        val content = data.message.content as? FMFileMessageContent ?: return
        // 对方发的文件，如已下载，则打开文件，反之则下载
        if (data.message.direction == MessageDirection.Receive &&
            (!data.isMarkDownloaded() || File(content.localPath).exists() == false)
        ) {
            DownloadImManager.downloadWithUniqueName(data)
        } else {
            if (data.message.direction == MessageDirection.Send && (content.localPath.isNullOrBlank() || File(content.localPath).exists() == false)) { // 自己发的文件，如本地路径不存在则下载
                DownloadImManager.downloadWithUniqueName(data)
            } else {
                viewModel?.openFile(context, data)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun updateSendStatus(helper: BaseViewHolder, data: UiMessageDataModel, pbSending: ProgressBar?, ivSendFail: View?) {
        // The base class sets the shared sending indicator first; everything after only adjusts
        // the file-specific rows.
        super.updateSendStatus(helper, data, pbSending, ivSendFail)

        val content = data.message.content as? FMFileMessageContent
        if (content != null) {
            val llUploading = helper.getViewOrNull<View>(R.id.ll_uploading)
            val llDownload = helper.getViewOrNull<View>(R.id.ll_download)
            val tvFileError = helper.getViewOrNull<TextView>(R.id.tv_file_error)// 文件错误提示
            val fileNameView = helper.getViewOrNull<TextView>(R.id.tv_title)
            val fileSizeView = helper.getViewOrNull<TextView>(R.id.tv_size)

            // 过期文件的标题和大小半透明展示
            fileNameView?.alpha = if (!isMarkExpired(content)) 1f else 0.5f
            fileSizeView?.alpha = if (isMarkExpired(content)) 0.5f else 1f

            // 文件已过期
            if (isMarkExpired(content)) {
                llDownload?.setVisibleOrGone(false)
                llUploading?.setVisibleOrGone(false)
                tvFileError?.setVisibleOrGone(true)
                tvFileError?.text = expiredText
            } else if (data.message.direction == MessageDirection.Send && File(content.localPath ?: "").exists()) {
                // 考虑【发送】中选择的【文件】，需要更新它的UI状态
                var isFinishUpload: Boolean = content.remoteUrl.isNullOrBlank() == false
                // The flag is only ever raised from the manager here, never cleared, so a model
                // already marked uploading keeps that state until something else resets it.
                if (content.remoteUrl.isNullOrBlank() && !data.isUploading) {
                    // 更新UI时，根据上传管理器获取状态
                    data.isUploading = UploadImManager.isUploading(data)
                }
                // 判断【上传中】View是否需要展示
                llUploading?.setVisibleOrGone(data.isUploading)

                if (isFinishUpload) {
                    helper.getViewOrNull<ImageView>(R.id.iv_upload_finished)?.setVisibleOrGone(isMarkUpUploaded(content))
                    tvFileError?.setVisibleOrGone(false)
                } else if (data.isUploading) {
                    helper.getViewOrNull<TextView>(R.id.tv_uploading_title)?.text = uploadingText
                    helper.getViewOrNull<ImageView>(R.id.iv_icon_transmission)?.setImageResource(com.selveria.basic.R.drawable.icon_im_file_upload)

                    // A progress of 0 is treated as "not yet known" and refilled from the manager;
                    // any non-zero value already on the model wins.
                    if (data.progress == 0) {
                        data.progress = UploadImManager.getUploadProgressOf(data)
                    }
                    helper.getViewOrNull<ImageView>(R.id.iv_upload_finished)?.setVisibleOrGone(false)
                    tvFileError?.setVisibleOrGone(false)
                } else {
                    // 未上传完成且不在上传中，标记为发送失败
                    if (data.message.status != MessageStatus.Send_Failure) {
                        viewModel?.updateMessage(data.message.messageId, MessageStatus.Send_Failure)
                    }
                    helper.getViewOrNull<ImageView>(R.id.iv_upload_finished)?.setVisibleOrGone(false)
                    tvFileError?.setVisibleOrGone(true)
                    tvFileError?.text = uploadFailedText
                }
            } else {
                // This branch covers received files and sent files whose local copy is gone, and
                // shows download state.
                helper.getViewOrNull<ImageView>(R.id.iv_upload_finished)?.setVisibleOrGone(false)

                if (data.isDownloading.not()) {
                    data.isDownloading = DownloadImManager.isInProgress(data)
                }
                if (data.progress == 0) {
                    data.progress = DownloadImManager.getProgress(data)
                }
                // markDownloaded is read before the flags below may clear it, so the error row on
                // this pass still uses the earlier value.
                val markDownloaded = data.isMarkDownloaded()
                if (markDownloaded) {
                    val file = File(content.localPath ?: "")
                    if (file.exists()) { // 文件已存在但仍标记为下载中，清除该标记
                        if (data.isMarkDownloading()) {
                            data.clearDownloading()
                            ChatManager.Instance().updateMessage(data.message.messageId, content)
                        }
                    }
                    // A file marked downloaded but missing from disk loses its mark and its local
                    // path, and both are saved. The next tap therefore downloads it again.
                    if (file.exists() == false) {
                        data.clearDownloaded()
                        content.localPath = ""
                        ChatManager.Instance().updateMessage(data.message.messageId, content)
                    }
                }

                llDownload?.setVisibleOrGone(data.isDownloading)
                // The uploading row is reused as the download progress row, so its visibility
                // follows isDownloading here.
                llUploading?.setVisibleOrGone(data.isDownloading)
                helper.getViewOrNull<TextView>(R.id.tv_uploading_title)?.text = downloadingText
                helper.getViewOrNull<ImageView>(R.id.iv_icon_transmission)?.setImageResource(com.selveria.basic.R.drawable.icon_im_file_download)
                tvFileError?.text = downloadFailedText
                // The download-failed text appears only when a download mark remains without a
                // completed download and no transfer is running.
                tvFileError?.setVisibleOrGone(markDownloaded.not() && data.isDownloading.not() && data.isMarkDownloading())
            }

            val tvProgress = helper.getViewOrNull<TextView>(R.id.tv_progress)
            // For example, progress 42 renders as "42%...", which is visible only while a download
            // or upload is running.
            tvProgress?.text = "${data.progress}%..."
            tvProgress?.setVisibleOrGone(data.isDownloading || data.isUploading)
        }
    }

    override fun onResend(data: UiMessageDataModel) {
        val content = data.message?.content as? FMFileMessageContent ?: return
        // The extra is cleared before either resend path, so the resent message carries an empty
        // extra.
        data.message.content.extra = ""
        // 已经上传了，发现失败，则直接重发
        if (content.remoteUrl.isNullOrBlank() == false) {
            super.onResend(data)
        } else {
            // 尚未上传完成时，本地文件不存在则提示操作失败
            if (File(content.localPath).exists() == false) {
                // Without an Activity context no tip is shown, but the resend is still abandoned.
                val baseActivity = context as? Activity
                if (baseActivity != null) {
                    val dcPinDialog = createFmTipDialog(
                        baseActivity,
                        ResUtils.getString(com.fenberix.resources.R.string.im_tip_operation_failed),
                        3
                    )
                    if (dcPinDialog != null) {
                        // The dialog is dismissed automatically after 3000 ms.
                        showTimed(dcPinDialog, 3000)
                    }
                }
                return
            }

            // 考虑发送的消息，是当前的最新消息
            val lastData = getAdapter()?.data?.lastOrNull() as? UiMessageDataModel
            val isLastMessage: Boolean =
                lastData?.message?.messageId == data.message.messageId

            if (isLastMessage) {
                // The local path is decoded before parsing, so a percent-encoded path such as one
                // containing %20 becomes a literal space in the Uri.
                viewModel?.resendLastMediaMessage(data.message, Uri.parse(Uri.decode(content.localPath)))
            } else {
                // 删除原来的消息，重新创建一条媒体消息
                viewModel?.deleteMessage(data.message)
                viewModel?.sendMediaMessage(data.message.conversation, data.message.content, File(content.localPath))
            }

        }

    }

    companion object {
        /**
         * Matching trims and lowercases the type, so " PDF " maps to the PDF icon. Null and
         * unlisted types get the unknown icon, and office formats share the text icon.
         */
        fun getFileIconRes(type: String?): Int = when (type?.trim()?.lowercase()) {
            "xls", "xlsx",
            "ppt", "pptx",
            "doc", "docx",
            "txt" -> R.drawable.chat_icon_file_txt

            "pdf" -> R.drawable.chat_icon_file_pdf
            "mp4" -> R.drawable.chat_icon_file_video

            else -> R.drawable.chat_icon_file_unknown
        }

    }
}
