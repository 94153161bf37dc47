package com.garvaro.module_me.helpCenter

import androidx.lifecycle.Observer

private class FunctionObserver(val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    /**
     * Hash only the wrapped function, matching equals, so equal observers hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
