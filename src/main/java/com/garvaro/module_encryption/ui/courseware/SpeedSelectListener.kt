/*
 * Handles a pick in the status popup. Index 0 does nothing. Any other index opens
 * ExpiredCoursewareActivity with the courseware type and the user's tenant-online value, or 0 when
 * no user data is loaded.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.widgets.popup.SpeedPop

internal class SpeedSelectListener(
    private val fragment: HomeCoursewareFragment
) : SpeedPop.SpeedSelectListener {

    override fun onSpeedSelected(index: Int) {
        if (index != 0) {
            ExpiredCoursewareActivity.start(
                fragment.requireActivity(),
                fragment.coursewareType,
                UserManager.userData?.currentTenantOnline ?: 0
            )
        }
    }
}
