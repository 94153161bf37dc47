/*
 * Lists the user's orders a page at a time. refresh sets page to 1 and requests, and the adapter's
 * load-more requests the current page. A single observer replaces the list on page 1 or appends on
 * later pages, then advances page. A tapped row's record goes to the details screen as the "data"
 * extra.
 */
package com.garvaro.module_me.vipInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.OrderRecordAdapter
import com.garvaro.module_me.databinding.MeActivityOrderRecordBinding
import com.garlator.lib_base.R as BaseR

/**
 * 订单记录: the user's orders, page by page; a row opens OrderDetailsActivity.
 */
class OrderRecordActivity :
    BaseVMBActivity<VipInformationViewModel, MeActivityOrderRecordBinding>(R.layout.me_activity_order_record) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderRecordActivity::class.java))
        }
    }

    private val mAdapter by lazy { OrderRecordAdapter() }

    private val pageSize = 20

    /** The 1-based page to request next. */
    private var page = 1

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(BaseR.layout.empty_view)
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, OrderDetailsActivity::class.java).putExtra("data", mAdapter.data[position]))
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener { request() }
        setRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        refresh()
    }

    private fun refresh() {
        // Only page is reset here. The list itself is replaced when the page 1 response arrives.
        page = 1
        request()
    }

    private fun request() {
        val params = hashMapOf<String, Any>()
        params["pageSize"] = pageSize
        params["pageNumber"] = page
        mViewModel.orderPage(params.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.orderPageBeansLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (page == 1) mAdapter.setNewInstance(it.records.toMutableList()) else mAdapter.addData(it.records)
            // The end is judged on this page's size: 20 records lets loading continue, 13 ends it.
            if (it.records.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd(false) else mAdapter.loadMoreModule.loadMoreComplete()
            // Advanced after every response, so the next request() asks for the following page.
            page++
        }
    }
}
