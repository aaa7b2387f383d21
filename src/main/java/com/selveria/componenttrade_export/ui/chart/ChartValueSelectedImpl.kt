package com.selveria.componenttrade_export.ui.chart

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Told by a chart wrapper when the user selects a value on its chart; the wrapper passes itself.
 * Does nothing unless overridden.
 */
open class ChartValueSelectedImpl {
    open fun onValueSelected(wrapper: ConstraintLayout) {}
}
