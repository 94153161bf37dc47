/*
 * After user info loads, refreshes the view model. Only when the stored user's tenant-online value
 * is 1, it also resets the page index to 0 and reloads courseware for the current type.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager

internal class UserLoadedHandler(
    private val fragment: HomeCoursewareFragment
) : (User) -> Unit {

    override fun invoke(user: User) {
        fragment.viewModel.refresh("")
        if (UserManager.userData?.currentTenantOnline == 1) {
            fragment.setPageIndex(0)
            fragment.loadCourseware(fragment.coursewareType)
        }
    }
}
