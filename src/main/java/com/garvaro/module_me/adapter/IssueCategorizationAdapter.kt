/*
 * Shows issue categories as name-and-icon cells. A tap opens IssueCategorizationActivity with the
 * category name as the "tagName" extra. Two helper functions local to convert pad short names with
 * ideographic spaces, and Glide loads the icon from item.attach.
 */
package com.garvaro.module_me.adapter

import android.content.Intent
import android.text.Html
import com.garlator.lib_base.data.bean.DictBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeIssueCategorizationItemBinding
import com.garvaro.module_me.helpCenter.IssueCategorizationActivity

class IssueCategorizationAdapter :
    BaseQuickAdapter<DictBean, BaseDataBindingHolder<MeIssueCategorizationItemBinding>>(
        R.layout.me_issue_categorization_item){
    override fun convert(
        holder: BaseDataBindingHolder<MeIssueCategorizationItemBinding>,
        item: DictBean
    ) {
        // Pads short names with full-width spaces so they line up with longer ones
        fun setNamePaddedBothSides(leading: String, trailing: String, name: String) {
            holder.dataBinding?.run {
                // Html.fromHtml turns &#12288; into the ideographic space U+3000. The name passes
                // through the HTML parser too, so any markup characters in it are interpreted.
                nameText.text = Html.fromHtml("&#12288;${name}&#12288;", Html.FROM_HTML_MODE_COMPACT)
            }
        }
        // Adds one ideographic space before the name only; this is used for three-character names.
        fun setNamePaddedFront(leading: String, name: String) {
            holder.dataBinding?.run {
                nameText.text = Html.fromHtml("&#12288;${name}", Html.FROM_HTML_MODE_COMPACT)
            }
        }
        // Re-set per bind so the captured name belongs to the row being shown.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    IssueCategorizationActivity::class.java
                ).putExtra("tagName", item.name)
            )
        }
        holder.dataBinding?.apply {
            // Length counts UTF-16 chars. A two-character name gets a space on each side and a
            // three-character name gets one in front, so both fill four character cells. Any other
            // length, empty included, is shown as it is.
            when (item.name.length) {
                2 ->setNamePaddedBothSides("&#12288;", "&#12288;", item.name)
                3 -> setNamePaddedFront("&#12288;",item.name)
                else -> nameText.text = item.name
            }
            // Glide ties the request to the target view, so loading into a recycled icon replaces
            // any earlier request for it.
            Glide.with(context).load(item.attach).into(icon)
        }
    }
}
