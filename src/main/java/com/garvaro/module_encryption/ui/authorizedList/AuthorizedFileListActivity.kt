/*
 * Shows a paged, searchable list of files with their forward counts, loaded through the view
 * model's fileNamePage request. refresh() resets the page to 1 and pauses load-more, request()
 * sends page size, page number and search text as JSON, and the authorizedLiveData observer
 * replaces or appends rows, decides whether more pages remain, then advances the page.
 * Pull-to-refresh, scrolling and debounced search all funnel into request(), and the page counter
 * moves only when a response arrives. Tapping a row's count opens one of two person-list screens
 * for that file.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.ext.textChangeFlow
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.AuthorizedFileListAdapter
import com.garvaro.module_encryption.databinding.EncryptionActivityAuthorizedFileListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**授权文件列表
 */

class AuthorizedFileListActivity : BaseVMBActivity<AuthorizedFileListViewModel, EncryptionActivityAuthorizedFileListBinding>(R.layout.encryption_activity_authorized_file_list) {

    /**
     * Used both as the request's page size and in the end-of-list check in the observer.
     */
    private val pageSize = 10
    private val pageInfo = PageInfo()

    private val mAdapter by lazy { AuthorizedFileListAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.ivBack)

        initAdapter()

        initView()

        initRefreshLayout()

        initLoadMore()

        refresh()
    }

    fun initView(){
        val searchEt = mBinding.searchEt
        searchEt.setEditTextChange()
        val close = mBinding.close
        close.setOnClickListener(object : View.OnClickListener {
            private var lastClick: Long = 0
            override fun onClick(v: View) {
                // ignore clicks within 1.5s of the previous one
                val interval = System.currentTimeMillis() - lastClick
                // Updated even for ignored clicks, so the interval is measured from the previous
                // click, not the last accepted one.
                lastClick = System.currentTimeMillis()
                if (interval < 1500) {
                    return
                }
                // Clearing the text is a text change, so it passes through the debounced search
                // flow below.
                mBinding.searchEt.setText("")
            }
        })

        // Child clicks reach the listener below only for the view ids registered here: the row's
        // forbidden (thirdTextView) and allowed (firstTextView) forward counts.
        mAdapter.addChildClickViewIds(R.id.thirdTextView, R.id.firstTextView)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.thirdTextView -> {
                    val bean = mAdapter.getItem(position)
                    // Both targets receive the same four extras; only the destination screen
                    // differs.
                    val intent = Intent(this, ListOfAuthorizedPersonsActivity::class.java)
                    intent.putExtra("fileId", bean.fileId)
                    intent.putExtra("fileName", bean.fileName)
                    intent.putExtra("unAllowCount", bean.forbidTranspondCount)
                    intent.putExtra("allowCount", bean.allowTranspondCount)
                    startActivity(intent)
                }

                R.id.firstTextView -> {
                    val bean = mAdapter.getItem(position)
                    val intent = Intent(this, ListOfAuthorizedPersonsForwardingEnabledActivity::class.java)
                    intent.putExtra("fileId", bean.fileId)
                    intent.putExtra("fileName", bean.fileName)
                    intent.putExtra("unAllowCount", bean.forbidTranspondCount)
                    intent.putExtra("allowCount", bean.allowTranspondCount)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        mBinding.swipeRefreshLayout.setOnRefreshListener { this.refresh() }
    }

    fun refresh() {
        // Kept off until the observer receives the first page, so a scroll-triggered load-more
        // cannot request while the page is being reset.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        request()
    }

    private fun initLoadMore() {

        mAdapter.loadMoreModule.setOnLoadMoreListener { this.loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more also fires when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    private fun loadMore(): Unit {
        request()
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
    }

    fun request() {
        val map = HashMap<String, Any>()
        map["pageSize"] = pageSize
        map["pageNumber"] = pageInfo.page
        // Trimmed, so leading or trailing spaces do not change the filter.
        map["filterTxt"] = mBinding.searchEt.text.trim().toString()

        mViewModel.fileNamePage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.authorizedLiveData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true

            val list = it.records
            // page still holds the number just requested, because nextPage() runs only at the end
            // of this observer.
            if (pageInfo.isFirstPage) {
                mAdapter.setNewInstance(list)
            } else {
                mAdapter.addData(list)
            }
            // Fewer rows than full pages means the last page was short: after page 2 with 17 rows,
            // 17 < 2 × 10 ends loading; 20 rows would allow another request.
            if (mAdapter.data.size < pageInfo.page * pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advanced after the check above, which needs the page number just loaded.
            pageInfo.nextPage()
        }
    }

    /**
     * One-based page counter shared by refresh(), request() and the observer.
     */
    class PageInfo {

        var page: Int = 1

        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }

        val isFirstPage: Boolean get() {
            return page == 1
        }

    }


    /**
     * The 300 ms debounce sends only pauses in typing on to refresh(); onEach comes after flowOn,
     * so the view updates run in lifecycleScope's context.
     */
    private fun EditText.setEditTextChange() {
        textChangeFlow()
            .debounce(300L)
            .flowOn(Dispatchers.IO)
            .onEach {
                mBinding.close.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE

                // A non-empty filter swaps in a different empty view for an empty result.
                if(it.isNotEmpty()){
                    mAdapter.setEmptyView(com.garlator.lib_base.R.layout.search_null_view_two)
                }else{
                    mAdapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
                }

                refresh()
            }
            .launchIn(lifecycleScope)
    }

}
