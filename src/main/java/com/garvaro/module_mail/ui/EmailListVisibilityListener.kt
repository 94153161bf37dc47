/*
 * Copies the adapter's toggle mode into the visibility flag of each notified row's model,
 * refreshes that row's bindings and rebinds the adapter to the activity.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.BindingAdapter

class EmailListVisibilityListener(
    private val adapter: BindingAdapter,
    private val activity: EmailListActivity
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(
        position: Int,
        toggleMode: Boolean,
        end: Boolean
    ) {
        val model = adapter.getModel<EmailMessageBean>(position)
        model.visibility = toggleMode
        model.notifyChange()
        activity.bindAdapter(adapter)
    }
}
