/*
 * Holds one QuoteTopStateDataModel and copies its logo, title, content and button settings into
 * the layout when the popup is created. setStateData must come before that point, since onCreate
 * reads stateData only there.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.selveria.basic.expand.setThrottledClickListener
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.basic.ui.widget.xpop.CenterPopupView
import com.selveria.componenthome_export.ui.widget.QuoteTopStateDataModel
import com.selveria.componentuser.R

/**
 * Centre popup of the drawer telling the account's state (open, verify, deposit...), with the
 * state's button; the button runs the state's action and closes the popup.
 */
class DrawStatusTipPop(context: Context) : CenterPopupView(context) {

    private var stateData: QuoteTopStateDataModel? = null

    fun setStateData(data: QuoteTopStateDataModel): DrawStatusTipPop {
        stateData = data
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.popup_draw_status_hit

    override fun onCreate() {
        super.onCreate()
        // With no data the views keep their layout defaults and no click listener is set, not even
        // on the close icon.
        val data = stateData ?: return
        requireViewById<ImageView>(R.id.iv_state_logo).setImageDrawable(data.drawable)
        requireViewById<TextView>(R.id.tv_title).text = data.title
        requireViewById<TextView>(R.id.tv_content).text = data.content
        val button = requireViewById<TextView>(R.id.btn)
        // A hidden button still gets its text, background and listener.
        button.setVisibleOrGone(data.showButton)
        button.text = data.buttonTitle
        // A null buttonDrawable leaves the layout's own background in place.
        data.buttonDrawable?.let { button.background = it }
        button.setThrottledClickListener {
            // The state's action runs before the popup closes.
            data.listener()
            dismiss()
        }
        requireViewById<ImageView>(R.id.iv_close).setThrottledClickListener { dismiss() }
    }
}
