/*
 * Holds preference keys for the IM id and token, the disabled UID list and the foreground
 * notification switch.
 */
package com.selveria.componentchat_export.constants

const val idKey = "im_wildfirechat_id"
const val tokenKey = "im_wildfirechat_token"

/**
 * 被禁用UID
 */
const val disableUidsKey = "im_wildfirechat_token_disable_uids"

/**
 * 是否监听前台通知
 */
const val innerNotificationKey = "inner_im_notification"
