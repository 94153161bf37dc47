/*
 * Shows one note at a time from a course's note list, asking for one record per page so that the
 * page number is also the note's 1-based position. start puts the course number and position into
 * the Intent, initViews reads them back, and every onResume calls loadNotes, which sends a JSON
 * query to the view model. createObserve reacts to each note-list result: it fills the views, sets
 * the previous and next buttons from mPosition and the total, and binds the click handlers to the
 * note just shown. The paging buttons change mPosition before they reload, so mPosition is state
 * shared between those handlers and loadNotes.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesDeatailsBinding
import com.hjq.toast.Toaster
import app.dialog.CommonDialog
import com.garlator.lib_base.R as BaseR

class NotesDetailsActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityNotesDeatailsBinding>(R.layout.encryption_activity_notes_deatails) {

    /**
     * Null when the launching Intent has no courseNumber extra, in which case loadNotes and the
     * delete request send an empty string.
     */
    var courseNumber: String? = ""
    /**
     * 1-based note index, sent as pageNumber with a page size of one; it stays 1 when the extra is
     * absent.
     */
    var mPosition: Int = 1

    companion object {

        /**
         * These extra names must match the ones initViews reads.
         */
        fun start(context: Context, courseNumber: String, position: Int) {
            val intent = Intent(context, NotesDetailsActivity::class.java)
            intent.putExtra("courseNumber", courseNumber)
            intent.putExtra("mPosition", position)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleLayout, mBinding.backLayout)
        courseNumber = intent.getStringExtra("courseNumber")
        mPosition = intent.getIntExtra("mPosition", 1)

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the current note when this screen comes back to the
        // front, for example after the editor.
        loadNotes(mPosition)
    }

    /**
     * Asks for a single record at page position, so the result holds at most the note at that
     * position; every query also sends deleteFlag false.
     */
    private fun loadNotes(position: Int) {
        mViewModel.getNoteList(
            hashMapOf(
                "pageSize" to 1,
                "pageNumber" to position,
                "courseNumber" to (courseNumber ?: ""),
                "deleteFlag" to false
            ).toJson()
        )
    }

    override fun createObserve() {
        super.createObserve()

        // The handlers are set inside this callback, so each emission binds them to its own
        // listBean and data; an empty records list changes no view and binds nothing.
        mViewModel.noteListLiveData.observe(this) { listBean ->
            if (listBean.records.isNotEmpty()) {
                val data = listBean.records[0]
                mBinding.title.text = data.title
                mBinding.noteTitle.text = data.title
                mBinding.content.text = data.content
                mBinding.insertTime.text = data.insertTime
                mBinding.orgName.text = "来自-${data.orgName}"

                mBinding.fileName.text = data.fileName
                mBinding.fileLayout.singleClick {
                    // The file row only acts when courseNumber is null or empty; a null or empty
                    // orgName shows a deleted-courseware toast, otherwise the courseware list
                    // opens for orgId, or for an empty string when orgId is null.
                    if (TextUtils.isEmpty(courseNumber)) {
                        if (data.orgName?.isNullOrEmpty() != false){
                            Toaster.show("课件已删除")
                        }else{
                            CoursewareListActivity.start(this, data.orgId?:"")
                        }
                    }
                }
                // These three checks run in order and the last match wins: with total 1 and
                // position 1, the first enables next, the second swaps that, and the third
                // disables both; with total 3 and position 2 none match, so the buttons keep their
                // earlier state.
                if (mPosition <= 1) {
                    mBinding.previousButton.isEnabled = false
                    mBinding.nextButton.isEnabled = true
                    mBinding.previousButton.setBackgroundResource(BaseR.drawable.con_courseware_previous_un)
                    mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next)
                }
                if (listBean.total == mPosition) {
                    mBinding.previousButton.isEnabled = true
                    mBinding.nextButton.isEnabled = false
                    mBinding.previousButton.setBackgroundResource(BaseR.drawable.icon_courseware_previous)
                    mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next_un)
                }
                if (listBean.total <= 1) {
                    mBinding.previousButton.isEnabled = false
                    mBinding.nextButton.isEnabled = false
                    mBinding.previousButton.setBackgroundResource(BaseR.drawable.con_courseware_previous_un)
                    mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next_un)
                }

                mBinding.previousButton.setOnClickListener {
                    // The decrement comes before the check, so going from 2 to 1 disables previous
                    // at once rather than waiting for the reload's result.
                    mPosition -= 1
                    if (mPosition <= 1) {
                        mBinding.previousButton.isEnabled = false
                        mBinding.nextButton.isEnabled = true
                        mBinding.previousButton.setBackgroundResource(BaseR.drawable.con_courseware_previous_un)
                        mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next)
                    } else {
                        mBinding.previousButton.isEnabled = true
                        mBinding.nextButton.isEnabled = true
                        mBinding.previousButton.setBackgroundResource(BaseR.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next)
                    }

                    loadNotes(mPosition)
                }
                mBinding.nextButton.setOnClickListener {
                    mPosition += 1
                    // Compares with the total captured by the emission that set this handler; with
                    // total 3, going from 2 to 3 disables next.
                    if (listBean.total == mPosition) {
                        mBinding.previousButton.isEnabled = true
                        mBinding.nextButton.isEnabled = false
                        mBinding.previousButton.setBackgroundResource(BaseR.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next_un)
                    } else {
                        mBinding.previousButton.isEnabled = true
                        mBinding.nextButton.isEnabled = true
                        mBinding.previousButton.setBackgroundResource(BaseR.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(BaseR.drawable.con_courseware_next)
                    }
                    loadNotes(mPosition)
                }
                mBinding.fileIcon.setOnClickListener {
                    val dialog = CommonDialog(mContext)
                    dialog.setConfirmColor(
                        resources.getColor(
                            BaseR.color.red_f56c6c,
                            mContext.theme
                        )
                    )
                    dialog.setConfirmText("删除")
                    dialog.setCheckboxVisible(false)
                    dialog.setTitle("确认删除吗?")//设置弹窗提示信息
                    dialog.setContentText("删除后将放入回收站")//设置内容
                    dialog.setOnDialogClickListener {
                        // Sends a one-element noteIdList with this note's id; the callback shows a
                        // toast and closes the screen, so no reload follows the deletion.
                        mViewModel.moveNotes(hashMapOf("noteIdList" to mutableListOf(data.noteId), "moveState" to 0,"courseNumber" to (courseNumber ?: "")).toJson()) {
                            Toaster.show("删除成功")
                            finish()
                        }
                    }
                    dialog.show()
                }
                mBinding.fileLabel.setOnClickListener {
                    // Hands the shown note record to the editor.
                    EditorNotesActivity.start(mContext,data)
                }
            }
        }
    }

}
