/*
 * Forwards any view click to the listener of the given QuoteTopStateDataModel; the clicked view
 * itself is ignored.
 */
package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel

internal class AccountUiClickListener(private val model: QuoteTopStateDataModel) : (View) -> Unit{
    override fun invoke(it: View) {
        model.listener.invoke()
    }
}
