/*
 * Binds each HidenSikongAppBean to one row of the me_item_hiden_sikong_app layout, showing the
 * item's image and app name and marking the row when the item is selected.
 */
package com.garvaro.module_me.adapter

import android.view.View
import com.garlator.lib_base.data.bean.HidenSikongAppBean
import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeItemHidenSikongAppBinding

class HidenSiKongAdapter :
    BaseQuickAdapter<HidenSikongAppBean, BaseDataBindingHolder<MeItemHidenSikongAppBinding>>(
        R.layout.me_item_hiden_sikong_app
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<MeItemHidenSikongAppBinding>,
        item: HidenSikongAppBean
    ) {
        holder.dataBinding?.run {
            ivModule.load(item.img)
            tvModuleAppName.text = item.appName
            // GONE takes the marker out of the layout entirely, so unselected rows leave no space
            // for it.
            vModule.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        }
    }
}
