/*
 * Lists help-center questions inside one rounded card and can colour each occurrence of a search
 * keyword in the titles. setKeyword stores the term and rebinds every row. convert then runs the
 * title through highlightKeyword when the term is non-empty, and picks a background from the row's
 * position against data.size so only the first and last rows get rounded corners. A tap opens
 * HelpCenterContentActivity with the "title" and "id" extras.
 */
package com.garvaro.module_me.adapter

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.garlator.lib_base.data.bean.HelpCenterPageItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeHotIssueItemBinding
import com.garvaro.module_me.helpCenter.HelpCenterContentActivity
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.regex.Pattern

class IssuesListAdapter(type: Int = 0) :
    BaseQuickAdapter<HelpCenterPageItemBean, BaseDataBindingHolder<MeHotIssueItemBinding>>(
        R.layout.me_hot_issue_item
    ), LoadMoreModule {
    /**
     * An empty value means no highlighting. The value is shared by all rows and changed only
     * through setKeyword.
     */
    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        // A full refresh is needed because any visible title may gain or lose highlights.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<MeHotIssueItemBinding>,
        item: HelpCenterPageItemBean
    ) {
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    HelpCenterContentActivity::class.java
                ).putExtra("title", item.title).putExtra("id", item.helpId)
            )
        }
        holder.dataBinding?.apply {
            if (keyword.isNotEmpty()) {
                titleText.text =
                    highlightKeyword(Color.parseColor("#FF3B30"), item.title, keyword)
            } else {
                titleText.text = item.title
            }
            // Checks run in this order. A single item gets all corners rounded. With 3 items,
            // position 2 gets the bottom-rounded shape, position 0 the top-rounded one, and
            // position 1 plain white.
            if (data.size == 1) {
                rootLayout.setBackgroundResource(com.garlator.lib_base.R.drawable.shape_white_corner16)
            } else if (data.size == holder.layoutPosition + 1) {
                rootLayout.setBackgroundResource(com.garlator.lib_base.R.drawable.shape_white_bottom_corner16)
            } else if (holder.layoutPosition == 0) {
                rootLayout.setBackgroundResource(com.garlator.lib_base.R.drawable.shape_white_top_corner16)
            } else {
                rootLayout.setBackgroundResource(com.garlator.lib_base.R.color.white)
            }
        }
    }

    fun highlightKeyword(color: Int, text: String, key: String): SpannableString {
        // Matching is case-insensitive, using default-locale lowercase copies, and the match
        // indices are applied to the original text. For example, key "set" in "Reset Settings"
        // colours 2..5 and 6..9.
        val lowerText = text.lowercase(java.util.Locale.getDefault())
        val lowerKey = key.lowercase(java.util.Locale.getDefault())
        // Pattern.quote makes the key match literally, so characters such as "." or "(" are not
        // read as regex syntax.
        val pattern = Pattern.compile(Pattern.quote(lowerKey))
        val matcher = pattern.matcher(lowerText)
        val span = SpannableString(text)
        // Each find() resumes after the previous match, so matches never overlap: key "aa" in
        // "aaa" colours only 0..2.
        while (matcher.find()) {
            val begin = matcher.start()
            val end = matcher.end()
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            span.setSpan(ForegroundColorSpan(color), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
