package com.garvaro.module_encryption.ui.courseware

import kotlin.jvm.internal.Lambda

/**
 * 重新加载列表
 */
internal class CreateObserveLambda(
    private val fragment: IllustrationHomeCoursewareFragment
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Returns whatever refresh() returns, passed back as Any?.
        return fragment.mBinding.pageRefreshLayout.refresh()
    }
}
