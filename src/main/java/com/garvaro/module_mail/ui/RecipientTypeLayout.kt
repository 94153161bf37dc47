/*
 * Type-pool layout chooser that returns its stored layout id for any model and position.
 */
package com.garvaro.module_mail.ui

class RecipientTypeLayout(private val layout: Int) :(Any, Int) -> Int  {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
