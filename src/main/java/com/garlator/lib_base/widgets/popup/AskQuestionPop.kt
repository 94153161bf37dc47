/*
 * Centered popup that collects one free-text question and hands it to the OnQuestionSubmitListener
 * given at construction. The close button dismisses without calling the listener.
 */
package com.garlator.lib_base.widgets.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import com.garlator.lib_base.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 自定义的居中弹窗视图。
 */
class AskQuestionPop(
    context: Context,
    private val listener: OnQuestionSubmitListener
) : CenterPopupView(context) {


    /**
     * 用于通知问题提交的监听器接口。
     */
    interface OnQuestionSubmitListener {
        fun onSubmit(question: String)
    }

    override fun onCreate() {
        super.onCreate()
        // These views come from ask_question_pop, the layout returned by getImplLayoutId, so that
        // layout must contain et_question, close and submit.
        val etQuestion: EditText = findViewById(R.id.et_question)
        findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.submit).setOnClickListener {
            // The raw text is sent even when it is empty or blank. The listener runs before dismiss().
            listener.onSubmit(etQuestion.text.toString())
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ask_question_pop
    }
}
