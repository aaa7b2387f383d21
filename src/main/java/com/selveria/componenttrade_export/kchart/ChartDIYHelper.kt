package com.selveria.componenttrade_export.kchart

/**
 * The chart's drawing tools. [CircleColor] names the colours a drawn mark can take; its ordinal is
 * the saved colour index (see getSavedCircleColor / circleColorOf).
 */
class ChartDIYHelper {

    enum class CircleColor {
        ONE_CIRCLE,
        TWO_CIRCLE,
        THREE_CIRCLE,
        FOUR_CIRCLE,
        FIVE_CIRCLE,
        SIX_CIRCLE,
        SEVEN_CIRCLE,
    }
}
