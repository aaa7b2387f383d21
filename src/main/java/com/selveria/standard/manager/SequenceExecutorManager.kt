package com.selveria.standard.manager

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/**
 * Runs queued UI tasks (dialogs) one at a time on the main thread: a task starts when the one
 * before it calls finishTask.
 */
object SequenceExecutorManager {
    private val handler = Handler(Looper.getMainLooper())
    private val queue = LinkedList<Runnable>()
    private var running: Runnable? = null

    @Synchronized
    fun addTask(task: Runnable) {
        queue.add(task)
        if (running == null) runNext()
    }

    /** Called by the running task when it is done; a task not running is just dropped from the queue. */
    @Synchronized
    fun finishTask(task: Runnable) {
        if (running === task) {
            running = null
            runNext()
        } else {
            queue.remove(task)
        }
    }

    private fun runNext() {
        val next = queue.poll() ?: return
        running = next
        handler.post(next)
    }
}
