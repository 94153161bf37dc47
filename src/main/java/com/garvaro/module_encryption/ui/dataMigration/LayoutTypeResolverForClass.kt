/*
 * Gives every model and position the same layout id, for class-registered types.
 */
package com.garvaro.module_encryption.ui.dataMigration

class LayoutTypeResolverForClass(
    private val layout: Int
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
