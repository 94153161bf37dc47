/*
 * Fills rows of an intrusion-record list, with load-more support from LoadMoreModule, showing each
 * record's image and a time read from its file path. An adapter-wide selection mode, set through
 * setIsSelect, decides whether every row shows a checkbox, while each record's own isSelect picks
 * the checked or unchecked icon.
 */
package com.garvaro.module_me.adapter

import android.view.View
import com.garlator.lib_base.data.bean.IntrusionRecordsBean
import com.garlator.lib_base.ext.load
import com.garlator.lib_base.utils.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeItemIntrusionRecordsBinding

class IntrusionRecordsAdapter :
    BaseQuickAdapter<IntrusionRecordsBean, BaseDataBindingHolder<MeItemIntrusionRecordsBinding>>(
        R.layout.me_item_intrusion_records
    ), LoadMoreModule {
    var isSelect = false
        private set

    /**
     * Nothing here refreshes rows already bound, so they show the new mode only when convert runs
     * for them again.
     */
    fun setIsSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    override fun convert(
        holder: BaseDataBindingHolder<MeItemIntrusionRecordsBinding>,
        item: IntrusionRecordsBean
    ) {
        holder.dataBinding?.run {
            ivModuleIntrusionRecords.load(item.filePath)
            ivModuleSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
            tvModuleTime.text = FileUtils.getCreateTime(item.filePath)
            ivModuleSelect.setImageResource(if (item.isSelect) com.garlator.lib_base.R.drawable.icon_module_checkbox_check else com.garlator.lib_base.R.drawable.icon_module_checkbox_uncheck)
        }
    }
}
