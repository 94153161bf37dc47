/*
 * Adapts a Kotlin function into a lifecycle Observer, so each onChanged value is passed straight
 * to that function.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val functionObserver: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        functionObserver(t)
    }

    override val functionDelegate: Function<*>
        get() = functionObserver

    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same function count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
