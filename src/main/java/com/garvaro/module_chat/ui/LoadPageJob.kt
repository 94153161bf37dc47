/*
 * Loads one page of messages for the activity's current contact off the main thread and adds them
 * to the refresh layout. It runs as a suspend block in a coroutine scope.
 */
package com.garvaro.module_chat.ui

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EmailMessageBean
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageJob(private val pageRefreshLayout: PageRefreshLayout,
                 private val activity : IMDetailsActivity
):suspend CoroutineScope.() -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        val emailMessageBeans: List<EmailMessageBean> = withContext(Dispatchers.Default) {
            // The page index comes from the layout and the page size is 20.
            App.database.emailMessageDao()
                .getData(
                    pageRefreshLayout.index, 20, "" + activity.userEmail,

                    )
        }
        pageRefreshLayout.addData(
            emailMessageBeans,
            hasMore = ItemLoadListener(emailMessageBeans)
        )
    }

}
