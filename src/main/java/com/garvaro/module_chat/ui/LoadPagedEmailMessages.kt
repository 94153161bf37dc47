/*
 * Loads one page of 20 stored email messages for the activity's user on Dispatchers.Default and
 * appends it to the refresh layout.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPagedEmailMessages(it: PageRefreshLayout,activity: IMDetailsActivity) {
    val messages = withContext(Dispatchers.Default) {
        App.database.emailMessageDao().getData(it.index, 20, "${activity.userEmail}")
    }
    // An empty page tells the layout there is no more to load.
    it.addData(messages){!messages.isEmpty()}
}
