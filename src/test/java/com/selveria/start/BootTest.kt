package com.selveria.start

import com.selveria.basic.application.FollowMeApp
import com.selveria.basic.net.BaseUrlManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: FollowMeApp runs its startup chain, pointed at the stand-in server by its own host setting. */
@RunWith(RobolectricTestRunner::class)
class BootTest {

    @Test
    fun startupChainPointsTheAppAtTheStandInServer() {
        AppHarness.settle(2000)
        assertEquals(2, BaseUrlManager.getEnvIndex())
        assertEquals(StandInApp.server.url.trimEnd('/'), BaseUrlManager.getMapiUrl().trimEnd('/'))
        assertEquals(true, FollowMeApp.instance.canChangeHost())
    }
}
