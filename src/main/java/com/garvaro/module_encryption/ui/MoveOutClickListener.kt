/*
 * Handles the move-out button with the same 500 ms debounce and nonzero-count check as the delete
 * button. It records a tracking event and gathers files through collectSelectedFiles. It opens
 * RemoveFileActivity with the list and a type only when FileUtils.isSameFileType accepts the list,
 * and otherwise shows a toast.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import com.hjq.toast.Toaster
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MoveOutClickListener(
    private val lastClick: Ref.LongRef,
    private val targetView: View,
    private val count: Ref.IntRef,
    private val fragment: UnEncryptedFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedInterval = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsedInterval < 500L) {
            return
        } else {
            targetView as TextView
            // With count at zero, no tracking event is sent and nothing opens.
            if (count.element == 0) return
            else {
                (fragment.viewModel as UnEncryptedViewModel).trackEvent(
                    "sk_e_local_download_unenc_move",
                    "本地 下载文件夹中，未加密分类下点击“移出”的 数量统计"
                )
                //移出
                val list = ArrayList<FileEntity>()
                // The coroutine launched here is what adds files to list through
                // collectSelectedFiles.
                fragment.lifecycleScope.launch {
                    collectSelectedFiles(fragment, list)
                }
                if (list.isEmpty()) return
                // 判断所有条目 type 是否相同
                if (FileUtils.isSameFileType(list)) {
                    LogUtil.debug("所选文件是统一类型")
                    val intent = Intent(
                        fragment.requireActivity(),
                        RemoveFileActivity::class.java
                    )
                    intent.putExtra("data", list)
                    // The type extra is taken from the first file's name alone, which the
                    // isSameFileType check lets stand for the whole list.
                    intent.putExtra("type", FileUtils.getFileType(list[0].name))
                    fragment.startActivity(intent)
                } else {
                    LogUtil.debug("所选文件不是统一类型")
                    // A rejected selection opens nothing; the user only sees this toast.
                    Toaster.show("请选择同类型文件")
                }
            }
        }
    }
}
