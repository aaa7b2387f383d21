/*
 * Kotlin extension shortcuts that pass service lookup for a class on to AppServiceLoader.
 */
package com.selveria.basic.serviceloader

/**
 * 加载服务类的实现对象
 *
 */
fun <S> Class<S>.loadService(): S? {
    return AppServiceLoader.load(this)
}

/**
 * 加载服务类的实现对象的集合
 *
 */
fun <S> Class<S>.loadServiceList(): List<S> {
    return AppServiceLoader.loadList(this)
}
