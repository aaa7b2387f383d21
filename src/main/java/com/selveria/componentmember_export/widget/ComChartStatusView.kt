/*
 * A status overlay with three mutually exclusive states: connecting, refresh and no data. Each
 * show method first makes the whole view visible and then shows exactly one of the no-data text,
 * the connecting group or the refresh group. hide sets the whole view to gone without touching the
 * children. A click on refresh switches to connecting before running the caller's callback.
 */
package com.selveria.componentmember_export.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.selveria.basic.expand.setThrottledClickListenerWithDefaults
import com.selveria.basic.expand.setVisibleOrGone
import com.selveria.componentmember_export.R

class ComChartStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflation has to stay above the property initializers, because Kotlin runs init blocks and
     * initializers in declaration order. If it moved below them, requireViewById would throw
     * IllegalArgumentException because the child views would not exist yet.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.member_export_view_chart_status_view, this, true)
    }

    private val noDataView: TextView = ViewCompat.requireViewById(this, R.id.tv_no_data)
    private val refreshButton: TextView = ViewCompat.requireViewById(this, R.id.btn_refresh)
    private val connectingGroup: Group = ViewCompat.requireViewById(this, R.id.gp_connecting)
    private val refreshGroup: Group = ViewCompat.requireViewById(this, R.id.gp_refresh)

    fun hide() {
        setVisibleOrGone(false)
    }

    fun setRefreshClickListener(click:()->Unit){
        // The click is throttled. showConnecting runs first, so the callback can then move the
        // view to another state such as showRefresh or showNoData.
        refreshButton.setThrottledClickListenerWithDefaults {
            showConnecting()
            click()
        }
    }

    fun showConnecting(){
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(false)
        connectingGroup.setVisibleOrGone(true)
        refreshGroup.setVisibleOrGone(false)
    }

    fun showRefresh(){
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(false)
        connectingGroup.setVisibleOrGone(false)
        refreshGroup.setVisibleOrGone(true)
    }

    fun showNoData(){
        setVisibleOrGone(true)
        noDataView.setVisibleOrGone(true)
        connectingGroup.setVisibleOrGone(false)
        refreshGroup.setVisibleOrGone(false)
    }
}
