/*
 * Lists date and time patterns in the Java and Joda letter syntax: MM is a month number but mm is
 * minutes, HH pads the hour to two digits while H does not, SSS is milliseconds. MMM gives a month
 * abbreviation in the formatter's locale. The Chinese patterns mix fixed characters with the
 * letters.
 */
package com.selveria.basic.constant

const val dayMonthYearHourMinuteFormat = "dd MMM yyyy HH:mm"
const val compactDateFormat = "yyyyMMdd"
const val slashDateTimeSecondsFormat = "dd/MM/yyyy HH:mm:ss"
const val dayMonthYearTimeSecondsFormat = "dd MMM yyyy HH:mm:ss"
const val monthShortFormat = "MMM"
const val monthYearFormat = "MMM yyyy"
const val dayMonthTimeFormat = "dd MMM HH:mm"
const val compactDateTimeFormat = "yyyyMMddHHmmss"
const val underscoreDateTimeFormat = "yyyy_MM_dd_HH_mm_ss"
const val millisDateTimeFormat = "yyyy-MM-dd HH:mm:ss:SSS"
/**
 * Puts a dot before the milliseconds, while millisDateTimeFormat uses a colon there.
 */
const val timeMillisFormat = "HH:mm:ss.SSS"
const val slashDateFormat = "dd/MM/yyyy"
const val chineseMonthDayFormat = "M月d日"
const val dayMonthFormat = "d MMM"
const val chineseFullDateFormat = "yyyy年M月d日"
const val dayMonthYearFormat = "d MMM yyyy"
/**
 * H leaves the hour unpadded: at 9:05, hourMinuteFormat gives "9:05" and timeHourMinuteFormat
 * gives "09:05".
 */
const val hourOnlyFormat = "H"
const val hourMinuteFormat = "H:mm"
const val minuteOnlyFormat = "mm"
const val timeHourMinuteFormat = "HH:mm"
const val chineseMonthDayTimeFormat = "M月d日 H:mm"
const val dayMonthTimeCommaFormat = "d MMM, H:mm"
const val chineseDateTimeFormat = "yyyy年M月d日 H:mm"
const val dayMonthYearTimeCommaFormat = "d MMM yyyy, H:mm"
const val dayMonthYearPaddedTimeFormat = "dd MMM yyyy, HH:mm"
const val dayMonthYearSecondsNoSpaceFormat = "dd MMM yyyy,HH:mm:ss"
const val isoDateTimeFormat = "yyyy-MM-dd HH:mm:ss"
const val slashYearFirstDateTimeFormat = "yyyy/MM/dd HH:mm:ss"
/**
 * Holds the same pattern as slashDateFormat, and the next line the same as
 * slashDateTimeSecondsFormat.
 */
const val slashDateAltFormat = "dd/MM/yyyy"
const val slashDateTimeSecondsAltFormat = "dd/MM/yyyy HH:mm:ss"
const val dayMonthYearCommaSecondsFormat = "dd MMM yyyy, HH:mm:ss"
const val slashDayMonthFormat = "dd/MM"
const val chineseMonthDayHourMinuteFormat = "M月d日 HH:mm"
const val dayMonthCommaTimeFormat = "dd MMM, HH:mm"
const val slashDateTimeMinutesFormat = "dd/MM/yyyy HH:mm"
