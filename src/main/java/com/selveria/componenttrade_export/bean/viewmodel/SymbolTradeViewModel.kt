package com.selveria.componenttrade_export.bean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The symbol the symbol page shows, shared by the page and its tabs (they look the model up under
 * the same key); selecting another symbol sets a new value.
 */
class SymbolTradeViewModel : ViewModel() {
    val symbolTradeDataModel: MutableLiveData<SymbolTradeDataModel> = MutableLiveData()
}
