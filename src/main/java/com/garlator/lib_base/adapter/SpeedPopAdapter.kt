package com.garlator.lib_base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlator.lib_base.R
import com.garlator.lib_base.ext.singleClick

/**
 * 倍速 / 引擎选择列表：当前选中项高亮，点击回调位置
 */
class SpeedPopAdapter(val selectedIndex: Int, val listener: SpeedItemListener?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.speed_pop_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.speedText, item)
        holder.setTextColor(
            R.id.speedText,
            context.resources.getColor(if (holder.layoutPosition == selectedIndex) R.color._16ADFF else R.color._323233)
        )
        holder.itemView.singleClick { listener?.onItemClick(holder.layoutPosition) }
    }

    fun interface SpeedItemListener {
        fun onItemClick(position: Int)
    }
}
