/*
 * Binds paged call-duration records into the shared key_details_item row, showing subject, display
 * time and balance change. BaseQuickAdapter calls convert for each row it binds, and
 * LoadMoreModule lets the list append further pages.
 */
package com.garvaro.module_me.adapter

import android.graphics.Color
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.CallDurationPageItemBean
import com.garlator.lib_base.databinding.KeyDetailsItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class CallDurationDetailsAdapter :
    BaseQuickAdapter<CallDurationPageItemBean, BaseDataBindingHolder<KeyDetailsItemBinding>>(
        R.layout.key_details_item
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<KeyDetailsItemBinding>,
        item: CallDurationPageItemBean
    ) {
        holder.dataBinding?.apply {
            subject.text = item.subjectName
            createTime.text = item.showTime
            changeBalance.text = item.changeBalance.toString()
            // inoutType 1 is drawn in red and any other value in dark grey. Both branches set a
            // colour, so a recycled row never keeps the previous item's colour.
            if (item.inoutType == 1) {
                changeBalance.setTextColor(Color.parseColor("#FF3B30"))
            } else {
                changeBalance.setTextColor(Color.parseColor("#323233"))
            }
        }
    }
}
