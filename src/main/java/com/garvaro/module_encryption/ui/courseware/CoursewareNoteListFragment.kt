/*
 * Lists the notes of one course, 10 per page, and lets the user add a note. The course number
 * travels in the arguments and is read again for every request. When it is absent, an empty string
 * is sent. load(page) is the single path for the first page, pull-to-refresh, load-more and the
 * reload after a note is saved. pageNumber records the last page that came back, so load-more asks
 * for the one after it. Only notes with deleteFlag false are requested.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.widgets.popup.NotesPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.adapter.CoursewareNoteListAdapter
import com.garvaro.module_encryption.databinding.EncryptionFragmentCoursewareNoteListBinding
import com.lxj.xpopup.XPopup

/**
 * 课件笔记列表：问答与笔记弹窗的第二页，按课程号分页读取笔记，下拉刷新，滑到底加载下一页。
 */
class CoursewareNoteListFragment :
    BaseVMBFragment<NoViewModel, EncryptionFragmentCoursewareNoteListBinding>(R.layout.encryption_fragment_courseware_note_list) {

    private val adapter = CoursewareNoteListAdapter()
    /**
     * Set inside the response callback, not when a request is sent.
     */
    private var pageNumber = 1

    companion object {
        fun newInstance(courseNumber: String) = CoursewareNoteListFragment().apply {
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
        // 添加笔记：弹窗里写下的笔记记在这门课下，保存后列表从第一页重读
        mBinding.createNote.setOnClickListener {
            XPopup.Builder(requireActivity()).asCustom(NotesPop(requireActivity(), object : NotesPop.OnNotesSaveListener {
                override fun onSave(title: String, notes: String) {
                    // The note is saved with the course number from the arguments, and the list
                    // restarts from page 1 afterwards.
                    mViewModel.addNote(hashMapOf("title" to title, "content" to notes,
                        "courseNumber" to (arguments?.getString("courseNumber") ?: "")).toJson()) { load(1) }
                }
            })).show()
        }
        load(1)
    }

    private fun load(page: Int) {
        val params = hashMapOf("pageSize" to 10, "pageNumber" to page,
            "courseNumber" to (arguments?.getString("courseNumber") ?: ""), "deleteFlag" to false)
        mViewModel.getNoteList(params.toJson()) { bean ->
            pageNumber = page
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (page == 1) adapter.setList(bean.records) else adapter.addData(bean.records)
            // Only an empty page ends load-more. A page with fewer than 10 rows still allows one
            // more request.
            if (bean.records.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
