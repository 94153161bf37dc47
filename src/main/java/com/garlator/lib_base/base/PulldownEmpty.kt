/*
 * Provides a no-op callback that discards the DictBean list it receives.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean

object PulldownEmpty : (List<DictBean>) -> Unit {
    override fun invoke(dictList: List<DictBean>) {
    }
}
