/*
 * Binds each WindowListBean to an item_gift_window row: msgContent is split on "-" into the name
 * and vipName texts, and headImg is loaded into the avatar view.
 */
package com.garlator.lib_base.adapter

import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.WindowListBean
import com.garlator.lib_base.databinding.ItemGiftWindowBinding
import com.garlator.lib_base.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GiftWindowPopAdapter  :
    BaseQuickAdapter<WindowListBean, BaseDataBindingHolder<ItemGiftWindowBinding>>(R.layout.item_gift_window)
{
    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftWindowBinding>,
        item: WindowListBean,
    ) {
        holder.dataBinding?.run {
            // With "a-b-c" the split gives ["a","b","c"], so name shows "a", vipName shows "b" and
            // "c" is dropped.
            val split = item.msgContent.split("-")
            name.text = split[0]
            vipName.text = split[1]
            headImg.loadImage(item.headImg)
        }
    }
}
