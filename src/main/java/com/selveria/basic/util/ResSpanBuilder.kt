package com.selveria.basic.util

import com.blankj.utilcode.util.SpanUtils

object ResSpanBuilder {
    /**
     * Appends the string resource, then the suffix, to the span builder.
     */
    @JvmStatic
    fun appendResString(resId: Int, spanUtils: SpanUtils, suffix: String): SpanUtils =
        spanUtils.append(ResUtils.getString(resId)).append(suffix)
}
