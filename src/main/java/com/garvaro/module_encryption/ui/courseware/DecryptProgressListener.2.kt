package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlin.jvm.internal.Ref

/**
 * 解密进度监听器。
 * 封装 FolderUtil.onprogress 的双重检查逻辑。
 */
class DecryptProgressListener(
    private val fragment: HomeCoursewareItemFragment,
    private val list: List<DecryptFileBean>,
    private val count: Ref.IntRef
) : FolderUtil.onprogress {
    /**
     * Throwing here is how decryption is aborted. Cancellation or an empty list first clears
     * isDecrypting. The label counts from one, so count 0 of 3 shows 1/3.
     */
    override fun onprogress(s: String?) {
        if (fragment.isDecryptCancelled) {
            fragment.isDecrypting = false
            throw Exception("线程被中断")
        }
        if (list.size == 0) {
            fragment.isDecrypting = false
            throw Exception("线程被中断")
        }
        InfoDialog.updateState(s, 0, "正在解密中(${count.element + 1}/${list.size})")
    }
}
