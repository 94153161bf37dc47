/*
 * Binds each TeamBean to a data-bound chat_si_kong_team_item row, showing its message as HTML and
 * its insert time as plain text.
 */
package com.garvaro.module_chat.adapter

import android.app.Activity
import com.garlator.lib_base.data.bean.TeamBean
import com.garlator.lib_base.utils.HtmlFromUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_chat.R
import com.garvaro.module_chat.databinding.ChatSiKongTeamItemBinding

class SikongTeamAdapter : BaseQuickAdapter<TeamBean, BaseDataBindingHolder<ChatSiKongTeamItemBinding>> (R.layout.chat_si_kong_team_item) {

    override fun convert(holder: BaseDataBindingHolder<ChatSiKongTeamItemBinding>, item: TeamBean) {
        // If the holder has no binding, the row is left unchanged.
        holder.dataBinding?.apply {
            // The cast requires the adapter's context to be an Activity, or it throws
            // ClassCastException.
            HtmlFromUtils.setTextFromHtml(context as Activity, msgContent, item.msgContent)
            insertTime.text = item.insertTime
        }
    }

}
