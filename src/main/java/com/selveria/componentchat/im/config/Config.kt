package com.selveria.componentchat.im.config

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where chat media are kept: folders under the app's files.
 */
object Config {
    private val root: String
        get() = File(Utils.getApp().filesDir, "im").absolutePath

    val imageDir: String
        get() = "$root/image"

    val soundDir: String
        get() = "$root/sound"

    val fileDir: String
        get() = "$root/file"

    val videoDir: String
        get() = "$root/video"
}
