/*
 * Wraps the library's vertical over-scroll bounce decorator so that only clearly vertical drags
 * reach it. Down, up and cancel events always go to the superclass and reset the tracking state. A
 * move event is passed on only once a single move step is at least the touch slop vertically and
 * more than 1.5 times its horizontal distance. From then on, every later event of the gesture
 * passes through; until then, moves return false.
 */
package com.selveria.componentchat.ui.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

class DcVerticalOverScrollBounceEffectDecorator(context: Context, adapter: IOverScrollDecoratorAdapter?) : VerticalOverScrollBounceEffectDecorator(adapter) {

    private val touchSlop: Int

    private var lastX: Float = 0f
    private var lastY: Float = 0f

    private var scrolling = false

    init {

        val viewConfig = ViewConfiguration.get(context)
        // The touch slop is a pixel distance scaled for the device display.
        touchSlop = viewConfig.scaledTouchSlop
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

                lastX = event.x
                lastY = event.y
                scrolling = false

                return super.onTouch(view, event)
            }
            MotionEvent.ACTION_MOVE -> {

                val curX = event.x
                val curY = event.y
                // Deltas are measured between consecutive move events, not from the down point, so
                // a slow drag whose every step is under the slop never starts bouncing.
                val diffY = curY - lastY
                val diffX = curX - lastX
                val absDiffY = Math.abs(diffY)
                val absDiffX = Math.abs(diffX)

                lastX = curX
                lastY = curY

                // With a slop of 8, a step of dy 10 and dx 6 starts scrolling (10 ≥ 8 and 10 > 9),
                // while dy 10 and dx 7 does not (10 is not more than 10.5).
                if (!scrolling && absDiffY >= touchSlop && absDiffY > absDiffX * 1.5) {

                    scrolling = true
                    return super.onTouch(view, event)
                }
            }
            MotionEvent.ACTION_UP -> {

                lastX = 0f
                lastY = 0f
                scrolling = false

                return super.onTouch(view, event)
            }
            MotionEvent.ACTION_CANCEL -> {

                lastX = 0f
                lastY = 0f
                scrolling = false

                return super.onTouch(view, event)
            }
        }

        // Moves after scrolling has started fall through to here and reach the superclass.
        return if (scrolling) {

            super.onTouch(view, event)
        } else {

            return false
        }
    }
}
