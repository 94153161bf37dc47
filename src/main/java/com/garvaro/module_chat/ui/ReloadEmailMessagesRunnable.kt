/*
 * Replaces the page layout's refresh handler with one that reloads messages page by page from the
 * database, then starts a refresh at once.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadEmailMessagesRunnable(private val activity: IMDetailsActivity) : Runnable {
    override fun run() {
        activity.mBinding.page.onRefresh {
            // 刷新时按页从数据库重新加载消息
            activity.lifecycleScope.launch {
                loadPagedEmailMessages(this@onRefresh, activity)
            }
        }.refresh()
    }
}
