/*
 * Type-pool layout chooser that always returns the layout id it was built with.
 */
package com.garvaro.module_mail.ui

/**
 * 类型Item
 */
class NumberItemTypeLayout(private val layout:Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
