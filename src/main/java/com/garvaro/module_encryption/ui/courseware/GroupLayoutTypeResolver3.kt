/*
 * Every model and index map to the single constructor-supplied layout id.
 */
package com.garvaro.module_encryption.ui.courseware

class GroupLayoutTypeResolver3(layout: Int) : (Any, Int) -> Int {
    private val layout = layout
    override fun invoke(list: Any, index: Int): Int {
        return layout
    }
}
