package com.garlator.lib_base.base

import androidx.lifecycle.Observer

internal class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers wrapping the same function are equal, so removeObserver works with a new wrapper
    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserver && function == other.function
    }

    /**
     * Kept consistent with equals, so equal wrappers hash alike in hash-based collections.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
