package com.garlator.lib_base.stater.dispatcher

import android.util.Log
import com.garlator.lib_base.stater.task.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 按依赖关系启动 Task：先排出依赖在前的顺序，每个任务等自己依赖的任务完成后再执行。
 */
class TaskDispatcher {

    private val tasks = ArrayList<Task>()
    private val doneLatches = HashMap<Class<out Task>, CountDownLatch>()
    private var waitLatch = CountDownLatch(0)

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        doneLatches[task.javaClass] = CountDownLatch(1)
        return this
    }

    fun start() {
        val sorted = sort()
        waitLatch = CountDownLatch(sorted.count { it.needWait() })
        for (task in sorted) {
            val executor = task.runOn()
            if (executor == null) {
                execute(task)
            } else {
                executor.execute { execute(task) }
            }
        }
    }

    /**
     * 等待 needWait 的任务全部结束
     */
    fun await() {
        try {
            if (!waitLatch.await(WAIT_TIME, TimeUnit.MILLISECONDS)) {
                Log.w(TAG, "startup tasks still running after ${WAIT_TIME}ms")
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    private fun execute(task: Task) {
        try {
            task.dependsOn()?.forEach { doneLatches[it]?.await() }
            task.run()
        } catch (e: Throwable) {
            Log.e(TAG, "startup task ${task.javaClass.simpleName} failed", e)
        } finally {
            doneLatches[task.javaClass]?.countDown()
            if (task.needWait()) {
                waitLatch.countDown()
            }
        }
    }

    /**
     * 拓扑排序：每个任务排在它依赖的任务之后；依赖成环时抛出异常
     */
    private fun sort(): List<Task> {
        val byClass = tasks.associateBy { it.javaClass }
        val sorted = ArrayList<Task>()
        val state = HashMap<Class<out Task>, Int>()
        fun visit(task: Task) {
            when (state[task.javaClass]) {
                VISITED -> return
                VISITING -> throw IllegalStateException("startup tasks depend on each other: ${task.javaClass.simpleName}")
            }
            state[task.javaClass] = VISITING
            task.dependsOn()?.forEach { dep -> byClass[dep]?.let { visit(it) } }
            state[task.javaClass] = VISITED
            sorted.add(task)
        }
        tasks.forEach { visit(it) }
        return sorted
    }

    companion object {
        private const val TAG = "TaskDispatcher"
        private const val WAIT_TIME = 10_000L
        private const val VISITING = 1
        private const val VISITED = 2

        @JvmStatic
        fun createInstance(): TaskDispatcher = TaskDispatcher()
    }
}
