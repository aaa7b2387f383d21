/*
 * Runs RxJava work on the given Executor by wrapping it in RxJava's non-interruptible
 * ExecutorWorker.
 */
package com.selveria.basic.net.websocket

import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.ExecutorScheduler
import java.util.concurrent.Executor

/**
 * 自定义调度器，使用传入的 Executor 处理线程调度
 */
class CustomScheduler(
    private var executor: Executor,
) : Scheduler() {
    override fun createWorker(): Worker {
        return ExecutorScheduler.ExecutorWorker(executor, false)
    }
}
