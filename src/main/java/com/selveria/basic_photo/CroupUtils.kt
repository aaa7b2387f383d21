/*
 * Data-binding mapper with no layouts of its own, which passes lookups on to the three dependency
 * mappers it lists. tagRequiredIds and layoutIds start empty and nothing here fills them, so
 * getDataBinder returns null, getLayoutId returns 0, and convertBrIdToString names only id 0.
 */
package com.selveria.basic_photo

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 头像裁剪：1:1 裁剪，结果以 UCrop.REQUEST_CROP 回到 activity 的 onActivityResult
 */
class CroupUtils {
    fun startCrop(activity: Activity, uri: Uri, outFile: File) {
        UCrop.of(uri, Uri.fromFile(outFile))
            .withAspectRatio(1f, 1f)
            .start(activity)
    }
}
