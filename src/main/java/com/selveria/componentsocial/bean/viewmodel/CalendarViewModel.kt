/*
 * ViewModel holding two lazily created live data holders: one for a string list paired with a
 * Long, one for a single string.
 */
package com.selveria.componentsocial.bean.viewmodel

import androidx.lifecycle.ViewModel
import com.selveria.basic.jetpack.livedata.MutableDcLiveData
import kotlin.Pair

class CalendarViewModel : ViewModel() {

    val symbolCalendarLiveData by lazy {
        MutableDcLiveData<Pair<List<String>, Long>>()
    }

    val symbolLiveData by lazy {
        MutableDcLiveData<String>()
    }
}
