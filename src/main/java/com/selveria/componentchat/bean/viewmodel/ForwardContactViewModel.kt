package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.wildfirechat.message.MessageContent

/**
 * The message content being forwarded and the contact search key of the forward screen.
 */
class ForwardContactViewModel : ViewModel() {
    private var content: MessageContent? = null

    val searchKeyLiveData: MutableLiveData<String> = MutableLiveData()

    fun getContent(): MessageContent? = content

    fun setContent(content: MessageContent?) {
        this.content = content
    }

    fun setSearchKey(key: String?) {
        searchKeyLiveData.value = key ?: ""
    }
}
