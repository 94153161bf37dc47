/*
 * No-op TreeListBean callback for callers that ignore the parsed tree.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.TreeListBean

internal val emptyData: (treeListBean: TreeListBean) -> Unit = {
    /*do nothing*/
}
