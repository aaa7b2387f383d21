/*
 * Shares home-screen state between observers through LiveData holders. imFriendLiveData and
 * tabClickLiveData are created lazily by delegate. The account-index, red-tip and update-tip
 * holders are nullable fields that are only created on the first call to their getter method.
 * Callers should go through those methods, because the raw fields stay null until then.
 */
package com.selveria.basic.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 主页里面的全局状态
 */
class MainViewModel : ViewModel() {
    val imFriendLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var tradeAccountMainIndex: MutableLiveData<Int>? = null

    /**
     * Creates the holder on the first call, then returns that same instance on every later call,
     * so all observers share it.
     */
    fun accountIndexLiveData(): MutableLiveData<Int> {
        if (tradeAccountMainIndex == null) {
            tradeAccountMainIndex = MutableLiveData<Int>()
        }
        return tradeAccountMainIndex ?: MutableLiveData<Int>()
    }

    // 首页红拍提示
    var isShowRedTip: MutableLiveData<Boolean>? = null

    fun redTipLiveData(): MutableLiveData<Boolean> {
        if (isShowRedTip == null) {
            isShowRedTip = MutableLiveData<Boolean>()
        }
        return isShowRedTip ?: MutableLiveData<Boolean>()
    }

    // 是否显示更新提示
    var isShowUpdateTip: MutableLiveData<Boolean>? = null

    /**
     * Plain string rather than LiveData, so observers are not told when it changes.
     */
    var newVersion: String = ""

    fun updateTipLiveData(): MutableLiveData<Boolean> {
        if (isShowUpdateTip == null) {
            isShowUpdateTip = MutableLiveData<Boolean>()
        }
        return isShowUpdateTip ?: MutableLiveData<Boolean>()
    }

    // 发送点击了那个Fragment
    val tabClickLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

}
