/*
 * Wraps a chat Message with UI state for one list item. Transient per-item state lives in the
 * @Volatile fields. Upload, download, cancel and expiry status is passed to the top-level
 * functions of UiMessageDataModelKt, which write marker strings into message.content.extra. That
 * status therefore stays attached to the content object rather than to this wrapper.
 */
package com.selveria.componentchat.bean.datamodel

import cn.wildfirechat.message.Message

class UiMessageDataModel(var message: Message) {

    var progress: Int = 0

    /**
     * This state is in memory only; nothing here is written to the message content, unlike the
     * FLAG_ markers.
     */
    @Volatile
    var isUploading: Boolean = false

    @Volatile
    var isDownloading: Boolean = false

    @Volatile
    var isFocus: Boolean = false

    @Volatile
    var isPlaying: Boolean = false

    @Volatile
    var isChecked: Boolean = false

    @Volatile
    var expired = false

    companion object {
        /**
         * Detection uses contains(), so any extra text that holds one of these strings reads as
         * flagged.
         */
        const val FLAG_UPLOADED = "[==flag_uploaded==]"
        const val FLAG_UPLOADING_CANCELED = "[==flag_uploading_canceled==]"
        const val FLAG_IS_DOWNLOADING = "[==flag_isDownloading==]"
        const val FLAG_IS_DOWNLOADED = "[==flag_isDownloaded==]"
        const val FLAG_IS_EXPIRED = "[==flag_expired==]"
    }

    fun markUploadingCanceled() {
        markUploadingCanceled(message.content)
    }

    fun isUploadingCanceled(): Boolean {
        return isUploadingCanceled(message.content)
    }

    fun clearUploadingCanceled() {
        clearUploadingCanceled(message.content)
    }

    fun markUploaded() {
        markUploaded(message.content)
    }

    fun isMarkUploaded(): Boolean {
        return isMarkUpUploaded(message.content)
    }

    fun markDownloading() {
        markDownloading(message.content)
    }

    fun clearDownloading() {
        clearDownloading(message.content)
    }

    fun isMarkDownloading(): Boolean {
        return isMarkDownloading(message.content)
    }

    fun markDownloaded() {
        markDownloaded(message.content)
    }

    fun clearDownloaded() {
        clearDownloaded(message.content)
    }

    fun isMarkDownloaded(): Boolean {
        return isMarkDownloaded(message.content)
    }

    fun markUpExpired() {
        markUpExpired(message.content)
    }

    fun clearExpired() {
        clearExpired(message.content)
    }

    fun isMarkExpired(): Boolean {
        return isMarkExpired(message.content)
    }

}
