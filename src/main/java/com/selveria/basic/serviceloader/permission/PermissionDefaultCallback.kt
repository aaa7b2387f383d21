package com.selveria.basic.serviceloader.permission

// Default no-op callback used when no permission result callback is given.
internal class PermissionDefaultCallback private constructor() : (Boolean) -> Unit {
    companion object {
        /**
         * One shared instance; the private constructor prevents other copies.
         */
        val instance = PermissionDefaultCallback()
    }

    override fun invoke(p1: Boolean) {

    }
}
