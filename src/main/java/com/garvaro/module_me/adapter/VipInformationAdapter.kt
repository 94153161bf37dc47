/*
 * Binds VIP product options as selectable cards. Two rounded background drawables are built once
 * when the adapter is constructed and reused for every row: one with a 2dp stroke for the chosen
 * item and one plain. convert picks between them from item.isCheck, so a change in selection shows
 * only after the row is rebound.
 */
package com.garvaro.module_me.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.VipProductBean
import com.garlator.lib_base.utils.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeVipInformationItemBinding
import com.noober.background.drawable.DrawableCreator

class VipInformationAdapter : BaseQuickAdapter<VipProductBean, BaseDataBindingHolder<MeVipInformationItemBinding>>(R.layout.me_vip_information_item) {

    var selectDrawable: Drawable?

    var unSelectDrawable: Drawable?

    init {
        // Sizes are given in dp and converted to pixels against App.appContext, so the corner
        // radius and stroke scale with screen density.
        selectDrawable =
            DrawableCreator.Builder().setCornersRadius(ScreenUtils.dpToPx(App.appContext, 12f).toFloat())
                .setSolidColor(Color.parseColor("#FFF3EB")).setStrokeColor(Color.parseColor("#FFCDA6"))
                .setStrokeWidth(ScreenUtils.dpToPx(App.appContext, 2f).toFloat()).build();

        unSelectDrawable = DrawableCreator.Builder()
            .setCornersRadius(ScreenUtils.dpToPx(App.appContext, 12f).toFloat())
            .setSolidColor(Color.parseColor("#F3F5F7")).setStrokeWidth(ScreenUtils.dpToPx(App.appContext, 0f).toFloat()).build();
    }

    override fun convert(holder: BaseDataBindingHolder<MeVipInformationItemBinding>, item: VipProductBean) {
        holder.dataBinding?.apply {
            originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            vTypename.text = item.productName
            vPrice.text = item.productPrice.toString()
            originPrice.text = " ¥${item.originPrice} "
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a
            // recommendation keep the same layout.
            recommend.visibility = if (item.recommend) View.VISIBLE else View.INVISIBLE
            if (item.isCheck) rootLayout.background = selectDrawable else rootLayout.background = unSelectDrawable
        }
    }
}
