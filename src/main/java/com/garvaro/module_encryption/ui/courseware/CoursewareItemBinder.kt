/*
 * Binds one courseware list row by reading the row's TreeListBean and the fragment's current
 * layout mode, then loading the cover image into the row binding that matches that mode. Mode 0
 * uses the linear row, mode 1 the grid row, and any other value the simple row, which gets no
 * content here. The mode is read on every bind, so rows bound after a mode change follow the new
 * mode. The binding type is chosen only from the mode, so the adapter's row layout must match it.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.ext.loadImage
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.garvaro.module_encryption.databinding.EncryptionFragmentLllustrationHomeCoursewareGridItemBinding
import com.garvaro.module_encryption.databinding.EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding
import com.garvaro.module_encryption.databinding.EncryptionFragmentSimpleHomeCoursewareItemBinding
import com.drake.brv.BindingAdapter

/**
 * 课件RecyclerView列表项绑定器
 * 根据不同的布局模式(线性/网格/简洁)显示不同的UI样式
 *
 * @property fragment 所属的课件首页Fragment实例
 */
class CoursewareItemBinder(
    private val fragment: IllustrationHomeCoursewareFragment
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The model is fetched once before the switch, so every branch reads the same bean.
        val model = holder.getModel<TreeListBean>()
        // 根据布局模式选择对应的布局样式
        when (fragment.getLayoutMode()) {
            0 -> { // 线性布局模式
                // A null coverImage is passed as an empty string, and the grid branch below uses
                // the same default drawable and flag.
                val itemBinding = holder.getBinding<EncryptionFragmentLllustrationHomeCoursewareLinearItemBinding>()
                // 加载封面图片
                itemBinding.coverImage.loadImage(
                    model.coverImage ?: "",
                    R.drawable.icon_home_item_linear_img_default,
                    true
                )
            }

            1 -> { // 网格布局模式
                val itemBinding = holder.getBinding<EncryptionFragmentLllustrationHomeCoursewareGridItemBinding>()
                // 加载封面图片
                itemBinding.imageView.loadImage(
                    model.coverImage ?: "",
                    R.drawable.icon_home_item_linear_img_default,
                    true
                )
            }

            else -> { // 简洁布局模式
                // 仅获取布局绑定实例，不设置内容
                val bindBinding = holder.getBinding<EncryptionFragmentSimpleHomeCoursewareItemBinding>()
            }
        }
    }
}
