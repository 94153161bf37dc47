/*
 * Offers the found USB root in a yes/no dialog; when its click listener fires, it sets mType to 1,
 * redraws the list, and moves the root's files into the courseware folder under it.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil
import com.drake.brv.utils.bindingAdapter
import app.dialog.CommonDialog
import kotlin.jvm.internal.Ref

internal fun GroupCoursewareListFragment.showUsbDialog(usbPath: Ref.ObjectRef<String>) {
    // When no USB root was found, no dialog is shown.
    if (!TextUtils.isEmpty(usbPath.element)) {
        val commonDialog = CommonDialog(requireActivity())
        commonDialog.setTitle("是否使用U盘？")
        commonDialog.setConfirmColor(resources.getColor(com.garlator.lib_base.R.color._16ADFF, requireActivity().theme))
        commonDialog.setConfirmText("是")

        commonDialog.setOnDialogClickListener {
            // Rebinds every row so the list reflects the new mType.
            mType = 1
            mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()

            XUtil.moveFilesInBackground(usbPath.element, usbPath.element + AppConstants.sikongCoursewarePath)
        }

        commonDialog.setCancelText("否")
        commonDialog.setCheckboxVisible(false)
        commonDialog.show()
    }
}
