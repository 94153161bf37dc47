package com.garvaro.module_encryption.ui.dataMigration

import android.app.Activity
import com.garlator.lib_base.widgets.popup.MigrateToUsbPop
import com.hjq.toast.Toaster
import java.io.File
import java.io.IOException

/**
 * 迁移到本机：把 U 盘的课件（source 下的每一项）移到手机的课件文件夹 target，进度显示在迁移弹窗，完成后关闭弹窗并重新读取
 */
class MigrationTask(
    private val activity: MigrateToLocalActivity,
    private val source: File,
    private val target: File,
    private val total: Int,
    private val replace: Boolean = true
) : Runnable {
    override fun run() {
        migrateFiles(activity, { activity.migrateToUsbPop }, source, target, total, replace)
        activity.runOnUiThread { activity.reload() }
    }
}

/**
 * Moves each entry of source into target: a name already there is replaced, or left as it is
 * (with its source entry) when replace is false. After each entry the popup shows the count, and
 * at the end it closes. A copy that fails (the drive full or removed) keeps its source entry, stops
 * the move and is shown as 迁移失败.
 */
internal fun migrateFiles(activity: Activity, pop: () -> MigrateToUsbPop?, source: File, target: File, total: Int, replace: Boolean) {
    target.mkdirs()
    try {
        source.listFiles()?.forEachIndexed { index, file ->
            val moved = File(target, file.name)
            if (replace || !moved.exists()) {
                file.copyRecursively(moved, true)
                file.deleteRecursively()
            }
            activity.runOnUiThread { pop()?.setProgress((index + 1) * 100 / total, index + 1, total) }
        }
    } catch (e: IOException) {
        activity.runOnUiThread { Toaster.show("迁移失败") }
    }
    activity.runOnUiThread { pop()?.dismiss() }
}
