/*
 * Shows one record list per tab, chosen by the type argument from newInstance. Type 1 requests
 * purchaseAndGiftRecord, and any other type requests receivedPage for the first 20 rows.
 * Pull-to-refresh runs initData again. Only purchaseAndGiftRecordBeanLiveData is observed here,
 * and each response replaces the adapter's list.
 */
package com.garvaro.module_me.vipInformation

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_me.R
import com.garvaro.module_me.adapter.PurchaseAndGiftRecordAdapter
import com.garvaro.module_me.databinding.MeFragmentPurchaseAndGiftRecordBinding

/**
 * One tab of PurchaseAndGiftRecordActivity: type 1 what the user bought (the view model's purchaseAndGiftRecord),
 * type 2 the gifts the user received (receivedPage).
 */
class PurchaseAndGiftRecordFragment :
    BaseVMBFragment<VipInformationViewModel, MeFragmentPurchaseAndGiftRecordBinding>(R.layout.me_fragment_purchase_and_gift_record) {

    companion object {
        /**
         * The type goes into the arguments, which the platform restores when the fragment is
         * recreated.
         */
        fun newInstance(type: Int) = PurchaseAndGiftRecordFragment().apply { arguments = bundleOf("type" to type) }
    }

    private val mAdapter by lazy { PurchaseAndGiftRecordAdapter() }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        initRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.swipeRefreshLayout.setOnRefreshListener { initData() }
    }

    override fun initData() {
        // A missing type reads as 0 and takes the receivedPage branch.
        if (requireArguments().getInt("type") == 1) {
            mViewModel.purchaseAndGiftRecord()
            // The spinner is stopped as soon as the request starts, and the observer stops it
            // again on reply.
            mBinding.swipeRefreshLayout.isRefreshing = false
        } else {
            // Only the first 20 rows are requested; nothing here loads further pages.
            mViewModel.receivedPage(hashMapOf<String, Any>("pageNumber" to 1, "pageSize" to 20).toJson())
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.purchaseAndGiftRecordBeanLiveData.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Each response replaces the whole list rather than appending to it.
            mAdapter.setNewInstance(it.records.toMutableList())
        }
    }
}
