/*
 * Provides a dictionary-list callback that accepts any list and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean

object PulldownCallback : (List<DictBean>) -> Unit {
    override fun invoke(it: List<DictBean>) {
        return
    }
}
