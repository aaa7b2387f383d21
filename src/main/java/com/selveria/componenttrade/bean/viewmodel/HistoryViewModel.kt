package com.selveria.componenttrade.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Totals of the history query the page shows: closed volume (lots) and profit. */
class HistoryViewModel : ViewModel() {
    val totalLots: MutableLiveData<Double> = MutableLiveData()
    val totalProfit: MutableLiveData<Double> = MutableLiveData()
}
