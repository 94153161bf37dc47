/*
 * Deletes the bean's toFileTempEncrypt path through FolderUtil.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.FolderUtil

/**
 * 删除缓存文件夹中的文件
 */
internal fun CoursewareFragment.deleteTempFile(bean: DecryptFileBean) {
    // requireActivity throws if the fragment is detached, so call this only while it is attached.
    FolderUtil.delete(
        requireActivity(),
        bean.toFileTempEncrypt
    )
}
