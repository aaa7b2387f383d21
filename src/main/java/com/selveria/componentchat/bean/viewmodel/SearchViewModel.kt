package com.selveria.componentchat.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The latest contact search, shared by the search screen and its result list.
 */
class SearchViewModel : ViewModel() {
    val searchLiveData: MutableLiveData<SearchDataModel> by lazy {
        MutableLiveData<SearchDataModel>()
    }
}
