/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it and compares by the
 * wrapped lambda.
 */
package com.garvaro.module_me.vipInformation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper of function observer for LiveData observation
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter  {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any FunctionAdapter observer wrapping the same lambda counts as equal, so separate wrappers
     * of one function match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
