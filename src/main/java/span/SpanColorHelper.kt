package span

import com.blankj.utilcode.util.SpanUtils
import com.selveria.basic.util.ResUtils

object SpanColorHelper {
    /**
     * Colours the last appended part with the colour resource and builds the text.
     */
    @JvmStatic
    fun colorAndCreate(colorRes: Int, spanUtils: SpanUtils): CharSequence =
        spanUtils.setForegroundColor(ResUtils.getColor(colorRes)).create()

    @JvmStatic
    fun appendColor(colorRes: Int, spanUtils: SpanUtils): CharSequence = colorAndCreate(colorRes, spanUtils)
}
