/*
 * Requests runtime permissions through PermissionUtils and records each refused permission in the
 * SP_NAME preferences, where hasDeniedPermission reads them back. The single-permission and plural
 * entry points both funnel into the list version. @AutoService registers the class under
 * IPermissionService for ServiceLoader lookup.
 */
package com.example.basic_permission

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.google.auto.service.AutoService
import com.selveria.basic.serviceloader.permission.IPermissionService

/**
 * 运行时权限申请：通过 PermissionUtils 向系统申请，被拒绝过的权限记录在本地
 */
@AutoService(IPermissionService::class)
class PermissionService : IPermissionService {

    override fun requestPermission(context: Context, permissions: List<String>, onGranted: (Boolean) -> Unit) {
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback { isAllGranted, _, deniedForever, denied ->
                val refused = deniedForever + denied
                if (refused.isNotEmpty()) {
                    val sp = SPUtils.getInstance(SP_NAME)
                    // Adding a list to a set yields a new set, so repeats collapse: stored
                    // {CAMERA} plus refused [CAMERA, RECORD_AUDIO] saves {CAMERA, RECORD_AUDIO}.
                    // Nothing here removes entries.
                    sp.put(KEY_DENIED, sp.getStringSet(KEY_DENIED, emptySet()) + refused)
                }
                // Runs after the record is saved, whether or not anything was refused.
                onGranted(isAllGranted)
            }
            .request()
    }

    override fun requestPermission(context: Context, permission: String, onGranted: (Boolean) -> Unit) =
        requestPermission(context, listOf(permission), onGranted)

    override fun requestPermissions(context: Context, permissions: List<String>, onGranted: (Boolean) -> Unit) =
        requestPermission(context, permissions, onGranted)

    /**
     * Answers from the stored set only, so it is false when nothing was ever saved.
     */
    override fun hasDeniedPermission(permission: String): Boolean =
        SPUtils.getInstance(SP_NAME).getStringSet(KEY_DENIED, emptySet()).contains(permission)

    private companion object {
        const val SP_NAME = "basic_permission"
        const val KEY_DENIED = "denied_permissions"
    }
}
