package com.selveria.componentchat.bean.datamodel

/**
 * A row of the notifications list.
 */
open class NotificationBaseDataModel
