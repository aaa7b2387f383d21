/*
 * Defines the string ids of the social main screen's tabs; the values are mixed-case, so any
 * equals check against them must match case exactly.
 */
package com.selveria.basic.constant

object SocialMainTabType {
    /**
     * 头条
     */
    const val headlineTab = "Headline"

    /**
     * 视频
     */
    const val videoTab = "Video"

    /**
     * 直播
     */
    const val liveTab = "Live"

    /**
     * 信号
     */
    const val signalTab = "Signal"

    /**
     * 策略
     */
    const val strategiesTab = "Strategies"

    /**
     * 重大消息
     */
    const val fireNewsTab = "FireNews"

    /**
     * 日历
     */
    const val calendarTab = "Calendar"
}
