/*
 * Its run method has no body, so the task does no work when it runs.
 */
package com.garlator.lib_base.base.task

import com.garlator.lib_base.stater.task.Task

class InitTaskB : Task() {
    override fun run() {
    }
}
