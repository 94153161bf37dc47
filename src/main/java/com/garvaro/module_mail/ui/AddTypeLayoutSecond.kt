/*
 * Fixed layout selector that ignores model and position and always returns its layout.
 */
package com.garvaro.module_mail.ui

internal class AddTypeLayoutSecond(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
