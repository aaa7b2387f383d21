/*
 * Holds the display state for the live preview header, including the reminder button's icon,
 * background, text colour and label. Those four values are derived: writing isReminded runs
 * setStatus, which reloads all of them from resources for the current flag.
 */
package com.selveria.componentsocial.bean.feed

import android.graphics.drawable.Drawable
import com.selveria.basic.util.ResUtils
import com.selveria.componentsocial.R

class FeedLiveHeaderDataModel(
    val show: Boolean
) {
    var cover: String = ""
    var articleId: Long = 0L

    /**
     * Every assignment calls setStatus, even one that repeats the current value, so the button
     * look follows this flag.
     */
    var isReminded: Boolean = false
        set(value) {
            field = value
            setStatus()
        }

    var eventId: Long = 0L
    var title: CharSequence = ""
    var speaker: String = ""
    var beginTime: Long = 0L
    var endTime: Long = 0L
    var liveTime: CharSequence = ""
    var showBtn = true
    var showIsLiving: Boolean = false
    var showVideo: Boolean = false

    // 用于直播预热页面的设置按钮的UI
    var bg: Drawable? = null
    var icon: Drawable? = null
    var btnText: String = ""
    var textColor: Int = 0

    /**
     * 设置设置提醒按钮的ui
     */
    fun setStatus() {
        // When not reminded, the button gets the add-schedule icon, primary colour and
        // set-reminder text. When reminded, it gets the remove-schedule icon, secondary text
        // colour and reminder-on text.
        if (!isReminded) {
            icon = ResUtils.getDrawable(R.drawable.social_icon_add_schedule)
            bg = ResUtils.getDrawable(R.drawable.social_shape_border_primary_60)
            textColor = ResUtils.getColor(com.selveria.basic.R.color.primary_color)
            btnText = ResUtils.getString(com.fenberix.resources.R.string.news_live_button_set_reminder)
        } else {
            icon = ResUtils.getDrawable(R.drawable.social_icon_remove_schedule)
            bg = ResUtils.getDrawable(R.drawable.social_shape_border_divider_40)
            textColor = ResUtils.getColor(com.selveria.basic.R.color.secondary_text_color)
            btnText = ResUtils.getString(com.fenberix.resources.R.string.news_live_button_reminder_on)
        }
    }
}
