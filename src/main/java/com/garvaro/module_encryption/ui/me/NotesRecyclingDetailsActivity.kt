/*
 * Shows one note at a time by requesting a page whose size is one and whose page number is the
 * current position, then lets the user step through the notes, open the courseware list, delete
 * the note or restore it. The start method puts the course number and position into the intent,
 * initViews reads them back, and onResume calls loadPage. The observer in createObserve fills the
 * views from the first record and sets up every button. The previous and next buttons change the
 * mPosition field and call loadPage again, so the observer runs once more. The delete and restore
 * dialogs send the note id and close the screen in their callbacks.
 */
package com.garvaro.module_encryption.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityNotesRecyclingDetailsBinding
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.hjq.toast.Toaster
import app.dialog.CommonDialog

class NotesRecyclingDetailsActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityNotesRecyclingDetailsBinding>(R.layout.encryption_activity_notes_recycling_details) {

    //课件编号
    var courseNumber: String? = ""

    //当前显示是第几页 默认第一页
    var mPosition: Int = 1

    companion object {
        /**
         * The extra keys used here must match the ones read in initViews, or the screen falls back
         * to defaults.
         */
        fun start(
            context: Context,
            courseNumber: String,
            mposition: Int
        ) {
            Intent(context, NotesRecyclingDetailsActivity::class.java).apply {
                putExtra("courseNumber", courseNumber)
                putExtra("mPosition", mposition)
            }.run(context::startActivity)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {


        initToolbar(mBinding.titleLayout, mBinding.backLayout)

        courseNumber = intent.getStringExtra("courseNumber")
        // Falls back to page 1 when no position was passed.
        mPosition = intent.getIntExtra("mPosition", 1)


    }

    override fun onResume() {
        super.onResume()
        // The first load happens here rather than in initViews, so the current page is fetched
        // again every time the screen resumes.
        loadPage(mPosition)
    }

    override fun createObserve() {
        super.createObserve()
        // Every emission sets the listeners again, and each setOnClickListener call replaces the
        // previous one. When records is empty, nothing is changed and the views keep showing the
        // last note.
        mViewModel.noteListLiveData.observe(this) { noteList ->
            if (noteList.records.size > 0) {
                val bean = noteList.records[0]
                mBinding.title.text = bean.title
                mBinding.noteTitle.text = bean.title
                mBinding.content.text = bean.content
                mBinding.insertTime.text = bean.insertTime
                mBinding.orgName.text = "来自-${bean.orgName}"
                mBinding.fileName.text = bean.fileName
                // Each emission creates a new listener object, so lastClickTime starts again at 0
                // and the first click after a reload always passes.
                mBinding.fileLayout.setOnClickListener(object : View.OnClickListener { //快速点击时间间隔
                    private var lastClickTime = 0L
                    override fun onClick(v: View) {
                        val currentTime = System.currentTimeMillis()
                        val interval = currentTime - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        // For example, clicks at 1000 ms and 1300 ms give an interval of 300, so
                        // the second click is ignored. Ignored clicks still update lastClickTime,
                        // so clicks that keep coming every 400 ms are all dropped after the first.
                        if (interval < 500) return
                        if (TextUtils.isEmpty(courseNumber)) {
                            val org_name = bean.orgName
                            if (org_name.isNullOrEmpty()) {
                                Toaster.show("课件已删除")
                            } else {
                                val org_id = bean.orgId
                                // A null org id is passed on as an empty string.
                                CoursewareListActivity.start(this@NotesRecyclingDetailsActivity, org_id?:"")
                            }
                        }
                    }
                })
                // These three blocks run in order, and each later block overrides the ones before
                // it. With total 1 and position 1, the first block enables next, the second
                // enables previous, and the third disables both. The total <= 1 check must
                // therefore stay last.
                if (mPosition <= 1) {
                    mBinding.previousButton.isEnabled = false
                    mBinding.nextButton.isEnabled = true
                    mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_previous_un)
                    mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next)
                }
                // With a page size of 1, total is the number of notes, so this marks the last
                // page.
                if (noteList.total == mPosition) {
                    mBinding.previousButton.setEnabled(true)
                    mBinding.nextButton.setEnabled(false)
                    mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_courseware_previous)
                    mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next_un)
                }
                //笔记条数不大于一条 置灰效果
                if (noteList.total <= 1) {
                    mBinding.previousButton.setEnabled(false)
                    mBinding.nextButton.setEnabled(false)
                    mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_previous_un)
                    mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next_un)
                }
                mBinding.previousButton.setOnClickListener { //点击上一条
                    // There is no lower bound check here. It relies on the previous button being
                    // disabled at position 1.
                    mPosition--
                    if (mPosition <= 1) {
                        mBinding.previousButton.setEnabled(false)
                        mBinding.nextButton.setEnabled(true)
                        mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_previous_un)
                        mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next)
                    } else {
                        mBinding.previousButton.setEnabled(true)
                        mBinding.nextButton.setEnabled(true)
                        mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next)
                    }
                    // The reload emits again, and the observer then recomputes the button states
                    // from the new total.
                    loadPage(mPosition)
                }
                mBinding.nextButton.setOnClickListener { //点击下一条
                    // For example, with total 3 and position 2, this becomes 3, which equals
                    // total, so next is disabled.
                    mPosition++

                    if (noteList.total == mPosition) {
                        mBinding.previousButton.setEnabled(true)
                        mBinding.nextButton.setEnabled(false)
                        mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next_un)
                    } else {
                        mBinding.previousButton.setEnabled(true)
                        mBinding.nextButton.setEnabled(true)
                        mBinding.previousButton.setBackgroundResource(com.garlator.lib_base.R.drawable.icon_courseware_previous)
                        mBinding.nextButton.setBackgroundResource(com.garlator.lib_base.R.drawable.con_courseware_next)
                    }
                    loadPage(mPosition)
                }
                mBinding.fileIcon.setOnClickListener {

                    //删除
                    val dialog = CommonDialog(mContext)
                    // The theme-aware getColor overload resolves the red confirm color.
                    dialog.setConfirmColor(
                        resources.getColor(
                            com.garlator.lib_base.R.color.red_f56c6c,
                            mContext.getTheme()
                        )
                    )
                    dialog.setConfirmText("删除")
                    dialog.setCheckboxVisible(false)
                    dialog.setTitle("确认删除吗?")
                    dialog.setContentText("删除后将无法恢复")
                    dialog.setOnDialogClickListener {
                        // The request body has the same shape as the restore request, which adds
                        // moveState on top.
                        val noteIdList = listOf(bean.noteId)
                        val params = HashMap<String, Any>()
                        params["noteIdList"] = noteIdList
                        // The lambda passed here closes the screen. When it is called is up to
                        // deleteNotes.
                        mViewModel.deleteNotes(params.toJson()) {
                            finish()
                        }
                    }
                    dialog.show()
                }
                mBinding.fileLabel.setOnClickListener {

                    //还原
                    val dialog = CommonDialog(mContext)
                    dialog.setConfirmColor(
                        resources.getColor(
                            com.garlator.lib_base.R.color.red_f56c6c,
                            mContext.getTheme()
                        )
                    )
                    dialog.setConfirmText("还原")
                    dialog.setCheckboxVisible(false)
                    dialog.setTitle("确认还原吗?")
                    dialog.setContentText("还原后将放入笔记列表")
                    dialog.setOnDialogClickListener {
                        val noteIdList = listOf(bean.noteId)
                        val params = HashMap<String, Any>()
                        params["noteIdList"] = noteIdList
                        // This field is the only difference between the restore body and the
                        // delete body.
                        params["moveState"] = 1
                        mViewModel.moveNotes(params.toJson()) {
                            Toaster.show("还原成功")
                            finish()
                        }
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, and every caller passes that field.
     */
    private fun loadPage(mPosition: Int) {
        val params = HashMap<String, Any>()
        params["pageSize"] = 1
        params["pageNumber"] = mPosition
        // A null course number is sent as an empty string, never omitted.
        params["courseNumber"] = courseNumber ?: ""
        // Every page request carries deleteFlag set to true alongside the course number.
        params["deleteFlag"] = true
        mViewModel.getNoteList(params.toJson())
    }
}
