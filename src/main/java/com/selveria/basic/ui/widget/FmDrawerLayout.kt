package com.selveria.basic.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main screen's side drawer. While it is closed, the drawer consumer decides whether an edge
 * swipe may pull it open (a page with its own horizontal paging says no).
 */
class FmDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {

    /** The screen whose current page says whether the drawer may open by swipe. */
    interface DrawerConsumer {
        fun drawerAble(): Boolean
    }

    /** Opens and closes the drawer for pages that don't hold it. */
    interface DrawerController {
        fun isOpened(): Boolean
        fun openDrawer()
        fun closeDrawer(animate: Boolean = true)
    }

    fun interface OnDrawerChangeListener {
        fun onDrawerChange(open: Boolean, slideOffset: Float)
    }

    private var consumer: DrawerConsumer? = null

    val isOpened: Boolean get() = isDrawerOpen(GravityCompat.START)

    fun setDrawerConsumer(consumer: DrawerConsumer?) {
        this.consumer = consumer
    }

    /** Tells the listener when the drawer opens or closes and how far it is out while sliding. */
    fun setDrawerListener(listener: OnDrawerChangeListener) {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                listener.onDrawerChange(slideOffset > 0f, slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                listener.onDrawerChange(true, 1f)
            }

            override fun onDrawerClosed(drawerView: View) {
                listener.onDrawerChange(false, 0f)
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isOpened && consumer?.drawerAble() == false) return false
        return super.onInterceptTouchEvent(ev)
    }
}
