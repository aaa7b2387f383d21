package com.selveria.componentchat.bean.datamodel

import cn.wildfirechat.model.UserInfo

/**
 * An IM user as shown in a list (e.g. the @ candidates of a conversation).
 */
class UIUserInfo(val userInfo: UserInfo)
