package com.selveria.basic.net.websocket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the trade websocket for the screens: 0 connecting / closed, 1 open, 2 failed.
 */
class WebSocketStatusViewModel : ViewModel() {

    val statusLiveData = MutableLiveData<Int>()

    companion object {
        /** Posts [status] to the app-wide instance; callable from any thread. */
        fun updateStatus(status: Int) {
            WebSocketStatusViewModelModel().statusLiveData.postValue(status)
        }
    }
}
