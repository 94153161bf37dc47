/*
 * Binds each EncryptionModuleBean to a data-bound grid item, picking a rounded background by
 * item.type and choosing the number label by item name. "回收站" and "授权记录" get fixed grey captions,
 * "课件" shows counts held on the adapter, and every other named item shows item.number with a unit.
 * setCount stores the counts shared by the "课件" row and redraws the whole list. The two background
 * drawables are built once per adapter and reused for every row.
 */
package com.garvaro.module_encryption.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentItemBinding
import com.noober.background.drawable.DrawableCreator

class EncryptionFragmentAdapter :
    BaseQuickAdapter<EncryptionModuleBean, BaseDataBindingHolder<EncryptionFragmentItemBinding>>(R.layout.encryption_fragment_item) {
    private var obtainedPermission = false
    private var fileCount = 0
    private var countInt = 0
    /**
     * Visibility is set on both branches because holders are recycled, so a view hidden for a
     * placeholder and then reused for a real item would otherwise stay gone.
     */
    override fun convert(
        holder: BaseDataBindingHolder<EncryptionFragmentItemBinding>,
        item: EncryptionModuleBean
    ) {
        // Placeholder entries are hidden
        if (item.name == "凑数") {
            holder.dataBinding?.itemView?.visibility =
                View.GONE
        } else {
            holder.dataBinding?.itemView?.visibility =
                View.VISIBLE
        }
        val bind = holder.dataBinding

        bind?.run {
            itemView.background =
                if (item.type == 0) mDrawableType0 else mDrawableType1
            icon.setBackgroundResource(item.icon)
            name.text = item.name

            when {
                item.name == "回收站" -> {
                    number.setTextColor(Color.parseColor("#969799"))
                    number.text = "保留30天"
                }

                item.name == "授权记录" -> {
                    number.setTextColor(Color.parseColor("#969799"))
                    number.text = "查看详情"
                }

                else -> {
                    number.setTextColor(Color.parseColor("#ff16adff"))
                    if (item.name == "课件") {
                        // The badge shows countInt only when it is non-zero, while number shows
                        // fileCount; for example, countInt 3 and fileCount 12 give a badge of "3"
                        // and the label "12个".
                        count.visibility = if (countInt == 0) View.GONE else View.VISIBLE
                        count.text = countInt.toString()
                        number.text = "$fileCount$COUNT_UNIT_OTHER"
                    } else count.visibility =
                        View.GONE


                    // Only non-empty names other than "课件" use generateNumberText, so "课件" keeps
                    // the fileCount label set above.
                    if (!TextUtils.isEmpty(item.name) && "课件" != item.name) {
                        number.text = generateNumberText(item)
                    }

                }
            }
        }
    }

    fun setObtainedPermission(obtainedPermission: Boolean) {
        this.obtainedPermission = obtainedPermission
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCount(countInt: Int, fileCount: Int) {
        this.fileCount = fileCount
        this.countInt = countInt
        notifyDataSetChanged()
    }

    /**
     * Items named "相册", in any letter case, get the "张" unit and all others get "个", each appended
     * after item.number.
     */
    private fun generateNumberText(item: EncryptionModuleBean): String {
        return if ("相册".equals(item.name, ignoreCase = true)) {
            item.number + COUNT_UNIT_PHOTO
        } else {
            item.number + COUNT_UNIT_OTHER
        }
    }

    /**
     * Converts dp to whole pixels using the system display density, adding 0.5 before truncating;
     * for example, 12 dp at density 3.0 gives 36.5, which becomes 36.
     */
    fun dip2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    companion object {
        private const val COUNT_UNIT_PHOTO = "张"
        private const val COUNT_UNIT_OTHER = "个"
    }

    /**
     * Created once when the adapter is constructed and shared by every type-0 row, with corners of
     * 12 dp converted through dip2px.
     */
    private var mDrawableType0: Drawable = DrawableCreator.Builder().setCornersRadius(
        dip2px(12f).toFloat()
    ).setSolidColor(Color.parseColor("#F5F7FB")).build()

    /**
     * Uses the same shape as mDrawableType0 with a different fill, and is used for every item
     * whose type is not 0.
     */
    private var mDrawableType1: Drawable = DrawableCreator.Builder().setCornersRadius(
        dip2px(12f).toFloat()
    ).setSolidColor(Color.parseColor("#E8F9F6")).build()

}
