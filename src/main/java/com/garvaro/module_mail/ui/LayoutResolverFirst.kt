/*
 * Layout selector that returns the same fixed layout id for every item and position.
 */
package com.garvaro.module_mail.ui

internal class LayoutResolverFirst(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
