/*
 * Downloads media and file attachments of chat messages and tracks each download by message id.
 * The download and downloadMediaDirectly methods fetch the file right away. The
 * downloadWithUniqueName and downloadMedia methods first ask the server whether the remote file
 * exists, then download to a ".tmp" file, rename it, and copy it into the public downloads
 * storage. progressMap claims an id and holds its last percent, and callMap keeps the running Call
 * so cancelDownload or a message deletion can stop it. Status changes are written back through
 * ChatManager.updateMessage and pushed to observers as LiveData updates on the UI thread.
 */
package com.selveria.componentchat.utils

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.OnDeleteMessageListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.fenberix.resources.R
import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.expand.createFmTipDialog
import com.selveria.basic.expand.showTimed
import com.selveria.basic.expand.subscribeOnIO
import com.selveria.basic.net.applyStaticDomain
import com.selveria.basic.storage.DownloadStorageManager
import com.selveria.basic.util.ResUtils
import com.selveria.basic.util.ToastUtils
import com.selveria.componentchat.bean.datamodel.UiMessageDataModel
import com.selveria.componentchat.bean.message.FMFileMessageContent
import com.selveria.componentchat.bean.message.FMMediaMessageContent
import com.selveria.componentchat.bean.message.FMSoundMessageContent
import com.selveria.componentchat.im.config.Config
import com.selveria.componentchat.net.HttpManager
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call

object DownloadImManager : OnDeleteMessageListener {

    /**
     * One stream is shared by all messages, so observers must check which message an update
     * belongs to.
     */
    private val _messageUpdateLiveData: MutableLiveData<UiMessageDataModel> by lazy { MutableLiveData() }

    private val messageLiveData: LiveData<UiMessageDataModel> = _messageUpdateLiveData

    /**
     * A key being present means a download for that message id is claimed or running, and the
     * value is its last percent. The map is concurrent because download callbacks may arrive on
     * other threads.
     */
    private var progressMap: MutableMap<Long, Int> = ConcurrentHashMap()

    /**
     * Holds the request for each running download so it can be cancelled later. An entry exists
     * only after the download call has returned.
     */
    private var callMap: MutableMap<Long, Call> = ConcurrentHashMap()

    init {
        // Runs once, when the object is first accessed, so deletion callbacks arrive only after
        // that first use.
        ChatManager.Instance().addDeleteMessageListener(this)
    }

    /**
     * 计算文件落地路径；若消息携带自定义文件名，则优先沿用原文件名。
     */
    private fun getTargetFile(message: Message): File? {
        // Returns null for non-file content, which downloadWithUniqueName turns into a failure tip
        // dialog.
        val content = message.content as? FMFileMessageContent ?: return null
        // For example, the name "docs/report.pdf" gives "report.pdf", while a null or ".." name
        // falls back to the message uid, such as "123456".
        val fileName = plainFileName(content.name)
            ?: message.messageUid.toString()
        return File(Config.fileDir, fileName)
    }

    /**
     * 仅保留文件名的最后一段，无有效文件名时返回 null。
     */
    private fun plainFileName(name: String?): String? {
        // File(it).name keeps only the last path segment, so "../../a.txt" becomes "a.txt" and the
        // result stays inside Config.fileDir. Blank names, "." and ".." yield null.
        return name
            ?.let { File(it).name }
            ?.takeIf { it.isNotBlank() && it != "." && it != ".." }
    }

    /**
     * 下载失败后统一清理缓存与 UI 状态，避免残留进度。
     */
    private fun resetDownloadState(message: UiMessageDataModel) {
        // Only the in-memory maps, the message fields and the UI are reset here, and the stored
        // message is not updated.
        progressMap.remove(message.message.messageId)
        callMap.remove(message.message.messageId)
        message.isDownloading = false
        message.progress = 0
        notifyMessageChanged(message)
    }

    /**
     * 将消息变更推送到 UI 线程，通知监听者刷新列表。
     */
    private fun notifyMessageChanged(message: UiMessageDataModel?) {
        message ?: return
        // LiveData.value may only be set on the main thread, so the write is handed to the UI
        // thread whatever thread the download callback runs on.
        UIUtils.runOnUiThread {
            setLiveValue(message)
        }
    }

    /**
     * 仅向 LiveData 写入数据，由调用方确保运行在主线程。
     */
    private fun setLiveValue(message: UiMessageDataModel) {
        _messageUpdateLiveData.value = message
    }

