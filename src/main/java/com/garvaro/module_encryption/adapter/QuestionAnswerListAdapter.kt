/*
 * Binds each question-and-answer record to a data-bound list row and, when the row's button is
 * tapped, opens the courseware list for the record's source. Flags set whether the pinned and
 * unread markers show, and the main answer appears with the answerer's name prefix in grey, or is
 * hidden when there is no answerer. The load-more module supports paging.
 */
package com.garvaro.module_encryption.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.QuestionAnswerPageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R as ModuleR
import com.garvaro.module_encryption.databinding.EncryptionQuestionAnswerListItemBinding
import com.garvaro.module_encryption.ui.courseware.CoursewareListActivity
import com.hjq.toast.Toaster

class QuestionAnswerListAdapter : BaseQuickAdapter<QuestionAnswerPageBean.Record, BaseDataBindingHolder<EncryptionQuestionAnswerListItemBinding>>(ModuleR.layout.`encryption_question_answer_list_item`), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<EncryptionQuestionAnswerListItemBinding>, item: QuestionAnswerPageBean.Record) {
        val binding = holder.dataBinding ?: return
        binding.pinnedFlag.visibility = if (item.pinnedFlag) View.VISIBLE else View.GONE
        // The unread marker is visible when stuRead is false.
        binding.stuRead.visibility = if (item.stuRead) View.GONE else View.VISIBLE
        binding.orgName.text = "来自-" + item.orgName
        binding.fileName.text = item.fileName
        val answerer = item.answerer + " 回复："
        binding.showTime.text = item.insertTime
        binding.question.text = item.question
        if (!TextUtils.isEmpty(item.answerer)) {
            // The grey span runs from index 0 to answerer.length, so it covers the name and its "
            // 回复：" suffix. For answerer "Li", the first 6 characters are grey and the answer text
            // keeps the default colour.
            val spannableString = SpannableString(answerer + item.mainAnswer)
            // 讲回答人姓名设置成灰色
            spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.`_969799`)), 0, answerer.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.mainAnswer.text = spannableString
            binding.mainAnswer.visibility = View.VISIBLE
        } else {
            binding.mainAnswer.visibility = View.GONE
        }

        binding.goCoursewareList.setOnClickListener(object : View.OnClickListener {
            // A new listener is created on every bind, so this timestamp is per bound row. Because
            // it starts at 0, the first tap always passes.
            private var lastClickTime: Long = 0
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedRealtime = currentTimeMillis - lastClickTime
                lastClickTime = System.currentTimeMillis()
                // A tap within 500 ms of the previous tap is ignored. lastClickTime is updated
                // before this check, so a burst of rapid taps keeps pushing the window forward.
                if (elapsedRealtime < 500) {
                    return
                }
                // An empty source name is treated as deleted courseware. Otherwise a null orgId is
                // passed on as an empty string.
                if (item.orgName.isNullOrEmpty()) {
                    Toaster.show("课件已删除")
                } else {
                    CoursewareListActivity.start(context, item.orgId ?: "")
                }
            }
        })
    }
}
