/*
 * Top-level constants; appLoggerName names the logger that LogService builds.
 */
package com.selveria.basic_log

const val applicationId = "com.example.app"
const val appLoggerName = "Example-App"
