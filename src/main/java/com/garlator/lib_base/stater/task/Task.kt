package com.garlator.lib_base.stater.task

import com.garlator.lib_base.stater.utils.DispatcherExecutor
import java.util.concurrent.ExecutorService

/**
 * 启动任务：run 在 runOn 给出的线程池里执行（返回 null 时在调用 start 的线程上执行），
 * 并且在 dependsOn 列出的任务全部完成之后才开始。needWait 为 true 时 TaskDispatcher.await 会等它结束。
 */
abstract class Task : Runnable {

    open fun dependsOn(): MutableList<Class<out Task>>? = null

    open fun runOn(): ExecutorService? = DispatcherExecutor.getCPUExecutor()

    open fun needWait(): Boolean = false

}
