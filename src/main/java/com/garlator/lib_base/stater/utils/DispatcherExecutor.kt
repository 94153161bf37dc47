package com.garlator.lib_base.stater.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 启动任务的线程池：CPU 密集任务用固定大小的池，IO 任务用可伸缩的池
 */
object DispatcherExecutor {

    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    private val cpuExecutor: ExecutorService by lazy {
        Executors.newFixedThreadPool(CPU_COUNT.coerceIn(2, 4), StaterThreadFactory("stater-cpu"))
    }

    private val ioExecutor: ExecutorService by lazy {
        Executors.newCachedThreadPool(StaterThreadFactory("stater-io"))
    }

    @JvmStatic
    fun getCPUExecutor(): ExecutorService = cpuExecutor

    @JvmStatic
    fun getIOExecutor(): ExecutorService = ioExecutor

    private class StaterThreadFactory(private val prefix: String) : ThreadFactory {
        private val count = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread =
            Thread(r, prefix + "-" + count.getAndIncrement()).apply { isDaemon = true }
    }
}
