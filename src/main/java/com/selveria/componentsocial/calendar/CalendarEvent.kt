package com.selveria.componentsocial.calendar

/**
 * An event of the system calendar: start and end in milliseconds, a reminder advanceTime minutes
 * before the start, and an optional recurrence rule. id is the provider's id once stored.
 */
class CalendarEvent(
    var title: String,
    var description: String,
    var eventLocation: String,
    var start: Long,
    var end: Long,
    var advanceTime: Int = 5,
    var rRule: String? = null
) {
    var id: Long = 0
    var calendarId: Long = 0

    /** The description under the name the symbol overview reads it by (the event's country). */
    val countryName: String get() = description

    val startTime: Long get() = start
}
