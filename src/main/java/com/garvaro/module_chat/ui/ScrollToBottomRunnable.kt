package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScrollToBottomRunnable(private val activity: IMDetailsActivity) : Runnable {
    override fun run() {
        // Posted through MainThreadPoster because it touches the refresh layout; only the query
        // runs on Dispatchers.Default.
        activity.mBinding.pageRefreshLayout.onRefresh {
            activity.lifecycleScope.launch {
                val data = withContext(Dispatchers.Default) {
                    App.database.emailMessageDao()
                        .getData(
                            index, 20, "${activity.userEmail}"
                        )
                }
                // False once a page comes back empty.
                addData(data) {
                    data.isNotEmpty()
                }
            }
        }.refresh()
    }
}
