/*
 * Shows two migration choices, and each one opens only after a scan finds a storage mount that is
 * not emulated. A 500 ms single-click guard on each button starts a coroutine in the activity's
 * lifecycle scope. The coroutine reads storage paths on the IO dispatcher, then switches to the
 * main thread to show a toast or open the matching migration screen. Both buttons run the same
 * check and differ only in the screen they open.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.singleClick
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityDataMigrationBinding
import com.hjq.bar.TitleBar
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.hjq.bar.OnTitleBarListener

class DataMigrationActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityDataMigrationBinding>(R.layout.encryption_activity_data_migration) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DataMigrationActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        // The title bar's left button closes this screen.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        bindClickListeners()
    }

    fun bindClickListeners() {

        mBinding.usbButton.singleClick(500) {
            // Because the coroutine uses the lifecycle scope, it is cancelled if the activity is
            // destroyed during the scan.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val paths = XUtil.getStoragePaths(mContext)
                    var usbPath = ""
                    paths.forEach {
                        Log.d("StoragePaths", "Path: $it") // 输出所有挂载点
                        // Any path without "emulated" counts as a USB mount, and the last match
                        // wins: for ["/storage/emulated/0", "/storage/A1", "/storage/B2"], usbPath
                        // becomes "/storage/B2".
                        if (!it.contains("emulated")) {
                            usbPath = it
                        }
                    }
                    // 切换到主线程展示结果
                    withContext(Dispatchers.Main) {
                        // usbPath stays empty when the path list is empty or every path contains
                        // "emulated".
                        if (TextUtils.isEmpty(usbPath)) {
                            Toaster.show("未找到U盘设备")
                        } else {
                            MigrateToUsbActivity.start(this@DataMigrationActivity)
                        }
                    }
                }
            }
        }

        // The found path is never passed on; it only decides whether the local migration screen
        // opens.
        mBinding.localButton.singleClick(500) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val paths = XUtil.getStoragePaths(mContext)
                    var usbPath = ""
                    paths.forEach {
                        Log.d("StoragePaths", "Path: $it") // 输出所有挂载点
                        if (!it.contains("emulated")) {
                            usbPath = it
                        }
                    }
                    // 切换到主线程展示结果
                    withContext(Dispatchers.Main) {
                        if (TextUtils.isEmpty(usbPath)) {
                            Toaster.show("未找到U盘设备")
                        } else {
                            MigrateToLocalActivity.start(this@DataMigrationActivity)
                        }
                    }
                }
            }
        }

    }
}
