/*
 * Binds paged purchase and gift records, and whether giveFriendNickName is empty sets each row's
 * mode. When it is empty, the row names the recipient from friendNickName, labels the time as
 * purchase time and shows the price. Otherwise it names the sender, labels the time as gift time
 * and leaves the price blank. vipType then picks the product icon.
 */
package com.garvaro.module_me.adapter

import android.text.TextUtils
import com.garlator.lib_base.data.bean.PurchaseAndGiftRecordItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MePurchaseAndGiftRecordItemBinding

class PurchaseAndGiftRecordAdapter : BaseQuickAdapter<PurchaseAndGiftRecordItemBean, BaseDataBindingHolder<MePurchaseAndGiftRecordItemBinding>>(R.layout.me_purchase_and_gift_record_item), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<MePurchaseAndGiftRecordItemBinding>, item: PurchaseAndGiftRecordItemBean) {
        holder.dataBinding?.apply {
            orderId.text = "订单号：${item.orderId}"
            subjectName.text = item.subjectName
            // The same emptiness check drives this line and the next two, so all three fields
            // switch mode together.
            friendNickName.text = if (TextUtils.isEmpty(item.giveFriendNickName)) "送给：${item.friendNickName}" else "来自：${item.giveFriendNickName}"
            insertTime.text = if (TextUtils.isEmpty(item.giveFriendNickName)) "购买时间：${item.insertTime}" else "赠送时间：${item.insertTime}"
            totalFee.text = if (TextUtils.isEmpty(item.giveFriendNickName)) "¥${item.totalFee}" else ""
            when (item.vipType) {
                "1", "9" -> {
                    img.setBackgroundResource(R.drawable.icon_monthly)
                }

                "2" -> {
                    img.setBackgroundResource(R.drawable.icon_monthly)
                }

                "3" -> {
                    img.setBackgroundResource(R.drawable.icon_key_package)
                }

                "4" -> {
                    img.setBackgroundResource(R.drawable.iocn_year)
                }

                else -> {
                    // Any other vipType clears the background so a recycled row does not keep the
                    // previous item's icon. Note that "1", "9" and "2" all map to icon_monthly.
                    img.background  = null
                }
            }
        }
    }
}
