/*
 * Handles failure of the server delete: it still drops the checked rows locally and refreshes the
 * list, just as on success.
 */
package com.garvaro.module_mail.ui

import com.garlator.lib_base.db.EmailMessageBean
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.util.function.Consumer

class DeleteErrorConsumer(
    private val activity: EmailListActivity,
    private val checkData: List<EmailMessageBean>,
) : Consumer<Exception> {
    override fun accept(t: Exception) {
        activity.lifecycleScope.launch { deleteAndRefresh(activity, checkData) }
    }
}
