/*
 * Lists call-duration records a page at a time. refresh resets page to 1 and requests, the
 * adapter's load-more requests the current page, and one observer replaces or appends depending on
 * page. page holds the number to request next. The observer advances it after every response, so
 * each request must be answered before the next one is made.
 */
package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.CallDurationDetailsAdapter
import com.garvaro.module_me.databinding.MeActivityCallDurationDetailBinding

/**
 * 通话时长明细, opened from the VIP screen: the call-duration records (callDurationPage), a page at a time, as the
 * key details screen lists the key records.
 */
class CallDurationDetailActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityCallDurationDetailBinding>(R.layout.me_activity_call_duration_detail) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CallDurationDetailActivity::class.java))
        }
    }

    private val mAdapter by lazy { CallDurationDetailsAdapter() }
    private val pageSize = 20
    private var page = 1

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        setRefreshLayout(mBinding.swipeRefresh)
        mBinding.swipeRefresh.setOnRefreshListener { refresh() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        mAdapter.loadMoreModule.setOnLoadMoreListener { request() }
        // Scrolling near the end triggers load-more on its own, even when the first page does not
        // fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        refresh()
    }

    private fun refresh() {
        // Load-more is off while page is reset to 1, so a scroll cannot request a later page
        // mid-refresh. The observer turns it back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        request()
    }

    private fun request() {
        mViewModel.callDurationPage(hashMapOf<String, Any>("pageSize" to pageSize, "pageNumber" to page).toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.callDurationPageBeanLiveData.observe(this) {
            // Stops the refresh spinner after both refresh and load-more responses.
            mBinding.swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the list, later pages are appended; a short page ends loading.
            if (page == 1) mAdapter.setNewInstance(it.records.toMutableList()) else mAdapter.addData(it.records)
            // The end is judged on the total shown. E.g. with pageSize 20 on page 2, 35 items is
            // below 40 and loading ends, while 40 items lets it continue.
            if (mAdapter.data.size < page * pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advanced after every response, so the next request() asks for the following page.
            page++
        }
    }
}