    /**
     * 将文件复制到下载存储中。
     */
    fun copyFromFile(file: File) {
        // The input stream is opened here and closed in the finally block inside the save
        // callback. Read or write errors are printed and not reported to the caller.
        val fis = FileInputStream(file)
        val buffer = ByteArray(2048)
        val length = intArrayOf(0)
        val total = file.length()
        DownloadStorageManager.saveToDownloads(FollowMeApp.instance, file.name, null) { outputStream ->
            var sum = 0L
            try {
                while (fis.read(buffer).also { length[0] = it } != -1) {
                    outputStream.write(buffer, 0, length[0])
                    sum += length[0].toLong()
                    if (total > 0L) {
                        // The percent is only logged. For example, total 5000 and sum 2048 give
                        // 40.96, which becomes 40, and sum >= total forces exactly 100.
                        var progress = (sum * 100.0f / total).toInt()
                        if (sum >= total) {
                            progress = 100
                        }
                        val str =
                            "copyFromFile===========progress==" + progress + "==============total==" + total + "=======sum==" + sum + "======" + Thread.currentThread()
                        LogUtils.e(str)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                fis.close()
            }
        }
    }

    /**
     * 确保当前消息对应的下载请求只执行一次。
     */
    fun download(message: UiMessageDataModel) {
        // This guard uses the isDownloading flag rather than progressMap, and no completion
        // callback is needed here.
        if (message.isDownloading) {
            return
        }
        downloadMediaDirectly(message) {}
    }

    /**
     * 直接下载媒体文件并更新消息的下载状态。
     */
    @SuppressLint("CheckResult")
    fun downloadMediaDirectly(message: UiMessageDataModel, block: (() -> Unit)? = null) {
        val content = message.message.content as? FMMediaMessageContent ?: return
        // Voice messages take remoteMediaUrl and every other media type takes remoteUrl. Both are
        // passed through applyStaticDomain before the blank check.
        val imageUrl = if (content is FMSoundMessageContent) {
            content.remoteMediaUrl.applyStaticDomain()
        } else {
            content.remoteUrl.applyStaticDomain()
        }
        if (imageUrl.isNullOrBlank()) return
        // The message is claimed and shown as downloading before the request starts, and the state
        // is persisted so a reloaded list shows it too.
        progressMap[message.message.messageId] = 0
        message.isDownloading = true
        message.markDownloading()
        ChatManager.Instance().updateMessage(message.message.messageId, content)
        notifyMessageChanged(message)
        // Non-file media have no known size, so 0 is passed along.
        val size = (content as? FMFileMessageContent)?.storageSize ?: 0L
        val fileName = plainFileName((content as? FMFileMessageContent)?.name)
            ?: message.message.messageUid.toString()
        val call = DownloadManager.downloadByName(
            imageUrl,
            fileName,
            size,
            object : DownloadManager.OnDownloadListener {
                override fun onFail() {
                    resetDownloadState(message)
                }

                override fun onProgress(progress: Int) {
                    // The map entry is refreshed only while the key still exists, so a download
                    // already removed by cancelDownload is not re-added. The message and UI still
                    // get the percent.
                    if (progressMap.containsKey(message.message.messageId)) progressMap[message.message.messageId] = progress
                    message.progress = progress
                    notifyMessageChanged(message)
                }

                override fun onSuccess(file: File?) {
                    // Success releases both map entries, switches the marks from downloading to
                    // downloaded, persists, notifies, and only then runs the caller's block.
                    progressMap.remove(message.message.messageId)
                    callMap.remove(message.message.messageId)
                    message.isDownloading = false
                    message.progress = 100
                    message.clearDownloading()
                    message.markDownloaded()
                    ChatManager.Instance().updateMessage(message.message.messageId, content)
                    notifyMessageChanged(message)
                    block?.invoke()
                }
            }
        )
        callMap[message.message.messageId] = call!!
    }

    /**
     * 下载文件消息；目标文件已存在时追加时间戳以避免重名。
     */
    fun downloadWithUniqueName(message: UiMessageDataModel) {
        if (message.isDownloading) {
            return
        }
        val targetFile = getTargetFile(message.message)
        if (targetFile == null) {
            ActivityUtils.getTopActivity()?.createFmTipDialog(ResUtils.getString(R.string.im_tip_operation_failed), 3)
                ?.showTimed(3000L)
            return
        }
        var tempTargetFile = targetFile
        // An existing "report.pdf" leads to a download into "report_<currentTimeMillis>.pdf" in
        // the same directory.
        if (tempTargetFile.exists()) {
            val newName = "${tempTargetFile.nameWithoutExtension}_${System.currentTimeMillis()}.${tempTargetFile.extension}"
            tempTargetFile = File(tempTargetFile.parent, newName)
        }
        downloadMedia(message, tempTargetFile)
    }

    /**
     * 先检查远端文件是否存在，存在时将媒体下载到目标文件。
     * @param message 被操作的消息。
     * @param targetFile 下载完成后写入的文件。
     * @param doAfterDownload 下载成功后的回调，为 null 时不执行额外回调。
     */
    @SuppressLint("CheckResult")
    fun downloadMedia(
        message: UiMessageDataModel,
        targetFile: File,
        doAfterDownload: (() -> Unit)? = null,
    ) {
        val content = message.message.content as? FMMediaMessageContent ?: return
        val mediaUrl = if (content is FMSoundMessageContent) {
            content.remoteMediaUrl.applyStaticDomain()
        } else {
            content.remoteUrl.applyStaticDomain()
        }
        if (mediaUrl.isNullOrBlank()) {
            // 前置条件不满足时，后续异步任务不触发。
            return
        }

        val fileSize = (content as? FMFileMessageContent)?.storageSize ?: 0L
        // This guard uses progressMap, unlike download, so a message claimed by any path here
        // returns early.
        if (isInProgress(message)) {
            return
        }
        // The id is claimed before the asynchronous existence check, so a second call made while
        // the check is pending returns at the guard above.
        progressMap[message.message.messageId] = 0

        // Without an API client the claim is released so a later call can retry.
        val api = HttpManager.api ?: run {
            progressMap.remove(message.message.messageId)
            return
        }

        // The existence check uses the raw remoteUrl, not the domain-adjusted mediaUrl used for
        // the actual download.
        api.fileExist(content.remoteUrl)
            .subscribeOnIO()
            ?.subscribe({ response ->
                // 远端文件不存在时标记为已过期并更新消息。
                if (!response.data) {
                    // Expiry is persisted and the claim released, but no LiveData update is sent
                    // here.
                    message.markUpExpired()
                    progressMap.remove(message.message.messageId)
                    ChatManager.Instance().updateMessage(message.message.messageId, content)
                    return@subscribe
                }

                // If the file is reachable again, a stale expired mark is cleared before
                // downloading.
                if (message.isMarkExpired()) {
                    message.clearExpired()
                    ChatManager.Instance().updateMessage(message.message.messageId, content)
                }

                // 远端存在时才更新下载中状态。
                message.isDownloading = true
                message.markDownloading()
                ChatManager.Instance().updateMessage(message.message.messageId, content)
                notifyMessageChanged(message)

                // Data goes to "<name>.tmp" in the target directory, so the final name appears
                // only after the rename on success.
                val call = DownloadManager.downloadToDirectory(
                    mediaUrl,
                    targetFile.parent,
                    "${targetFile.name}.tmp",
                    fileSize,
                    object : DownloadManager.OnDownloadListener {
                        override fun onFail() {
                            resetDownloadState(message)
                        }

                        override fun onProgress(progress: Int) {
                            if (progressMap.containsKey(message.message.messageId)) progressMap[message.message.messageId] = progress
                            message.progress = progress
                            notifyMessageChanged(message)
                        }

                        override fun onSuccess(file: File) {
                            // The rename happens before copyFromFile, which copies the finished
                            // file into public downloads within this callback, before the state
                            // bookkeeping below.
                            file.renameTo(targetFile)
                            message.progress = 100
                            copyFromFile(targetFile)
                            progressMap.remove(message.message.messageId)
                            callMap.remove(message.message.messageId)
                            message.isDownloading = false
                            message.clearDownloading()
                            message.markDownloaded()
                            // The local path points at the private copy in the target directory,
                            // not at the public downloads copy.
                            content.localPath = targetFile.absolutePath
                            ChatManager.Instance().updateMessage(message.message.messageId, content)
                            notifyMessageChanged(message)
                            doAfterDownload?.invoke()
                        }
                    })
                // Only from this point can cancelDownload or onDeleteMessage stop the request.
                callMap[message.message.messageId] = call!!
            }, {
                // 检查远端失败时无需切换到下载中，仅复位缓存。
                progressMap.remove(message.message.messageId)
                ToastUtils.show(ResUtils.getString(R.string.im_common_network_error))
                it.printStackTrace()
            })
    }

    /**
     * 当消息被删除时主动终止对应的下载任务，释放网络资源。
     */
    override fun onDeleteMessage(message: Message?) {
        message ?: return
        // Only the running request is cancelled and dropped, and any progressMap entry for that id
        // remains.
        val call = callMap.remove(message.messageId)
        call?.cancel()
    }

    /**
     * 获取当前消息在下载列表中的百分比进度。
     */
    fun getProgress(message: UiMessageDataModel): Int = progressMap[message.message.messageId] ?: 0

    /**
     * 暴露下载进度更新的消息流，供 UI 订阅。
     */
    fun getMessageLiveData(): LiveData<UiMessageDataModel> = messageLiveData

    /**
     * 快速判断消息是否仍处于下载队列中。
     */
    fun isInProgress(message: UiMessageDataModel): Boolean {
        // Only key presence counts, so this is true from the claim until success, failure, expiry,
        // check error or cancellation, even at 0 percent.
        return progressMap.containsKey(message.message.messageId)
    }

    /**
     * 手动取消下载，同时移除进度与任务缓存。
     */
    @Synchronized
    fun cancelDownload(uiMessage: UiMessageDataModel) {
        // This method synchronizes on the object, while the other methods do not. Only the two
        // maps are cleared, and the message's downloading fields and stored state are left as they
        // are.
        callMap[uiMessage.message.messageId]?.cancel()
        callMap.remove(uiMessage.message.messageId)
        progressMap.remove(uiMessage.message.messageId)
    }
}
