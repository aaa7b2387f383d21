/*
 * Defines a file-private regex matching any single space, colon, period or comma.
 */
package com.datadog.android.internal.thread

private val separatorRegex = Regex("[ :.,]")
