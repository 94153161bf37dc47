/*
 * Binds notification records into paged list rows (paging comes from LoadMoreModule). Each row
 * copies the insert time and title, then splits the message text on a full-width comma into a
 * keyword part and a body part.
 */
package com.garvaro.module_me.adapter

import android.text.TextUtils
import com.garlator.lib_base.data.bean.MessagePageItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeNotificationListItemBinding

class NotificationListAdapter :
    BaseQuickAdapter<MessagePageItemBean, BaseDataBindingHolder<MeNotificationListItemBinding>>(
        R.layout.me_notification_list_item
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<MeNotificationListItemBinding>, item: MessagePageItemBean) {
        holder.dataBinding?.apply {
            time.text = item.insertTime
            title.text = item.msgTitle
            if (!TextUtils.isEmpty(item.msgContent)){
                // The message content is "keyword，content"
                content.text = item.msgContent.split("，").getOrElse(1) { "" }
                keyword.text = item.msgContent.split("，")[0]
            }

        }

    }
}
