package com.selveria.basic.ui.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * A tab indicator inside the drawer's screen: touches on it stay with it (its parents, the drawer
 * included, don't take them over), so sliding along the tabs doesn't pull the drawer.
 */
class DrawerCompatMagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MagicIndicator(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
