/*
 * Gives the integer role levels for IM users: normal 0, admin 1, owner 2.
 */
package com.selveria.componentchat_export.constants

object IMUserRole {
    /**
     * 普通用户
     */
    const val normal = 0

    /**
     * 管理员
     */
    const val admin = 1

    /**
     * 组主
     */
    const val owner = 2
}
