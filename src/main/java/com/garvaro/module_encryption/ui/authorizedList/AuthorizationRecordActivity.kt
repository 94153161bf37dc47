/*
 * Shows the authorization records shared with one friend as a paged list. friendId arrives through
 * ARouter injection. Every request sends it with the current filter text, the page number and the
 * fixed page size of 10, as JSON, to the view model. Typing in the search box is debounced by 300
 * ms, stores the text in filterTxt and restarts from page 1. Pull-to-refresh also restarts, and
 * reaching the list end requests the current page. The observer uses page to choose between
 * replacing and appending rows, then advances it so the next load-more asks for the following
 * page.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.AuthorizationRecordAdapter
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizationRecordBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 与一位好友之间的授权记录（好友资料页进入，extra friendId）：按文件名搜索，下拉刷新，上拉加载下一页
 */
@Route(path = "/encryption/AuthorizationRecordActivity")
class AuthorizationRecordActivity :
    BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityAuthorizationRecordBinding>(R.layout.encryption_activity_authorization_record) {

    /**
     * Filled by the inject call in initViews, so it is read only after that call.
     */
    @Autowired
    @JvmField
    var friendId: String? = null

    // type 1: each row shows the file name
    private val mAdapter = AuthorizationRecordAdapter(1)
    private val pageSize = 10
    /**
     * Page to request next. The observer raises it after each response, so it is 2 once the first
     * page has arrived.
     */
    private var page = 1
    private var filterTxt = ""

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the refresh at the end of this method, or the first request would go out
        // before friendId is injected.
        ARouter.getInstance().inject(this)
        initToolbar(mBinding.titleMarginLayout, mBinding.relative)
        mBinding.titleTv.text = "授权记录"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(R.layout.empty_view)
        mAdapter.loadMoreModule.setOnLoadMoreListener { request() }
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        // Clearing the text goes through the same debounced flow, so it also hides this button and
        // reloads page 1.
        mBinding.closeButton.setOnClickListener { mBinding.searchEt.setText("") }
        mBinding.searchEt.textChangeFlow()
            .debounce(300)
            .onEach {
                filterTxt = it
                mBinding.closeButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                refresh()
            }
            .launchIn(lifecycleScope)
        refresh()
    }

    private fun refresh() {
        page = 1
        request()
    }

    private fun request() {
        val map = HashMap<String, Any?>()
        map["friendId"] = friendId
        map["filterTxt"] = filterTxt
        map["pageNumber"] = page
        map["pageSize"] = pageSize
        mViewModel.friendPage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.friendPageLiveData.observe(this) { pageBean ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Page 1 replaces the list, so a search or refresh drops the old rows. Later pages
            // append.
            if (page == 1) mAdapter.setNewInstance(pageBean.records.toMutableList()) else mAdapter.addData(pageBean.records)
            // A short page is the last one.
            if (pageBean.records.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }
}
