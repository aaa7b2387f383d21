package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selveria.componentsocial.bean.feed.FeedLiveHeaderDataModel

/** The live header shared by the live tab and the news tab (whose tab icon shows a live is on). */
class LiveLottieViewModel : ViewModel() {
    @get:JvmName("liveLottieLiveDataValue")
    val liveLottieLiveData = MutableLiveData<FeedLiveHeaderDataModel>()

    fun getLiveLottieLiveData(): MutableLiveData<FeedLiveHeaderDataModel> = liveLottieLiveData
}
