/*
 * Checks TaskDispatcher ordering. A task that depends on another runs after it even when it is
 * added first. await blocks until a task marked needWait has finished. A task that depends on
 * itself makes start throw IllegalStateException.
 */
package com.garlator.lib_base.stater

import com.garlator.lib_base.stater.dispatcher.TaskDispatcher
import com.garlator.lib_base.stater.task.Task
import com.garlator.lib_base.stater.utils.DispatcherExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections
import java.util.concurrent.ExecutorService

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {

    /**
     * The list is synchronized because Slow appends from an IO executor thread while the test
     * thread reads it.
     */
    private val order = Collections.synchronizedList(ArrayList<String>())

    inner class Slow : Task() {
        // Slow runs on the IO executor and sleeps 200 ms, so the order cannot simply come from
        // Slow finishing first.
        override fun runOn(): ExecutorService? = DispatcherExecutor.getIOExecutor()
        override fun run() {
            Thread.sleep(200)
            order.add("slow")
        }
    }

    inner class AfterSlow : Task() {
        override fun dependsOn(): MutableList<Class<out Task>> = arrayListOf(Slow::class.java)
        /**
         * needWait makes await wait for this task, and since it runs after Slow, both entries are
         * in order when await returns.
         */
        override fun needWait() = true
        override fun run() {
            order.add("after")
        }
    }

    inner class Loop : Task() {
        override fun dependsOn(): MutableList<Class<out Task>> = arrayListOf(Loop::class.java)
        override fun run() {}
    }

    @Test
    fun aTaskRunsAfterItsDependencyAndAwaitWaitsForIt() {
        // added in the wrong order on purpose
        TaskDispatcher.createInstance().addTask(AfterSlow()).addTask(Slow()).apply {
            start()
            await()
        }
        assertEquals(listOf("slow", "after"), order)
    }

    @Test(expected = IllegalStateException::class)
    fun aCycleIsRefused() {
        TaskDispatcher.createInstance().addTask(Loop()).start()
    }
}
