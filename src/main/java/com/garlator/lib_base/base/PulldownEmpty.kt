package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.DictBean

/**
 * No-op default for callers that discard the parsed dictionary list.
 */
object PulldownEmpty : (List<DictBean>) -> Unit {
    override fun invoke(p1: List<DictBean>) {
    }
}
