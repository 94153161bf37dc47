/*
 * Renders SelectLocationBean rows and reports taps as adapter positions through an optional
 * ItemClickListener. The adapter never changes isSelect itself, so the caller must update the data
 * and refresh the list.
 */
package com.garlator.lib_base.adapter

import android.view.View
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.SelectLocationBean
import com.garlator.lib_base.databinding.SelectLocationPopItemBinding
import com.garlator.lib_base.ext.singleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectLocationPopAdapter(val itemClickListener: ItemClickListener?)
    : BaseQuickAdapter<SelectLocationBean, BaseDataBindingHolder<SelectLocationPopItemBinding>>(R.layout.select_location_pop_item) {

    override fun convert(
        holder: BaseDataBindingHolder<SelectLocationPopItemBinding>,
        item: SelectLocationBean,
    ) {
        holder.dataBinding?.run {
            name.text = item.name
            // Both branches set the colour and the check visibility, because a recycled row keeps
            // whatever an earlier item left.
            if (item.isSelect) {
                name.setTextColor(context.resources.getColor(R.color._16ADFF))
                check.visibility = View.VISIBLE
            } else {
                name.setTextColor(context.resources.getColor(R.color._323233))
                check.visibility = View.GONE
            }
            itemLayout.singleClick {
                // The position is read when the tap happens, not at bind time, so it matches the
                // row's current place in the list.
                itemClickListener?.onItemClick(holder.layoutPosition)
            }
        }
    }

    /**
     * As a fun interface, the listener can be passed as a lambda.
     */
    fun interface ItemClickListener {
        fun onItemClick(position: Int)
    }

}
