/*
 * Rebuilds a URL so that each path segment gets a "resized-" prefix, and drops any query or
 * fragment.
 */
package com.selveria.componentchat_export.im

import java.net.URL

fun String.buildResizedUrl(): String {
    val url = URL(this)
    val path = url.path
    val resizedPath = path.replace("/", "/resized-")
    val host = this.substring(0, this.indexOf(url.path))
    return host + resizedPath
}
