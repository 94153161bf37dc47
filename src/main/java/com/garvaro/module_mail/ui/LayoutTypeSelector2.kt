/*
 * Picks the same item layout for every element, ignoring data and position.
 */
package com.garvaro.module_mail.ui

class LayoutTypeSelector2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(_data: Any, position: Int): Int {
        return layout
    }
}
