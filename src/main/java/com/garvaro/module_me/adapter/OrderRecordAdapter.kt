/*
 * Binds paged order records into rows built from the shared lib_base layout and binding, showing
 * subject, payment time and fee.
 */
package com.garvaro.module_me.adapter

import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.OrderPageItemBean
import com.garlator.lib_base.databinding.OrderRecordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrderRecordAdapter : BaseQuickAdapter<OrderPageItemBean, BaseDataBindingHolder<OrderRecordItemBinding>>(R.layout.order_record_item), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<OrderRecordItemBinding>, item: OrderPageItemBean) {
        holder.dataBinding?.apply {
            subjectName.text = item.subjectName
            paymentTime.text = item.paymentTime
            // The fee goes in unformatted after a yuan sign, so the decimals shown are those of
            // totalFee's own string form.
            totalFee.text = "¥${item.totalFee}"
        }
    }
}
