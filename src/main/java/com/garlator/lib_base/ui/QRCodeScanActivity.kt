/*
 * Scans QR codes in two ways and returns the decoded text to the caller with RESULT_OK. One way
 * reads live camera frames through the analyzer built in createAnalyzer. The other reads an image
 * picked from the gallery. For the gallery, the photo button's debounced click leads to a
 * READ_MEDIA_IMAGES request and then the picker. onActivityResult then passes the returned Intent
 * to decodePickedImage, which parses on the single-thread executor and posts the outcome back to
 * the UI thread. The executor lives as long as the activity and is shut down in onDestroy.
 */
package com.garlator.lib_base.ui

import com.garlator.lib_base.permission.PermissionInterceptor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.garlator.lib_base.R
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import java.util.concurrent.Executors
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Scan results go back to the caller under the CameraScan.SCAN_RESULT extra, from both the camera path and the
 * picked-image path.
 */
class QRCodeScanActivity : BarcodeCameraScanActivity() {
    /**
     * Request code for the gallery picker; onActivityResult only decodes results that carry it.
     */
    val REQUEST_CODE_PHOTO = 2
    /**
     * One worker thread, so picked images are parsed one at a time, in the order submitted, off
     * the UI thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    companion object {
        // 启动扫码的入口
        fun start(context: Activity) {
            // Callers must match request code 305 in their own onActivityResult to read the
            // SCAN_RESULT extra.
            context.startActivityForResult(
                Intent(context, QRCodeScanActivity::class.java),
                305
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_qrcode_scan

    override fun initUI() {
        super.initUI()

        findViewById<View>(R.id.photo).setOnClickListener(object :
            View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                // Example: clicks at 0, 300 and 600 ms open the flow only once, because the
                // ignored click at 300 still moves lastClickTime, so the click at 600 is again
                // only 300 ms later.
                val nowTime = System.currentTimeMillis()
                val interval = nowTime - lastClickTime
                // 每次点击都刷新时间，500ms 内的连续点击被忽略
                lastClickTime = System.currentTimeMillis()
                if (interval < 500) {
                    return
                }
                requestPermission()
            }

            private fun requestPermission() {
                XXPermissions.with(this@QRCodeScanActivity)
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .interceptor(PermissionInterceptor("用于识别本地图片二维码"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            isAllGranted: Boolean
                        ) {
                            // The picker opens only when every requested permission is granted; a
                            // partial grant leaves the screen unchanged.
                            if (!isAllGranted) {
                                return
                            }
                            openImagePicker()
                        }
                    })
            }
        })
    }

    // 打开系统相册选择图片
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    // 在单线程池中执行任务
    private fun runOnExecutor(runnable: Runnable) {
        executor.execute(runnable)
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    // 统一处理解码逻辑
    private fun decodePickedImage(intent: Intent) {
        try {
            // The bitmap loads on the calling UI thread, and this try covers only that load and
            // the hand-off; the parse itself runs later on the executor.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, intent.data)
            // 在后台解码图片，再回到主线程返回结果
            runOnExecutor {
                val content = CodeUtils.parseQRCode(bitmap)
                // The toast, setResult and finish all touch the activity, so the parse outcome is
                // posted back to the UI thread first.
                runOnUiThread {
                    if (content == null) {
                        Toast.makeText(this@QRCodeScanActivity, "未识别到二维码", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    val resultIntent = Intent().apply {
                        putExtra(CameraScan.SCAN_RESULT, content)
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show()
        }
    }

    // 处理相册返回的图片数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super runs first so the base scan activity still sees its own results; a cancelled pick
        // or a null Intent decodes nothing.
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                decodePickedImage(data)
            }
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result>? {
        // 构建解析配置
        val config = DecodeConfig()
        // Only QR formats are decoded, and full-area scanning is off, so frames are analysed
        // inside an area sized by the 0.8 ratio with zero vertical and horizontal offset.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0).setAreaRectHorizontalOffset(0)
        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis stops before finishing, so later frames cannot fire this callback again and
        // overwrite the result.
        cameraScan.setAnalyzeImage(false)
        val intent = Intent().apply {
            putExtra(CameraScan.SCAN_RESULT, result.result.text)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
