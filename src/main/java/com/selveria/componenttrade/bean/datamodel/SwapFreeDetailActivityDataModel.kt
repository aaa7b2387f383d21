/*
 * Serializable display model for the swap-free activity header. empty() converts a default
 * SwapFreeDetailActivityResponse, so its values come from that converter rather than from these
 * field initialisers.
 */
package com.selveria.componenttrade.bean.datamodel

import com.selveria.componenttrade.bean.response.SwapFreeDetailActivityResponse
import java.io.Serializable

class SwapFreeDetailActivityDataModel : Serializable{

    var swap :String =""
    var swapFree :String =""
    var lastTradingActivity :String =""
    var level :String =""
    var levelTextColor = 0

    companion object{
        fun empty(): SwapFreeDetailActivityDataModel{
            return SwapFreeDetailActivityResponse().convertSwapFreeActivityDataModel()
        }
    }
}
