/*
 * Shows one file's authorization records as a paged list, filtered by a search text and an auth
 * status, and lets the user select records and cancel them. The refresh and loadMore methods both
 * go through request, which sends a JSON map to the view model. The authorizationRecordLiveData
 * observer then replaces or extends the list and advances PageInfo. The requesting and
 * refreshQueued fields make a refresh that arrives while a reply is pending wait and re-run once
 * that reply lands. Long press or the host activity turns on selection mode, and the cancel button
 * needs at least one selected record.
 */
package com.garvaro.module_encryption.ui.authorizedList

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.CustomLoadMoreView
import com.garlator.lib_base.widgets.dialog.InCommonUseDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.garvaro.module_encryption.adapter.AuthorizationRecordAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentListOfAuthorizedPersonsBinding

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "fileId"
private const val ARG_PARAM2 = "authStatus"


class ListOfAuthorizedPersonsFragment : BaseVMBFragment<AuthorizedFileListViewModel, EncryptionFragmentListOfAuthorizedPersonsBinding>(com.garvaro.module_encryption.R.layout.encryption_fragment_list_of_authorized_persons) {

    companion object {
        @JvmStatic
        fun newInstance(fileId: String?, authStatus: String?) = ListOfAuthorizedPersonsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, fileId)
                putString(ARG_PARAM2, authStatus)
            }
        }
    }

    private var fileId = ""
    private var authStatus = ""
    /**
     * A reply with fewer records than this marks the last page.
     */
    private val pageSize = 10
    /**
     * Holds the 1-based index of the next page to request.
     */
    private val pageInfo = PageInfo()
    /**
     * True from request until a reply or an error arrives.
     */
    private var requesting = false
    private var refreshQueued = false
    /**
     * Search text sent as filterTxt. Starts empty, so the first load is unfiltered.
     */
    private var fileName = ""
    val mAdapter by lazy { AuthorizationRecordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileId = it.getString(ARG_PARAM1)!!
            authStatus = it.getString(ARG_PARAM2)!!
        }
    }

    override fun initData() {}

    override fun initView() {
        initAdapter()
        initRefreshLayout()
        initLoadMore()
    }

    fun searchData(fileName: String) {
        if (mAdapter == null) return
        // Refreshes only when the text changed, so repeating the same search sends nothing.
        if (fileName != this.fileName) {
            this.fileName = fileName
            refresh()
        }
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mAdapter.setEmptyView(R.layout.empty_view)
        // Outside selection mode a tap opens the record's details. In selection mode it toggles
        // that record and recolours the cancel button.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mAdapter.isSelect) {
                startActivity(Intent(requireActivity(), AuthorizationRecordDetailsActivity::class.java)
                    .putExtra("data", mAdapter.getItem(position)))
            } else {
                mAdapter.getItem(position)?.isSelect = !mAdapter.getItem(position).isSelect
                mAdapter.notifyItemChanged(position)
                initCancelAuthorization()
            }
        }
        mAdapter.setOnItemLongClickListener (object :OnItemLongClickListener{
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // Turns on selection mode and notifies the host activity. Returning true consumes
                // the press so no click follows.
                mAdapter.setIsSelect(true)
                (activity as ListOfAuthorizedPersonsActivity?)!!.isSelect()
                return true
            }
        })
        // Ignore clicks that follow the previous one within 1500 ms
        var lastClick = 0L
        mBinding.cancelAuthorization.setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            // lastClick is updated even for ignored taps. Taps at 0, 1000 and 2000 ms: the first
            // passes, and both later ones see a 1000 ms gap and are ignored.
            lastClick = System.currentTimeMillis()
            if (interval < 1500L) return@setOnClickListener
            // The confirmation dialog appears only in selection mode with at least one record
            // selected.
            if (checkIsSelect()) {
                val dialog = InCommonUseDialog(requireActivity())
                dialog.setOnDialogClickListener(object : OnDialogClickListener {
                    override fun setOnSubmitClickListener() {
                        cancelAuthRecords()
                    }
                })
                dialog.setHint("取消授权后，对方将打不开该文件并从列表中消失，请谨慎操作")
                dialog.setSubmitText("继续")
                dialog.setSbumitTextColor(resources.getColor(R.color._16ADFF))
                dialog.show()
            }
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        mBinding.swipeRefreshLayout.setOnRefreshListener { refresh() }

    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    fun refresh() {
        // Skipped while not resumed; onResume calls refresh, so returning to the screen reloads
        // page 1.
        if (!isResumed) return
        (requireActivity() as ListOfAuthorizedPersonsActivity).close()
        // Stops scrolling from asking for another page while page 1 reloads. The observer turns
        // load more back on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        // A reply is still pending, so page 1 is requested once it arrives.
        if (requesting) {
            refreshQueued = true
            return
        }
        pageInfo.reset()
        request()
    }

    private fun loadMore() {
        request()
    }

    /**
     * Builds the query from the current filter, file, status and pageInfo.page.
     */
    private fun request() {
        val map = HashMap<String, Any>()
        map["filterTxt"] = fileName
        map["fileId"] = fileId
        map["pageSize"] = pageSize
        map["pageIndex"] = pageInfo.page
        map["transpond"] = 0
        map["expire"] = authStatus
        requesting = true
        mViewModel.fileAccreditPage(map.toJson())
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.authorizationRecordLiveData.observe(this) { pageBean ->
            requesting = false
            // The reply belongs to the older request, so it is dropped and page 1 is requested
            // with the current filter. Stale results are never shown.
            if (refreshQueued) {
                refreshQueued = false
                pageInfo.reset()
                request()
                return@observe
            }
            mBinding.swipeRefreshLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Page 1 replaces the list and later pages are appended. With 10 records load more
            // stays open; with 4 it ends.
            if (pageInfo.isFirstPage()) {
                mAdapter.setNewInstance(pageBean.records.toMutableList())
            } else {
                mAdapter.addData(pageBean.records)
            }

            if (pageBean.records.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Advances after every shown reply, so after a refresh the next load more asks for
            // page 2.
            pageInfo.nextPage()
            initCancelAuthorization()
        }
    }

    /**
     * Collects the accreditId of every selected record. On success it clears the filter, reloads
     * page 1 and leaves selection mode.
     */
    fun cancelAuthRecords(){
        val list = ArrayList<String>()
        for (i in 0 until mAdapter.data.size){
            if (mAdapter.getItem(i).isSelect) {
                list.add(mAdapter.getItem(i).accreditId!!)
            }
        }
        val map = HashMap<String, Any>()
        map["accreditId"] = list
        mViewModel.fileAccreditCancel(map.toJson()) {
            fileName = ""
            refresh()
            mAdapter.setIsSelect(false)
        }
    }

    /**
     * Sets or clears every record's flag. Selection mode is switched on in both cases.
     */
    fun isSelect(isAllSelect : Boolean){
        if (isAllSelect){
            for (i in 0 until mAdapter?.data!!.size){
                mAdapter?.getItem(i)?.isSelect = true
            }
        }else{
            for (i in 0 until mAdapter?.data!!.size){
                mAdapter?.getItem(i)?.isSelect = false
            }
        }
        mAdapter?.setIsSelect(true)
        initCancelAuthorization()
    }

    /**
     * True only in selection mode with at least one selected record, so an empty list gives false.
     */
    fun checkIsSelect(): Boolean {
        if (!mAdapter.isSelect) {
            return false
        }
        for (i in mAdapter.data.indices) {
            if (mAdapter.getItem(i).isSelect) {
                return true
            }
        }
        return false
    }

    /**
     * Shows the button as active when something is selected and dimmed otherwise.
     */
    private fun initCancelAuthorization(){
        if (checkIsSelect()){//有选中的数据
            mBinding.cancelAuthorization.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cancel_authorization_undertone, 0, 0, 0)
            mBinding.cancelAuthorization.setTextColor(ContextCompat.getColor(requireContext(), R.color._16ADFF))
        }else{
            mBinding.cancelAuthorization.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cancel_authorization_dark, 0, 0,0)
            mBinding.cancelAuthorization.setTextColor(ContextCompat.getColor(requireContext(), R.color._50_16ADFF))
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onRequestError(msg: String?) {
        super.onRequestError(msg)
        // A failed reply ends the pending request too, so a later refresh is sent again.
        requesting = false
        // A queued refresh is dropped here, not replayed.
        refreshQueued = false
    }

    /**
     * Tracks the page number for request; reset returns it to page 1 and nextPage moves it forward
     * by one.
     */
    class PageInfo {
        var page = 1
        fun nextPage() {
            page++
        }

        fun reset() {
            page = 1
        }

        fun isFirstPage(): Boolean {
            return page == 1
        }
    }
}
