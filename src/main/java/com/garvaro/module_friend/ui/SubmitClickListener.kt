/*
 * Handles the submit tap: after a 500 ms debounce and validation, it collects the selected tag
 * names and uploads every photo path as a multipart "file" part plus a "folder" field through the
 * activity's view model.
 */
package com.garvaro.module_friend.ui

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.base.NoViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Click listener for the submit button.
 */
class SubmitClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: SubmitComplaintInformationActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val interval = System.currentTimeMillis() - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // The timestamp is updated before this check, so rapid repeated taps keep being ignored.
        if (interval < 500L) return
        val targetView = targetView as TextView
        // With no tag selected the tap does nothing.
        if (activity.binding.flowLayout.selectedList.size == 0) return
        if (!SubmitComplaintInformationActivity.isInputValid(activity)) return
        // 开始反馈
        activity.showLoading("反馈中...")
        activity.selectedNames.clear()
        // selectedList holds positions in dictList, mapped here to names.
        activity.binding.flowLayout.selectedList.forEach {
            activity.selectedNames.add(activity.dictList[it].name)
        }
        // The "photo" entry is not a file path, so it is removed before parts are built.
        if (activity.photoPaths.contains("photo")) {
            activity.photoPaths.remove("photo")
        }
        var imageParts = mutableListOf<MultipartBody.Part>()
        for (i in activity.photoPaths.indices) {
            val imagePath = File(activity.photoPaths[i])
            // Each path becomes a part named by its file name; a missing file surfaces only when
            // the body is written.
            val requestBody: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imagePath)
            val imagePart: MultipartBody.Part?
            imagePart =
                MultipartBody.Part.createFormData("file", imagePath.name, requestBody)
            imageParts.add(imagePart)
        }
        // The folder field follows all file parts.
        imageParts.add(MultipartBody.Part.createFormData("folder", "app/report"))
        activity.viewModel.upload(imageParts)
    }
}
