package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解密错误处理器。
 * 封装解密链 catch 块的逻辑。
 */
class DecryptErrorHandler(
    private val fragment: HomeCoursewareItemFragment
) {
    fun invoke(
        collector: FlowCollector<DecryptFileBean>,
        throwable: Throwable
    ) {
        // Closes the dialog 1000 ms later through the root view, so it stays on screen until then.
        fragment.binding.root.postDelayed({
            InfoDialog.dismiss()
        }, 1000)
    }
}
