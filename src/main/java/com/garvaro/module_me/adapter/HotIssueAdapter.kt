/*
 * Lists help-center questions with load-more paging. Each row shows its title with the fire icon,
 * and a tap opens HelpCenterContentActivity with the item's title and helpId as the "title" and
 * "id" extras.
 */
package com.garvaro.module_me.adapter

import android.content.Intent
import android.view.View
import com.garlator.lib_base.data.bean.HelpCenterPageItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeHotIssueItemBinding
import com.garvaro.module_me.helpCenter.HelpCenterContentActivity
import com.chad.library.adapter.base.module.LoadMoreModule

class HotIssueAdapter : BaseQuickAdapter<HelpCenterPageItemBean, BaseDataBindingHolder<MeHotIssueItemBinding>>(
    R.layout.me_hot_issue_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<MeHotIssueItemBinding>, item: HelpCenterPageItemBean) {
        // Set again on every bind, so the captured item always matches the row currently shown
        // after recycling.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    HelpCenterContentActivity::class.java
                ).putExtra("title", item.title).putExtra("id", item.helpId)
            )
        }
        holder.dataBinding?.apply {
            titleText.text = item.title
            // Forced visible on each bind, so every row in this list shows the icon whatever the
            // layout's default is.
            fireIcon.visibility = View.VISIBLE
        }
    }
}
