/*
 * Shows a horizontally scrolling strip of days, each a CalendarViewDataModel in a list that init
 * hands to CalendarViewAdapter. loadDates rebuilds that list around a base time and flags today
 * and the selected day, and setSelectedDate moves the selected flag later. Both change the list in
 * place and then call notifyDataSetChanged. Taps and selection changes leave the view only through
 * onCalendarListener, so they are dropped while it is null.
 */
package com.selveria.componentsocial.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarViewDataModel
import com.selveria.componentsocial.ui.adapter.CalendarViewAdapter
import org.joda.time.DateTime

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only loadDates fills this list, so before that call it is empty and scrollToLast targets
     * lastIndex -1.
     */
    private var dataList: MutableList<CalendarViewDataModel> = mutableListOf()
    private var recyclerView: RecyclerView? = null
    private var adapter: CalendarViewAdapter? = null
    var onCalendarListener: OnCalendarListener? = null

    init {
        recyclerView = LayoutInflater.from(context).inflate(R.layout.social_widget_view_calendar_selector, this).findViewById<RecyclerView>(R.id.rv_calendar)

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = linearLayoutManager
        adapter = CalendarViewAdapter(dataList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { quickAdapter, view, position -> handleItemClick(quickAdapter, view, position) }

    }

    /**
     * Only reports the tapped day to the listener and leaves the selection flags unchanged; an
     * entry with a null dateTime gives no callback.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dataList[position].dateTime?.let {
            onCalendarListener?.onDateClick(it)
        }
    }

    fun scrollToLast() {
        recyclerView?.smoothScrollToPosition(dataList.lastIndex)
    }

    /**
     * Each call replaces every entry: i runs from -29 to 5, giving 35 days at index i + 29, so the
     * base day sits at index 29.
     */
    fun loadDates(baseTime: Long, selectedTime: Long = baseTime) {
        dataList.clear()
        val selectedDateTime = DateTime(selectedTime)


        // 29 days before the base day up to 5 days after it
        for (i in -29..5) {
            val model = CalendarViewDataModel()
            val dateTime = DateTime(baseTime).plusDays(i)
            model.week = dateTime.toString("EEE", MultiLanguageUtil.getCurrentLocale())
            model.date = dateTime.dayOfMonth().asText
            model.dateTime = dateTime

            // Marks the base day, which is not compared with the current date.
            if (i == 0) {
                model.today = true;
            }
            // Selection is matched on the calendar day, not on the full instant.
            if (dateTime.withTimeAtStartOfDay() == selectedDateTime.withTimeAtStartOfDay()) {
                model.selected = true
            }

            dataList.add(model)
        }

        adapter?.notifyDataSetChanged()
        // With 35 entries this scrolls to index 26, near the end of the strip.
        recyclerView?.layoutManager?.scrollToPosition((dataList.size - 9))
    }


    /**
     * Only changes flags on entries already loaded, so a time outside that range clears every
     * selection.
     */
    fun setSelectedDate(time: DateTime) {
        for (model: CalendarViewDataModel in dataList) {
            model.selected = model.dateTime?.withTimeAtStartOfDay() == time.withTimeAtStartOfDay()
        }

        // Compares against the real current day, not the baseTime given to loadDates, so selecting
        // any other day reports true.
        if (time.withTimeAtStartOfDay() != DateTime.now().withTimeAtStartOfDay()) {
            onCalendarListener?.onScrollAway(true)
        } else {
            onCalendarListener?.onScrollAway(false)
        }

        adapter?.notifyDataSetChanged()
    }

    interface OnCalendarListener {
        fun onDateClick(date: DateTime)

        fun onScrollAway(scrolledAway: Boolean)
    }
}
