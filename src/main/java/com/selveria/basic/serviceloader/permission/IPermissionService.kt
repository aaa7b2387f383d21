package com.selveria.basic.serviceloader.permission

import android.content.Context
import com.selveria.basic.serviceloader.loadService

/**
 * Runtime permission requests. Looked up at runtime through loadService.
 */
interface IPermissionService {

    companion object {
        /** Resolved once on first access; a null result is cached too. */
        private val cached: IPermissionService? by lazy { loadService(IPermissionService::class.java) }

        fun loadService(): IPermissionService? = cached

        fun getInstance(): IPermissionService? = cached

        fun instance(): IPermissionService? = cached

        fun get(): IPermissionService? = cached

        fun getService(): IPermissionService? = cached
    }

    /** Asks for [permissions]; [onGranted] gets true when all are granted. */
    fun requestPermission(
        context: Context,
        permissions: List<String>,
        onGranted: (Boolean) -> Unit = PermissionDefaultCallback.instance,
    )

    /** Asks for one permission; [onGranted] gets true when it is granted. */
    fun requestPermission(
        context: Context,
        permission: String,
        onGranted: (Boolean) -> Unit = PermissionDefaultCallback.instance,
    )

    /** Same as [requestPermission] for a list. */
    fun requestPermissions(context: Context, permissions: List<String>, onGranted: (Boolean) -> Unit)

    /** True when the user has refused [permission] before. */
    fun hasDeniedPermission(permission: String): Boolean
}
