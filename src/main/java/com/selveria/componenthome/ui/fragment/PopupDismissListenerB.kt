/*
 * When invoked, calls the account status model's listener through the fragment's activity, then
 * dismisses normalWebPop and nulls the field.
 */
package com.selveria.componenthome.ui.fragment

import com.selveria.basic.controller.MainController
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel

internal class PopupDismissListenerB(private val fragment: HomeMainFragment) : () -> Unit {
    override fun invoke() {
        // If the activity is not a MainController or the model is not a QuoteTopStateDataModel,
        // only the listener call is skipped.
        val mainController = fragment.activityInstance as? MainController
        val accountUiModule = mainController?.getAccountStatusModel() as? QuoteTopStateDataModel
        accountUiModule?.listener?.invoke()
        fragment.normalWebPop?.dismiss()
        fragment.normalWebPop = null
    }
}
