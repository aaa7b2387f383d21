/*
 * Renders a mixed list of SignalUserModel rows. For each row it picks the provider whose type
 * matches the model's own item type.
 */
package com.selveria.followtraders.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.selveria.followtraders.bean.datamodel.SignalUserModel
import com.selveria.followtraders.ui.provider.ManagementProvider
import com.selveria.followtraders.ui.provider.SignalProvider

/**
 * Signals (type 1) and the user's copy-trade accounts (type 2), each drawn by its provider.
 */
class SignalTraderAdapter : BaseProviderMultiAdapter<SignalUserModel>(), LoadMoreModule {

    init {
        addItemProvider(SignalProvider())
        addItemProvider(ManagementProvider())
    }

    /**
     * The type comes from the model itself, so each model must report a type that one of the two
     * providers registered above handles.
     */
    override fun getItemType(data: List<SignalUserModel>, position: Int): Int = data[position].getItemType()
}
