/*
 * Mutable holder for one rewards list entry, pairing item details with button background, text and
 * color. status starts at 1.
 */
package com.selveria.componenthome.bean.datamodel

import android.graphics.drawable.Drawable

class RewardsListItemModel {
    var id = 0
    var image = ""
    var title = ""
    var desc = ""
    var templateType = 0
    var intervalStart: Long = 0
    var status = 1
    var buttonBg: Drawable? = null
    var buttonText = ""
    var buttonColor = 0
    var participateCount = 0
    var accountStr = ""

}
