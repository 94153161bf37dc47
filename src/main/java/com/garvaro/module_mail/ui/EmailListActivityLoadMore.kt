/*
 * Loads the next page of emails into the paged list. It sets the title from the current folder and
 * fetches the page on Dispatchers.Default. In toggle mode it marks the rows visible, then appends
 * them and calls toggle(true) again.
 */
package com.garvaro.module_mail.ui

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoreEmails(activity: EmailListActivity, layout: PageRefreshLayout) {
    activity.mBinding.title.text = activity.folderName()
    // Only loadEmails leaves the caller's thread; the view writes around it need the caller to run
    // on the main thread.
    val list = withContext(Dispatchers.Default) {
        EmailListActivity.loadEmails(
            activity,
            layout
        )
    }
    // 在添加数据前，标记所有加载的数据可见
    if (list.isNotEmpty() && activity.mBinding.recyclerView.bindingAdapter.toggleMode) {
        list.forEach { it.visibility = true }
    }
    // This runs even for an empty page, and EmailNotEmptyCheck decides whether more pages follow.
    layout.addData(list, hasMore = EmailNotEmptyCheck(list))
    if (activity.mBinding.recyclerView.bindingAdapter.toggleMode) {
        activity.mBinding.recyclerView.bindingAdapter.toggle(true)
    }
}
