/*
 * A serializable holder for the swap-free activity text and level colour. The converter fills it
 * in.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.componenttrade.bean.response.SwapFreeActivityResponse
import java.io.Serializable

class SwapFreeActivityDataModel : Serializable {

    var duration: String = ""
    var level: String = ""
    var levelTextColor: Int = 0
    var currentTradingActivity: String = ""
    var lastTradingActivity: String = ""

    companion object {

        /**
         * Builds the fallback model by running the converter on a freshly created, default
         * SwapFreeActivityResponse.
         */
        fun error(): SwapFreeActivityDataModel {
          return SwapFreeActivityResponse().convertToSwapFreeActivityDataModel()
        }
    }
}
