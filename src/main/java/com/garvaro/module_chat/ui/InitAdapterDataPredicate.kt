package com.garvaro.module_chat.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

/**
 * The type Init adapter data predicate.
 *
 * @property data The data.
 */
internal class InitAdapterDataPredicate(
    private val data: List<EmailMessageBean>
) : (BindingAdapter) -> Boolean {

    /**
     * The adapter is ignored. This is true only when the list given at construction is non-empty.
     */
    override fun invoke(adapter: BindingAdapter): Boolean {
        return data.isNotEmpty()
    }

}
