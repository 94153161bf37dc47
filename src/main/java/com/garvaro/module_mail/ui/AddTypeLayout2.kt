/*
 * Returns the same stored layout id for every item and position.
 */
package com.garvaro.module_mail.ui

class AddTypeLayout2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
