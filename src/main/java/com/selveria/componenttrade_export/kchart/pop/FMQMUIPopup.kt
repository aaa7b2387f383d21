package com.selveria.componenttrade_export.kchart.pop

import android.content.Context
import android.widget.ImageView
import com.qmuiteam.qmui.widget.popup.QMUIPopup

/**
 * The K-line's bubble popup: a QMUIPopup of the given size shown towards [direction]
 * (QMUIPopup.DIRECTION_TOP / DIRECTION_BOTTOM). QMUI 2 draws the bubble's arrow itself, so there
 * is no arrow image to restyle and [getArrowUp] gives null.
 */
class FMQMUIPopup(context: Context, direction: Int, width: Int, height: Int) :
    QMUIPopup(context, width, height) {

    init {
        preferredDirection(direction)
    }

    fun getArrowUp(): ImageView? = null
}
