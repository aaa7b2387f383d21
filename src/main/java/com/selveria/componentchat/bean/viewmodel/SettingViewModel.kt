package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * The IM user settings of the signed-in user.
 */
class SettingViewModel : ViewModel() {

    fun getUserSetting(scope: Int, key: String): String =
        ChatManagerHolder.chatManager?.getUserSetting(scope, key) ?: ""
}
