/*
 * Shows a paged, pull-to-refresh list of deleted notes (requested with deleteFlag true) and lets
 * the user permanently delete or restore them, either row by row or in bulk through a selection
 * mode. The adapter's toggle mode drives the screen: a long press or the "选择" button enters it,
 * onToggle swaps the title bar for a cancel link and flips each row's checkbox and restore
 * controls, and onChecked updates the count title and the bottom action bar. Each successful
 * delete or restore, and each return to the foreground, calls refresh, and onRefresh leaves toggle
 * mode before reloading. The compile button's label text serves as the selection state that
 * bindSelectionButtons reads.
 */
package com.garvaro.module_encryption.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesRecyclingBinding
import com.garvaro.module_encryption.databinding.EncryptionNotesRecyclingItemBinding
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import app.dialog.CommonDialog
import com.garlator.lib_base.widgets.dialog.listener.OnDialogClickListener

/**
 * Uses no view model of its own; all list and selection state lives in the binding adapter and the
 * per-row Record models.
 */
class NotesRecyclingActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityNotesRecyclingBinding>(R.layout.encryption_activity_notes_recycling) {

    // 每页加载数量
    private val pageSize = 10

    override fun initViews(savedInstanceState: Bundle?) {

        initToolbar(mBinding.titleLayout, mBinding.titleRelativeLayout)

        //用户手动勾选才可见（这里默认隐藏）
        mBinding.llModuleDelete.visibility = View.GONE

        //彻底删除笔记
        mBinding.completelyDeleteButton.singleClick {
            // Collects only the rows checked in the adapter; the dialog callback closes over this
            // list, so the request sends the ids checked when the button was pressed.
            val list = mBinding.recyclerView.bindingAdapter.getCheckedModels<CoursewareNoteListBean.Record>()

            // With nothing checked the press is ignored; onChecked normally hides this bar in that
            // case anyway.
            if (list.isEmpty()) return@singleClick

            val mDialog = CommonDialog(mContext)
            mDialog.setConfirmColor(
                resources.getColor(
                    com.garlator.lib_base.R.color.red_f56c6c,
                    mContext.theme
                )
            )
            mDialog.setConfirmText("删除")
            mDialog.setCheckboxVisible(false)
            mDialog.setTitle("确认删除吗?")
            mDialog.setContentText("删除后将无法恢复")
            mDialog.setOnDialogClickListener(object : OnDialogClickListener {

                override fun setOnSubmitClickListener() {

                    val map = hashMapOf<String, Any>()

                    // The body is a JSON object whose noteIdList holds each selected noteId, e.g.
                    // two checked rows give a two-element list.
                    map["noteIdList"] = list.map { it.noteId }

                    mViewModel.deleteNotes(map.toJson()) {
                        // Refresh reloads the list and, through onRefresh, also exits selection
                        // mode.
                        mBinding.pageRefreshLayout.refresh()
                        Toaster.show("删除成功")
                    }

                }

            })
            mDialog.show()

        }

        //回收站还原笔记
        mBinding.restoreButton.singleClick {
            val list = mBinding.recyclerView.bindingAdapter.getCheckedModels<CoursewareNoteListBean.Record>()

            if (list.isEmpty()) return@singleClick

            val mDialog = CommonDialog(mContext)
            mDialog.setConfirmColor(
                resources.getColor(
                    com.garlator.lib_base.R.color.red_f56c6c,
                    mContext.theme
                )
            )
            mDialog.setConfirmText("还原")
            mDialog.setCheckboxVisible(false)
            mDialog.setTitle("确认还原吗?")
            mDialog.setContentText("还原后将放入笔记列表")
            mDialog.setOnDialogClickListener(object : OnDialogClickListener {

                override fun setOnSubmitClickListener() {

                    val map = hashMapOf<String, Any>()
                    map["noteIdList"] = list.map { it.noteId }
                    // Restore requests add moveState 1 next to the ids; delete requests send only
                    // noteIdList.
                    map["moveState"] = 1
                    mViewModel.moveNotes(map.toJson()) {
                        //刷新
                        mBinding.pageRefreshLayout.refresh()
                        Toaster.show("还原成功")
                    }

                }

            })
            mDialog.show()

        }

        mBinding.recyclerView.linear().setup {
            addType<CoursewareNoteListBean.Record>(R.layout.encryption_notes_recycling_item)

            //长按进入选择模式并选中当前项
            onLongClick(R.id.itemView) {
                // A long press only enters selection mode; once in it, a long press does nothing,
                // so it never unchecks a row.
                if (!toggleMode) {
                    toggle()
                    // Checking the pressed row fires onChecked, which shows the bottom
                    // delete/restore bar.
                    setChecked(layoutPosition, true)
                }
            }

            // Navigation to the courseware list is suppressed while selecting.
            onClick(R.id.goCoursewareList) {
                if (!toggleMode) {
                    //课件名称为空表示课件已删除
                    if (getModel<CoursewareNoteListBean.Record>().run { orgName.isNullOrEmpty() }) {
                        Toaster.show("课件已删除")
                        return@onClick
                    }
                    val orgId = this.context
                    val bean = getModel<CoursewareNoteListBean.Record>()

                    // A null orgId is passed on as an empty string.
                    CoursewareListActivity.start(orgId, bean.orgId ?: "")
                }
            }

            onBind {
                val record = getModel<CoursewareNoteListBean.Record>()
                record.apply {
                    // Each bind shows the restore controls only while selection mode is off.
                    restoreVisibility = !toggleMode
                    // notifyChange makes the data-bound row redraw with the new restoreVisibility.
                    notifyChange()
                }

                //单条删除
                getBinding<EncryptionNotesRecyclingItemBinding>().checkHiddenText.singleClick {
                    // The single-row dialog uses the record captured in this bind pass, so it acts
                    // on the note shown in this row when the listener was set.
                    val mDialog = CommonDialog(mContext)
                    mDialog.setConfirmColor(
                        resources.getColor(
                            com.garlator.lib_base.R.color.red_f56c6c,
                            mContext.theme
                        )
                    )
                    mDialog.setConfirmText("删除")
                    mDialog.setCheckboxVisible(false)
                    mDialog.setTitle("确认删除吗?")
                    mDialog.setContentText("删除后将无法恢复")
                    mDialog.setOnDialogClickListener(object : OnDialogClickListener {

                        override fun setOnSubmitClickListener() {
                            val map = hashMapOf<String, Any>()
                            // Wraps the one noteId in a list so the request has the same shape as
                            // the bulk delete.
                            map["noteIdList"] = listOf(record.noteId)

                            mViewModel.deleteNotes(map.toJson()) {
                                //刷新
                                mBinding.pageRefreshLayout.refresh()
                                Toaster.show("删除成功")
                            }

                        }

                    })
                    mDialog.show()

                }

                //单条还原
                getBinding<EncryptionNotesRecyclingItemBinding>().restore.singleClick {
                    val mDialog = CommonDialog(mContext)
                    mDialog.setConfirmColor(
                        resources.getColor(
                            com.garlator.lib_base.R.color.red_f56c6c,
                            mContext.theme
                        )
                    )
                    mDialog.setConfirmText("还原")
                    mDialog.setCheckboxVisible(false)
                    mDialog.setTitle("确认还原吗?")
                    mDialog.setContentText("还原后将放入笔记列表")
                    mDialog.setOnDialogClickListener(object : OnDialogClickListener {

                        override fun setOnSubmitClickListener() {
                            adapter.getCheckedModels<CoursewareNoteListBean.Record>()

                            val map = hashMapOf<String, Any>()
                            map["noteIdList"] = listOf(record.noteId)
                            map["moveState"] = 1
                            mViewModel.moveNotes(map.toJson()) {
                                //刷新
                                mBinding.pageRefreshLayout.refresh()
                                Toaster.show("还原成功")
                            }

                        }

                    })
                    mDialog.show()

                }
            }

            // Handles taps on both the checkbox and the whole row; the clicked view id arrives as
            // it.
            onFastClick(R.id.checkBox, R.id.itemView) {
                val record = getModel<CoursewareNoteListBean.Record>()
                // Outside selection mode a row tap opens the details screen; a checkbox tap
                // outside selection mode falls through to the checking code below.
                if (!toggleMode && it == R.id.itemView) {
                    if (!getModel<CoursewareNoteListBean.Record>().orgId.isNullOrEmpty()) {
                        // Passes layoutPosition + 1 as the position, e.g. the third row
                        // (layoutPosition 2) sends 3; an empty orgId skips this and shows the
                        // deleted-courseware toast.
                        NotesRecyclingDetailsActivity.start(
                            mContext,
                            "",
                            layoutPosition + 1
                        )
                        return@onFastClick
                    }
                    Toaster.show("课件已删除")
                    return@onFastClick
                }
                val checked = record.checked
                // A row tap inverts the model's checked flag, while a checkbox tap re-applies the
                // model's current flag, e.g. with checked true a row tap sets false and a checkbox
                // tap sets true.
                val checkedState = if (it == R.id.itemView) !checked else checked
                setChecked(layoutPosition, checkedState)
            }

            //选中时回调每一项全选状态
            onChecked { position, isChecked, isAllChecked ->
                val model = getModel<CoursewareNoteListBean.Record>(position)
                model.checked = isChecked
                model.notifyChange()
                // Counts cover loaded rows only, e.g. 3 checked out of 10 loaded shows "已选中
                // 3/10篇笔记".
                mBinding.titleText.text = "已选中 ${checkedCount}/${modelCount}篇笔记"
                //是否全选
                mBinding.compileButton.text = if (isAllChecked) "取消全选" else "全选"
                // The bottom bar is visible exactly when at least one row is checked.
                if (getCheckedModels<CoursewareNoteListBean.Record>().isEmpty()) {
                    mBinding.llModuleDelete.visibility = View.GONE
                } else {
                    mBinding.llModuleDelete.visibility = View.VISIBLE
                }
            }

            // Called for each row when the mode changes; leaving selection mode first clears every
            // check, which also hides the bottom bar via onChecked.
            onToggle { position, toggleMode, _ ->
                if (!toggleMode) checkedAll(false)

                (getModel<CoursewareNoteListBean.Record>(position)).apply {
                    // In selection mode the row shows its checkbox and hides its restore control,
                    // and the reverse outside it.
                    visibility = toggleMode
                    restoreVisibility = !toggleMode
                    notifyChange()
                }
                // These labels are the ones bindSelectionButtons matches on, so changing the
                // strings here needs the same change there.
                if (toggleMode){
                    mBinding.compileButton.text = "全选"
                    mBinding.titleRelativeLayout.visibility = View.GONE
                    mBinding.cancelText.visibility = View.VISIBLE
                }else {
                    mBinding.compileButton.text = "选择"
                    mBinding.titleText.text = "回收站"
                    mBinding.titleRelativeLayout.visibility = View.VISIBLE
                    mBinding.cancelText.visibility = View.GONE
                }
            }

        }

        //刷新加载
        mBinding.pageRefreshLayout.onRefresh {
            // Leaving selection mode before loading keeps checks from a previous page set from
            // carrying over.
            mBinding.recyclerView.bindingAdapter.toggle(false)

            val map = hashMapOf<String, Any>()
            map["pageSize"] = pageSize
            // The request sends the refresh layout's index plus one as pageNumber, with an empty
            // fileName filter.
            map["pageNumber"] = index + 1
            map["fileName"] = ""
            map["deleteFlag"] = true
            mViewModel.getNoteList(
                map.toJson()
            ) { bean ->
                addData(bean.records) { bean.records.isNotEmpty() }
                // The empty state is judged on all loaded rows, not just this page; addData's
                // lambda treats an empty page as the end of the data.
                if (mBinding.recyclerView.bindingAdapter.models!!.isEmpty()) {
                    mBinding.stateLayout.showEmpty()
                } else
                    mBinding.stateLayout.showContent()
            }
        }

        //绑定按钮事件
        bindSelectionButtons()
    }

    /** 绑定全选/取消操作到业务按钮 **/
    fun bindSelectionButtons() {
        // Reads the adapter already created by setup in initViews, so this must run after that
        // setup.
        val adapter = mBinding.recyclerView.bindingAdapter
        with(mBinding) {
            // 全选按钮点击事件
            compileButton.setOnClickListener {
                // Branches on the visible label: "选择" enters selection mode, "全选" checks every
                // row, "取消全选" unchecks all; any other text does nothing.
                when (compileButton.text) {
                    "选择" -> adapter.toggle(true)
                    "全选" -> adapter.checkedAll(true)
                    "取消全选" -> adapter.checkedAll(false)
                }
            }
            // 取消全选/退出多选模式
            cancelText.setOnClickListener { adapter.toggle(false) }
        }
    }

    // 页面回到前台时刷新数据
    override fun onResume() {
        // Refreshing on every resume reloads the list after returning from the details screen and
        // also drops any selection in progress.
        super.onResume()
        // 触发刷新逻辑
        mBinding.pageRefreshLayout.refresh()
    }

    companion object {
        /**
         * Launches this screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NotesRecyclingActivity::class.java))
        }
    }
}
