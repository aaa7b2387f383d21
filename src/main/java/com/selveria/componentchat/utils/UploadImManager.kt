/*
 * Uploads the local file behind a pending chat message, then sends a new message that carries the
 * resulting remote URL and removes the pending one. Images go as one multipart form to fileUpload.
 * Other files first fetch an upload URL from getFileUploadUrl, then stream the file through
 * ResumableRequestBody, which reports progress. Two maps keyed by message id are shared state:
 * uploadProgress holds the percent and uploadDisposables holds the running subscription. Success,
 * failure, cancel and delete each clear parts of that state. The flow runs
 * uploadAndSendMediaMessage, then sendUploadedMessage, then sendMessage, whose callback swaps the
 * pending message for the sent one.
 */
package com.selveria.componentchat.utils

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.SendMessageCallback
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.selveria.basic.expand.observeOnIO
import com.selveria.basic.net.NetManager
import com.selveria.basic.net.ResumableRequestBody
import com.selveria.basic.net.applyStaticDomain
import com.selveria.basic.util.FileUtil
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.datamodel.markUploaded
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.bean.message.FMImageMessageContent
import com.selveria.componentchat.bean.message.FMRecallMessageContent
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.net.ChatModuleApi
import com.selveria.componentchat.net.HttpManager
import com.selveria.componentchat_export.im.ChatManagerHolder
import com.selveria.componentchat_export.im.buildResizedUrl
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmOverloads
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers itself as a delete listener, so deleting a message disposes its running upload.
 */
object UploadImManager : OnDeleteMessageListener {
    private val chatModuleApi = NetManager.uploadRetrofit.create(ChatModuleApi::class.java)
    private val messageUpdateLazy: Lazy<MutableLiveData<UiMessageDataModel>> = lazy {
        MutableLiveData<UiMessageDataModel>()
    }
    private val messageUpdateLiveData: MutableLiveData<UiMessageDataModel> get() = messageUpdateLazy.value
    /**
     * Reading messageUpdateLiveData here forces the lazy value while the object initializes, so
     * this read-only view and the private setter share one instance.
     */
    val messageUpdateData: LiveData<UiMessageDataModel> = messageUpdateLiveData

    // 记录正在上传的消息ID -> 上传进度(0-100)
    private val uploadProgress: MutableMap<Long, Int> = ConcurrentHashMap()
    // 记录每个上传任务对应的 Disposable，用于取消上传
    private val uploadDisposables = mutableMapOf<Long, Disposable>()
    /**
     * Runs once, on first access to the object.
     */
    init {
        ChatManager.Instance().addDeleteMessageListener(this)
    }

    /**
     * 判断本地上传队列是否满（5条）
     */
    fun isQueueFull(): Boolean {
        // Counts every entry in uploadProgress, including slots reserved by markUploading. For
        // example, five entries means the queue is full.
        return uploadProgress.size >= 5
    }

    /**
     * 判断某条消息是否正在上传
     */
    fun isUploading(message: UiMessageDataModel): Boolean {
        return uploadProgress.containsKey(message.message.messageId)
    }

    /**
     * 获取某条消息的上传进度
     */
    fun getUploadProgressOf(message: UiMessageDataModel): Int {
        // Returns 0 both for a message that is not uploading and for one that has just started.
        return uploadProgress[message.message.messageId] ?: 0
    }

