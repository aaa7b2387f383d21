package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selveria.componentchat_export.im.ChatManagerHolder

/**
 * Whether the IM client is ready to be used (set up, so conversations can be opened).
 */
class IMServiceStatusViewModel : ViewModel() {

    private val statusLiveData = MutableLiveData(ChatManagerHolder.chatManager != null)

    fun imServiceStatusLiveData(): MutableLiveData<Boolean> = statusLiveData
}
