package com.garvaro.module_encryption.data.bean

import androidx.databinding.BaseObservable

/**
 * 首页课件列表的一项（一个机构的课件包）：机构、课件数、大小、最近授权时间、更新数与顺序锁
 */
class TreeListBean : BaseObservable() {
    var orgId: String = ""
    var orgName: String? = null
    var orgCourseAmount: String? = null
    var fileSizeStr: String? = null
    var latestAuthTime: String? = null
    var updateCount: Int = 0
    var orderLock: String? = null
}
