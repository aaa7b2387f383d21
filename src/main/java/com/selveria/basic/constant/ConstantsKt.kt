/*
 * Collects app-wide constants: database names, font asset paths, small numeric codes, a key alias,
 * an RSA public key, module paths and a random session id. Everything except sessionId and
 * modulePaths is a compile-time const, so its value is copied into callers at build time.
 * sessionId is created once, when this file's class is first loaded, so it stays the same for the
 * whole process and differs in each new process.
 */
package com.selveria.basic.constant

import java.util.UUID

/**
 * 数据库名称
 */
const val releaseObjectBoxName = "release_objectbox"  //正式数据库名称
const val debugObjectBoxName = "debug_objectbox"      //测试数据库名称

const val googleSource = "google"

// 字体路径
const val dinMediumFontPath = "fonts/dinot_medium_ttf.ttf"
const val dinRegularFontPath = "fonts/dinot_regular.ttf"

/**
 * 通用常量数字
 */
const val constantOne = 1
const val constantTwo = 2
const val constantThree = 3

const val maxItemCount = 15

const val cancelErrorCode = 10001

const val appVersionCode = 2010013

/**
 * Standard HTTP status codes: 401 is Unauthorized and 503 is Service Unavailable.
 */
const val httpUnauthorizedCode = 401

const val majorVersionCode = 2000024
const val minorVersionCode = 4749001

const val httpServiceUnavailableCode = 503

const val cryptAlias = "ki-crypt"

/**
 * 每次启动随机生成的会话标识
 */
val sessionId: String = UUID.randomUUID().toString()

const val kvbidCodeMarker = "::kvbidcode::"

/**
 * RSA 公钥
 */
const val rsaPublicKey =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg3SJQLXVacPZvTQaWrOhmDEsE+mK15oa71vXu2QgHTOgvceQLNzSy8zx6C4cAPbBg0OPL4by7QYW3LP4M4c9ayPX6caIEIVLpZq3kUox9mmsZd5j7f91B+yhnGa9Fh+vB2j293HF7txzrrPRxG7zY17bBMVBG2JXrmNXnLGWBqnrGxVriUr35xrU4P5NxYyQZgDkg0me8anffsOJpwim6oFwUb/bIz/q9/ux+OsAixUUbsC6kumZOQyYBf37+/Ra2obe0rp/FaIIYv1fKMVOtOgziL9qmNnd1Wb9yIJj1YvwzM0K5WoNiwMnNbnTE+V7YGjltaGtEs14HV1KWSzv2QIDAQAB"

/**
 * 模块路径
 */
const val homeModulePath = "app-module/home"
const val marketModulePath = "app-module/market"
const val accountModulePath = "app-module/account"
const val copytradeModulePath = "app-module/copytrade"
const val newsModulePath = "app-module/news"
const val memberModulePath = "app-module/member"
const val profileModulePath = "app-module/profile"

/**
 * Holds the home, market, account, copytrade, news and member paths in that order; it is a mutable
 * ArrayList, so any change made to it at runtime is seen by every reader.
 */
val modulePaths = arrayListOf(
    homeModulePath,
    marketModulePath,
    accountModulePath,
    copytradeModulePath,
    newsModulePath,
    memberModulePath,
)
