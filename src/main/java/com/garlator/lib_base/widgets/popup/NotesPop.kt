package com.garlator.lib_base.widgets.popup

import android.content.Context
import com.garlator.lib_base.R
import com.garlator.lib_base.databinding.NotesPopBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 添加笔记的居中弹窗：标题与内容。
 */
class NotesPop(
    context: Context,
    private val listener: OnNotesSaveListener
) : CenterPopupView(context) {

    /**
     * 用于通知笔记保存的监听器接口。
     */
    interface OnNotesSaveListener {
        fun onSave(title: String, notes: String)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = NotesPopBinding.bind(contentContainer.getChildAt(0))
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.save.setOnClickListener {
            // As in AskQuestionPop, the raw texts are sent even when empty, and the listener runs before dismiss().
            listener.onSave(binding.etTitle.text.toString(), binding.etNotes.text.toString())
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.notes_pop
    }
}
