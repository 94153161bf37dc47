/*
 * Applies a found USB root: it stores the root on the fragment, then moves that root's files into
 * the courseware folder beneath it.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

internal fun GroupCoursewareListFragment.applyUsbPath(usbPath: Ref.ObjectRef<String>) {
    // An empty path means no removable storage was found, so nothing is stored or moved.
    if (!TextUtils.isEmpty(usbPath.element)) {

        setUsbPath(usbPath.element)
        XUtil.moveFilesInBackground(usbPath.element, usbPath.element + AppConstants.sikongCoursewarePath)
    }
}
