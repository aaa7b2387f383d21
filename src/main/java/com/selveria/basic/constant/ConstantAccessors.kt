package com.selveria.basic.constant

/** The tab module paths (see [modulePaths]). */
fun getModulePaths(): List<String> = modulePaths

/** The random id of this app start (see [sessionId]). */
fun getSessionId(): String = sessionId
