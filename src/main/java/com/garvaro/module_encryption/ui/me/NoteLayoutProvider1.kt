/*
 * Returns the same layout for every item, ignoring adapter and position.
 */
package com.garvaro.module_encryption.ui.me

internal class NoteLayoutProvider1(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(adapter: Any, position: Int): Int = layout
}
