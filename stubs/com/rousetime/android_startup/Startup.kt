// Stand-in for android-startup (com.rousetime.android_startup; not served): start-up tasks and the manager that runs
// them in the order added (dependencies first), on the main thread or a background executor as each task asks.
package com.rousetime.android_startup

import android.content.Context
import android.util.Log
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

interface Startup<T> {
  fun create(context: Context): T?

  /** Tasks that must have finished before this one's create runs. */
  fun dependencies(): List<Class<out Startup<*>>>?

  /** true: create runs on the main thread; false: on [createExecutor]. */
  fun callCreateOnMainThread(): Boolean

  /** For a task off the main thread: true makes StartupManager.await() wait for it. */
  fun waitOnMainThread(): Boolean

  fun createExecutor(): Executor
}

abstract class AndroidStartup<T> : Startup<T> {
  override fun dependencies(): List<Class<out Startup<*>>>? = null
  override fun createExecutor(): Executor = IO_EXECUTOR

  private companion object {
    val IO_EXECUTOR: Executor = Executors.newCachedThreadPool { r -> Thread(r, "startup-io").apply { isDaemon = true } }
  }
}

class StartupManager private constructor(
  private val context: Context,
  private val startups: List<Startup<*>>,
  private val config: StartupConfig,
) {
  private val awaitLatch = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })

  /** start: dispatches the background tasks, then runs the main-thread ones here, each after its dependencies. */
  fun j(): StartupManager {
    val sorted = sort()
    val byClass = startups.associateBy { it.javaClass }
    val latches = startups.associateWith { s -> CountDownLatch(s.dependencies().orEmpty().size) }
    val dependents = startups.associateWith { s -> startups.filter { d -> d.dependencies().orEmpty().any { byClass[it] === s } } }
    fun run(s: Startup<*>) {
      latches.getValue(s).await()
      val begin = System.currentTimeMillis()
      try {
        s.create(context)
        log(LoggerLevel.DEBUG, "${s.javaClass.simpleName} done in ${System.currentTimeMillis() - begin} ms on ${Thread.currentThread().name}")
      } catch (e: Throwable) {
        log(LoggerLevel.ERROR, "${s.javaClass.simpleName} failed: $e")
        throw e
      } finally {
        dependents.getValue(s).forEach { latches.getValue(it).countDown() }
        if (!s.callCreateOnMainThread() && s.waitOnMainThread()) awaitLatch.countDown()
      }
    }
    sorted.filter { !it.callCreateOnMainThread() }.forEach { s -> s.createExecutor().execute { run(s) } }
    sorted.filter { it.callCreateOnMainThread() }.forEach { run(it) }
    return this
  }

  /** await: blocks until the background tasks that the main thread must wait for are done, or the timeout passes. */
  fun g() {
    if (!awaitLatch.await(config.awaitTimeout, TimeUnit.MILLISECONDS)) {
      log(LoggerLevel.ERROR, "await timed out after ${config.awaitTimeout} ms, ${awaitLatch.count} task(s) still running")
    }
  }

  /** Order added, each task moved after the tasks it depends on. */
  private fun sort(): List<Startup<*>> {
    val byClass = startups.associateBy { it.javaClass }
    val done = LinkedHashSet<Startup<*>>()
    val visiting = HashSet<Startup<*>>()
    fun visit(s: Startup<*>) {
      if (s in done) return
      check(visiting.add(s)) { "circular dependency at ${s.javaClass.name}" }
      s.dependencies().orEmpty().forEach { c ->
        visit(byClass[c] ?: error("${s.javaClass.name} depends on ${c.name}, which was not added"))
      }
      done.add(s)
    }
    startups.forEach { visit(it) }
    return done.toList()
  }

  private fun log(level: LoggerLevel, msg: String) {
    if (config.loggerLevel >= level) {
      if (level == LoggerLevel.ERROR) Log.e("StartupTrack", msg) else Log.d("StartupTrack", msg)
    }
  }

  class Builder {
    private val startups = mutableListOf<Startup<*>>()
    private var config = StartupConfig.Builder().a()

    /** addStartup */
    fun b(startup: Startup<*>) = apply { startups.add(startup) }

    /** setConfig */
    fun e(config: StartupConfig) = apply { this.config = config }

    /** build */
    fun c(context: Context) = StartupManager(context, startups.toList(), config)
  }
}
