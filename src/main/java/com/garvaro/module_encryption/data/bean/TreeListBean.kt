package com.garvaro.module_encryption.data.bean

import android.os.Parcelable
import androidx.databinding.BaseObservable
import kotlinx.parcelize.Parcelize

/**
 * 首页课件列表的一项（一个机构的课件包）：机构、课件数、大小、最近授权时间、更新数与顺序锁；
 * 课程包详情另有介绍，插图首页另有封面、图标与名称
 */
@Parcelize
class TreeListBean(
    var orgId: String = "",
    var orgName: String? = null,
    var orgCourseAmount: String? = null,
    var fileSizeStr: String? = null,
    var latestAuthTime: String? = null,
    var updateCount: Int = 0,
    var orderLock: String? = null,
    var description: String? = null,
    var coverImage: String? = null,
    var resourceIcon: String? = null,
    var resourceName: String? = null,
) : BaseObservable(), Parcelable