    @SuppressLint("CheckResult")
    fun uploadAndSendMediaMessage(uiMessage: UiMessageDataModel, mediaContent: MessageContent, file: File) {
        // Reserves the slot before checking the file. A missing file removes the entry again and
        // returns without setting a failure status or notifying observers.
        uploadProgress[uiMessage.message.messageId] = 0

        val localFile = File(file.path)
        if (!localFile.exists()) {
            uploadProgress.remove(uiMessage.message.messageId)
            return
        }

        var fileName = localFile.name
        // The encoded name goes into the form part and the extension lookup. For example, "a
        // b.pdf" becomes "a+b.pdf".
        fileName = URLEncoder.encode(fileName, "UTF-8")

        // GIFs take the image path even when ImageUtils does not detect them.
        val isImage = ImageUtils.isImage(localFile) || localFile.name.endsWith(".gif", ignoreCase = true)

        if (isImage) {
            val requestBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Falls back to "jpg", so the media type is for example "image/png" or "image/jpg".
            val suffix = FileUtil.getFileType(localFile.name, "jpg")
            val requestFile: RequestBody =
                localFile.asRequestBody("image/$suffix".toMediaType())
            requestBuilder
                .addFormDataPart("Thumbnail", "true")
                .addFormDataPart("File", fileName, requestFile)
                .addFormDataPart("System", "im")

            // If api() returns null, no request starts and the entry stays at 0 in uploadProgress.
            // The image path publishes no progress updates.
            HttpManager.instance.api()?.fileUpload(requestBuilder.build())
                ?.observeOnIO()
                ?.subscribe({ soResponse ->
                    val completeUrl = soResponse.data?.url

                    val codeText = soResponse.code
                    val messageText = soResponse.message
                    val urlText = soResponse.data?.url ?: ""

                    // All three conditions are required. Throwing inside the RxJava success
                    // consumer routes the exception to the error consumer, so both failures end in
                    // onUploadFailed.
                    if (soResponse.isSuccess && soResponse.data != null && !completeUrl.isNullOrBlank()) {
                        sendUploadedMessage(uiMessage, mediaContent, completeUrl)
                    } else {
                        throw RuntimeException("$codeText--$messageText--$urlText")
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    onUploadFailed(uiMessage, throwable.message)
                })?.let { uploadDisposables[uiMessage.message.messageId] = it }
        } else {
            //非图片文件：先获取上传地址，再上传文件
            val requestBody = ResumableRequestBody(localFile) { written, total ->
                if (total > 0) {
                    // For example, 512 of 2048 bytes written gives 25.
                    val progressValue = (written * 100.0 / total).toInt()
                    // Skips repeated percentages, so observers get at most one notification per
                    // percent step.
                    if (uiMessage.progress != progressValue) {
                        uiMessage.progress = progressValue
                    } else {
                        return@ResumableRequestBody
                    }
                    uploadProgress[uiMessage.message.messageId] = progressValue
                    // Stays uploading until every byte is written.
                    uiMessage.isUploading = written != total
                    notifyMessageUpdate(uiMessage)
                }
            }
            // Takes the text after the last dot. A name without a dot yields the whole name.
            val fileExt = fileName.substring(fileName.lastIndexOf(".") + 1)
            // The returned link is rewritten by applyStaticDomain for the upload. The stored URL
            // is the original link cut before its query.
            HttpManager.instance.api()?.getFileUploadUrl("im",fileExt)?.flatMap { r ->
                val url = r.data.applyStaticDomain()
                chatModuleApi?.fileAWSUpload(url,requestBody)?.map {
                        // Cuts at the first "?". A link without "?" makes substring throw, and
                        // that exception reaches the error consumer.
                        r.data.substring(0, r.data.indexOf("?"))
                }
            }
                ?.observeOnIO()
                ?.subscribe({ url ->
                    LogUtils.e("uploadAndSendMediaMessage============================${url}")
                    uiMessage.clearUploadingCanceled()
                    sendUploadedMessage(uiMessage, mediaContent, url)
                }, { throwable ->
                    throwable.printStackTrace()
                    onUploadFailed(uiMessage, throwable.message)
                })?.let { uploadDisposables[uiMessage.message.messageId] = it }
        }
    }

    /**
     * Resets the progress state. The Send_Failure status is written only while the message still
     * exists in the store. The disposable entry is left as it is.
     */
    fun onUploadFailed(message: UiMessageDataModel, errorMsg: String?) {
        message.isUploading = false
        message.progress = 0
        uploadProgress.remove(message.message.messageId)
        if (ChatManager.Instance().getMessage(message.message.messageId) != null) {
            val failedStatus = MessageStatus.Send_Failure
            message.message.status = failedStatus
            updateMessageStatus(message.message.messageId, failedStatus)
        }
    }

    /**
     * Lets callers reserve a queue slot outside uploadAndSendMediaMessage.
     */
    fun markUploading(message: Message) {
        uploadProgress[message.messageId] = 0
    }

    fun clearUploading(message: Message) {
        uploadProgress.remove(message.messageId)
    }

    /**
     * 取消某条消息正在进行的上传任务
     */
    @Synchronized
    fun cancelUpload(uiMessage: UiMessageDataModel) {
        // Disposing stops the RxJava chain, so neither consumer runs afterwards. No failure status
        // is set.
        uploadDisposables[uiMessage.message.messageId]?.dispose()
        uploadDisposables.remove(uiMessage.message.messageId)
        uploadProgress.remove(uiMessage.message.messageId)
    }

    override fun onDeleteMessage(message: Message?) {
        message?.let {
            // remove returns the disposable, so clearing and disposing happen in one step.
            // uploadProgress is not touched here.
            uploadDisposables.remove(it.messageId)?.dispose()
        }
    }

    private fun notifyMessageUpdate(uiMessage: UiMessageDataModel?) {
        uiMessage?.let {
            // Setting LiveData.value is only allowed on the main thread, hence the hop.
            UIUtils.runOnUiThread { setMessageValue(it) }
        }
    }

    private fun setMessageValue(uiMessage: UiMessageDataModel) {
        messageUpdateLiveData.value = uiMessage
    }

    private fun sendUploadedMessage(
        uiMessage: UiMessageDataModel,
        mediaContent: MessageContent,
        url: String
    ) {
        val message = uiMessage.message
        val messageId = message.messageId

        // The upload has finished, so its subscription no longer needs cancelling.
        uploadDisposables.remove(messageId)

        // 消息已被撤回时不再发送
        if (message.content is FMRecallMessageContent) {
            uploadProgress.remove(messageId)
            return
        }
        // 消息已被删除时不再发送
        if (ChatManager.Instance().getMessage(messageId) == null) return

        // Other content types are sent without any URL set.
        when (mediaContent) {
            is FMImageMessageContent -> {
                mediaContent.remoteUrl = url
                mediaContent.thumbnailUrl = url.buildResizedUrl()
            }

            is FMSoundMessageContent -> {
                mediaContent.remoteUrl = url
                mediaContent.remoteMediaUrl = url
            }

            is FMFileMessageContent -> {
                mediaContent.remoteUrl = url
            }
        }

        uploadProgress.remove(messageId)
        LogUtils.e("uploadAndSendMediaMessage==========sendMessage====")
        // 发送期间清空文件消息的本地路径，发送成功后再写回
        val savedLocalPath = (message.content as? FMFileMessageContent)?.localPath ?: ""
        (message.content as? FMFileMessageContent)?.localPath = ""
        // sendMessage sends mediaContent in a new Message. The local messageId still holds the
        // pending message's id.
        sendMessage(message.conversation, mediaContent, object : SendMessageCallback {
            var deleteOnSuccess = false

            override fun onPrepare(preparedId: Long, savedTime: Long) {
                // From here on, message.messageId is the prepared id, while the captured messageId
                // still finds the original.
                message.messageId = preparedId
                // 新消息已入库，删除原来的待上传消息；原消息已不存在时，发送成功后删除新消息
                val originalMessage = ChatManager.Instance().getMessage(messageId)
                if (originalMessage != null) {
                    deleteMessage(originalMessage)
                } else {
                    // The original was deleted while the send was in progress, so the new message
                    // is removed once the send succeeds.
                    deleteOnSuccess = true
                }
            }

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                if (deleteOnSuccess) {
                    // Looks up the new message through its prepared id.
                    ChatManager.Instance().getMessage(message.messageId)?.let { deleteMessage(it) }
                } else {
                    // 发送成功后更新本地消息内容
                    val sentMessage = ChatManager.Instance().getMessageByUid(messageUid)
                    // Restores the saved path on file content, passes it to markUploaded, and then
                    // persists the content.
                    val sentContent = sentMessage.content as? FMFileMessageContent
                    sentContent?.apply {
                        this.localPath = savedLocalPath
                        markUploaded(sentContent)
                    }
                    val sentMessageId: Long = sentMessage.messageId
                    val sentContentOut: MessageContent = sentMessage.content
                    updateMessageContent(sentMessageId, sentContentOut)
                }
            }

            override fun onFail(errorCode: Int) {
                // If onPrepare already ran, uiMessage's message id is the prepared id, so the
                // failure status lands on the new message.
                onUploadFailed(uiMessage, "sendMessage onFail==$errorCode")
            }
        })
    }

    fun updateMessageContent(messageId: Long, content: MessageContent) {
        try {
            // Errors are printed and swallowed, so callers cannot see whether the update happened.
            ChatManager.Instance().updateMessage(messageId, content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateMessageStatus(messageId: Long, status: MessageStatus) {
        try {
            ChatManager.Instance().updateMessage(messageId, status)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteMessage(probeMessage: Message?) {
        ChatManager.Instance().deleteMessage(probeMessage)
    }

    @JvmOverloads
    fun sendMessage(
        conversation: Conversation?,
        content: MessageContent?,
        cb: SendMessageCallback? = null
    ) {
        try {
            // Builds a fresh message from the current user. This method prints exceptions and does
            // not pass them to cb.
            val draftMessage = Message()
            draftMessage.conversation = conversation
            draftMessage.content = content
            draftMessage.sender = ChatManager.Instance().userId
            ChatManagerHolder.sendMessage(draftMessage, cb)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
