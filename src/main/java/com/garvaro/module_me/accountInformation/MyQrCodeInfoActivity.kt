/*
 * Shows the signed-in user's avatar, nickname and a QR code for adding them as a friend, and can
 * save that card as a JPEG. On start, loadUserInfo reads the cached user and builds a JSON payload
 * behind the skqr-addFriend prefix. It stores this in mQrCodeUrl and then calls showQrCode, which
 * needs that field and headImg to be set first. The save button requests storage permission,
 * renders saveLinear to an offscreen bitmap and passes it to saveBitmapToAlbum, which writes the
 * file and notifies the gallery.
 */
package com.garvaro.module_me.accountInformation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.loadImage
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.TextUtil
import com.garvaro.module_me.MeFragmentViewModel
import com.garvaro.module_me.R
import com.garvaro.module_me.databinding.MeActivityMyQrCodeInfoBinding
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import java.io.File
import java.io.FileOutputStream
import com.king.zxing.util.CodeUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.garlator.lib_base.permission.PermissionInterceptor

class MyQrCodeInfoActivity : BaseVMBActivity<MeFragmentViewModel, MeActivityMyQrCodeInfoBinding>(R.layout.me_activity_my_qr_code_info) {

    /**
     * Set only by loadUserInfo. showQrCode dereferences it with !!, so showQrCode must run after
     * loadUserInfo has filled it.
     */
    private var mQrCodeUrl: String? = null
    private var nickName: String? = null
    private var headImg: String? = null
    var mUserInfo:User?=null

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        loadUserInfo()
        mBinding.saveButton.singleClick {
            XXPermissions.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(PermissionInterceptor("文件存储权限: 保存图片到本地"))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Only a full grant continues. A partial grant returns without capturing
                        // or saving, and no onDenied override is given here.
                        if(!all){
                            return
                        }
                        // The button is hidden while rendering so it is left out of the captured
                        // image, then shown again straight after.
                        mBinding.saveButton.visibility = View.GONE

                        val capture = renderViewToBitmap(mBinding.saveLinear)
                        mBinding.saveButton.visibility = View.VISIBLE
                        saveBitmapToAlbum(capture)
                    }

                })
        }
    }

    private fun cacheViewBitmap(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * Measures the view at exactly the screen width and at most the screen height, lays it out at
     * the origin and draws it over white into an ARGB_8888 bitmap of that size. For example, on a
     * 1080x2340 screen, a card that measures 1500 px tall gives a 1080x1500 image, and taller
     * content is capped at 2340.
     */
    private fun renderViewToBitmap(view: View): Bitmap {
        val mgr = windowManager
        val outMetrics = DisplayMetrics()
        mgr.defaultDisplay.getMetrics(outMetrics)
        val mScreenWidth = outMetrics.widthPixels
        val mScreenHeight = outMetrics.heightPixels
        view.measure(
            View.MeasureSpec.makeMeasureSpec(mScreenWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(mScreenHeight, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    fun loadUserInfo() {
        mUserInfo = UserManager.userData
        // Without cached user data the screen shows a toast and leaves the avatar, nickname and QR
        // code unset.
        if (mUserInfo==null) {
            Toaster.show("个人信息有误，请稍后重试！")
            return
        }
        nickName = mUserInfo?.nickName
        headImg = mUserInfo?.headImg
        var userEmail = mUserInfo?.userEmail
        val userId = if(mUserInfo!=null) mUserInfo?.userId else null
        val jsonObject = JsonObject()
        // Fields that TextUtil.isEmpty reports as empty are written as empty strings, so all four
        // keys always appear in the payload.
        jsonObject.addProperty("userEmail", if (TextUtil.isEmpty(userEmail)) "" else userEmail)
        jsonObject.addProperty("nickName", if (TextUtil.isEmpty(nickName)) "" else nickName)
        jsonObject.addProperty("userId", if (TextUtil.isEmpty(userId)) "" else userId)
        jsonObject.addProperty("headImg", if (TextUtil.isEmpty(headImg)) "" else headImg)
        LogUtil.error("MyQrCodeInfoActivity","mQrCodeUrl = skqr-addFriend"+jsonObject)
        // The payload is the prefix directly followed by the JSON text, for example
        // skqr-addFriend{"userEmail":"","nickName":"x",...}.
        mQrCodeUrl = "skqr-addFriend$jsonObject"
        showQrCode()
    }

    fun showQrCode() {
        mBinding.apply {
            ivHeadPortrait.loadImage(headImg!!)
            nickNameText.text = if(TextUtil.isEmpty(nickName)) "" else nickName
            //生成二维码
            val icon = BitmapFactory.decodeResource(resources, com.garlator.lib_base.R.drawable.icon_module_sikong_logo)
            // Encodes mQrCodeUrl at size 400 with the app logo overlaid. The result is nullable,
            // so the image view is set only when encoding returns a bitmap.
            var bitmap = CodeUtils.createQRCode(mQrCodeUrl!!, 400, icon)
            //显示二维码
            bitmap?.let {
                qrCodeImage.setImageBitmap(it)
            }
        }
    }

    /**
     * 保存图片到相册
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap) {
        // mkdir creates only the last folder. If FileManager.PATH is missing, opening the stream
        // throws and the failure toast is shown.
        val path: String = FileManager.PATH + "/save"
        val appDir = File(path)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // 以当前时间命名文件
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fileOutputStream = FileOutputStream(file)
            // use closes the stream even if compress throws, and 90 is the JPEG quality. A failure
            // prints the trace and shows a toast, and the gallery is not notified.
            fileOutputStream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                fileOutputStream.flush()
            }
            // Reached only after the JPEG has been written and the stream closed, so the gallery
            // is told about a complete file.
            FolderUtil.notifyGallery(mContext, file.absolutePath)
            Toaster.show("图片已保存到相册中")
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.show("图片保存失败")
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyQrCodeInfoActivity::class.java))
        }
    }
}
