/*
 * Shows a help-center screen with a grid of issue categories, a paged list of hot issues, and a
 * search result list that replaces both whenever the search box holds text. One paged request
 * feeds both lists. request builds the query from PageInfo and the search text. The
 * helpCenterPageBeanLiveData observer then uses the current search text to pick which adapter gets
 * the records. refresh resets paging and turns load-more off; each response turns it back on,
 * restores pageInfo from requestedPage and then advances it for the next load.
 */
package com.garvaro.module_me.helpCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.rv.GridSpaceItemDecoration
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.HotIssueAdapter
import com.garvaro.module_me.adapter.IssueCategorizationAdapter
import com.garvaro.module_me.adapter.IssuesListAdapter
import com.garvaro.module_me.databinding.MeActivityHelpCenterBinding
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class HelpCenterActivity : BaseVMBActivity<HelpCenterViewModel, MeActivityHelpCenterBinding>(R.layout.me_activity_help_center) {
    /**
     * Holds the 1-based page the next request will ask for. reset goes back to page 1, and the
     * response observer calls nextPage after each handled page.
     */
    class PageInfo {
        var page = 1


        fun nextPage() {
            page++
        }


        fun reset() {
            page = 1
        }

        val isFirstPage: Boolean
            get() = page == 1
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var mFeedbackPop: FeedbackPop? = null

    /**
     * Views and adapters are set up before refresh, so the first response lands in adapters that
     * already have load-more wired. The pulldown call with dictId "1" fills the category grid
     * through pulldownLiveData.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Keeps the keyboard hidden on entry even though the search box is on screen.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initToolbar(mBinding.titleContainer, mBinding.backContainer)
        // 统计帮助中心页面的用户量
        mViewModel.report("sk_help_center_list", "统计进入帮助中心页面的用户量")
        val params = mutableMapOf<String, Any>()
        params["dictId"] = "1"
        mViewModel.pulldown(params.toJson())
        initView()
        initRefreshLayout()
        initLoadMore()
        refresh()
    }

    private fun initRefreshLayout() {
        setRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    /**
     * Load-more is switched off on both adapters so scrolling can't fire loadMore while page 1 is
     * in flight. The response observer switches it back on.
     */
    private fun refresh() {
        hotIssueAdapter.loadMoreModule.isEnableLoadMore = false
        issuesListAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    /**
     * Both adapters share loadMore. isEnableLoadMoreIfNotFullPage lets load-more fire even when
     * the first page doesn't fill the screen.
     */
    private fun initLoadMore() {
        hotIssueAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        hotIssueAdapter.loadMoreModule.isAutoLoadMore = true
        hotIssueAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        issuesListAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        issuesListAdapter.loadMoreModule.isAutoLoadMore = true
        issuesListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * There is no page increment here, because the observer already advanced pageInfo after the
     * previous response.
     */
    private fun loadMore() {
        request()
    }

    private val pageInfo = PageInfo()
    private val pageSize = 10
    // Page number sent with the most recent request.
    private var requestedPage = 1

    private fun initHotIssueAdapter() {
        mBinding.hotIssueRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.hotIssueRecyclerView.adapter = hotIssueAdapter
        hotIssueAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        hotIssueAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)

    }

    private fun initIssuesListAdapter() {

        mBinding.issuesListRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.issuesListRecyclerView.adapter = issuesListAdapter
        issuesListAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        issuesListAdapter.setEmptyView(R.layout.search_null_view)
    }

    private val issueCategorizationAdapter by lazy { IssueCategorizationAdapter() }

    private val hotIssueAdapter by lazy { HotIssueAdapter() }

    private val issuesListAdapter by lazy { IssuesListAdapter(1) }

    fun initView() {
        mBinding.apply {
            issueCategorizationRecyclerView.layoutManager = GridLayoutManager(this@HelpCenterActivity, 4, GridLayoutManager.VERTICAL, false)
            issueCategorizationRecyclerView.adapter = issueCategorizationAdapter
            issueCategorizationRecyclerView.addItemDecoration(GridSpaceItemDecoration(4, 0, DensityUtil.dip2px(this@HelpCenterActivity, 14.5F)))
            initHotIssueAdapter()
            initIssuesListAdapter()


            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Clears old search results before the new query, so stale matches aren't
                    // shown while it loads.
                    issuesListAdapter.setNewInstance(null)
                    refresh()
                    if (s.isNotEmpty()) {
                        closeText.visibility = View.VISIBLE
                        swipeRefreshLayout.visibility = View.VISIBLE
                        issueCategorizationContainer.visibility = View.GONE
                        hotIssueContainer.visibility = View.GONE

                    } else {
                        closeText.visibility = View.GONE
                        swipeRefreshLayout.visibility = View.GONE
                        issueCategorizationContainer.visibility = View.VISIBLE
                        hotIssueContainer.visibility = View.VISIBLE
                    }

                    // setKeyword gets the untrimmed text, while request sends the trimmed text as
                    // the title.
                    issuesListAdapter?.setKeyword(s.toString())
                }
            })

            // Clearing the text fires afterTextChanged, which restores the category and hot-issue
            // views and refreshes.
            closeText.singleClick {
                mBinding.searchEditText.setText("")
            }

            feedbackText.singleClick {

                // The feedback popup is 95% of the app width and can't be dismissed with Back. It
                // receives this screen's view model.
                XPopup.Builder(this@HelpCenterActivity)
                        .autoFocusEditText(false)
                        .dismissOnBackPressed(false)
                        .popupWidth(((XPopupUtils.getAppWidth(this@HelpCenterActivity) * 0.95f).toInt()))
                        .maxWidth(((XPopupUtils.getAppWidth(this@HelpCenterActivity) * 0.95f).toInt()))
                        .asCustom(FeedbackPop(this@HelpCenterActivity, mViewModel))
                        .show()
            }

            onlineCustomerServiceText.singleClick {
                //跳转微信
                XUtil.openWechatCustomerService(mContext)
            }
        }
    }

    private fun request() {
        val map = mutableMapOf<String, Any>()
        // Saved so the observer can set pageInfo.page to the page of the latest request. That
        // holds even if a refresh reset paging in between.
        requestedPage = pageInfo.page
        map["pageNumber"] = pageInfo.page
        map["pageSize"] = pageSize
        // hot is sent as true for searches as well as for the hot-issue list.
        map["hot"] = true
        map["title"] = mBinding.searchEditText.text.trim().toString()
        map["tagName"] = ""
        mViewModel.helpCenterPage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.pulldownLiveData.observe(this){
            issueCategorizationAdapter.setNewInstance(it.toMutableList())
        }

        // The target list is chosen by the search text at response time, not request time. A
        // response that arrives after the user edits the box goes to whichever list that text
        // selects.
        mViewModel.helpCenterPageBeanLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            pageInfo.page = requestedPage
            hotIssueAdapter.loadMoreModule.isEnableLoadMore = true
            issuesListAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the chosen list and later pages append to it.
            if (pageInfo.isFirstPage) {
                if (mBinding.searchEditText.text.trim().toString().isNotEmpty()) {
                    issuesListAdapter.setNewInstance(it.records.toMutableList())
                } else {
                    hotIssueAdapter.setNewInstance(it.records.toMutableList())
                }
            } else {
                if (mBinding.searchEditText.text.trim().toString().isNotEmpty()) {
                    issuesListAdapter.addData(it.records)
                } else {
                    hotIssueAdapter.addData(it.records)
                }
            }
            if (mBinding.searchEditText.text.trim().toString().isNotEmpty()) {
                // Detects the last page by size. For example, on page 2 with pageSize 10 the list
                // should hold 20 items. If it holds 17, loadMoreEnd stops further loads. If it
                // holds exactly 20, loadMoreComplete allows another request.
                if (issuesListAdapter.data.size < pageInfo.page * pageSize) {
                    issuesListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    issuesListAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (hotIssueAdapter.data.size < pageInfo.page * pageSize) {
                    hotIssueAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    hotIssueAdapter.loadMoreModule.loadMoreComplete()
                }
            }


            // Advances paging so the next loadMore asks for the following page; after the page 1
            // response, page becomes 2.
            pageInfo.nextPage()
        }
    }

    /** Runs [block] on click, ignoring clicks that come within 1500 ms of the previous one. */
    private fun View.singleClick(block: (View) -> Unit) {
        // Each view's listener keeps its own lastClick in the closure. It starts at 0, so the
        // first click's interval is the current time and always passes the 1500 ms check.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            block(it)
        }
    }

}
