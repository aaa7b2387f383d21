/*
 * Keeps a local calendar of the app in the system calendar provider and adds, reads and deletes
 * events in it. getCalendarAccountId looks the calendar up by account name and inserts one only
 * when none is found, so later calls reuse the same id. addCalendarEvent needs that id first, then
 * inserts the event and, with the new event's id, its reminder row. Each provider call catches its
 * exceptions and returns the failure value instead of throwing.
 */
package com.selveria.componentsocial.calendar

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Reminders in the system calendar through its content provider: a local calendar account of the
 * app holds the events. Results: 0 success, -1 failure, -2 no calendar account.
 */
object CalendarProviderManager {
    /**
     * Name, account name and display name share one value; the lookup matches on the account name
     * only.
     */
    private const val CALENDAR_NAME = "KbiTrade"
    private const val CALENDAR_ACCOUNT_NAME = "KbiTrade"
    private const val CALENDAR_DISPLAY_NAME = "KbiTrade"

    /** The app's calendar account, made on first use; -1 when the provider can't be had. */
    fun getCalendarAccountId(context: Context?): Long {
        context ?: return -1
        val id = findCalendarAccount(context)
        // Any id of 0 or more counts as found; otherwise a new calendar is inserted, and its id or
        // -1 is returned.
        return if (id >= 0) id else createCalendarAccount(context)
    }

    /**
     * Both aliases return the same calendar row id, which addCalendarEvent stores as each event's
     * CALENDAR_ID.
     */
    fun obtainCalendarAccountId(context: Context?): Long = getCalendarAccountId(context)

    fun getCalendarId(context: Context?): Long = getCalendarAccountId(context)

    private fun findCalendarAccount(context: Context): Long {
        return try {
            // Takes the first matching row's _ID; a null cursor or no row gives -1, and use closes
            // the cursor either way.
            context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
                "${CalendarContract.Calendars.ACCOUNT_NAME} = ?", arrayOf(CALENDAR_ACCOUNT_NAME), null
            )?.use { if (it.moveToFirst()) it.getLong(0) else -1L } ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    private fun createCalendarAccount(context: Context): Long {
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME)
        }
        // A calendar of a local account can be inserted only as a sync adapter, which needs the
        // caller flag plus the account name and type on the URI.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return try {
            // The new row's id is the last segment of the returned URI; a null URI or a segment
            // that isn't a number gives -1.
            context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull() ?: -1L
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    /** Adds the event, with its reminder, to the app's calendar. */
    fun addCalendarEvent(context: Context?, event: CalendarEvent): Int {
        context ?: return -1
        val calendarId = getCalendarAccountId(context)
        if (calendarId < 0) return -2
        return try {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, event.title)
                put(CalendarContract.Events.DESCRIPTION, event.description)
                put(CalendarContract.Events.EVENT_LOCATION, event.eventLocation)
                put(CalendarContract.Events.DTSTART, event.start)
                put(CalendarContract.Events.DTEND, event.end)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                // The recurrence rule is written only when present; without it the event happens
                // once.
                event.rRule?.let { put(CalendarContract.Events.RRULE, it) }
            }
            val eventId = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                ?.lastPathSegment?.toLongOrNull() ?: return -1
            // The ids are written back so the caller can later delete or look up this event by
            // event.id.
            event.id = eventId
            event.calendarId = calendarId
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                // The alert fires advanceTime minutes before DTSTART: advanceTime 5 and a start at
                // 10:00 give an alert at 9:55.
                put(CalendarContract.Reminders.MINUTES, event.advanceTime)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    fun addEvent(context: Context?, event: CalendarEvent): Int = addCalendarEvent(context, event)

    /** Removes the event with this id. */
    fun deleteCalendarEvent(context: Context?, eventId: Long): Int {
        context ?: return -1
        return try {
            // Deletes by the provider's _ID; 0 rows, as for an event already removed in the
            // calendar app, gives -1.
            val rows = context.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events._ID} = ?", arrayOf(eventId.toString())
            )
            if (rows > 0) 0 else -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    fun deleteEvent(context: Context?, eventId: Long): Int = deleteCalendarEvent(context, eventId)

    /** The events of the given calendar; null when the provider can't be read. */
    fun queryEvents(context: Context?, calendarId: Long): List<CalendarEvent>? {
        context ?: return null
        // A negative id, such as -1 from a failed lookup, yields an empty list without a query;
        // only a null context or a thrown exception gives null.
        if (calendarId < 0) return emptyList()
        return try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(
                    CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                    CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                    CalendarContract.Events.RRULE
                ),
                "${CalendarContract.Events.CALENDAR_ID} = ?", arrayOf(calendarId.toString()), null
            )?.use { c ->
                val list = ArrayList<CalendarEvent>()
                while (c.moveToNext()) {
                    // Columns are read by their position in the projection above, so reordering
                    // one means reordering the other; the reminder time is not read and is set to
                    // 5.
                    list += CalendarEvent(
                        c.getString(1).orEmpty(), c.getString(2).orEmpty(), c.getString(3).orEmpty(),
                        c.getLong(4), c.getLong(5), 5, c.getString(6)
                    ).apply {
                        id = c.getLong(0)
                        this.calendarId = calendarId
                    }
                }
                list
            } ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun queryAccountEvent(context: Context?, calendarId: Long): List<CalendarEvent>? = queryEvents(context, calendarId)

    /** 1 when an event with this id is still in the calendar, else 0. */
    fun queryEventById(context: Context?, eventId: Long): Int {
        context ?: return 0
        return try {
            // Returns 1 on the first matching row, so a deleted event or any failure reads as 0.
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events._ID} = ?", arrayOf(eventId.toString()), null
            )?.use { if (it.moveToFirst()) 1 else 0 } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
