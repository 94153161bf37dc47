/*
 * Binds paged secret-key balance records into the same key_details_item row the call-duration list
 * uses. It chooses which date field to show from the subject, and gives the amount a sign and
 * colour based on its direction.
 */
package com.garvaro.module_me.adapter

import android.graphics.Color
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.SecretKeyEnquiryItemPageBean
import com.garlator.lib_base.databinding.KeyDetailsItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class KeyDetailsAdapter :
    BaseQuickAdapter<SecretKeyEnquiryItemPageBean, BaseDataBindingHolder<KeyDetailsItemBinding>>(
        R.layout.key_details_item
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<KeyDetailsItemBinding>,
        item: SecretKeyEnquiryItemPageBean
    ) {
        holder.dataBinding?.apply {
            subject.text = item.subject
            // Only rows whose subject equals exactly this string show dayDate; every other subject
            // shows showTime.
            if (item.subject == "密钥消耗") {
                createTime.text = item.dayDate
            } else {
                createTime.text = item.showTime
            }
            // inoutType 1 gets "+" and red, and any other value gets "-" and grey. The sign is
            // placed directly before changeBalance's string form.
            if (item.inoutType == 1) {
                changeBalance.text = "+" + item.changeBalance.toString()
                changeBalance.setTextColor(Color.parseColor("#FF3B30"))
            } else {
                changeBalance.text = "-" + item.changeBalance.toString()
                changeBalance.setTextColor(Color.parseColor("#323233"))
            }
        }
    }
}
