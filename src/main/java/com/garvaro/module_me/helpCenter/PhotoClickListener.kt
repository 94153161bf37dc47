/*
 * Handles the add and delete actions of the feedback popup's photo grid by working directly on the
 * popup's shared mPhotoList. Adding asks for image read permission, then opens a gallery picker
 * for up to 5 images that Luban compresses before PhotoSelectCallback merges their paths into the
 * list. Deleting removes an entry and puts the "photo" entry back at the end if it is missing.
 * Deletion redraws the adapter directly, while a normal pick result is handed back through
 * setPhotoList.
 */
package com.garvaro.module_me.helpCenter

import com.garlator.lib_base.permission.PermissionInterceptor
import android.Manifest
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.garlator.lib_base.adapter.PhotoAdapter
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.XUtil
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.hjq.permissions.XXPermissions

class PhotoClickListener(private val pop: FeedbackPop) : PhotoAdapter.PhotoActionListener {
    override fun onAddClick(view: View?, position: Int) {
        val permissionRequester = XXPermissions.with(pop.context)
        permissionRequester.permission(arrayListOf(Manifest.permission.READ_MEDIA_IMAGES))
            .interceptor(PermissionInterceptor("照片读取权限: 用于获取手机图片,反馈问题图片上传。"))
            .request(::onPermissionResult)
    }
    @SuppressLint("SetTextI18n")
    override fun onDeleteClick(view: View?, position: Int) {
        pop.mPhotoList.removeAt(position)
        // Both branches do the same thing: whatever count is left, "photo" is re-appended at the
        // end only if absent, so it is never duplicated, and then the whole grid is redrawn.
        when (pop.mPhotoList.size) {
            6 -> {
                if (!pop.mPhotoList.contains("photo")) pop.mPhotoList.add(pop.mPhotoList.size, "photo")
                pop.mPhotoAdapter.notifyDataSetChanged()
            }
            else -> {
                if (!pop.mPhotoList.contains("photo")) pop.mPhotoList.add(pop.mPhotoList.size, "photo")
                pop.mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }
    override fun onPhotoClick(view: View?, position: Int) {}
    private fun onPermissionResult(all: MutableList<String>, never: Boolean) {
        // The picker opens only when the callback's boolean argument is true; otherwise nothing
        // happens.
        if (!never) return
        PictureSelector.create(pop.context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setPermissionDescriptionListener(XUtil.PermissionDescriptionCallback())
            .setMaxSelectNum(5)
            .setCompressEngine(CompressFileEngine { context, source, listener ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onError(source: String, e: Throwable) {
                            listener?.onCallback(source, null)
                        }
                        override fun onSuccess(source: String, compressFile: File) {
                            listener?.onCallback(source, compressFile.absolutePath)
                        }
                    }).launch()
            }).forResult(PhotoSelectCallback(pop))
    }

    private class PhotoSelectCallback(private val pop: FeedbackPop) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) return
            // The list can also hold the "photo" entry, so 6 is the cap. For example, 2 photos
            // plus "photo" (3) with 4 picked gives 7, which is over 6, so the whole pick is
            // rejected with a toast.
            if (pop.mPhotoList.size + result!!.size > 6) return Toaster.show("图片证据最多可选择5张")
            val checkPhotoList = pop.mPhotoList.size + result.size
            // At exactly 6, for example only "photo" plus 5 picks, the last entry is dropped
            // first, leaving room for 5 photos.
            if (checkPhotoList == 6) pop.mPhotoList.removeAt(pop.mPhotoList.size - 1)
            LogUtil.debug("图片数量-->" + pop.mPhotoList.size + "条")
            for (i in result.indices) {
                // The compressed path is preferred, with the real path as the fallback.
                val picturePath = if (TextUtils.isEmpty(result[i]?.getCompressPath())) result[i]?.getRealPath()!! else result[i]?.getCompressPath()
                val contains = pop.mPhotoList.contains(picturePath)
                if (!contains) {
                    when {
                        // New paths go to the front so the end entry stays last. Below 5 entries a
                        // path is added, and at exactly 5 it is skipped. At 6, "photo" is removed,
                        // the path is added, and the method returns with a toast without calling
                        // setPhotoList.
                        pop.mPhotoList.size < 5 -> {
                            pop.mPhotoList.add(0, picturePath ?: "")
                        }
                        pop.mPhotoList.size == 6 -> {
                            if (pop.mPhotoList.contains("photo")) pop.mPhotoList.remove("photo")
                            pop.mPhotoList.add(0, picturePath ?: "")
                            return Toaster.show("最多可添加5张")
                        }
                    }
                }
            }
            pop.setPhotoList()
        }
        override fun onCancel() {}
    }
}
