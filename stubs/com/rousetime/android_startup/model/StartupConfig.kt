// Stand-in for android-startup (com.rousetime.android_startup; not served): the config and log levels StartupManager reads.
package com.rousetime.android_startup.model

enum class LoggerLevel { NONE, ERROR, DEBUG }

/** How loud the manager logs and how long (ms) await() waits for the tasks the main thread must wait for. */
class StartupConfig private constructor(val loggerLevel: LoggerLevel, val awaitTimeout: Long) {

  class Builder {
    private var loggerLevel = LoggerLevel.NONE
    private var awaitTimeout = 10000L

    /** setLoggerLevel */
    fun d(level: LoggerLevel) = apply { loggerLevel = level }

    /** setAwaitTimeout */
    fun b(timeoutMillis: Long) = apply { awaitTimeout = timeoutMillis }

    /** build */
    fun a() = StartupConfig(loggerLevel, awaitTimeout)
  }
}
