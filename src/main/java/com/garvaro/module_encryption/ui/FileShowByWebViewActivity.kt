/*
 * Shows a local file inside the TBS reader, embedded in the activity's frame layout. initViews
 * makes the title bar's back button finish the activity, then calls initData. initData loads the
 * TBS engine if it is not already loaded, then posts the open call with the path taken from the
 * "module_file_name" extra. closeFileReader is called both when the reader asks to close and in
 * onDestroy.
 */
package com.garvaro.module_encryption.ui

import android.os.Bundle
import android.util.Log
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.databinding.ActivityFileShowByWebViewBinding
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.LogUtil
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl

class FileShowByWebViewActivity : BaseVMBActivity<NoViewModel, ActivityFileShowByWebViewBinding>(com.garlator.lib_base.R.layout.activity_file_show_by_web_view) {

    // Action 7000 with typeId 1 means the reader asks to be closed
    var callback = ITbsReaderCallback { actionType, args, result ->
        when (actionType as Int) {
            7000 -> {
                if (args is Bundle) {
                    val code = args.getInt("typeId")
                    if (code == 1) {
                        LogUtil.d("调用TBS关闭")
                        TbsFileInterfaceImpl.getInstance().closeFileReader()
                        finish()
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        initData()
    }

    private fun initData() {
        // The engine is only initialised when not already loaded. A nonzero result returns early,
        // before any open attempt, leaving an empty screen with only a debug toast.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            val ret = initEngine()
            Log.d("log", "tbs初始化ret-->$ret")
            if (ret != 0) {
                Toaster.debugShow("服务初始化失败")
                return
            }
        }

        // Posted so the open runs after flModule has been laid out, letting openFileReader read a
        // real height for the reader's content view.
        mBinding.flModule.post {
            try {
                // A missing extra gives null, which is passed to getFileExt and into the bundle.
                // Any exception thrown in this block shows a toast and finishes the activity.
                val filePath = intent.getStringExtra("module_file_name")
                val fileExt = FileUtils.getFileExt(filePath)

                openFileReader(filePath, fileExt)
                mBinding.titleBar.title = (FileUtils.getFileName(filePath))
            } catch (e: Exception) {
                LogUtil.e("FileShowByWebViewActivity", "initData error-->${e.message}")
                Toaster.show("文件打开失败")
                finish()
            }
        }
    }

    private fun initEngine(): Int {
        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
        // The license key is set before initEngine runs. initData treats a return of 0 as success.
        return TbsFileInterfaceImpl.initEngine(this)
    }

    private fun openFileReader(filePath: String?, fileExt: String) {
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("fileExt", fileExt)
        //tbs文档加密写入的临时文件目录
        val tempPath =
            getExternalFilesDir("temp")!!
        bundle.putString("tempPath", tempPath.absolutePath)
        bundle.putInt("set_content_view_height", mBinding.flModule.height)
        bundle.putBoolean("file_reader_goto_last_pos", true)
        // An unsupported extension is skipped silently, with no toast, so the frame stays empty.
        if (TbsFileInterfaceImpl.canOpenFileExt(fileExt)) {
//			如果文件类型支持，在这里调起TBS阅读
            TbsFileInterfaceImpl.getInstance()
                .openFileReader(this@FileShowByWebViewActivity, bundle, callback, mBinding.flModule)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also covers leaving by the back button, where the callback's close path is never
        // taken.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
    }
}
