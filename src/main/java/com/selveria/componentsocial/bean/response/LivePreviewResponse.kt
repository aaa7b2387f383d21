package com.selveria.componentsocial.bean.response

/**
 * A live of the live column: times in seconds; endTime is set once the live has ended; haveNotice
 * tells whether the user asked to be reminded.
 */
class LivePreviewResponse {
    var articleId: Long = 0
    var title: String? = null
    var speaker: String? = null
    var cover: String? = null
    var beginTime: Long = 0
    var endTime: Long = 0
    var haveNotice: Boolean = false
}
