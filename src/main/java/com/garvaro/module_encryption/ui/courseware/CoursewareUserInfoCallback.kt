/*
 * Applies loaded user data to the courseware home screen. It sets the mobile image, picks the
 * starting layout mode from the user's orgPackageViewMode and wires the mode-toggle button, then
 * requests the tree list. Each setLayoutMode call is followed by updateHomeLayoutMode so that the
 * chosen mode takes effect. The saved scroll position and offset are only passed on to the refresh
 * handler.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import androidx.core.view.isVisible
import com.garlator.lib_base.R
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.drake.brv.PageRefreshLayout

class CoursewareUserInfoCallback(
    private val fragment: IllustrationHomeCoursewareFragment,
    private val layout: PageRefreshLayout,
    private val savedPosition: Int,
    private val savedOffset: Int
) : (User) -> Unit {

    override fun invoke(it: User) {
        // A null or empty URL hides the image, and loadImage then receives an empty string.
        fragment.mBinding.mobileImage.isVisible = !TextUtils.isEmpty(it.mobileImgUrl)
        fragment.mBinding.mobileImage.loadImage(it.mobileImgUrl ?: "")
        val userManager = UserManager
        val isLinear = userManager.getHomeIllustrationModeLinear()
        // The toggle button is shown only when orgPackageViewMode is 1, and its icon shows the
        // mode it switches to.
        fragment.mBinding.changeModeButton.isVisible = userManager.userData?.orgPackageViewMode == 1
        fragment.mBinding.changeModeButton.setBackgroundResource(if (isLinear) R.drawable.icon_home_grid else R.drawable.icon_home_linear)
        // 设置初始状态
        when (userManager.userData?.orgPackageViewMode) {
            0 -> {
                // Any orgPackageViewMode other than 0 or 1 skips both branches and leaves the
                // current layout mode unchanged.
                fragment.setLayoutMode(2)
            }
            1 -> {
                // 布局模式取当前设置的相反值
                val userMode = userManager.getHomeIllustrationModeLinear()
                val modeValue = if (userMode) 1 else 0
                // xor 1 flips the bit, so a stored linear mode (true → 1) gives layout mode 0 and
                // grid (false → 0) gives 1.
                fragment.setLayoutMode(modeValue xor 1)
            }
        }

        // 更新布局显示
        fragment.updateHomeLayoutMode()
        fragment.mBinding.changeModeButton.singleClick {
            val isLinear = userManager.getHomeIllustrationModeLinear(true)
            val isOperate = fragment.mViewModel.homeMode != 1
            // Linear gives 0 or 3 and non-linear gives 2 or 1; the operate variants (3, 1) apply
            // whenever the view model's homeMode is not 1.
            val mode = when {
                isLinear && isOperate -> 3
                isLinear -> 0
                isOperate -> 1
                else -> 2
            }
            fragment.setLayoutMode(mode)
            fragment.updateHomeLayoutMode()
        }
        val params = HashMap<String, Any>()
        // feeType falls back to 1 when the user data or its fee type is null.
        params["orgType"] = userManager.userData?.feeType ?: 1
        fragment.mViewModel.getTreeList(
            params.toJson(),
            RefreshResultHandler(fragment, layout, savedPosition, savedOffset),
            EmptyTextHandler(fragment)
        )
    }
}
