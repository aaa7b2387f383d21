package com.selveria.componenttrade.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SPUtils

/**
 * Shared by the account tab's pages (scoped to the activity): how many positions and pending
 * orders there are, and whether the order guide is shown (remembered in the "guide" preferences).
 */
class OrderViewModel : ViewModel() {

    val positionListCount: MutableLiveData<Int> = MutableLiveData()

    private val limitListCount: MutableLiveData<Int> = MutableLiveData()

    @get:JvmName("showGuideLiveData")
    val isShowGuide: MutableLiveData<Boolean> =
        MutableLiveData(SPUtils.getInstance("guide").getBoolean("trade_order_user_guide", true))

    fun getLimitListCount(): MutableLiveData<Int> = limitListCount

    fun isShowGuide(): MutableLiveData<Boolean> = isShowGuide
}
