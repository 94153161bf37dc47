/*
 * Edits one courseware note. The record arrives as the "data" intent extra and its title, content,
 * organisation and file name are shown in the form. Two text watchers keep the completed button's
 * enabled state and opacity in step with the two edit fields. A click sends the note's identifiers
 * and trimmed text as JSON to mViewModel.updateNote, and the trailing callback toasts and closes
 * the screen.
 */
package com.garvaro.module_encryption.ui.courseware

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.CoursewareNoteListBean
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityEditorNotesBinding
import com.hjq.toast.Toaster
import java.util.HashMap

/**
 * 修改笔记
 */
class EditorNotesActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityEditorNotesBinding>(R.layout.encryption_activity_editor_notes) {



    companion object {
        /**
         * The record is stored under the key "data". initViews reads it back with
         * getParcelableExtra under that same key, so the two keys must stay identical.
         */
        fun start(context: Context, record: CoursewareNoteListBean.Record) {
          context.startActivity(Intent(context, EditorNotesActivity::class.java).apply {
              putExtra("data", record)
          })
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding= mBinding
        initToolbar(binding.titleLayout, binding.backLayout)
        // The record can be null if the extra is absent. The fields then receive null text, and
        // noteId and courseNumber fall back to empty strings in the click handler.
        val data = intent.getParcelableExtra<CoursewareNoteListBean.Record>("data")
        binding!!.titleEdit.setText(data?.title)
        binding!!.notesEdit.setText(data?.content)
        binding!!.orgNameText.setText("来自-${data?.orgName}")
        binding!!.fileNameText.setText(data?.fileName)
        binding!!.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Enabled state and alpha use the same test. For example, title "a" with notes "  "
            // trims the notes to empty, so the button is disabled at 0.5 alpha.
            override fun afterTextChanged(editable: Editable?) {
                binding!!.completedText.isEnabled =
                    editable.toString().isNotEmpty() && binding!!.notesEdit.text.trim().isNotEmpty()
                binding!!.completedText.alpha =
                    if (editable.toString().isNotEmpty() && binding!!.notesEdit.text.trim().isNotEmpty()) 1.0f else 0.5f
            }
        })
        binding!!.notesEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the title watcher with the roles swapped: the edited text is notes, and the
            // trimmed check is on the title.
            override fun afterTextChanged(editable: Editable?) {
                binding!!.completedText.isEnabled =
                    editable.toString().isNotEmpty() && binding!!.titleEdit.text.trim().isNotEmpty()
                binding!!.completedText.alpha =
                    if (editable.toString().isNotEmpty() && binding!!.titleEdit.text.trim().isNotEmpty()) 1.0f else 0.5f
            }
        })
        binding!!.completedText.singleClick() {
            // The four keys are sent as one JSON string built by toJson. Title and content are
            // trimmed before sending.
            mViewModel.updateNote(HashMap<String,String>().apply {
                put("noteId",data?.noteId?:"")
                put("title",binding!!.titleEdit.text.trim().toString())
                put("content",binding!!.notesEdit.text.trim().toString())
                put("courseNumber",data?.courseNumber?:"")

            }.toJson()){
                Toaster.show("修改成功")
                finish()
            }
        }
    }

}
