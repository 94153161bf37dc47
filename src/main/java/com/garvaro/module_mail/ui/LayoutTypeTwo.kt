/*
 * Same as LayoutTypeOne: its stored layout id, whatever item or position.
 */
package com.garvaro.module_mail.ui

class LayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int{
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
