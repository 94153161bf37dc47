/*
 * Shows a local document, named by the intent extra "module_file_name", inside the flModule frame
 * using the reader engine from TbsFileInterfaceImpl. initViews wires the back button, starts the
 * engine and applies the anti-capture watermark to the frame's parent. initTbsAndOpen loads the
 * engine if needed, then posts openFileFromIntent. That method derives the extension and passes
 * the path, extension, a temp directory and the frame height to openFileReader. Reader events
 * return through callback to handleReaderEvent, and the reader is closed in onDestroy or when that
 * close event arrives.
 */
package com.garlator.lib_base.web

import android.os.Bundle
import android.util.Log
import com.garlator.lib_base.R
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.databinding.ActivityFileShowByWebViewBinding
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.hjq.bar.OnTitleBarListener

class FileShowByWebViewActivity : BaseVMBActivity<NoViewModel,ActivityFileShowByWebViewBinding>(R.layout.activity_file_show_by_web_view) {


    /**
     * Held as a field so the same instance is handed to openFileReader. It only forwards to
     * handleReaderEvent with this activity, which decides whether to close.
     */
    var callback: ITbsReaderCallback = ITbsReaderCallback { actionType, args, result -> // 阅读器内部事件回调，如果定制UI相关功能，需要在此处理
        handleReaderEvent(
            this,
            actionType,
            args,
            result
        )
    }


    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        //加载
        initTbsAndOpen()
        // as? yields null instead of throwing when flModule's parent is not a ViewGroup, and that
        // value is passed unchanged to applyAntiCaptureToGroup.
        val parentView = mBinding.flModule.parent as? android.view.ViewGroup
        com.garlator.lib_base.utils.watermark.AntiCaptureWatermark.applyAntiCaptureToGroup(
            parentView,
            com.garlator.lib_base.utils.watermark.AntiCaptureWatermark.createConfig(null, null),
            true,
        )
    }

    private fun initTbsAndOpen() {
        // Initialisation is skipped whenever isEngineLoaded reports true. A nonzero ret from
        // initEngine only shows a debug toast and returns, so no file is opened and the activity
        // stays on screen.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            val ret: Int = initEngine()
            Log.d("log", "tbs初始化ret-->$ret")
            if (ret != 0) {
                Toaster.debugShow("服务初始化失败")
                return
            }
        }
        // 确保 FrameLayout 已完成布局，以便获取尺寸
        mBinding.flModule.post {
            openFileFromIntent(this)
        }
    }



    private fun initEngine(): Int {
        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
        val initEngine = TbsFileInterfaceImpl.initEngine(this)
        return initEngine
    }

    override fun onDestroy() {
        super.onDestroy()
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }

    fun openFileReader(filePath: String?, fileExt: String) {
        // filePath为需要显示的本地文档，如sdcard/test.pdf; fileExt为需要显示的文档类型后缀(小写)
        // 调用openFileReader前需要通过canOpenFileExt函数判断是否可以打开
        // callback为阅读器内部回调，当前可监听阅读器打开及关闭状态
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("fileExt", fileExt)
        // A null external files dir makes !! throw. The catch in openFileFromIntent reports it and finishes the activity.
        bundle.putString("tempPath", getExternalFilesDir("temp")!!.absolutePath) // 临时文件存储目录，供解析SDK使用宿主设置

        // 获取屏幕尺寸信息，便于SDK缩放阅读内容
        bundle.putInt("set_content_view_height",mBinding.flModule.height)

        // 可选配置：要打开后的跳转至上次阅读的历史位置
        bundle.putBoolean("file_reader_goto_last_pos", true)

         // If canOpenFileExt rejects the extension, nothing is opened and no exception is raised.
         // The catch in openFileFromIntent is then not reached, and the activity stays open with
         // an empty frame.
         if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
            TbsFileInterfaceImpl.getInstance().openFileReader(
                this,
                bundle,
                callback,
                mBinding.flModule
            )
        }
    }

    private fun openFileFromIntent(context: FileShowByWebViewActivity) {
        try {
            val filePath = context.intent.getStringExtra("module_file_name")
            val fileExt = FileUtils.getFileExtension(filePath)
            // A null extension throws here. The error is logged and shown, and the activity finishes.
            context.openFileReader(filePath, fileExt!!)
            context.mBinding.titleBar.setTitle(FileUtils.getFileName(filePath))


        } catch (e: Exception) {
            LogUtil.error("FileShowByWebViewActivity", "initData error-->"+e.message)
            Toaster.show("文件打开失败")
            context.finish()
        }
    }

    companion object {

        private fun handleReaderEvent(
            activity: FileShowByWebViewActivity,
            actionType: Int,
            args: Any?,
            result: Any?
        ) {
            // Only event code 7000 with a Bundle whose "typeId" is 1 closes the reader and
            // finishes the activity. Every other event, including a non-Bundle args, is ignored.
            if (7000 == actionType && args is Bundle && 1 == args.getInt("typeId")) {
                // 此处根据需要定制，参考如下代码：
                LogUtil.debug("调用TBS关闭")
                TbsFileInterfaceImpl.getInstance().closeFileReader()
                activity.finish()
            }
        }
    }


}
