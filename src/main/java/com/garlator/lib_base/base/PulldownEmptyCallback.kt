/*
 * A singleton callback that accepts a DictBean list and ignores it.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean

object PulldownEmptyCallback: (List<DictBean>) -> Unit{
    override fun invoke(it: List<DictBean>) {

    }

}
