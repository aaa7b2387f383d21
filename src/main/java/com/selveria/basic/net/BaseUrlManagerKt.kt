/*
 * Swaps static-resource placeholders with the host for the current environment: staticHostProd for
 * index 0 and staticHostBeta otherwise.
 */
@file:JvmName("BaseUrlManagerKt")

package com.selveria.basic.net

// 静态资源域名占位符
const val publicDomainPlaceholder = "__public_domain__"
const val privateDomainPlaceholder = "__private_domain__"

/**
 * 把占位符替换为当前环境的静态资源域名。
 * 同时处理 public/private 两个占位符。
 */
fun String.applyStaticDomain(): String {
    val host = if (BaseUrlManager.isNonProdEnv()) {
        BaseUrlManager.staticHostBeta
    } else {
        BaseUrlManager.staticHostProd
    }
    return this
        .replace(publicDomainPlaceholder, host)
        .replace(privateDomainPlaceholder, host)
}

/**
 * 把当前环境的静态资源域名替换回 public 占位符。
 */
fun String.restorePublicDomain(): String {
    val host = if (BaseUrlManager.isNonProdEnv()) {
        BaseUrlManager.staticHostBeta
    } else {
        BaseUrlManager.staticHostProd
    }
    // Only the public placeholder comes back, so a private placeholder passed through
    // applyStaticDomain returns from here as the public one.
    return this.replace(host, publicDomainPlaceholder)
}
