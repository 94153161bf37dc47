/*
 * Shows a paged list of notification messages with pull-to-refresh and infinite scroll. Refresh
 * and load-more both call request(), which sends the current page number and fixed page size as
 * JSON to the view model. The observer replaces or appends records, decides whether more pages
 * remain, and then advances the page. PageInfo is the only paging state, so it is reset before a
 * refresh and advanced only after each response.
 */
package com.garvaro.module_me.messageNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.NotificationListAdapter
import com.garvaro.module_me.databinding.MeActivityNotificationListBinding

class NotificationListActivity :
    BaseVMBActivity<NotificationListViewModel, MeActivityNotificationListBinding>(R.layout.me_activity_notification_list) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationListActivity::class.java))
        }
    }

    private val mAdapter by lazy { NotificationListAdapter() }
    private val pageSize = 10
    private val pageInfo = PageInfo()
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout,mBinding.ivBack)
        initAdapter()
        initRefreshLayout()
        initLoadMore()
        refresh()
    }

    private fun initRefreshLayout() {
        setRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // Load-more is switched off while refreshing so scrolling cannot ask for a page while the
        // counter is being reset; the observer switches it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun loadMore() {
        request()
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
    }

    private fun request() {
        val map = hashMapOf<String, Any?>()
        map["pageSize"] = pageSize
        map["pageNumber"] = pageInfo.page
        mViewModel.messagePage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.messagePageBeanLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage()) {
                mAdapter.setNewInstance(it.records.toMutableList())
            } else {
                mAdapter.addData(it.records)
            }
            // After page 2 with pageSize 10, fewer than 20 items in total means the last page came
            // back short, so loadMoreEnd stops further requests.
            if (mAdapter.data.size < pageInfo.page * pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advancing here means the next request asks for the following page.
            pageInfo.nextPage()
        }
    }

    /**
     * One-based page counter; the observer uses isFirstPage to choose between replacing and
     * appending.
     */
    class PageInfo {
        var page: Int = 1
        fun nextPage() {
            page++
        }

        fun isFirstPage() = page == 1
        fun reset() {
            page = 1
        }

    }

}
