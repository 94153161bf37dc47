/*
 * Ignores both item and position and always yields the layout given at construction.
 */
package com.garvaro.module_mail.ui

internal class LayoutResolverSecond(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
