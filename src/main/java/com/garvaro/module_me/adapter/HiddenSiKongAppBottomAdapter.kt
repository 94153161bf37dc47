/*
 * Renders selectable bottom cards, each with a name, an icon that switches between the selected
 * and unselected image, and a rule text shown only while the item is selected. Row height comes
 * from adapter position: positions 0 and 1 get no height, and later ones get 268dp. Tapping the
 * rule text opens an XPopup anchored to that text and passes the row's position to the popup.
 */
package com.garvaro.module_me.adapter

import android.view.View
import android.view.ViewGroup
import com.garlator.lib_base.data.bean.NewHiddenSiKongAppBottomBean
import com.garlator.lib_base.widgets.popup.NewHideenSiKongAppCenterPop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeHiddenSiKongAppBottomItemBinding
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup

class HiddenSiKongAppBottomAdapter :
    BaseQuickAdapter<NewHiddenSiKongAppBottomBean, BaseDataBindingHolder<MeHiddenSiKongAppBottomItemBinding>>(
        R.layout.me_hidden_si_kong_app_bottom_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<MeHiddenSiKongAppBottomItemBinding>,
        item: NewHiddenSiKongAppBottomBean
    ) {
        // The first two positions are collapsed to zero height
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            // Zero dp converts to zero px at any density, so these rows are still bound but take
            // up no space.
            layoutParams.height = DensityUtil.dip2px(context, 0F)
        } else {
            // Height is set in both branches because holders are recycled; a holder last bound at
            // position 0 would otherwise keep its zero height.
            layoutParams.height = DensityUtil.dip2px(context, 268F)
        }
        // Assigning layoutParams back makes the view lay out again, so the new height takes
        // effect.
        holder.itemView.layoutParams = layoutParams
        holder.dataBinding?.apply {
            nameText.text = item.name
            icon.setBackgroundResource(
                if (item.isSelect) {
                    item.selectImg
                } else {
                    item.unSelectImg
                }
            )
            ruleSpecText.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            // The lambda reads holder.layoutPosition when tapped, so the popup gets the row's
            // position at click time, not at bind time.
            ruleSpecText.setOnClickListener {
                XPopup.Builder(context).apply {
                    atView(ruleSpecText)
                        .isDestroyOnDismiss(true)
                        .asCustom(
                            NewHideenSiKongAppCenterPop(context, holder.layoutPosition)
                        ).show()
                }

            }
        }
    }
}
