/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every value to it, with equality
 * and hash taken from the wrapped function, so two wrappers of one function match.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function.invoke(value) }
    override val functionDelegate: Function<*>
        get() = function as Function<*>
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate
        else false
    
    override fun hashCode() = functionDelegate.hashCode()

}
