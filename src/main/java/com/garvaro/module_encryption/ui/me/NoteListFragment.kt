/*
 * Builds a paged, checkable list of note records and the controls that switch it between browsing
 * and multi-select. The refresh layout's onRefresh asks mViewModel.getNoteList for page index + 1
 * of 10 records with deleteFlag false and adds them, letting HasRecordsCheck decide whether more
 * pages remain. onResume refreshes every time the page shows. Row clicks, checks and mode changes
 * go to handler objects given the adapter and this fragment.
 */
package com.garvaro.module_encryption.ui.me

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.garlator.lib_base.base.BaseVMBFragment
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionFragmentNoteListBinding
import com.hjq.toast.Toaster

/**
 * 我的笔记：分页列出笔记；点开看详情，点来源打开课件列表，行上删除放入回收站；长按或“选择”进入多选，
 * 批量删除；回收站入口
 */
class NoteListFragment :
    BaseVMBFragment<NoViewModel, EncryptionFragmentNoteListBinding>(R.layout.encryption_fragment_note_list) {

    /**
     * Public access to mViewModel for code that holds this fragment.
     */
    val viewModel get() = mViewModel

    override fun initData() {}

    override fun initView() {
        mBinding.recyclerView.linear().setup {
            addType<CoursewareNoteListBean.Record>(R.layout.encryption_notes_recycling_item)
            onBind(NoteListItemBinder(this@NoteListFragment))
            onFastClick(R.id.checkBox, R.id.itemView, block = NoteItemFastClickHandler(this, this@NoteListFragment))
            onClick(R.id.goCoursewareList, block = CoursewareOpenHandler(this))
            // A long press enters multi-select once and checks the pressed row; in multi-select it
            // does nothing more.
            onLongClick(R.id.itemView) {
                if (!toggleMode) {
                    toggle()
                    setChecked(layoutPosition, true)
                }
            }
            onChecked(NoteCheckedChangeHandler(this, this@NoteListFragment))
            onToggle(NoteToggleModeHandler(this, this@NoteListFragment))
        }
        mBinding.refreshLayout.onRefresh {
            // Every load first leaves multi-select, so no checked state carries over onto the rows
            // being replaced.
            mBinding.recyclerView.bindingAdapter.toggle(false)
            val map = hashMapOf<String, Any>("pageSize" to 10, "pageNumber" to index + 1, "fileName" to "", "deleteFlag" to false)
            mViewModel.getNoteList(map.toJson()) { bean ->
                addData(bean.records, hasMore = HasRecordsCheck(bean))
            }
        }
        val adapter = mBinding.recyclerView.bindingAdapter
        mBinding.tvSelect.setOnClickListener {
            // The label doubles as state: its text picks the action, so it must match one of these
            // three strings exactly, or a tap does nothing.
            when (mBinding.tvSelect.text) {
                "选择" -> adapter.toggle(true)
                "全选" -> adapter.checkedAll(true)
                "取消全选" -> adapter.checkedAll(false)
            }
        }
        mBinding.viewEditMode.setOnClickListener { adapter.toggle(false) }
        mBinding.tvRecycleBin.singleClick { NotesRecyclingActivity.start(requireActivity()) }
        mBinding.tvBatchDelete.singleClick {
            val list = adapter.getCheckedModels<CoursewareNoteListBean.Record>()
            // With nothing checked, no request is sent and no toast shows.
            if (list.isEmpty()) return@singleClick
            // Sends the checked notes' ids with moveState 0; on success the whole list is
            // refreshed.
            mViewModel.moveNotes(hashMapOf("noteIdList" to list.map { it.noteId }, "moveState" to 0).toJson()) {
                Toaster.show("删除成功")
                mBinding.refreshLayout.refresh()
            }
        }
        mBinding.batchActionBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mBinding.refreshLayout.refresh()
    }
}
