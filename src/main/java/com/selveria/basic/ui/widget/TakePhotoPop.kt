/*
 * A bottom sheet with three rows. Two rows pass an index to the one listener stored by
 * setPopOnClickListener; the third only dismisses. The listener is read when a row is tapped, so
 * one set after creation still receives clicks.
 */
package com.selveria.basic.ui.widget

import android.content.Context
import android.view.View
import com.selveria.basic.R
import com.selveria.basic.ui.widget.xpop.BottomPopupView

/**
 * Bottom sheet for an avatar: "choose photo" reports 0, "view photo" reports 1 (then it closes);
 * cancel only closes.
 */
class TakePhotoPop(context: Context) : BottomPopupView(context) {

    fun interface OnPopClickListener {
        fun onClick(index: Int)
    }

    private var listener: OnPopClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.view_take_photo

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setPopOnClickListener(listener: OnPopClickListener): TakePhotoPop {
        this.listener = listener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener { report(0) }
        findViewById<View>(R.id.tv_content)?.setOnClickListener { report(1) }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
    }

    private fun report(index: Int) {
        // Dismisses before calling the listener, so anything the listener opens appears after this
        // sheet has begun closing. With no listener set, the tap only closes.
        dismiss()
        listener?.onClick(index)
    }
}
