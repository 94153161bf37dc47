/*
 * Binds question-and-answer records into a pageable list row. The row shows a pin marker, the
 * time, the question, an asker label and, when there is an answerer, the first answer with the
 * answerer prefix highlighted.
 */
package com.garvaro.module_encryption.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.garlator.lib_base.data.bean.QuestionAnswerPageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionCoursewareQuestionAnswerListItemBinding

class CoursewareQuestionAnswerListAdapter
    : BaseQuickAdapter<QuestionAnswerPageBean.Record, BaseDataBindingHolder<EncryptionCoursewareQuestionAnswerListItemBinding>>(R.layout.encryption_courseware_question_answer_list_item), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<EncryptionCoursewareQuestionAnswerListItemBinding>,
        item: QuestionAnswerPageBean.Record
    ) {
        holder.dataBinding?.apply {
            // Visibility is set in both branches so a recycled row drops a pin left by an earlier
            // item.
            this.pinnedFlag.visibility = if (item.pinnedFlag) View.VISIBLE else View.GONE
            val forAnswer = item.answerer + " 回复：";
            this.showTime.text = item.insertTime
            this.question.text = item.question
            // An skId of "0" is shown as a fixed teacher label instead of the raw id.
            this.stuNumber.text = if (item.skId == "0") "老师" else item.skId
            if (!TextUtils.isEmpty(item.answerer)) {
                // The color span covers only the answerer prefix, whose length comes from
                // forAnswer, so both must build the same prefix. For example, the answerer "Li"
                // gives a prefix of 6 characters colored _16ADFF, and the rest keeps the default
                // color.
                val ss = SpannableString(item.answerer + " 回复：" + item.mainAnswer)
                ss.setSpan(ForegroundColorSpan(context.resources.getColor(com.garlator.lib_base.R.color._16ADFF)), 0, forAnswer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.mainAnswer.text = ss
                this.mainAnswer.visibility = View.VISIBLE
            } else {
                // Without an answerer the answer line is hidden, even if mainAnswer has text.
                this.mainAnswer.visibility = View.GONE
            }
        }
    }
}
