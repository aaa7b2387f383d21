/*
 * Reads a raw resource into a String through the application's resources, returning an empty
 * string when an IOException occurs.
 */
package com.selveria.basic.util

import com.selveria.basic.application.FollowMeApp
import java.io.IOException
import java.io.InputStream

object ResourceUtil {
    /**
     * 获取raw下文件的内容
     * @param rawResId 文件 ID
     * @return 文件内容，读取失败时返回空字符串
     */
    @Synchronized
    fun getResourceString(rawResId: Int): String {
        try {
            val ins: InputStream = FollowMeApp.instance.resources.openRawResource(rawResId)
            // The buffer is sized from available() and filled by one read call; String(buffer)
            // decodes the bytes with the platform default charset.
            val length = ins.available()
            val buffer = ByteArray(length)
            ins.read(buffer)
            ins.close()
            return String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
    }
}
