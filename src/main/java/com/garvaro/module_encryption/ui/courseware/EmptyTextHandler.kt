/*
 * Restores the page after a load ends without data: it hides the progress bar and shows the
 * refresh page, whatever message it receives.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View

/**
 * 接收字符串回调后恢复视图的显示状态
 *
 * @property fragment 所属的课件首页Fragment实例
 */
class EmptyTextHandler(
    private val fragment: IllustrationHomeCoursewareFragment
) : (String) -> Any? {

    override operator fun invoke(errorMessage: String): Any? {
        fragment.getBinding().progressBar.setVisibility(View.GONE)

        fragment.getBinding().refreshPage.setVisibility(View.VISIBLE)
        return ""
    }
}
