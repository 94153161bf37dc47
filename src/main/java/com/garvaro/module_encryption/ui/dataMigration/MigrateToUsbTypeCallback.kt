/*
 * Gets the duplicate choice as a Boolean. On the calling thread it shows the activity's progress
 * popup, which back press and outside touches can't close, starting at 0 of total. It then gives a
 * MigrateToUsbTask carrying that choice to the shared thread pool, so the copying runs off the
 * main thread.
 */
package com.garvaro.module_encryption.ui.dataMigration

import app.util.ThreadPoolManager
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * 重复文件处理弹窗的选择（true 为替换）：显示迁移进度弹窗，在线程池里迁移到U盘
 */
class MigrateToUsbTypeCallback(
    private val activity: MigrateToUsbActivity,
    private val total: Int,
    private val source: File,
    private val target: File
) : (Boolean) -> Unit {
    override fun invoke(replace: Boolean) {
        XPopup.Builder(activity.context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity.migrateToUsbPop)
            .show()
        activity.migrateToUsbPop?.setProgress(0, 0, total)
        ThreadPoolManager.getInstance().submit(MigrateToUsbTask(activity, source, target, total, replace))
    }
}
