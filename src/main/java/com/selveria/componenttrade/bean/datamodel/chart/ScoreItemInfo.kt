package com.selveria.componenttrade.bean.datamodel.chart

/**
 * Long and short volume of one symbol for the score bar: max is the largest volume in the list
 * (the full bar length), content the styled text of its pop.
 */
class ScoreItemInfo {
    var longX: Double = 0.0
    var shortX: Double = 0.0
    var lots: Double = 0.0
    var max: Double = 0.0
    var lotsString: String = ""
    var content: CharSequence = ""
}
