/*
 * Returns the constructor's layout resource whatever item or position is passed.
 */
package com.garvaro.module_mail.ui

import androidx.annotation.LayoutRes

class ItemTypeLayout2(@field:LayoutRes private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
