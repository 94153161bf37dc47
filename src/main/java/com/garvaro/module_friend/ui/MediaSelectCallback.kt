/*
 * Merges picked media paths into the activity's photoPaths list, capped at nine images, then
 * refreshes the photo adapter, the count label and the delete state. New paths go to the front,
 * and a "photo" entry, when present, is left out of the count and dropped once nine images are
 * held.
 */
package com.garvaro.module_friend.ui

import android.text.TextUtils
import android.view.View
import com.garlator.lib_base.utils.LogUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Callback for the media selection result.
 */
class MediaSelectCallback(
    private val activity: SubmitComplaintInformationActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        // An empty result changes nothing.
        if (result.size == 0) {
            //没有数据
        } else {
            // The whole batch is rejected when it would overflow; e.g. 4 entries plus 7 picks
            // gives 11.
            if (activity.photoPaths.size + result.size > 10) {
                Toaster.show("图片证据最多可选择9张");
            } else {
                // At exactly 10, e.g. 3 entries plus 7 picks, the trailing entry is removed first.
                if (activity.photoPaths.size + result.size == 10) {
                    activity.photoPaths.removeAt(activity.photoPaths.size - 1);
                }
                activity.binding.rlModule.visibility = View.VISIBLE;
                LogUtil.debug("图片数量-->" + activity.photoPaths.size + "条");
                // 有数据
                for (i in result.indices) {
                    // Uses realPath when availablePath is empty.
                    val path = if (TextUtils.isEmpty(result[i]?.availablePath)) {
                        result[i]?.realPath!!
                    } else {
                        result[i]?.availablePath
                    }
                    if (!activity.photoPaths.contains(path)){
                        if (activity.photoPaths.size < 9){
                            activity.photoPaths.add(0, path ?: "")
                        } else if (activity.photoPaths.size == 9){
                            if (activity.photoPaths.contains("photo")){
                                activity.photoPaths.remove("photo")
                            }
                            activity.photoPaths.add(0, path ?: "")
                            activity.photoAdapter.notifyDataSetChanged()
                            activity.binding.tvModulePhotoNumber.text = "9/9张"
                            Toaster.show("最多可添加9张");
                            break
                        }
                    }
                    // These refreshes run after each picked item, not once per batch.
                    activity.photoAdapter.notifyDataSetChanged()
                    if (!activity.photoPaths.contains("photo")) {
                        activity.binding.tvModulePhotoNumber.text =
                            "" + activity.photoPaths.size + "/9张"
                    } else {
                        // Subtracts one so the "photo" entry is not counted, e.g. 4 entries show
                        // 3/9.
                        activity.binding.tvModulePhotoNumber.text =
                            "" + (activity.photoPaths.size - 1) + "/9张"
                    }
                    activity.setDeleteEnabled(activity.photoPaths.size > 1)
                    activity.updateUi()
                }
            }
        }
    }

    override fun onCancel() {

    }
}
