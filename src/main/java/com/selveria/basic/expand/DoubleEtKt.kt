/*
 * Converts Floats and pairs of second-based timestamps for date handling.
 */
package com.selveria.basic.expand

import com.selveria.basic.util.TimeUtils
import java.math.BigDecimal
import java.util.Locale
import org.joda.time.DateTime

fun Float.floatToDouble(): Double {
    // Going through the Float's own text keeps its short decimal form: 0.1f becomes 0.1, not the
    // 0.10000000149011612 a plain widening gives.
    val decimal = BigDecimal(toString())
    return decimal.toDouble()
}


/**
 * (yyyyMMdd, yyyyMMdd)
 */
fun Pair<Long, Long>.toYyyyMMddPair(): Pair<String, String> {
    // Each value is taken as seconds and multiplied by 1000 into milliseconds; DateTime then
    // formats it in the default time zone.
    return DateTime(first * 1000).toString("yyyyMMdd", Locale.ENGLISH) to
            DateTime(second * 1000).toString("yyyyMMdd", Locale.ENGLISH)
}

/**
 * (UTC 毫秒, UTC 毫秒)
 */
fun Pair<Long, Long>.toUtcTimestampPair(timeZoneOffset: Int?): Pair<Long, Long> {
    return TimeUtils.transGMTtoUTCTimeMill2(first * 1000, timeZoneOffset) to TimeUtils.transGMTtoUTCTimeMill2(
        second * 1000,
        timeZoneOffset
    )
}
