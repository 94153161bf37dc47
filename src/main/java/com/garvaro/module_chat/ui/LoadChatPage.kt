/*
 * Loads one page of stored messages off the main thread and appends it to the layout.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载会话记录
 */
suspend fun loadChatPage(layout: PageRefreshLayout, activity: IMDetailsActivity) {
    val value = withContext(Dispatchers.Default) {
        val emailMessageDao = App.database.emailMessageDao()
        emailMessageDao.getData(layout.index, 20, "" + activity.userEmail)
    }
    // An empty page tells the layout nothing more remains.
    layout.addData(value) { value.isNotEmpty() }
}
