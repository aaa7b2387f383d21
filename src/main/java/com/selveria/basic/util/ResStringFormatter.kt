package com.selveria.basic.util

object ResStringFormatter {
    /**
     * Appends the string resource to the given prefix, e.g. "3 " + "Lots".
     */
    @JvmStatic
    fun format(resId: Int, prefix: StringBuilder): String = prefix.append(ResUtils.getString(resId)).toString()
}
