package com.selveria.basic.util

import com.blankj.utilcode.util.ActivityUtils

object ActivityFinishUtils {

    /**
     * Finishes every open activity whose class simple name is not keepName.
     */
    @JvmStatic
    fun finishOtherActivities(keepName: String) {
        ActivityUtils.getActivityList().filter { it.javaClass.simpleName != keepName }.forEach { it.finish() }
    }
}
