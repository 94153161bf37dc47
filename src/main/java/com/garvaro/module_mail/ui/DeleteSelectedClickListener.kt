/*
 * Deletes the selected messages after a 500 ms debounce. It shows a loading indicator, then starts
 * two coroutines in the activity's lifecycle scope. One passes each selected message through
 * deleteSelectedCollector, and the other runs deleteSelectedJob on the whole list.
 */
package com.garvaro.module_mail.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.EmailMessageBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeleteSelectedClickListener(
    private val ref: Ref.LongRef,
    private val clickedView: View,
    private val activity: EmailListActivity,
    private val selected: List<EmailMessageBean>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val diff = now - ref.element
        ref.element = System.currentTimeMillis()
        if (diff < 500) {
            return
        }
        clickedView as TextView

        activity.showLoading("操作中...")
        // The two launches have no set order relative to each other. Both are cancelled when the
        // activity's lifecycle is destroyed.
        selected.asFlow().onEach(deleteSelectedCollector())
            .launchIn(activity.lifecycleScope)

        (activity.lifecycleScope).launch {
            deleteSelectedJob(activity, selected)
        }
    }
}
