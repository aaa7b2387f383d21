package com.selveria.componenttrade_export.ui.chart.model

import java.io.Serializable

/**
 * Base of the chart data models: whether the chart's line or bars are drawn. A model filled from
 * data draws; a screen may hide it (e.g. while its account is private).
 */
open class BaseChartDataModel : Serializable {
    var chartVisible: Boolean = true
}
