/*
 * Shows the user's questions and answers in pages of 10, with pull-to-refresh, load-more and an
 * empty view. Every load goes through load: page 1 replaces the list and any other page appends.
 */
package com.garvaro.module_encryption.ui.me

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.QuestionAnswerListAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentQuestionAnswerListBinding

/**
 * 我的问答：分页列出提过的问题与回答，点来源打开课件列表
 */
class QuestionAnswerListFragment :
    BaseVMBFragment<NoViewModel, EncryptionFragmentQuestionAnswerListBinding>(R.layout.encryption_fragment_question_answer_list) {

    private val adapter = QuestionAnswerListAdapter()
    /**
     * Last page that came back; load-more asks for the one after it.
     */
    private var pageNumber = 1

    override fun initData() {}

    override fun initView() {
        initRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(com.garlator.lib_base.R.layout.empty_view)
        mBinding.swipeRefreshLayout.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener { load(pageNumber + 1) }
    }

    override fun onResume() {
        super.onResume()
        load(1)
    }

    private fun load(page: Int) {
        // Pull-to-refresh and onResume ask for page 1 and load-more for the next page. After pages
        // 1 and 2 have loaded, load-more asks for 3, and a later pull starts again at 1.
        // pageNumber moves only when a response arrives.
        mViewModel.getQuestionAnswerList(hashMapOf("pageSize" to 10, "pageNumber" to page).toJson()) { bean ->
            pageNumber = page
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (page == 1) adapter.setList(bean.records) else adapter.addData(bean.records)
            // An empty page marks the end, so load-more stops asking; any records let it trigger
            // again.
            if (bean.records.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
