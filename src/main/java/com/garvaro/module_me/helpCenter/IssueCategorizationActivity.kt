/*
 * Shows the help-center issues for the tag passed in the "tagName" extra, 30 per page, with a
 * search box that filters by title. Swipe refresh and search changes call refresh(), which resets
 * PageInfo to page 1 before sending a request. The adapter's load-more callback sends a request
 * for the current page without resetting it. The observer takes each reply's page number, replaces
 * or appends records, decides whether more pages remain, and then advances PageInfo so the next
 * request asks for the following page.
 */
package com.garvaro.module_me.helpCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.IssuesListAdapter
import com.garvaro.module_me.databinding.MeActivityIssueCategorizationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @describe 帮助中心 问题分类
 */
class IssueCategorizationActivity : BaseVMBActivity<HelpCenterViewModel, MeActivityIssueCategorizationBinding>(R.layout.me_activity_issue_categorization) {

    private val issuesListAdapter by lazy { IssuesListAdapter() }

    private val pageSize =30

    private val pageInfo = PageInfo()

    override fun initViews(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        initRefreshLayout()
        initLoadMore()
        refresh()
    }

    fun initView(){
        initToolbar(mBinding.titleLayout,mBinding.ivBack)
        // The "tagName" extra is required, because !! throws if it is absent.
        mBinding.title.text = intent.getStringExtra("tagName")!!

        // Debouncing by 300 ms sends one request after typing pauses, not one per keystroke.
        mBinding.searchEt.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                // The old list is cleared first so results for the previous keyword don't stay on
                // screen while page 1 loads.
                issuesListAdapter.setNewInstance(null)
                refresh()
                issuesListAdapter.setKeyword(it)
                // A non-empty keyword shows the search empty view and the clear button, and an
                // empty keyword restores the default empty view.
                if (it.isNotEmpty()) issuesListAdapter.setEmptyView(R.layout.search_null_view)
                    .also {
                        mBinding.close.visibility = View.VISIBLE
                    }
                else issuesListAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
                    .also {
                        mBinding.close.visibility = View.GONE
                    }
            }
            .launchIn(lifecycleScope)
        // Ignore repeated clicks within 1.5 seconds
        var lastClick = 0L
        mBinding.close.setOnClickListener {
            // The timestamp updates even for ignored clicks. With clicks at 0 and 1000 ms, the
            // second is ignored, and a third click at 2000 ms is also ignored because it is only
            // 1000 ms after the second.
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1500) return@setOnClickListener
            mBinding.searchEt.setText("")
        }
    }

    private fun initRefreshLayout(){
        setRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    private fun refresh(){
        // Load-more stays off until a reply arrives, so it can't request another page while page 1
        // is pending.
        issuesListAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    private fun initLoadMore() {
        issuesListAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        issuesListAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more can also fire when the first page doesn't fill the screen.
        issuesListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun loadMore(){
        request()
    }

    private fun initAdapter(){
        mBinding.issuesListRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.issuesListRecyclerView.adapter = issuesListAdapter
        issuesListAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        issuesListAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
    }

    private fun request(){
        val map=HashMap<String,Any>()
        map["pageNumber"] = pageInfo.page
        map["pageSize"] = pageSize
        map["hot"] = false
        map["title"] =  mBinding.searchEt.text.trim().toString()
        map["tagName"] =  intent.getStringExtra("tagName")!!
        mViewModel.helpCenterPage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.helpCenterPageBeanLiveData.observe(this){
            // The page this reply answers, not the counter: a refresh or a new keyword may have
            // sent page 1 again while an earlier request was still out.
            pageInfo.page = it.current
            mBinding.swipeRefreshLayout.isRefreshing = false
            issuesListAdapter.loadMoreModule.isEnableLoadMore = true

            if (pageInfo.isFirstPage()) {
                issuesListAdapter.setNewInstance(it.records.toMutableList())
            }else{
                issuesListAdapter.addData(it.records)
            }
            // The end check compares the total number of rows with the rows expected so far. For a
            // page 2 reply, 45 rows is less than 60, so loading ends, while 60 rows means more
            // pages may exist.
            if (issuesListAdapter.data.size < pageInfo.page * pageSize) {
                issuesListAdapter.loadMoreModule.loadMoreEnd()
            }else{
                issuesListAdapter.loadMoreModule.loadMoreComplete()
            }
            // The page advances only after a reply, so the next load-more asks for the page after
            // the one just shown.
            pageInfo.nextPage()
        }
    }

    /**
     * This is the page counter that refresh, request and the observer all share.
     */
    class PageInfo {
        var page = 1

        fun nextPage(){
            page++
        }

        fun reset(){
            page = 1
        }

        fun isFirstPage() = page == 1
    }
}
