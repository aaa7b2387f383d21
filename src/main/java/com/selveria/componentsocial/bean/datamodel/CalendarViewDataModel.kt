package com.selveria.componentsocial.bean.datamodel

import org.joda.time.DateTime

/** A day of the calendar strip: weekday, day of month, the day itself, and its flags. */
class CalendarViewDataModel {
    var week: String = ""
    var date: String = ""
    var dateTime: DateTime? = null
    var today: Boolean = false
    var selected: Boolean = false
}
