package com.selveria.start

import android.content.Context
import com.kbitrade.standin.StandInServer
import com.selveria.basic.application.FollowMeApp

/**
 * The app as the start command and the tests run it: FollowMeApp, pointed at the stand-in server on this machine
 * through its own host setting (SP `url_type` = 2, `url_personal_node`, `url_personal_hybrid`, read by
 * NetWorkStartup when the build may change host) before its startup chain runs.
 */
class StandInApp : FollowMeApp() {

    override fun onCreate() {
        val url = server.url.trimEnd('/')
        getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit()
            .putInt("url_type", 2)
            .putString("url_personal_node", url)
            .putString("url_personal_hybrid", url)
            .commit()
        super.onCreate()
    }

    companion object {
        /** One server for the whole run; its state lives as long as the JVM. */
        val server: StandInServer by lazy { StandInServer.start() }
    }
}
