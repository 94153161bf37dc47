/*
 * Interface-pool layout chooser that returns its one stored layout id whatever the model or
 * position.
 */
package com.garvaro.module_mail.ui

class RecipientInterfaceLayout(private val layout: Int):(Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
