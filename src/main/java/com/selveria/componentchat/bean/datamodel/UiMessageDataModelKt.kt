/*
 * Stores per-message status flags as marker substrings inside MessageContent.extra, so they last
 * as long as that content does. The mark functions append a marker, the clear functions strip it
 * with replace(), and the is/isMark queries test it with contains(). Several markers can sit side
 * by side in one extra string. Every function except isMarkDownloading accepts null content and
 * treats it as a no-op or as unflagged.
 */
@file:JvmName("UiMessageDataModelKt")

package com.selveria.componentchat.bean.datamodel

import cn.wildfirechat.message.MessageContent

/**
 * 是否正在下载
 */
fun isMarkDownloading(content: MessageContent): Boolean {
    // Comparing with == true turns a null extra into false.
    return content.extra?.contains(UiMessageDataModel.FLAG_IS_DOWNLOADING) == true
}

/**
 * 标记为正在下载
 */
fun markDownloading(content: MessageContent?) {
    content?.run {
        val str = content.extra
        // This guard keeps the marker at most once; a null extra counts as empty, so null becomes
        // just the marker.
        if (str == null || !str.contains(UiMessageDataModel.FLAG_IS_DOWNLOADING)) {
            content.extra = (str ?: "") + UiMessageDataModel.FLAG_IS_DOWNLOADING
        }
    }
}

/**
 * 清除正在下载
 */
fun clearDownloading(content: MessageContent?) {
    content?.run {
        val str = content.extra
        // replace() removes every copy of the marker and leaves other text as it is; a null extra
        // stays null.
        content.extra = str?.replace(UiMessageDataModel.FLAG_IS_DOWNLOADING, "")
    }
}

/**
 * 标记已过期
 */
fun markUpExpired(content: MessageContent?) {
    content?.run {
        val str = content.extra
        if (str == null || !str.contains(UiMessageDataModel.FLAG_IS_EXPIRED)) {
            content.extra = (str ?: "") + UiMessageDataModel.FLAG_IS_EXPIRED
        }
    }
}

/**
 * 清除已过期标记
 */
fun clearExpired(content: MessageContent?) {
    content?.run {
        val str = content.extra
        // Other markers survive; for example, uploaded plus expired keeps only the uploaded
        // marker.
        content.extra = str?.replace(UiMessageDataModel.FLAG_IS_EXPIRED, "")
    }
}

/**
 * 是否已过期
 */
fun isMarkExpired(content: MessageContent?): Boolean {
    return content?.extra?.contains(UiMessageDataModel.FLAG_IS_EXPIRED) ?: false
}

/**
 * 消息是否已标记为已上传到远程服务器
 */
fun isMarkUpUploaded(content: MessageContent?): Boolean {
    return content?.extra?.contains(UiMessageDataModel.FLAG_UPLOADED) ?: false
}

/**
 * 为消息打一个已经上传到远程服务器的标签
 */
fun markUploaded(content: MessageContent?) {
    content?.run {
        val str = content.extra
        if (str == null || !str.contains(UiMessageDataModel.FLAG_UPLOADED)) {
            content.extra = (str ?: "") + UiMessageDataModel.FLAG_UPLOADED
        }
    }
}

/**
 * 是否已取消上传
 */
fun isUploadingCanceled(content: MessageContent?): Boolean {
    return content?.extra?.contains(UiMessageDataModel.FLAG_UPLOADING_CANCELED) ?: false
}

/**
 * 为消息打一个已取消上传的标签
 */
fun markUploadingCanceled(content: MessageContent?) {
    content?.run {
        val str = content.extra
        if (str == null || !str.contains(UiMessageDataModel.FLAG_UPLOADING_CANCELED)) {
            content.extra = (str ?: "") + UiMessageDataModel.FLAG_UPLOADING_CANCELED
        }
    }
}

/**
 * 清除已取消上传的标签
 */
fun clearUploadingCanceled(content: MessageContent?) {
    content?.run {
        val str = content.extra
        content.extra = str?.replace(UiMessageDataModel.FLAG_UPLOADING_CANCELED, "")
    }
}

/**
 * 消息是否已标记为已下载
 */
fun isMarkDownloaded(content: MessageContent?): Boolean {
    return content?.extra?.contains(UiMessageDataModel.FLAG_IS_DOWNLOADED) ?: false
}

/**
 * 为消息打一个已经下载的标签
 */
fun markDownloaded(content: MessageContent?) {
    content?.run {
        val str = content.extra
        // Appends with no contains() check, so repeated calls stack copies; clearDownloaded's
        // replace() removes all of them.
        content.extra = (str ?: "") + UiMessageDataModel.FLAG_IS_DOWNLOADED
    }
}

/**
 * 清除已经下载的标签
 */
fun clearDownloaded(content: MessageContent?) {
    content?.run {
        val str = content.extra
        content.extra = str?.replace(UiMessageDataModel.FLAG_IS_DOWNLOADED, "")
    }
}
