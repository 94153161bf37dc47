/*
 * Shows a paged, searchable list of authorization records for the file named by the "fileId" and
 * "fileName" intent extras. A refresh comes from startup, pull-to-refresh or a settled search
 * text. It turns load-more off, resets the shared PageInfo counter to 1 and requests a page.
 * Load-more requests whatever page the counter holds. Both paths go through request(), which sends
 * a JSON body to the view model. The observer then replaces or appends records, decides whether
 * more pages exist and advances the counter, so the counter always points at the page after the
 * last reply.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.AuthorizationRecordAdapter
import com.garvaro.module_encryption.databinding.EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ListOfAuthorizedPersonsForwardingEnabledActivity :
    BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityListOfAuthorizedPersonsForwardingEnabledBinding>(R.layout.encryption_activity_list_of_authorized_persons_forwarding_enabled) {
    /**
     * A 1-based page counter; while it reads 1, the next reply replaces the list instead of
     * appending to it.
     */
    class PageInfo {
        var page = 1

        fun nextPage() {
            page += 1
        }

        fun reset() {
            page = 1
        }

        fun isFirstPage(): Boolean {
            return page == 1
        }
    }
    /**
     * Records asked for per request; a reply with fewer than this, such as 7 of 10, is taken as
     * the last page.
     */
    private val pageSize = 10
    private val pageInfo = PageInfo()

    val mAdapter: AuthorizationRecordAdapter by lazy {
        AuthorizationRecordAdapter()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@ListOfAuthorizedPersonsForwardingEnabledActivity)
        mBinding.title.text = intent?.getStringExtra("fileName")
        initAdapter()
        initRefreshLayout()
        initLoadMore()
        refresh()
        // Ignore repeated taps within 1.5 s
        var lastClick = 0L
        mBinding.close.setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            mBinding.searchEt.setText("")
        }
        // Search as the user types, once input settles
        mBinding.searchEt.textChangeFlow()
            .debounce(300)
            .flowOn(Dispatchers.IO)
            .onEach {
                mBinding.close.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                // Empty input shows the plain empty view, while a non-empty filter shows the
                // no-results view.
                mAdapter.setEmptyView(if (it.isEmpty()) com.garlator.lib_base.R.layout.empty_view else com.garlator.lib_base.R.layout.search_null_view_two)
                // The new filter text is not passed here; request() reads the trimmed field
                // itself.
                refresh()
            }
            .launchIn(lifecycleScope)
        var lastCloseClick = 0L
        mBinding.close.setOnClickListener {
            val interval = System.currentTimeMillis() - lastCloseClick
            lastCloseClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            mBinding.searchEt.setText("")
        }
        // Opens the details screen with the tapped record as the "data" extra.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position).allowForward = 1
            startActivity(
                Intent(
                    this@ListOfAuthorizedPersonsForwardingEnabledActivity,
                    AuthorizationRecordDetailsActivity::class.java
                ).putExtra(
                    "data", mAdapter.getItem(position)
                )
            )
        }
    }

    private fun initAdapter() {
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    fun refresh() {
        // Stops a scroll from firing a next-page request while page 1 is being fetched; the
        // observer turns load-more back on.
        mAdapter.loadMoreModule?.isEnableLoadMore = false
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

    /**
     * Sends no page number of its own; the observer already moved the counter, so after page 2
     * arrives this asks for page 3.
     */
    private fun loadMore() {
        request()
    }

    private fun request() {
        val map = HashMap<String, Any>()
        map["filterTxt"] = mBinding.searchEt.text.toString().trim()
        // A missing extra is sent as an empty string rather than being left out.
        map["fileId"] = intent.getStringExtra("fileId") ?: ""
        map["pageSize"] = pageSize
        map["pageIndex"] = pageInfo.page
        map["transpond"] = 1
        map["expire"] = -1
        // The reply arrives through authorizationRecordLiveData, handled in createObserve().
        mViewModel.fileAccreditPage(map.toJson())
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.authorizationRecordLiveData.observe(this) {
            // The page this reply answers, not the counter: a refresh or a new search may have
            // sent page 1 again while an earlier request was still out.
            pageInfo.page = it.current
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage()) {
                // A first-page reply replaces the list, dropping rows from an earlier search or
                // refresh.
                mAdapter.setNewInstance(it.records.toMutableList())
            } else {
                mAdapter.addData(it.records)
            }
            // With 10 per page, 10 records keep load-more open, while 4 records end it.
            if (it.records.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // After page 1 is shown the counter becomes 2, ready for the next loadMore().
            pageInfo.nextPage()
        }
    }
}
