/*
 * Opens the promotions screen through PromotionsActivity on a click, whichever view was clicked.
 */
package com.selveria.componenthome.ui.fragment

import android.view.View
import com.selveria.componenthome.ui.activity.PromotionsActivity

internal object PromotionsClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        PromotionsActivity.openPromotions()
    }
}
