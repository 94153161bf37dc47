package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.launch

internal class PollingRefreshAction(
    private val activity: IMDetailsActivity,
) : Function1<PageRefreshLayout, Unit> {
    override fun invoke(onRefresh: PageRefreshLayout) {
        // Runs the page load in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            loadPagedEmailMessages(onRefresh, activity)
        }
    }
}
