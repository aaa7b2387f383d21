package com.selveria.followtraders.bean.datamodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the search screen and its result fragment: the latest search and its results.
 */
class SignalSearchViewModel : ViewModel() {
    val searchLiveData = MutableLiveData<SignalSearchDataModel>()
}
