package span

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils

object ResSpanBuilder {
    /**
     * Appends the string resource, then the suffix, to the span builder.
     */
    @JvmStatic
    fun appendResString(resId: Int, spanUtils: SpanUtils, suffix: String): SpanUtils =
        spanUtils.append(ResUtils.getString(resId)).append(suffix)

    @JvmStatic
    fun appendStringRes(resId: Int, spanUtils: SpanUtils, suffix: String): SpanUtils = appendResString(resId, spanUtils, suffix)
}
