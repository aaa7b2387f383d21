package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The latest search result, shared by the search screen and its result fragments. */
class SocialSearchViewModel : ViewModel() {
    val searchLiveData = MutableLiveData<SocialSearchDataModel>()
}
