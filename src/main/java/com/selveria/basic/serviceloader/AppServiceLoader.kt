package com.selveria.basic.serviceloader

import java.util.ServiceConfigurationError
import java.util.ServiceLoader

/**
 * Finds the implementations of a service interface registered under META-INF/services (what
 * @AutoService writes). A registered class that cannot be loaded is skipped.
 */
object AppServiceLoader {

    private const val MAX_FAILURES = 64

    /** The first loadable implementation, or null. */
    @JvmStatic
    fun <S> load(clazz: Class<S>): S? = loadList(clazz).firstOrNull()

    /** Every loadable implementation, in registration order. */
    @JvmStatic
    fun <S> loadList(clazz: Class<S>): List<S> {
        val result = ArrayList<S>()
        val iterator = ServiceLoader.load(clazz, clazz.classLoader).iterator()
        // A provider that fails is consumed by the iterator, so the next round moves on.
        var failures = 0
        while (failures < MAX_FAILURES) {
            try {
                if (!iterator.hasNext()) break
                result.add(iterator.next())
            } catch (e: ServiceConfigurationError) {
                failures++
                e.printStackTrace()
            }
        }
        return result
    }
}

/** Same as [Class.loadService], called with the class as argument. */
fun <S> loadService(clazz: Class<S>): S? = AppServiceLoader.load(clazz)

/** Same as [Class.loadServiceList], called with the class as argument. */
fun <S> loadServiceList(clazz: Class<S>): List<S> = AppServiceLoader.loadList(clazz)
