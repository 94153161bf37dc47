/*
 * Lists the questions and answers of one course, 10 per page, and lets the user ask a new
 * question. The course number comes from the arguments and is sent with every request, or an empty
 * string when it is absent. load(page) serves the first page, pull-to-refresh, load-more and the
 * reload after a question is submitted. pageNumber keeps the last page that came back, so
 * load-more requests the next one.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.popup.AskQuestionPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.CoursewareQuestionAnswerListAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareQuestionAnswerListBinding
import com.lxj.xpopup.XPopup

/**
 * 课件问答列表：问答与笔记弹窗的第一页，按课程号分页读取问答，下拉刷新，滑到底加载下一页。
 */
class CoursewareQuestionAnswerListFragment :
    BaseVMBFragment<NoViewModel, EncryptionFragmentCoursewareQuestionAnswerListBinding>(R.layout.encryption_fragment_courseware_question_answer_list) {

    private val adapter = CoursewareQuestionAnswerListAdapter()
    /**
     * Changed only in the response callback, so it tracks pages received rather than pages asked
     * for.
     */
    private var pageNumber = 1

    companion object {
        fun newInstance(courseNumber: String) = CoursewareQuestionAnswerListFragment().apply {
            arguments = bundleOf("courseNumber" to courseNumber)
        }
    }

    override fun initData() {}

    override fun initView() {
        initRefreshLayout(mBinding.swipeRefreshLayout)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener { load(pageNumber + 1) }
        // 提出问题：弹窗里的问题记在这门课下，提交后列表从第一页重读
        mBinding.askQuestion.setOnClickListener {
            XPopup.Builder(requireActivity()).asCustom(AskQuestionPop(requireActivity(), object : AskQuestionPop.OnQuestionSubmitListener {
                override fun onSubmit(question: String) {
                    mViewModel.addQuestion(hashMapOf("question" to question,
                        "courseNumber" to (arguments?.getString("courseNumber") ?: "")).toJson()) { load(1) }
                }
            })).show()
        }
        load(1)
    }

    private fun load(page: Int) {
        val params = hashMapOf("pageSize" to 10, "pageNumber" to page,
            "courseNumber" to (arguments?.getString("courseNumber") ?: ""))
        mViewModel.getQuestionAnswerList(params.toJson()) { bean ->
            pageNumber = page
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Page 1 replaces the rows, so a refresh or a new question shows the list from the
            // top.
            if (page == 1) adapter.setList(bean.records) else adapter.addData(bean.records)
            // Load-more stops only on an empty page. A short page such as 4 rows still triggers
            // one more request.
            if (bean.records.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
