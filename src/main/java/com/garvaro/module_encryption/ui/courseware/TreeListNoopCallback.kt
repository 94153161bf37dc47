/*
 * A tree list callback that ignores the list it receives and does nothing.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.TreeListBean

internal object TreeListNoopCallback : (List<TreeListBean>) -> Unit {
    override fun invoke(treeList: List<TreeListBean>) = Unit
}
