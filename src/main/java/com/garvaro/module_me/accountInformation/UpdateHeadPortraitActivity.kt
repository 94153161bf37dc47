/*
 * Lets the user replace their profile picture by picking one gallery image, compressing it and
 * uploading it. Tapping the edit text asks for the image-read permission. Only once it is granted
 * does it open the picker, which runs each pick through Luban before returning it. The result is
 * sent as a multipart upload through the view model. The uploaded URL then comes back through
 * uploadsLiveData and is saved with updateNickHeadImg, after which the local user record and the
 * shown image are refreshed.
 */
package com.garvaro.module_me.accountInformation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.GlideEngine
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityUpdateHeadPortraitBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.garlator.lib_base.permission.PermissionInterceptor
import java.io.File

class UpdateHeadPortraitActivity :
    BaseVMBActivity<MeFragmentViewModel, MeActivityUpdateHeadPortraitBinding>(R.layout.me_activity_update_head_portrait) {
    /**
     * Filled from UserManager by the userInfo callback in createObserve; the save callback later
     * writes the new headImg into it and dereferences it with !!, so that callback expects this
     * field to be set by then.
     */
    private var mUser: User? = null
    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)

        // The title bar's back button only closes this screen; nothing is saved or cancelled on
        // the way out.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        setupClickListener()
    }

    /**
     * Everything runs inside the click handler, so each tap starts a new permission check and
     * picker session.
     */
    fun setupClickListener() {
        mBinding.updateHeadText.singleClick {
            // 创建一个包含所需权限的集合
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)

            // 申请权限
            XXPermissions.with(mContext)
                .permission(permissions)
                .interceptor(PermissionInterceptor("照片读取权限: 用于获取手机图片,头像上传"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The picker opens only when every requested permission is granted. With
                        // just READ_MEDIA_IMAGES in the list, a refusal simply leaves the screen
                        // unchanged.
                        if (all) {
                            // 权限申请成功
                            PictureSelector.create(this@UpdateHeadPortraitActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setPermissionDescriptionListener(XUtil.PermissionDescriptionCallback())
                                // 图片压缩引擎
                                .setCompressEngine(CompressFileEngine { context, source, call ->
                                    Luban.with(context)
                                        .load(source)
                                        .ignoreBy(100)
                                        .setCompressListener(object : OnNewCompressListener {
                                            override fun onStart() {
                                                // 压缩开始前调用，可以在方法内启动 loading UI
                                            }

                                            override fun onSuccess(
                                                source: String,
                                                compressFile: File
                                            ) { // 压缩成功后调用，返回压缩后的图片数据
                                                // Hands the compressed file's path back to the
                                                // picker, which stores it as the item's
                                                // compressPath.
                                                call?.onCallback(source, compressFile.absolutePath)
                                            }

                                            override fun onError(
                                                source: String,
                                                e: Throwable
                                            ) { // 当压缩过程出现问题时调用
                                                // A null path tells the picker compression failed,
                                                // so compressPath stays empty and onResult falls
                                                // back to the original file.
                                                call?.onCallback(source, null)
                                            }
                                        }).launch()
                                })
                                .setMaxSelectNum(1)
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    // Reads only the first item, since setMaxSelectNum(1) limits
                                    // the selection to one image.
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        val imageUrls: MutableList<String> = ArrayList()
                                        // Chooses the upload source. If compression failed or
                                        // produced no path, realPath (the original file) is used;
                                        // otherwise the smaller compressed copy is used.
                                        if (TextUtils.isEmpty(result?.get(0)?.compressPath)) {
                                            imageUrls.add(result?.get(0)?.realPath!!)
                                        } else {
                                            imageUrls.add(result?.get(0)?.compressPath ?: "")
                                        }
                                        // The request holds one "file" part per path, here exactly
                                        // one, plus a trailing "folder" field set to app/head.
                                        val parts = ArrayList<MultipartBody.Part>()
                                        showLoading("上传中...")
                                        for (i in imageUrls.indices) {
                                            // Each part's file name is the last path segment, so a
                                            // compressed upload carries the name Luban gave the
                                            // new file.
                                            val file = File(imageUrls[i])
                                            val requestBody =
                                                RequestBody.create(
                                                    "multipart/form-data".toMediaTypeOrNull(),
                                                    file
                                                )
                                            val part =
                                                MultipartBody.Part.createFormData(
                                                    "file",
                                                    file.name,
                                                    requestBody
                                                )
                                            parts.add(part)
                                        }

                                        // 添加其他表单数据参数
                                        parts.add(
                                            MultipartBody.Part.createFormData(
                                                "folder",
                                                "app/head"
                                            )
                                        )
                                        // The loading indicator shown above stays up until the
                                        // save callback in createObserve dismisses it.
                                        mViewModel.uploads(parts)
                                    }

                                    // Cancelling the picker does nothing, so no loading indicator
                                    // is left showing.
                                    override fun onCancel() {

                                    }
                                })
                        }
                    }
                })
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Fetches the current user when the screen starts, then shows the stored head image. An
        // empty string is used when headImg is null.
        mViewModel.userInfo("") {
            mUser = UserManager.userData as User
            mBinding.ivHeadPortrait.loadImage(mUser?.headImg ?: "")
        }

        // Fires with the URL returned by the upload. The second step saves that URL as the new
        // head image on the account.
        mViewModel.uploadsLiveData.observe(this) { url ->
            showLoading("上传中...")
            val map: MutableMap<String, String> = HashMap()
            // Sent as a JSON object with a single headImg key, for example {"headImg": url}.
            map["headImg"] = url
            mViewModel.updateNickHeadImg(
                map.toJson(),
                url!!
            ) {
                // The callback value is the stored image URL. Writing it into mUser and then into
                // UserManager keeps the cached user in step with the server.
                mUser?.headImg = it
                mBinding.ivHeadPortrait.loadImage(it)
                UserManager.setUserData(mUser!!)
                Toaster.show("修改成功")
                dismissLoadPop()
            }
        }
    }

    companion object {

        /**
         * Starting from a non-Activity context such as Application would normally need
         * FLAG_ACTIVITY_NEW_TASK, which is not added here.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdateHeadPortraitActivity::class.java))
        }
    }
}
