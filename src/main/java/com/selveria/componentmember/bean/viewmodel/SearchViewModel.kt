/*
 * Shares search state through two lazily created LiveData holders: one carries click events on
 * results, and one carries keyed result lists.
 */
package com.selveria.componentmember.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    val searchClickLiveData: MutableLiveData<SearchClickDataModel> by lazy {
        MutableLiveData<SearchClickDataModel>()
    }
    val searchLiveData: MutableLiveData<SearchDataModel> by lazy {
        MutableLiveData<SearchDataModel>()
    }
}
